/*
 * Fills GooglePayActivity's productType, productId and orderNo from its launch intent extras when
 * ARouter injects it, and any missing extra leaves the field's current value.
 */
package com.lib.pay

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GooglePayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * target must be a GooglePayActivity or the cast throws ClassCastException. A null extras
     * bundle leaves both string fields unchanged.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().let { it.navigation(SerializationService::class.java) }
        GooglePayActivity::class.java.let { target as GooglePayActivity }.let {
            it.productType = it.intent.getIntExtra("data_product_type", it.productType)
        }
        GooglePayActivity::class.java.let { target as GooglePayActivity }.let {
            it.productId = it.intent.extras?.getString("data_product_id", it.productId) ?: it.productId
        }
        GooglePayActivity::class.java.let { target as GooglePayActivity }.let {
            it.orderNo = it.intent.extras?.getString("data_order_no", it.orderNo) ?: it.orderNo
        }
    }
}
