/*
 * Activity callbacks that feed N_2: post-resume events go to activityResumed, and post-start
 * events bump startedCount, sending ON_START to the registry only on the first start.
 */
package androidx.lifecycle

import android.app.Activity

class K_2(private val owner: N_2) : i_2() {

    override fun onActivityPostResumed(activity: Activity) {
        owner.activityResumed()
    }

    override fun onActivityPostStarted(activity: Activity) {
        if (++owner.startedCount == 1 && owner.firstStart) {
            owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            owner.firstStart = false
        }
    }

}
