/*
 * Maps /gift/service to the GiftProvider service, so navigating to that path returns the provider.
 * ARouter$$Providers$$gift also lists it by interface name.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.lib.gift.GiftProvider

/** The routes of group "gift". */
class `ARouter$$Group$$gift` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/gift/service"] = RouteMeta.build(RouteType.PROVIDER, GiftProvider::class.java, "/gift/service", "gift", null, -1, Int.MIN_VALUE)
    }
}
