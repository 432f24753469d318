package app.events

import android.content.Context
import android.content.res.Resources
import android.widget.TextView
import androidx.fragment.app.Fragment

/** Sizes in dp turned into pixels, the status bar height and resource strings. */
object DimenUtils {

    private val density: Float
        get() = Resources.getSystem().displayMetrics.density

    fun dp2px(dp: Float): Float = dp * density

    fun dp2px(dp: Int): Int = (dp * density + 0.5f).toInt()

    fun dp2pxFloat(dp: Float): Float = dp2px(dp)

    fun dp(dp: Int): Int = dp2px(dp)

    fun dpToPx(dp: Float): Float = dp2px(dp)

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** The string id, with args put in its format when there are any. */
    fun getString(context: Context, id: Int, vararg args: Any?): String =
        if (args.isEmpty()) context.getString(id) else context.getString(id, *args)

    fun getString(fragment: Fragment, id: Int, vararg args: Any?): String =
        getString(fragment.requireContext(), id, *args)

    fun formatString(context: Context, id: Int, vararg args: Any?): String = getString(context, id, *args)

    /** Sets the text only when it changed, as data binding does. */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        if (view.text?.toString() != text?.toString()) view.text = text
    }
}

fun Context.formatString(id: Int, vararg args: Any?): String = DimenUtils.getString(this, id, *args)
