package com.masti.meet

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.i_2
import androidx.test.platform.app.InstrumentationRegistry
import com.android.billingclient.api.BillingClient
import com.lib.base.ext.IoScope
import com.lib.base.ext.appScope
import com.lib.common.utils.EventBus
import io.agora.rtc2.RtcEngine
import io.rong.imlib.RongIMClient
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.job
import stubserver.StubServer

/**
 * The app as the tests run it: each test is a new start of the app, while Robolectric keeps one process.
 * - The screens that earlier tests left open end (stopped first, so utilcode counts them out of the foreground), and
 *   with them the work that they run; what they left in the app-wide scopes stops, and a new event bus keeps anything
 *   left from hearing this test's events.
 * - ARouter keeps the first Application it was given and would start screens from a finished test's app: hand it this one.
 * - Each Robolectric sandbox has its own stand-in server (stubs/stubserver): the app talks to this sandbox's, back at
 *   its data file's state, and the IM stand-in begins empty, knowing the tokens of that state; no RTC channel has
 *   anyone left in it from an earlier test.
 * - Play's stand-in begins unpaid: a purchase that an earlier test set and no flow took pays nothing here.
 */
class TestMeetApplication : MeetApplication() {
    companion object {
        private val screens = mutableListOf<Activity>()
        private val started = mutableSetOf<Activity>()
        private val resumed = mutableSetOf<Activity>()
    }

    override fun onCreate() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        screens.filterNot { it.isDestroyed }.forEach {
            if (it in resumed) instrumentation.callActivityOnPause(it)
            if (it in started) instrumentation.callActivityOnStop(it)
            instrumentation.callActivityOnDestroy(it)
        }
        screens.clear()
        started.clear()
        resumed.clear()
        registerActivityLifecycleCallbacks(object : i_2() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                screens += activity
            }

            override fun onActivityStarted(activity: Activity) {
                started += activity
            }

            override fun onActivityResumed(activity: Activity) {
                resumed += activity
            }

            override fun onActivityPaused(activity: Activity) {
                resumed -= activity
            }

            override fun onActivityStopped(activity: Activity) {
                started -= activity
            }
        })
        appScope().coroutineContext.job.cancelChildren()
        IoScope.coroutineContext.job.cancelChildren()
        (EventBus::class.java.getDeclaredField("channels").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        RongIMClient.reset()
        RtcEngine.reset()
        BillingClient.reset()
        StubServer.start()
        StubServer.reset()
        super.onCreate()
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, this)
    }
}
