/*
 * Copies the launching Intent's extras into a `WaitAnswerActivity`'s fields when ARouter calls
 * `inject` with that activity. Each field keeps its current value when its extra, or the whole
 * extras bundle, is missing.
 */
package com.lib.live.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.lib.common.entity.CallUser
import router.Router

// ARouter looks this class up by name to inject the activity's extras
class `WaitAnswerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        Router.getInstance()
        serializationService =
            Router.navigation(
                SerializationService::class.java
            ) as SerializationService?
        val substitute: com.lib.live.activity.WaitAnswerActivity =
            `object` as com.lib.live.activity.WaitAnswerActivity
        // `callUser` is assigned only when the parcelable is present; otherwise it stays
        // uninitialized.
        substitute.intent.getParcelableExtra<CallUser>("data_call_user")?.let { substitute.callUser = it }
        // A null extras bundle keeps the current value; otherwise that value is the default passed
        // to `getString`.
        substitute.fromSource =
            if (substitute.intent.getExtras() == null) substitute.fromSource else substitute.intent.getExtras()!!
                .getString("data_from_source", substitute.fromSource)
        // The current value of `isProxyCall` is the fallback when the flag is absent.
        substitute.isProxyCall =
            substitute.intent.getBooleanExtra("DATA_PROXY_CALL", substitute.isProxyCall)
        substitute.clickId =
            if (substitute.intent.getExtras() == null) substitute.clickId else substitute.intent.getExtras()!!
                .getString("data_click_id", substitute.clickId)
    }
}
