package sizes

/** A width and height in pixels. */
class Size(@JvmField val width: Int, @JvmField val height: Int)
