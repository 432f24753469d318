package com.masti.meet

/**
 * The app as the tests run it. Robolectric makes a new Application for each test in one process, while ARouter
 * keeps the first one it was given and would start screens from a finished test's app: hand it this one.
 */
class TestMeetApplication : MeetApplication() {
    override fun onCreate() {
        super.onCreate()
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, this)
    }
}
