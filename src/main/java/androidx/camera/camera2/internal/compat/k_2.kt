package androidx.camera.camera2.internal.compat

/** A session state callback wrapper: b is the wrapped callback. */
class k_2(@JvmField val b: Any?)
