package jobs

/** A finished camera job with the orchestrator that ran it. */
class JobResult(@JvmField val job: Any?, @JvmField val orchestrator: Any?)
