/*
 * Drives user matching against the API. matchUser starts a coroutine that sends a match call every
 * three seconds while the shared matchRequest flag stays true. cancelMatch sends a single cancel
 * call for a UID. Each match call's result goes to a MatchResultCallback built with the start
 * time, and pingToken decides which request type is sent.
 */
package com.lib.connect.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lib.common.component.format
import com.lib.common.component.formatLaunch
import com.lib.common.http.API
import com.lib.common.http.api.live.matchRequest
import com.lib.common.utils.toRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MatchViewModel : ViewModel() {

    /**
     * Starts empty. While it is empty the loop sends Type 1 with only the UID; once it is set,
     * each later call sends Type 2 with this token.
     */
    var pingToken: String = ""

    fun cancelMatch(uid: Int) = format {
        API.userMatchCancel(mapOf("UID" to uid).toRequestBody())
    }

    fun matchUser(uid: Int, startTime: Long) {
        viewModelScope.launch {
            this@MatchViewModel.runCatching {
                // Re-send the match call every 3 seconds while a match request is active
                while (matchRequest.get()) {
                    withContext(Dispatchers.IO) {
                        val map = hashMapOf<String, Any>("UID" to uid)
                        if (pingToken.isEmpty()) {
                            map["Type"] = 1
                        } else {
                            map["Type"] = 2
                            map["PingToken"] = pingToken
                        }
                        this@runCatching.formatLaunch({
                            API.userMatchCall(map.toRequestBody())
                        }, MatchResultCallback(this@runCatching, startTime))
                    }
                    delay(3000L)
                }
            }
        }
    }

}
