package sdkinternal

/** Callbacks by request code. */
object CallbackRegistry {
    @JvmField
    val callbacks = HashMap<Int, RequestCallback?>()
}
