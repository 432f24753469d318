package com.lib.mine.viewmodel

import androidx.lifecycle.ViewModel
import com.lib.common.component.launchRequest
import com.lib.common.http.API
import com.lib.common.kotlin_ext.showErrorMessage
import com.lib.common.utils.toBody

/** The report page: sends the user's report; onSent runs once the server has it, a failure's message is shown. */
class ReportViewModel : ViewModel() {
    fun report(uid: String, reason: String, onSent: () -> Unit) {
        // The server's answer carries no data
        launchRequest({ API.reportUser(mapOf("uid" to uid, "reason" to reason).toBody()) }, { _: Any?, _: Boolean ->
            onSent()
        }, { showErrorMessage(it.errorMessage) })
    }
}
