package util

/** round(value) is the nearest whole number. */
object MathUtils {
    @JvmStatic
    fun round(value: Float): Int = Math.round(value)
}
