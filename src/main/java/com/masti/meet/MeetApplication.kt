package com.masti.meet

import android.app.Application
import app.core.AppContext
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.kochava.tracker.Tracker
import com.lib.common.database.AppDatabase
import com.lib.common.http.ApiSettings
import com.lib.common.rong.startIm

/** The app's process start: sets up what the screens read before the launcher shows. */
open class MeetApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // The context that the stored settings and the app-wide helpers use
        AppContext.context = this
        // utilcode: top activity, foreground state and its listeners, toasts
        Utils.init(this)
        // Pages and services by route
        RouteTables.register()
        ARouter.init(this)
        // Settings: the server's address and the key of its encoded answers (the stand-in server
        // in stubs/ sets both when it starts)
        System.getProperty("meet.api.baseUrl")?.let { ApiSettings.baseUrl = it }
        System.getProperty("meet.api.key")?.let { ApiSettings.key = it }
        // The local database and the install attribution
        AppDatabase.open(this)
        Tracker.getInstance().startWithAppGuid(this, "masti_live_01")
        // The IM: chat types, connection and the system messages
        startIm(this)
    }
}
