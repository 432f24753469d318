package support

import android.os.Build

/** version is the platform SDK level. */
object SdkInfo {
    @JvmField
    val version: Int = Build.VERSION.SDK_INT
}
