/*
 * Registers the match group's six routes, each under the path it is built with: three fragments,
 * two activities and the MatchProvider service.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lib.connect.MSDialogAActivity;
import com.lib.connect.MatchActivity;
import com.lib.connect.MatchProvider;
import com.lib.connect.fragment.MatchErrorFragment;
import com.lib.connect.fragment.MatchMainFragment;
import com.lib.connect.fragment.MatchSearchFragment;

import java.util.Map;

/** The routes of group "match". */
public class ARouter$$Group$$match implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // For fragment routes, navigation gives back a fragment instance instead of starting a
        // screen.
        atlas.put("/match/main", RouteMeta.build(RouteType.FRAGMENT, MatchMainFragment.class, "/match/main", "match", null, -1, -2147483648));
        atlas.put("/match/search", RouteMeta.build(RouteType.FRAGMENT, MatchSearchFragment.class, "/match/search", "match", null, -1, -2147483648));
        atlas.put("/match/error", RouteMeta.build(RouteType.FRAGMENT, MatchErrorFragment.class, "/match/error", "match", null, -1, -2147483648));
        atlas.put("/match/pair", RouteMeta.build(RouteType.ACTIVITY, MatchActivity.class, "/match/pair", "match", null, -1, -2147483648));
        // This is a provider route: navigating here yields the MatchProvider service rather than a
        // screen. ARouter$$Providers$$match lists the same class and path under its interface
        // name.
        atlas.put("/match/service", RouteMeta.build(RouteType.PROVIDER, MatchProvider.class, "/match/service", "match", null, -1, -2147483648));
        atlas.put("/match/members/ship/dialog_a", RouteMeta.build(RouteType.ACTIVITY, MSDialogAActivity.class, "/match/members/ship/dialog_a", "match", null, -1, -2147483648));
    }
}
