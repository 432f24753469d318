package sizes

/** Accepts the sizes it can render at. */
interface Renderable {
    fun accepts(other: Size): Boolean
}
