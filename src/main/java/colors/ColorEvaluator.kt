package colors

import android.animation.ArgbEvaluator

/** evaluate(fraction, start, end) blends two ARGB colours. */
object ColorEvaluator {
    @JvmStatic
    fun evaluate(fraction: Float, startColor: Int, endColor: Int): Int =
        ArgbEvaluator().evaluate(fraction, startColor, endColor) as Int
}
