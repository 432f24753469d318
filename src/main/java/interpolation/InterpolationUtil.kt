package interpolation

/** lerp(a, b, t) is the value t of the way from a to b. */
object InterpolationUtil {
    @JvmStatic
    fun lerp(a: Float, b: Float, t: Float): Float = a + (b - a) * t
}
