package jobs

/** A tracker job task that e0_2 kind 19 runs. */
interface JobTask {
    fun b()
}
