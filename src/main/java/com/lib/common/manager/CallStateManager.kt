package com.lib.common.manager

import java.util.concurrent.atomic.AtomicBoolean

/** Where the user is in a call; read from message and push threads. */
object CallStateManager {
    /** True while a call is connected; no push or incoming call interrupts it. */
    @JvmField
    val isCalling = AtomicBoolean(false)

    @JvmField
    val isVideoCall = isCalling

    /** True while the answer screen rings. */
    @JvmField
    val isWaitingAnswer = AtomicBoolean(false)

    /** True while the match result screen shows. */
    @JvmField
    val matchPageShowing = AtomicBoolean(false)
}
