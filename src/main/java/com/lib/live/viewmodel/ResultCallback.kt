/*
 * Serves several screens through one two-argument callback, where kind picks the target's type,
 * the argument casts and the action. The kinds cover a ping success, delivery of login or main
 * config data to LiveData, choosing a pay package in GemStoreActivity or PaymentDialog, and
 * reporting a Google Pay server failure. A kind paired with the wrong target fails at the cast
 * with a ClassCastException. Every branch returns Unit.
 */
package com.lib.live.viewmodel

import com.lib.base.ext.isMainThread
import com.lib.common.http.api.live.VideoPingData
import com.lib.common.http.api.login.LoginUserBean
import com.lib.common.http.api.main.MainConfigBean
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.EventBus
import com.lib.login.viewmodel.LoginViewModel
import com.lib.mine.activity.GemStoreActivity
import com.lib.pay.GooglePayActivity
import com.masti.meet.MeetViewModel
import payment.PaymentDialog

class ResultCallback(
    private val target: Any,
    private val kind: Int
) : (Any, Any) -> Any {
    override fun invoke(
        arg1: Any,
        arg2: Any
    ): Any {
        when (kind) {
            0 -> {
                val data = arg1 as VideoPingData
                // arg2 is cast but its value plays no part here.
                arg2 as Boolean
                // With a null resp nothing happens: the flag stays as it was, and no report or
                // event is sent.
                if (data.resp != null) {
                    (target as LiveViewModel).pingSucceeded = true
                    val callId = data.resp.callID
                    DataReportUtil.report(
                        mapOf(
                            "action" to "dev_call_ping_success",
                            "call_id" to callId
                        )
                    )
                    // The event is posted after the report and carries resp, not the whole
                    // response.
                    EventBus.get("live_video_start").post(data.resp)
                }
            }
            1 -> {
                val bean = arg1 as LoginUserBean
                arg2 as Boolean
                val liveData = (target as LoginViewModel).loginData
                // LiveData.setValue works only on the main thread; elsewhere postValue hands the
                // update over to the main thread.
                if (isMainThread()) {
                    liveData.value = bean
                } else {
                    liveData.postValue(bean)
                }
            }
            2 -> {
                arg1 as String
                val index = arg2 as Int
                val activity = target as GemStoreActivity
                // getOrNull turns an out-of-range index into a no-op; for example, index 5 on a
                // three-item list leaves the adapter unchanged. arg1 is ignored.
                val data = activity.payDataList.getOrNull(index)
                if (data != null) {
                    val payPackage = data.payPackage
                    if (payPackage != null) {
                        activity.packageAdapter.setData(payPackage)
                    }
                }
            }
            3 -> {
                val code = arg1 as Int
                val msg = arg2 as String
                val activity = target as GooglePayActivity
                // The failure is reported first, then the pay screen closes.
                DataReportUtil.reportGppayServerFail(code, activity.orderNo, msg)
                activity.finish()
            }
            4 -> {
                val code = arg1 as Int
                val msg = arg2 as String
                // Here the target is the order number itself, for callers that hold no activity.
                val orderNo = target as String
                DataReportUtil.reportGppayServerFail(code, orderNo, msg)
            }
            5 -> {
                val bean = arg1 as MainConfigBean
                arg2 as Boolean
                val liveData = (target as MeetViewModel).configData
                if (isMainThread()) {
                    liveData.value = bean
                } else {
                    liveData.postValue(bean)
                }
            }
            else -> {
                // Every other kind, negative ones included, lands here as a PaymentDialog, whose
                // payDataList may be null.
                arg1 as String
                val index = arg2 as Int
                val dialog = target as PaymentDialog
                val list = dialog.payDataList
                if (list != null) {
                    val data = list.getOrNull(index)
                    if (data != null) {
                        val payPackage = data.payPackage
                        if (payPackage != null) {
                            dialog.packageAdapter.setData(payPackage)
                        }
                    }
                }
            }
        }
        return Unit
    }
}
