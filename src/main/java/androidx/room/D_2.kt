package androidx.room

/** UI-thread step of a completion observer (kind 16 reports its error); nothing acts on it here. */
class D_2(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val error: Throwable?) : Runnable {
    override fun run() {
    }
}
