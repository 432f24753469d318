/*
 * Callback whose behavior depends on mode. In mode 0 it takes a Boolean, reports one of two
 * auto-call dialog actions and opens the /live/live route, handing over a mode-1 copy of itself
 * for the same user. In mode 1 it stores that user on the route's Postcard.
 */
package com.lib.main;

import unit.UnitValue;

import kotlin.jvm.functions.Function1;

import router.Routes;

import com.alibaba.android.arouter.facade.Postcard;
import com.lib.common.entity.LiveUser;
import com.lib.common.utils.DataReportUtil;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class LiveCallAction implements Function1 {

    private final int mode;
    private final LiveUser user;

    public LiveCallAction(LiveUser user, int mode) {
        this.mode = mode;
        this.user = user;
    }

    // mode 0：上报弹窗事件并打开直播通话页；其他：把用户信息放入 Postcard
    @Override
    public Object invoke(Object param) {
        switch (mode) {
            case 0: {
                // True reports autocall_call_dialog and false reports autocall_call_dialogclick; a
                // null param fails on unboxing with a NullPointerException.
                if ((Boolean) param) {
                    DataReportUtil.report(DataReportUtil.instance, MapsKt.mapOf(new Pair("action", "autocall_call_dialog")));
                } else {
                    DataReportUtil.report(DataReportUtil.instance, MapsKt.mapOf(new Pair("action", "autocall_call_dialogclick")));
                }
                Routes.open("/live/live", "call", new LiveCallAction(this.user, 1), 6);
                return UnitValue.INSTANCE;
            }
            default: {
                Postcard postcard = (Postcard) param;
                postcard.withParcelable("data_live_user_info", this.user);
                return UnitValue.INSTANCE;
            }
        }
    }
}
