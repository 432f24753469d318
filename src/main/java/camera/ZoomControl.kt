package camera

import android.hardware.camera2.TotalCaptureResult

/** Zoom control of a camera session. */
interface ZoomControl {
    fun getMaxZoom(): Float

    fun i(): Float

    fun j(options: CaptureRequestOptions?)

    fun k()

    fun a(result: TotalCaptureResult)
}
