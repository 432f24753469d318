package util

import android.os.Build

/** sdkVersion is the platform SDK level. */
object Platform {
    @JvmField
    val sdkVersion: Int = Build.VERSION.SDK_INT
}
