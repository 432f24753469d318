package com.google.android.material.bottomappbar

import android.view.WindowManager

/** Window params helpers: s sets the cutout mode, r lets the window lay out into the cutout. */
object a_2 {
    @JvmStatic
    fun s(params: WindowManager.LayoutParams, mode: Int) {
        params.layoutInDisplayCutoutMode = mode
    }

    @JvmStatic
    fun r(params: WindowManager.LayoutParams) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
