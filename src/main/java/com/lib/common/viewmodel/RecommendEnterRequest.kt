package com.lib.common.viewmodel

import com.lib.common.http.getAPI
import com.lib.common.utils.RequestUtils

//- 推荐界面进入
suspend fun recommendEnterRequest(hashMap: Map<String, Any>) =
    getAPI().recommendEnter(RequestUtils.toRequestBody(hashMap))
