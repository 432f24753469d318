package s4

/** A tracker job task that e0_2 kind 19 runs. */
interface a_2 {
    fun b()
}
