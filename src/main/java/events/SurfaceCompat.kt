package events

import android.view.AttachedSurfaceControl
import android.view.SurfaceControl

/** applyTransaction applies a transaction when the surface next draws. */
object SurfaceCompat {
    @JvmStatic
    fun applyTransaction(surface: AttachedSurfaceControl, transaction: SurfaceControl.Transaction) {
        surface.applyTransactionOnDraw(transaction)
    }
}
