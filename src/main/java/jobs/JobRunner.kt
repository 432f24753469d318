package jobs

import com.kochava.core.job.job.internal.JobAction

/** Tracker job runner: p() tells whether it may run, o its pending call, g runs a job action; p_3 is the class-wide lock. */
abstract class JobRunner {
    @JvmField
    var o: Any? = null

    abstract fun p(): Boolean

    abstract fun g(jobName: JobName, action: JobAction): JobActionResult?

    companion object {
        @JvmField
        val p_3 = Any()
    }
}
