/*
 * Bundles several WaitAnswerActivity actions behind one zero-argument function; kind picks the
 * branch, and that branch's last value is returned as Any. The branches read the activity's call
 * data (callUser, fromSource, isProxyCall) and the anchorId, callId, isRobot and isAnchor
 * extensions. The timeout branch ends the call through the activity's hangUp.
 */
package com.lib.live.activity

import androidx.lifecycle.lifecycleScope
import extensions.createReport
import com.lib.common.controller.CommonMusicPlayerController
import com.lib.common.entity.ReportData
import com.lib.common.kotlin_ext.FragmentExt
import com.lib.common.modules.me.IMeProvider
import com.lib.common.utils.DataReportUtil
import com.lib.live.ext.anchorId
import com.lib.live.ext.callId
import com.lib.live.ext.isAnchor
import com.lib.live.ext.isRobot
import databinding.WaitAnswerBinding
import router.Router

class WaitAnswerAction(
    private val waitAnswerActivity: WaitAnswerActivity,
    private val kind: Int
): () -> Any {
    /**
     * Kind 0 finishes the activity, 1 inflates the binding, 2 builds the recharge prompt, and 3
     * builds a music controller. Any other value handles the answer timeout.
     */
    override fun invoke(): Any {
        return when(kind) {
            0 -> {
                waitAnswerActivity.finish()
            }
            1 -> {
                WaitAnswerBinding.inflate(
                    FragmentExt.layoutInflater(waitAnswerActivity)
                )
            }
            2 -> {
                // The IMeProvider is looked up through Router each time and handed to the
                // createReport extension, together with the lifecycleScope and a ReportData built
                // from the anchor id as a string and the caller's robot and proxy flags.
                val provider = Router
                    .getInstance()
                    .navigation(IMeProvider::class.java)
                provider.createReport(
                    waitAnswerActivity,
                    waitAnswerActivity.lifecycleScope,
                    waitAnswerActivity.fromSource,
                    ReportData(
                        waitAnswerActivity.anchorId().toString(),
                        waitAnswerActivity.fromSource,
                        waitAnswerActivity.callUser.botType,
                        waitAnswerActivity.callUser.isRobot,
                        isProxyCall = waitAnswerActivity.isProxyCall
                    )
                )
            }
            3 -> {
                CommonMusicPlayerController(waitAnswerActivity.lifecycle)
            }
            else -> {
                // The timeout event is reported only when isAnchor is true, and its action name
                // follows isRobot: a robot caller gives call_bot_callreceive_timeout. The result
                // of also is discarded.
                waitAnswerActivity.isAnchor().also {
                    if (it) {
                        DataReportUtil.report(
                            mapOf(
                                "action" to
                                    (if (waitAnswerActivity.isRobot()) "call_bot_callreceive_timeout"
                                    else "call_achor_callreceive_timeout"),
                                "anchor_id" to waitAnswerActivity.anchorId(),
                                "video" to waitAnswerActivity.callUser.hasVideo,
                                "call_id" to waitAnswerActivity.callId(),
                                "bot_type" to waitAnswerActivity.callUser.botType,
                                "is_systemcall" to waitAnswerActivity.isProxyCall
                            )
                        )
                    }
                }
                // hangUp runs on every timeout, whether or not it was reported, and its result
                // becomes the return value.
                waitAnswerActivity.hangUp()
            }
        }
    }
}
