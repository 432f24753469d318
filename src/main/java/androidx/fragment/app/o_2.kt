package androidx.fragment.app

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.common.kotlin_ext.ClickDebounce

/**
 * App helpers that the shrunk build moved into this package: the click listeners' debounce age
 * and the providers' lookup.
 */
object o_2 {

    /** Milliseconds from the view's last recorded click (ClickDebounce) to now. */
    @JvmStatic
    fun d(now: Long, view: View): Long = ClickDebounce.sinceLastClick(now, view)

    /** Looks the provider up through ARouter; message names the call when none is registered. */
    @JvmStatic
    fun f(cls: Class<*>, message: String): Any = checkNotNull(ARouter.getInstance().navigation(cls)) { message }
}
