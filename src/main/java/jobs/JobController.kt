package jobs

import androidx.lifecycle.e0_2
import com.kochava.core.job.job.internal.JobState

/**
 * A tracker job: its state changes go through complete() and setState(); a state update that
 * arrives while its action runs waits in queuedStateUpdate; logger is its module logger.
 */
abstract class JobController(@JvmField val logger: e0_2) {
    @JvmField
    var queuedStateUpdate: Pair<Any?, Any?>? = null

    abstract fun isRunning(): Boolean

    abstract fun complete(next: e0_2, data: JobData, fromAction: Boolean)

    abstract fun setState(data: JobData, state: JobState)

    companion object {
        @JvmField
        val STATE_LOCK = Any()
    }
}
