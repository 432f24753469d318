package androidx.lifecycle

/** An observable camera value: j drops an observer, f adds one. */
abstract class D_2 {
    abstract fun j(observer: Any?)

    abstract fun f(observer: Any?)
}
