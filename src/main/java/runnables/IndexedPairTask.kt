package runnables

/** Hands block to the dispatch queue first on the main thread; kind selects the step, none of which is used here. */
class IndexedPairTask(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    override fun run() {
    }
}
