package runnables

/** Deferred lifecycle step of owner; kind selects the step, none of which is used here. */
class IndexedTask(@JvmField val owner: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
    }
}
