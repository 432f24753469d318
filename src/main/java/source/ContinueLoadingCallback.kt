package source

/** Callback of a loader that can continue loading: d(source) asks to be called again. */
interface ContinueLoadingCallback<T> {
    fun d(source: T)
}
