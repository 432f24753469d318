package b

/** An activity-result launcher: c() unregisters it. */
interface c_2 {
    fun c()
}
