package androidx.emoji2.text

import java.util.concurrent.Executor

/** Metadata loader of a downloaded emoji font: d its lock, f its executor; a(callback) starts the load. */
abstract class p_2 {
    @JvmField
    val d = Any()

    @JvmField
    var f: Executor? = null

    abstract fun a(callback: k_2)
}
