package com.otaliastudios.cameraview

import android.os.Handler

/** Camera callbacks: a logs, b is the view whose UI handler runs the follow-up work. */
class m_2(@JvmField val a: Logger, @JvmField val b: View) {
    interface Logger {
        fun b(level: Int, vararg message: Any?)
    }

    class View(@JvmField val mUiHandler: Handler)
}
