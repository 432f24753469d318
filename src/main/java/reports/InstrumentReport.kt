package reports

/** A stored crash report; isValid() tells whether it can be sent. */
interface InstrumentReport {
    fun isValid(): Boolean
}
