package appinfo

import android.content.pm.ApplicationInfo
import app.core.AppContext

/** Facts of this build of the app. */
object AppBuild {
    /** True in a release build; the debug-only tools stay closed then. */
    @JvmStatic
    val isRelease: Boolean
        get() = AppContext.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0
}
