package com.lib.common.kotlin_ext

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ThreadUtils
import com.lib.common.R
import logging.AppConfig

object FragmentExt {

    // The child-page container of the match page's layout.
    private const val CHILD_CONTAINER = R.id.view_2131363185

    fun layoutInflater(context: Context): LayoutInflater = context.layoutInflater()

    /** Shows child in parent's page container under tag, hiding the other child pages. */
    fun showFragment(parent: Fragment, child: Fragment, tag: String) {
        val manager = parent.childFragmentManager
        val transaction = manager.beginTransaction()
        manager.fragments.filter { it !== child }.forEach { transaction.hide(it) }
        // A page whose add is still pending has its manager already: a second call shows it instead of adding it again
        @Suppress("DEPRECATION")
        if (child.isAdded || child.fragmentManager != null) transaction.show(child) else transaction.add(CHILD_CONTAINER, child, tag)
        transaction.commitAllowingStateLoss()
    }

    /** Runs task on the main thread, after what is already queued there. */
    fun post(task: () -> Any?) {
        ThreadUtils.getMainHandler().post { task() }
    }

    fun logClick(kind: Int, count: Int) = AppConfig.log("click kind=$kind count=$count")

    fun record(kind: Int, time: Long) = AppConfig.log("record kind=$kind time=$time")
}
