/*
 * Issues payment requests through ComponentHelper: coin discount and VIP packages, newPayCpm, the
 * user, a VIP toast and order creation. Each method builds a body from a map with RequestBodies
 * and passes the API call as a lambda. Results go through CallbackForwarder or
 * PayOrderSuccessHandler, and failures go through FailureCallback or IndexedCallback. Only
 * createOrder uses requestWithMode and FailureCallback kind 3, which shows the server error as a
 * toast.
 */
package com.lib.common.viewmodel

import android.os.Build
import androidx.lifecycle.ViewModel
import callbacks.IndexedCallback
import com.blankj.utilcode.util.AppUtils
import com.lib.anchor.viewmodel.CallbackForwarder
import com.lib.common.component.ComponentHelper
import com.lib.common.http.api.pay.CreateOrderData
import com.lib.common.http.api.pay.CreateOrderInfo
import com.lib.common.utils.RequestBodies
import com.lib.main.ext.SpecialDiscountCallback
import handlers.IndexedAction

class PayViewModel : ViewModel() {
    /**
     * The request always sends scenes 2 with the app package. On failure, FailureCallback kind 0
     * runs the IndexedAction(18) without a toast.
     */
    fun loadCoinDiscountPkg(onResult: SpecialDiscountCallback) {
        val onFail = IndexedAction(18)
        val body = RequestBodies.create(
            mapOf(
                "pkg" to AppUtils.getAppPackageName(),
                "scenes" to 2
            )
        )
        ComponentHelper.request(
            this, { apiService.getCoinDiscountPkg(body) },
            onSuccess = CallbackForwarder(onResult, 3),
            onFailure = FailureCallback(0, onFail = onFail)
        )
    }

    /**
     * On failure, the caller's onFail runs after the error toast. On success, onSuccess runs
     * before the creation report.
     */
    fun createOrder(info: CreateOrderInfo, onSuccess: (CreateOrderData) -> Unit, onFail: () -> Any?) {
        // An actionUid that cannot be parsed as an Int, such as "abc", is sent as 0 instead of
        // stopping the order.
        val body = RequestBodies.create(
            mapOf(
                "product_id" to info.productId,
                "platform" to 2,
                "device_type" to "${Build.MANUFACTURER} ${Build.MODEL}",
                "os_version" to "${Build.VERSION.SDK_INT}",
                "app_version" to AppUtils.getAppVersionName(),
                "source_type" to info.fromSource,
                "key" to info.key,
                "action_uid" to runCatching { info.actionUid.toInt() }.getOrDefault(0),
            )
        )
        ComponentHelper.requestWithMode(
            this, { apiService.createOrder(body) }, 1,
            onSuccess = PayOrderSuccessHandler(onSuccess, this, info),
            onFailure = FailureCallback(
                3,
                onFail = onFail
            )
        )
    }

    /**
     * This method takes onFail before onSuccess, the reverse of loadVipPkg, so positional callers
     * must follow this order.
     */
    fun loadNewPayCpm(onFail: () -> Unit, onSuccess: (Any?) -> Unit) {
        val body = RequestBodies.create(
            mapOf(
                "pkg" to AppUtils.getAppPackageName()
            )
        )
        ComponentHelper.request(
            this, { apiService.newPayCpm(body) },
            onSuccess = CallbackForwarder(onSuccess, 5),
            onFailure = FailureCallback(
                2,
                onFail = onFail
            )
        )
    }

    /**
     * scenes is passed through unchanged, whereas loadCoinDiscountPkg always sends 2.
     */
    fun loadVipPkg(scenes: Int, onSuccess: (Any?) -> Unit, onFail: () -> Unit) {
        val body = RequestBodies.create(
            mapOf(
                "pkg" to AppUtils.getAppPackageName(),
                "scenes" to scenes
            )
        )
        ComponentHelper.request(
            this, { apiService.newPayVipPkg(body) },
            onSuccess = CallbackForwarder(onSuccess, 4),
            onFailure = FailureCallback(1, onFail = onFail)
        )
    }

    /**
     * Failures go to IndexedCallback(11) rather than to the caller, so onSuccess is the caller's
     * only hook.
     */
    fun loadMyUserInfo(onSuccess: (Any?) -> Unit) {
        ComponentHelper.request(
            this, { apiService.getMyUserInfo() },
            onSuccess = CallbackForwarder(onSuccess, 2),
            onFailure = IndexedCallback(11)
        )
    }

    /**
     * openNum and type are sent as open_num and type. As in loadMyUserInfo, failures go to a fixed
     * IndexedCallback rather than to the caller.
     */
    fun loadVipToast(openNum: Int, type: Int, onSuccess: (Any?) -> Unit) {
        val body = RequestBodies.create(
            mapOf("open_num" to openNum, "type" to type)
        )
        ComponentHelper.request(
            this, { apiService.vipToast(body) },
            onSuccess = CallbackForwarder(onSuccess, 6),
            onFailure = IndexedCallback(12)
        )
    }
}
