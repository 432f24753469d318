/*
 * Tells ARouter that the path /gpay/pay_action opens GooglePayActivity. ARouter loads this table
 * when a path in group gpay is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lib.pay.GooglePayActivity;

import java.util.Map;

/** The routes of group "gpay". */
public class ARouter$$Group$$gpay implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The key and the built path must match.
        atlas.put("/gpay/pay_action", RouteMeta.build(RouteType.ACTIVITY, GooglePayActivity.class, "/gpay/pay_action", "gpay", null, -1, -2147483648));
    }
}
