package listutil

/** Small lists: of(item) holds one item, newBuilder() collects items. */
object Lists {
    @JvmStatic
    fun of(item: Any?): List<Any?> = listOf(item)

    @JvmStatic
    fun newBuilder(): Builder = Builder()

    class Builder {
        private val items = ArrayList<Any?>()

        fun add(item: Any?): Builder = apply { items.add(item) }

        fun build(): List<Any?> = ArrayList(items)
    }
}
