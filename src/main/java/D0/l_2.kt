package D0

/** An event sent to each listener of a listener set. */
interface l_2<T> {
    fun invoke(listener: T)
}
