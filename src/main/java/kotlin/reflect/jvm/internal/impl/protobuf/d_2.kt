package kotlin.reflect.jvm.internal.impl.protobuf

/** An immutable byte string: h() tells a flat one from a rope. */
abstract class d_2 {
    abstract fun h(): Boolean

    abstract fun size(): Int
}
