package options

import android.hardware.camera2.CaptureRequest

/** Capture-request options of a capture configuration; keyFor(key) names a capture request key as an option. */
class CaptureOptions(@JvmField val options: Any?) {
    companion object {
        @JvmStatic
        fun keyFor(key: CaptureRequest.Key<*>): Any = "camera2.captureRequest.option." + key.name
    }
}
