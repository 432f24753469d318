/*
 * Maps /anchor_list/service to the AnchorListProvider service. ARouter$$Providers$$anchor lists
 * the same class and path under its interface name.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.lib.anchor.AnchorListProvider

/** The routes of group "anchor_list". */
class `ARouter$$Group$$anchor_list` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // The group anchor_list is also the path's first segment.
        atlas["/anchor_list/service"] = RouteMeta.build(RouteType.PROVIDER, AnchorListProvider::class.java, "/anchor_list/service", "anchor_list", null, -1, Int.MIN_VALUE)
    }
}
