/*
 * Maps /login/login to LoginActivity. ARouter$$Root$$login registers this group under the name
 * login, which is the path's first segment.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.lib.login.LoginActivity

/** The routes of group "login". */
class `ARouter$$Group$$login` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // The path and the key must stay equal.
        atlas["/login/login"] = RouteMeta.build(RouteType.ACTIVITY, LoginActivity::class.java, "/login/login", "login", null, -1, Int.MIN_VALUE)
    }
}
