package com.lib.mine.viewmodel

import androidx.lifecycle.ViewModel
import com.lib.common.component.launchRequest
import com.lib.common.http.API
import com.lib.common.utils.toBody

/** The report page: sends the user's report; onSent runs once the server has it, onFailure gets a failure's message. */
class ReportViewModel : ViewModel() {
    fun report(uid: String, reason: String, onSent: () -> Unit, onFailure: (String?) -> Unit) {
        // The server's answer carries no data
        launchRequest({ API.reportUser(mapOf("uid" to uid, "reason" to reason).toBody()) }, { _: Any?, _: Boolean ->
            onSent()
        }, { onFailure(it.errorMessage) })
    }
}
