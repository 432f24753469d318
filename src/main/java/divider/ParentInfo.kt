package divider

/** The grid a divider is drawn in: its orientation and span count. */
class ParentInfo(@JvmField val orientation: Orientation, @JvmField val spanCount: Int) {
    class Orientation(@JvmField val isVertical: Boolean) {
        val isHorizontal: Boolean
            get() = !isVertical
    }
}
