/*
 * Wraps CameraCharacteristics so that a(key) returns that key's value, or null when the device
 * does not report it.
 */
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraCharacteristics

/** Camera characteristics: a(key) reads one. */
class o_2(private val characteristics: CameraCharacteristics) {
    fun <T> a(key: CameraCharacteristics.Key<T>): T? = characteristics.get(key)
}
