package sdkinternal

/** isRestricted() tells whether crash instrumentation is off; it is here. */
object InstrumentGuard {
    @JvmStatic
    fun isRestricted(): Boolean = true
}
