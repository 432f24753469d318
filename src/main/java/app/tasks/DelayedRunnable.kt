package app.tasks

import com.lib.main.MainActivity
import com.lib.main.ext.TopMessageUtil

/**
 * Work the main screen posts for later; kind 14 (the only one built) ends the new-message banner:
 * it leaves the screen, and the next message may show one again.
 */
class DelayedRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        val activity = target as MainActivity
        activity.rootLayout.removeView(activity.overlayLayout)
        activity.delayedTasks.remove(this)
        TopMessageUtil.showing.set(false)
    }
}
