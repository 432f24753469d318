/*
 * Calls the backgroundPush endpoint with a request body built from an empty map.
 */
package com.lib.common.viewmodel

import com.lib.common.http.ApiService
import com.lib.common.utils.RequestUtils

suspend fun backgroundPushRequest() =
    ApiService.getAPI().backgroundPush(RequestUtils.toRequestBody(hashMapOf<String, Any>()))
