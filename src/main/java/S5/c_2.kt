package S5

import android.hardware.camera2.TotalCaptureResult

/** Zoom control of a camera session. */
interface c_2 {
    fun getMaxZoom(): Float

    fun i(): Float

    fun j(options: G.e?)

    fun k()

    fun a(result: TotalCaptureResult)
}
