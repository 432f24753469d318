package extensions

import app.events.DimenUtils

/** The pixels of this many dp. */
val Int.dp: Int
    get() = DimenUtils.dp2px(this)

val Float.dp: Float
    get() = DimenUtils.dp2px(this)

fun px(dp: Int): Int = DimenUtils.dp2px(dp)
