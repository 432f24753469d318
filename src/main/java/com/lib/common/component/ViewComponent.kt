package com.lib.common.component

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

/**
 * A popup panel over the current screen. Its layout is inflated and bound on the first show(), so
 * the subclass's views are set when show() returns. visible = false drops the dimmed backdrop.
 */
abstract class ViewComponent(context: Context) {
    // Not a property named "context": beside getContext() it crashes the Kotlin backend (2.2.10)
    private val host = context

    abstract val layoutId: Int

    var visible: Boolean = true

    private var dialog: Dialog? = null

    fun getContext(): Context = host

    abstract fun onBindView(view: View)

    fun show() {
        val shown = dialog ?: Dialog(host).also {
            val root = LayoutInflater.from(host).inflate(layoutId, null)
            onBindView(root)
            it.setContentView(root)
            dialog = it
        }
        if (!visible) shown.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        shown.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
