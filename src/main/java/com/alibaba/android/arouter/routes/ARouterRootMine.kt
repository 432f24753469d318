package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

/** ARouter's table of the Me module's route groups, in the form its processor generates. */
class `ARouter$$Root$$mine` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
        routes["me"] = `ARouter$$Group$$me`::class.java
    }
}
