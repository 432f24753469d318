package com.lib.mine.widget

import android.content.Context

/** Screen heights for the dialogs that size themselves by the screen. */
object ScreenHeightView {
    /** The full screen height in pixels. */
    @JvmStatic
    fun screenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** The screen height, or 0 when the context has no display metrics yet. */
    @JvmStatic
    fun screenHeightZero(context: Context): Int = context.resources?.displayMetrics?.heightPixels ?: 0
}
