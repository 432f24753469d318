package com.lib.common.viewmodel

import com.lib.common.http.ApiService
import com.lib.common.utils.RequestUtils

// 获取签到界面数据
suspend fun getSignListRequest()= ApiService.getAPI().getSigns(RequestUtils.toRequestBody(mapOf("scene" to 1)))
