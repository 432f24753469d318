package com.lib.common.utils

import java.util.concurrent.locks.Lock

/** A node of the weak handler's runnable chain; all nodes share the head's lock, wrapper runs the runnable. */
class ChainedRef(@JvmField val lock: Lock, @JvmField val runnable: Runnable?) {
    @JvmField
    var next: ChainedRef? = null

    @JvmField
    var prev: ChainedRef? = null

    @JvmField
    val wrapper: Runnable = Runnable { runnable?.run() }
}
