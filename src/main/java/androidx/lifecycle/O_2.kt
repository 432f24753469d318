package androidx.lifecycle

import android.view.SurfaceControl

/** i() makes a new surface transaction. */
object O_2 {
    @JvmStatic
    fun i(): SurfaceControl.Transaction = SurfaceControl.Transaction()
}
