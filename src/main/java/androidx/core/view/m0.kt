package androidx.core.view

import android.view.Window
import android.view.WindowInsetsController

/**
 * WindowInsetsControllerCompat under the names its callers use, one class for each API range as
 * the callers pick them; each hands on to the served compat class. h and g make the status bar's
 * and the navigation bar's icons dark.
 */
abstract class m0 {
    protected abstract fun compat(): WindowInsetsControllerCompat

    fun h(light: Boolean) {
        compat().isAppearanceLightStatusBars = light
    }

    fun g(light: Boolean) {
        compat().isAppearanceLightNavigationBars = light
    }

    companion object {
        /** WindowCompat.setDecorFitsSystemWindows. */
        @JvmStatic
        fun i(window: Window, decorFitsSystemWindows: Boolean) =
            WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    }
}

/** API 30 and up: the window's own insets controller; g is that window. */
class R0(private val controller: WindowInsetsController?, keyboard: Any?) : m0() {
    @JvmField
    var g: Window? = null

    override fun compat() = controller?.let { WindowInsetsControllerCompat.toWindowInsetsControllerCompat(it) }
        ?: WindowInsetsControllerCompat(g!!, g!!.decorView)
}

/** API 26 to 29. */
class Q0_2(private val window: Window, keyboard: Any?) : m0() {
    override fun compat() = WindowInsetsControllerCompat(window, window.decorView)
}

/** Below API 26. */
class P0_2(private val window: Window, keyboard: Any?) : m0() {
    override fun compat() = WindowInsetsControllerCompat(window, window.decorView)
}
