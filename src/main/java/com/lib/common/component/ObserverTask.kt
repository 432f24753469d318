package com.lib.common.component

/**
 * The main-thread step that androidx.lifecycle.M_2 posts when it completes (kinds 0 and 1). Only
 * library kinds that no app code builds complete through it, so it carries no work of its own.
 */
class ObserverTask(val observer: Any, val kind: Int) : Runnable {
    override fun run() {}
}
