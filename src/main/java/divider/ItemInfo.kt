package divider

/** A grid cell that a divider is drawn beside: its edges and its span index. */
interface ItemInfo {
    fun isTopEdge(): Boolean
    fun isBottomEdge(): Boolean
    fun isStartEdge(): Boolean
    fun isEndEdge(): Boolean
    fun spanIndex(): Int
}
