package gradient

/** Gradient colours with the positions they stop at. */
class ColorStops(@JvmField val colors: IntArray, @JvmField val positions: FloatArray)
