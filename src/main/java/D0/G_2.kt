package D0

import android.os.Build

/** Platform facts of the media player: a is the SDK level. */
object G_2 {
    @JvmField
    val a: Int = Build.VERSION.SDK_INT
}
