package runnables

/** Cancellation runnable registered by e0_2's resolver; kind selects the owner's step, none of which is used here. */
class CancelRunnable(@JvmField val owner: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
    }
}
