package listener;

import android.app.Activity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app-status listeners: whoever adds an AppStatusListener to instance.listeners is told as
 * utilcode sees the app enter the foreground or the background.
 */
public final class AppStatusListeners implements Utils.OnAppStatusChangedListener {
    public static final AppStatusListeners instance = new AppStatusListeners();

    public final List<AppStatusListener> listeners = new CopyOnWriteArrayList<>();

    private AppStatusListeners() {
        AppUtils.registerAppStatusChangedListener(this);
    }

    @Override
    public void onForeground(Activity activity) {
        for (AppStatusListener listener : listeners) {
            listener.onForeground();
        }
    }

    @Override
    public void onBackground(Activity activity) {
        for (AppStatusListener listener : listeners) {
            listener.onBackground();
        }
    }
}
