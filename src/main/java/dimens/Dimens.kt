package dimens

import app.events.DimenUtils

/** The pixels of this many dp. */
val Int.pxInt: Int
    get() = DimenUtils.dp2px(this)

val Float.pxFlt: Float
    get() = DimenUtils.dp2px(this)
