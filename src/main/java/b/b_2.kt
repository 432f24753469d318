package b

/** Callback of an activity result: c(result). */
interface b_2<T> {
    fun c(result: T)
}
