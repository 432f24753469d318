/*
 * Requests the robot list with a request body holding one entry, type set to 1.
 */
package com.lib.common.viewmodel

import com.lib.common.http.getAPI
import com.lib.common.utils.RequestUtils

suspend fun getMatchRobotRequest() =
    getAPI().robotList(
        requestBody = RequestUtils.toRequestBody(
            mapOf(
                "type" to 1
            )
        )
    )
