package androidx.camera.camera2.internal.compat

/** A capture request that a request monitor tracks. */
class i_2
