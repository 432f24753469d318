// Stand-in for the Facebook SDK's instrumentation switch, which the merged crash-report code
// (com.kk.taurus.playerbase.widget.d_2) reads: crash instrumentation stays off.
package sdkinternal

/** isRestricted() tells whether crash instrumentation is off; it is here. */
object InstrumentGuard {
    @JvmStatic
    fun isRestricted(): Boolean = true
}
