package com.lib.common.utils

/** The chat screen's name for the event reports (DataReportUtil). */
object TrackUtils {
    fun logEvent(event: Map<String, Any?>) = DataReportUtil.report(event)

    /** A call started from a page: the "call_button_click" report, tied to the call by clickId. */
    fun logCallStart(fromSource: String, targetId: Int?, targetStatus: Int?, clickId: String?) =
        DataReportUtil.reportCallButtonClick(fromSource, targetId, targetStatus, clickId)
}
