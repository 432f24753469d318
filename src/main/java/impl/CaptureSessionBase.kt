package impl

import android.os.Handler
import android.util.Log
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.camera.FlashModeController
import com.google.common.util.concurrent.ListenableFuture

/**
 * A capture session that is being opened: its lock, the surfaces it holds while open, the registry
 * of the camera's sessions and the open future with its completer.
 */
open class CaptureSessionBase(
    @JvmField val sessionRegistry: SessionRegistry,
    @JvmField val handler: Handler,
    @JvmField val settings: FlashModeController
) {
    @JvmField
    val lock = Any()

    @JvmField
    var openerDisabled = false

    @JvmField
    var heldSurfaces: List<*>? = null

    @JvmField
    var openFuture: ListenableFuture<Any?>? = null

    @JvmField
    var openCompleter: CallbackToFutureAdapter.Completer<Any>? = null

    open fun closeSession() {
    }

    fun debugLog(message: String) {
        Log.d("CaptureSession", "[$this] $message")
    }
}
