package S0

/** Callback of a loader that can continue loading: d(source) asks to be called again. */
interface b0<T> {
    fun d(source: T)
}
