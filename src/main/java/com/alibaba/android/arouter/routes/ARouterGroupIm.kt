/*
 * Maps /im/chat to ImChatActivity, the only route of group im, which ARouter$$Root$$im hands to
 * ARouter.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.lib.im.ImChatActivity

/** The routes of group "im". */
class `ARouter$$Group$$im` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // Navigating to this path starts the activity.
        atlas["/im/chat"] = RouteMeta.build(RouteType.ACTIVITY, ImChatActivity::class.java, "/im/chat", "im", null, -1, Int.MIN_VALUE)
    }
}
