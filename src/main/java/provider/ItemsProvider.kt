package provider

/** Gives the items that belong with an item. */
interface ItemsProvider {
    fun itemsOf(item: Any?): Iterable<*>
}
