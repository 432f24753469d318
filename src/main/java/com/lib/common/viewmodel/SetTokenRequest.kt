/*
 * Sends pkg and token as a request body to the reportFcmToken endpoint.
 */
package com.lib.common.viewmodel

import com.lib.common.http.ApiService
import com.lib.common.utils.RequestUtils

suspend fun setTokenRequest(pkg: String, token: String) =
    ApiService.getAPI().reportFcmToken(RequestUtils.toRequestBody(hashMapOf("pkg" to pkg, "token" to token)))
