package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.lib.mine.MeProvider

/** The Me module's services by the interface they are looked up by. */
class `ARouter$$Providers$$mine` : IProviderGroup {
    override fun loadInto(providers: MutableMap<String, RouteMeta>) {
        providers["com.lib.common.modules.me.IMeProvider"] =
            RouteMeta.build(RouteType.PROVIDER, MeProvider::class.java, "/me/service", "me", null, -1, Int.MIN_VALUE)
    }
}
