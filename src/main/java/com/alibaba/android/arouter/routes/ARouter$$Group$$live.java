/*
 * Registers the three activity routes of group live, each keyed by the same path it is built with.
 * Navigating to /live/answer, /live/live or /live/test starts WaitAnswerActivity, ChatLiveActivity
 * or TestVideoActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lib.live.activity.ChatLiveActivity;
import com.lib.live.activity.TestVideoActivity;
import com.lib.live.activity.WaitAnswerActivity;

import java.util.Map;

/** The routes of group "live". */
public class ARouter$$Group$$live implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/live/answer", RouteMeta.build(RouteType.ACTIVITY, WaitAnswerActivity.class, "/live/answer", "live", null, -1, -2147483648));
        atlas.put("/live/live", RouteMeta.build(RouteType.ACTIVITY, ChatLiveActivity.class, "/live/live", "live", null, -1, -2147483648));
        // Every path starts with /live/, the group name ARouter uses to find this table.
        atlas.put("/live/test", RouteMeta.build(RouteType.ACTIVITY, TestVideoActivity.class, "/live/test", "live", null, -1, -2147483648));
    }
}
