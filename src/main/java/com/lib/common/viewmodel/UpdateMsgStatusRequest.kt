package com.lib.common.viewmodel

import com.lib.common.http.ApiService
import com.lib.common.utils.RequestUtils

// 更新消息状态
suspend fun updateMsgStatusRequest(id: Int, status: Int) = ApiService.getAPI().updateMsgStatus(
    RequestUtils.toRequestBody(
        hashMapOf(
            "msg_id" to id,
            "msg_status" to status,
        )
    )
)
