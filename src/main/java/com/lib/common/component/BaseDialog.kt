package com.lib.common.component

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

/**
 * Base of the app's dialogs. The layout is inflated when the dialog is first shown, after the
 * subclass's fields are set, and its root goes to bindView or initView, whichever the dialog
 * overrides.
 */
abstract class BaseDialog(context: Context) : Dialog(context) {

    /** Whether a touch outside the dialog closes it. */
    var outsideCancelable: Boolean = true
        set(value) {
            field = value
            setCanceledOnTouchOutside(value)
        }

    /** Whether back closes the dialog. */
    var isCancelable: Boolean = true
        @JvmName("isCancelableFlag") get
        @JvmName("setCancelableFlag") set(value) {
            field = value
            setCancelable(value)
        }

    abstract fun getLayoutId(): Int

    open fun bindView(view: View) {}

    open fun initView(view: View) {}

    // onCreate runs inside show(), before the dialog shows, where Dialog ignores a dismiss()
    private var creating = false
    private var dismissedInCreate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        val root = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        creating = true
        bindView(root)
        initView(root)
        creating = false
    }

    override fun dismiss() {
        if (creating) dismissedInCreate = true
        super.dismiss()
    }

    /** A dismiss() made in bindView or initView closes the dialog as soon as it shows. */
    override fun show() {
        super.show()
        if (dismissedInCreate) {
            dismissedInCreate = false
            super.dismiss()
        }
    }
}
