package androidx.lifecycle

import java.util.ArrayDeque
import java.util.Queue

/** Dispatch queue of a pausing dispatcher: a whether it may run, b whether it is finished, d the waiting blocks; a() drains them. */
class h_2 {
    @JvmField
    var a = true

    @JvmField
    var b = false

    @JvmField
    val d: Queue<Runnable> = ArrayDeque()

    fun a() {
        while (a && !b) {
            (d.poll() ?: return).run()
        }
    }
}
