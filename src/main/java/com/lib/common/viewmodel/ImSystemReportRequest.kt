package com.lib.common.viewmodel

import com.lib.common.http.ApiService
import com.lib.common.http.api.live.ImReport
import com.lib.common.utils.RequestUtils

/**
 * IM操作记录上报
 */
suspend fun imSystemReportRequest(reportBean: ImReport) =
    ApiService.getAPI()
        .imSystemReport(RequestUtils.toRequestBody(hashMapOf("call_id" to reportBean.callId, "event_id" to reportBean.eventId)))
