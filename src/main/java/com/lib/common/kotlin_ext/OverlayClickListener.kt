package com.lib.common.kotlin_ext

import com.lib.common.component.BaseActivity

/**
 * The tap on the new-message banner (kind 0, the only one built): the pending hide runs at once
 * instead of later, then action (open the chat with the sender) runs.
 */
class OverlayClickListener(
    val activity: BaseActivity,
    val kind: Int,
    val hide: Runnable,
    val action: () -> Any?
) : () -> Unit {
    override fun invoke() {
        activity.handler?.removeCallbacks(hide)
        hide.run()
        action()
    }
}
