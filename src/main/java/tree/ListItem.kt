package tree

/** An item of a tree: its parent and its children. */
interface ListItem {
    fun parent(): ListItem?
    fun children(): Iterable<*>?
}
