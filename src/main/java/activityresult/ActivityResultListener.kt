package activityresult

/** Callback of an activity result: c(result). */
interface ActivityResultListener<T> {
    fun c(result: T)
}
