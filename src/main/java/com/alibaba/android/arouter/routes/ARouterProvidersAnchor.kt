/*
 * Lets ARouter resolve the IAnchorListProvider interface to AnchorListProvider, the same service
 * route that group anchor_list holds at /anchor_list/service.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.lib.anchor.AnchorListProvider

/** The anchor module's services by the interface they are looked up by. */
class `ARouter$$Providers$$anchor` : IProviderGroup {
    override fun loadInto(providers: MutableMap<String, RouteMeta>) {
        // The key is the interface's full name, which the group's route does not carry.
        providers["com.lib.common.modules.anchor_list.IAnchorListProvider"] =
            RouteMeta.build(RouteType.PROVIDER, AnchorListProvider::class.java, "/anchor_list/service", "anchor_list", null, -1, Int.MIN_VALUE)
    }
}
