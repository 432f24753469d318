package com.lib.pay.viewmodel

import androidx.lifecycle.ViewModel
import com.lib.common.component.ComponentHelper
import com.lib.common.utils.RequestBodies
import com.lib.common.viewmodel.apiService

/** The pay screen's server calls. */
class PurchaseViewModel : ViewModel() {
    /**
     * Has the server check a Play purchase of the order and credit it. Only the server's yes runs
     * successToPurchaseProduct (the in-app product is then consumed); a refusal or a failed call
     * reaches onError with its code and message.
     */
    fun verifyPurchase(
        orderNo: String,
        orderId: String?,
        signedData: String,
        successToPurchaseProduct: () -> Unit,
        onError: (Int, String) -> Any,
    ) {
        val body = RequestBodies.create(
            mapOf(
                "order_no" to orderNo,
                "order_id" to orderId,
                "signed_data" to signedData,
            )
        )
        ComponentHelper.request(
            this, { apiService.verifyPurchase(body) },
            onSuccess = { _, _ -> successToPurchaseProduct() },
            onFailure = { error -> onError(error.code, error.errorMessage) }
        )
    }
}
