package runnables

/** Timeout runnable scheduled by e0_2 kind 17; kind selects the owner's step, none of which is used here. */
class TimeoutRunnable(@JvmField val owner: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
    }
}
