/*
 * Wraps a function as a Runnable, and run calls it once and drops its result. Every caseId takes
 * the same path.
 */
package com.lib.live.activity

class InvokeRunnable(private val caseId: Int, private val function: () -> Any?) : Runnable {
    override fun run() {
        when (caseId) {
            0,1,2,3 -> {
                function.invoke()
                return
            }

            else -> {
                function.invoke()
                return
            }
        }
    }
}
