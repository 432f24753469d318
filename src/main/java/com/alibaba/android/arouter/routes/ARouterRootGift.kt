package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

/** ARouter's table of the gift module's route groups, in the form its processor generates. */
class `ARouter$$Root$$gift` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
        routes["gift"] = `ARouter$$Group$$gift`::class.java
    }
}
