package kotlin.reflect.jvm.internal.impl.protobuf

/** A protobuf enum value under its shrunk name. */
typealias q_2 = Internal.EnumLite
