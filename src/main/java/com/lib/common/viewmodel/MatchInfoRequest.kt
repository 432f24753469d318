/*
 * Requests match page info with a body whose type field is 1.
 */
package com.lib.common.viewmodel

import com.lib.common.http.getAPI
import com.lib.common.utils.RequestUtils

suspend fun getMatchInfoRequest() =
    getAPI().getMatchPageInfo(requestBody = RequestUtils.toRequestBody(mapOf("type" to 1)))
