package support

/** Told when a load fails; toArrayList copies a listener collection before it is walked. */
interface ResultCallback {
    fun onFailed(error: Throwable?)

    companion object {
        @JvmStatic
        fun toArrayList(items: Any?): ArrayList<Any?> = ArrayList((items as Collection<*>?) ?: emptyList<Any?>())
    }
}
