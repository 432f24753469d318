package androidx.camera.core.impl

/** An observer of a camera state value. */
class V_2
