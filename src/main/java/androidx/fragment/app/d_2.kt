package androidx.fragment.app

/** A special effect of a fragment transition: c.a.c(effect) tells its operation the effect is done. */
class d_2(@JvmField val c: Operation) {
    class Operation(@JvmField val a: Listener)

    interface Listener {
        fun c(effect: d_2)
    }
}
