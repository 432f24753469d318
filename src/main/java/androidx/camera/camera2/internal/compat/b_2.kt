package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraCaptureSession
import android.view.Surface

/** a(callback, session, surface) tells the callback that the surface is prepared. */
object b_2 {
    @JvmStatic
    fun a(callback: CameraCaptureSession.StateCallback?, session: CameraCaptureSession?, surface: Surface?) {
        if (callback != null && session != null && surface != null) {
            callback.onSurfacePrepared(session, surface)
        }
    }
}
