/*
 * Lifecycle owner with a shared instance that counts activity resumes and starts and feeds its
 * LifecycleRegistry from those counts.
 */
package androidx.lifecycle

import android.os.Handler
import runnables.IndexedTask

class N_2 : LifecycleOwner {

    var startedCount = 0
    var resumedCount = 0

    var firstResume = true
    var firstStart = true

    var handler: Handler? = null

    val registry: LifecycleRegistry = LifecycleRegistry(this)

    companion object {
        @JvmField
        val instance = N_2()
    }

    val pauseRunnable = IndexedTask(this, 24)

    /**
     * The first resume sends ON_RESUME. Any later return of resumedCount to 1 cancels a pending
     * pauseRunnable, so handler must be set by then.
     */
    fun activityResumed() {
        if (++resumedCount == 1) {
            if (firstResume) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                firstResume = false
            } else {
                handler!!.removeCallbacks(pauseRunnable)
            }
        }
    }

    val activityCallbacks = M_2(this, 0)

    override val lifecycle: Lifecycle
        get() = registry

}
