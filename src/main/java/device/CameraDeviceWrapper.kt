package device

import android.hardware.camera2.CameraDevice
import android.os.Handler

/** A camera device with the handler its callbacks run on; impl opens sessions on it. */
class CameraDeviceWrapper(@JvmField val device: CameraDevice, @JvmField val handler: Handler) {
    @JvmField
    var impl: Any? = null
}
