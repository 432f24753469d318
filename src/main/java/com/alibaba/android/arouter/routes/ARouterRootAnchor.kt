package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

/** ARouter's table of the anchor module's route groups, in the form its processor generates. */
class `ARouter$$Root$$anchor` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
        routes["anchor_list"] = `ARouter$$Group$$anchor_list`::class.java
    }
}
