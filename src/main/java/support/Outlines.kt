package support

/** reject(item) marks an item that its caller can't handle; the caller throws after it. */
object Outlines {
    @JvmStatic
    fun reject(item: Any?) {
    }
}
