package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.lib.gift.GiftProvider

/** The gift module's services by the interface they are looked up by. */
class `ARouter$$Providers$$gift` : IProviderGroup {
    override fun loadInto(providers: MutableMap<String, RouteMeta>) {
        providers["com.lib.common.modules.gift.IGiftProvider"] =
            RouteMeta.build(RouteType.PROVIDER, GiftProvider::class.java, "/gift/service", "gift", null, -1, Int.MIN_VALUE)
    }
}
