package androidx.camera.core.impl

/** A camera capture callback. */
class m_2
