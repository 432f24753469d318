/*
 * Maps /app/main to MainActivity, the only route of group app, which ARouter$$Root$$main
 * registers.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.lib.main.MainActivity

/** The routes of group "app". */
class `ARouter$$Group$$app` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // Int.MIN_VALUE here matches the value the Java route tables write out.
        atlas["/app/main"] = RouteMeta.build(RouteType.ACTIVITY, MainActivity::class.java, "/app/main", "app", null, -1, Int.MIN_VALUE)
    }
}
