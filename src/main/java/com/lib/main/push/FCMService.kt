/*
 * Handles incoming Firebase data messages by decrypting the "msg" field into a PushData and shows
 * it through PushManager.sendNotification. The id and msg_type fields of the raw payload take
 * precedence over whatever the decrypted JSON held. After the notification is requested, a nonzero
 * id triggers a status report to the server on the app-wide coroutine scope, so the callback
 * returns without waiting for the network.
 */
package com.lib.main.push

import com.blankj.utilcode.util.GsonUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lib.base.ext.appScope
import com.lib.common.entity.PushData
import com.lib.common.http.aes.AESResponseInterceptor
import com.lib.common.http.getAPI
import com.lib.common.utils.RequestBodyUtils
import kotlinx.coroutines.launch

class FCMService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // When "msg" is absent the let yields null, so decryption is skipped for that message.
        val msg = remoteMessage.data["msg"]
        if (remoteMessage.data.isNotEmpty()) {
            // The payload is encrypted JSON; a push without it has nothing to show
            val pushData = GsonUtils.fromJson(msg?.let { AESResponseInterceptor.decrypt(it) }, PushData::class.java) ?: return

            // A missing id or msg_type becomes "0"; toInt throws on any non-numeric value.
            val id = remoteMessage.data["id"] ?: "0"
            val msgType = remoteMessage.data["msg_type"] ?: "0"

            pushData.id = id.toInt()
            pushData.msgType = msgType.toInt()
            PushManager.sendNotification(
                pushData.id, pushData.title, pushData.content, pushData.icon, true, pushData.senderId, pushData.jumpType, pushData.msgType
            )

            // An id of 0, including a defaulted one, skips the status report.
            if (id.toInt() != 0) {
                // Report the message status to the server, ignoring failures
                appScope().launch {
                    val params = mapOf(
                        "msg_id" to id.toInt(), "msg_status" to 4
                    )
                    val bodyRequest = RequestBodyUtils.fromMap(params)

                    runCatching {
                        getAPI().updateMsgStatus(
                            bodyRequest
                        )
                    }
                }
            }


        }
    }
}
