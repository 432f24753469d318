package i4

import com.kochava.core.job.job.internal.JobAction

/** Tracker job runner: p() tells whether it may run, o its pending call, g runs a job action; p_3 is the class-wide lock. */
abstract class b_2 {
    @JvmField
    var o: Any? = null

    abstract fun p(): Boolean

    abstract fun g(jobName: E4.d_2, action: JobAction): d_2?

    companion object {
        @JvmField
        val p_3 = Any()
    }
}
