package androidx.media3.common

/** Player listener: b(reason, old, new) tells of a position discontinuity. */
interface I_2 {
    fun b(reason: Int, oldPosition: J_2?, newPosition: J_2?)
}
