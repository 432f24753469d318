/*
 * Handles a created payment order. It passes the order data to the caller's onSuccess first, then
 * reports a creation event built from the order's CreateOrderInfo. The viewModel and isFromCache
 * arguments are not read.
 */
package com.lib.common.viewmodel

import com.lib.common.http.api.pay.CreateOrderData
import com.lib.common.http.api.pay.CreateOrderInfo
import com.lib.common.utils.DataReportUtil

internal class PayOrderSuccessHandler(
    private val onSuccess: (CreateOrderData) -> Unit,
    private val viewModel: PayViewModel,
    private val createOrderInfo: CreateOrderInfo,
) : Function2<CreateOrderData, Boolean, Unit> {

    override fun invoke(data: CreateOrderData, isFromCache: Boolean) {
        onSuccess(data)

        // action separates VIP purchases from gem purchases. anchor_type is empty when fromSource
        // is vipcenter, gemcenter or discover; for any other source it is bot when isRobot is true
        // and anchor otherwise.
        val params = mapOf(
            "action" to if (createOrderInfo.vipPurchase) {
                "pay_vip_create_success"
            } else {
                "pay_gem_create_success"
            },
            "pay_from" to createOrderInfo.fromSource,
            "anchor_id" to createOrderInfo.actionUid,
            "bot_type" to createOrderInfo.botType,
            "payment_type" to createOrderInfo.paymentType,
            "price" to createOrderInfo.price,
            "anchor_type" to listOf(
                "vipcenter",
                "gemcenter",
                "discover"
            ).let { keys ->
                when (createOrderInfo.fromSource) {
                    in keys -> ""
                    else -> if (createOrderInfo.isRobot) {
                        "bot"
                    } else {
                        "anchor"
                    }
                }
            },
            "is_systemmatch" to createOrderInfo.isProxyIm,
            "is_systemcall" to createOrderInfo.isProxyCall
        )
        // The report runs after onSuccess, so an exception thrown by onSuccess prevents it.
        DataReportUtil.report(params)
    }
}
