/*
 * Chooses, for each coroutine block, between queueing it on the h_2 instance directly and handing
 * it to the main immediate dispatcher. The choice depends on that dispatcher's own check and on
 * the queue's a and b flags.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import runnables.IndexedPairTask
import kotlin.coroutines.CoroutineContext

class I_2 : CoroutineDispatcher() {
    val queue = h_2()

    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        if (Dispatchers.Main.immediate.isDispatchNeeded(context)) {
            return true
        }
        // Reached only when the main dispatcher needs no dispatch. The expression equals a && !b,
        // the same test dispatch uses to queue directly.
        return queue.run { !(b || !a) }
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        val mainQueue = queue
        if (!Dispatchers.Main.immediate.isDispatchNeeded(context) &&
            (!mainQueue.b && mainQueue.a)
        ) {
            if (!mainQueue.d.offer(block)) {
                throw IllegalStateException("cannot enqueue any more runnables")
            }
            mainQueue.a()
        } else {
            // hand the block to the main dispatcher
            Dispatchers.Main.immediate.dispatch(
                context,
                IndexedPairTask(24, mainQueue, block)
            )
        }
    }
}
