package orchestration

import android.util.Log

/** Runs camera jobs one after another: lock guards the running list, host.engine gets their errors. */
class Orchestrator(@JvmField val host: Host) {
    @JvmField
    val lock = Any()

    @JvmField
    val jobs = ArrayList<Job>()

    /** The engine that owns the jobs. */
    class Host(@JvmField val engine: Any?)

    /** Log of the orchestrator: level 0 verbose, 1 info, 2 warning, 3 error. */
    class Logger(private val tag: String) {
        fun log(level: Int, vararg message: Any?) {
            val text = message.joinToString(" ")
            val error = message.lastOrNull() as? Throwable
            when (level) {
                0 -> Log.v(tag, text)
                1 -> Log.i(tag, text)
                2 -> Log.w(tag, text, error)
                else -> Log.e(tag, text, error)
            }
        }
    }

    companion object {
        @JvmField
        val LOG = Logger("CameraOrchestrator")

        /** Drops the job from the running ones. */
        @JvmStatic
        fun finish(orchestrator: Orchestrator, job: Job) {
            orchestrator.jobs.remove(job)
        }
    }
}
