package com.lib.common.viewmodel

import com.lib.common.http.ApiService
import com.lib.common.utils.RequestUtils

// 奖励
suspend fun getRewardRequest(id: Int) = ApiService.getAPI()
    .getSignReward(RequestUtils.toRequestBody(mapOf("task_id" to id)))
