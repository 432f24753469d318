/*
 * Suspending call to the API's abConfig endpoint, returning its result unchanged.
 */
package com.lib.common.viewmodel

import com.lib.common.http.ApiService

suspend fun abConfigRequest() = ApiService.getAPI().abConfig()
