package v

/** A camera capture session that can be closed. */
interface F_2 {
    fun close()
}
