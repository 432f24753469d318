package androidx.camera.camera2.internal

/** A capture session: a its lock, d its session opener (r() stops it), i its state, c() finishes it. */
abstract class m_2 {
    @JvmField
    val a = Any()

    @JvmField
    var i: State = State.UNINITIALIZED

    abstract val d: Opener

    abstract fun c()

    enum class State { UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED }

    interface Opener {
        fun r()
    }
}
