package com.lib.common.kotlin_ext

import android.view.View
import android.widget.Checkable
import android.widget.Toast
import app.core.AppContext
import java.util.WeakHashMap

/** Remembers when each view last took a click, so a second tap within 500 ms can be ignored. */
object ClickDebounce {

    private val lastClicks = WeakHashMap<View, Long>()

    fun setLastClickTime(time: Long, view: View) {
        lastClicks[view] = time
    }

    /** Milliseconds from view's last recorded click to now; a view never clicked counts as long ago. */
    fun sinceLastClick(now: Long, view: View): Long = lastClicks[view]?.let { now - it } ?: Long.MAX_VALUE

    fun showToast(text: String?) {
        Toast.makeText(AppContext.context, text, Toast.LENGTH_SHORT).show()
    }
}

/** A click listener that ignores taps within 500 ms of the last one; checkable views always pass. */
fun View.clickNoRepeat(action: (View) -> Unit) {
    setOnClickListener {
        val now = android.os.SystemClock.uptimeMillis()
        if (ClickDebounce.sinceLastClick(now, it) > 500L || it is Checkable) {
            ClickDebounce.setLastClickTime(now, it)
            action(it)
        }
    }
}

fun showMessage(text: String?) = ClickDebounce.showToast(text)

fun showErrorMessage(text: String?) = ClickDebounce.showToast(text)
