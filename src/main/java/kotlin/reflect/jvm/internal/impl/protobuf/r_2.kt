package kotlin.reflect.jvm.internal.impl.protobuf

/** Finds a protobuf enum value by its number. */
interface r_2 {
    fun k(number: Int): q_2?
}
