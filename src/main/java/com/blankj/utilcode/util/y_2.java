package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app-status listeners: whoever adds a w_2 to g.b is told as utilcode sees the app enter the
 * foreground or the background.
 */
public final class y_2 implements Utils.OnAppStatusChangedListener {
    public static final y_2 g = new y_2();

    public final List<w_2> b = new CopyOnWriteArrayList<>();

    private y_2() {
        AppUtils.registerAppStatusChangedListener(this);
    }

    @Override
    public void onForeground(Activity activity) {
        for (w_2 listener : b) {
            listener.a();
        }
    }

    @Override
    public void onBackground(Activity activity) {
        for (w_2 listener : b) {
            listener.b();
        }
    }
}
