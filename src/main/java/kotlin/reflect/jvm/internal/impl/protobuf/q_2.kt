package kotlin.reflect.jvm.internal.impl.protobuf

/** A protobuf enum value. */
typealias q_2 = Internal.EnumLite
