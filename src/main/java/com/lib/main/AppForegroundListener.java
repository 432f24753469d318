/*
 * Reacts to the app switching between foreground and background: each change is logged, posted as
 * true or false on the EVENT_APP_IS_FOREGROUND channel and passed on to the activity's main view
 * model. Going to background also dismisses the activity's shown dialog and saves this process
 * uid's received byte count to SpHelper.
 */
package com.lib.main;

import android.net.TrafficStats;

import com.blankj.utilcode.util.LogUtils;
import com.lib.common.utils.EventBus;

import android.app.Dialog;

import helper.SpHelper;
import listener.AppStatusListener;

public final class AppForegroundListener implements AppStatusListener {
    public final MainActivity activity;

    public AppForegroundListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onForeground() {
        Object[] messages = new Object[]{"MainActivity onForeground"};
        LogUtils.log(LogUtils.I, LogUtils.getConfig().getGlobalTag(), messages);
        EventBus.INSTANCE.get("EVENT_APP_IS_FOREGROUND").post(true);
        this.activity.getMainViewModel().onForeground();
    }

    @Override
    public void onBackground() {
        Object[] messages = new Object[]{"MainActivity onBackground"};
        LogUtils.log(LogUtils.I, LogUtils.getConfig().getGlobalTag(), messages);
        EventBus.INSTANCE.get("EVENT_APP_IS_FOREGROUND").post(false);
        Dialog popup = this.activity.shownDialog;
        if (popup != null) {
            popup.dismiss();
        }
        this.activity.shownDialog = null;
        long rxBytes = TrafficStats.getUidRxBytes(android.os.Process.myUid());
        long savedRxBytes = SpHelper.getLong("key_app_usage_data_tracking", 0L);
        // Only a larger count replaces the stored one; for example, saved 5000 and current 3000
        // keeps 5000, while current 8000 overwrites it.
        if (rxBytes > savedRxBytes) {
            SpHelper.putLong(rxBytes, "key_app_usage_data_tracking");
        }
        this.activity.getMainViewModel().onBackground();
    }
}
