package com.otaliastudios.cameraview

/** Work posted to the camera view's UI thread after an event; kind selects it, none is used here. */
class j_2(@JvmField val callback: m_2, @JvmField val kind: Int, @JvmField val flag: Byte) : Runnable {
    override fun run() {
    }
}
