package orchestration

import com.google.android.gms.tasks.TaskCompletionSource

/** A named camera job: source completes with its outcome; dispatchExceptions sends failures to the engine. */
class Job(@JvmField val name: String, @JvmField val dispatchExceptions: Boolean) {
    @JvmField
    val source = TaskCompletionSource<Any?>()
}
