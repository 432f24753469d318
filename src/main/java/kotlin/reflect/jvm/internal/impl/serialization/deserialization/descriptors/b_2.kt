package kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors

import resolve.ResolveContext

/** A deserialized class descriptor: l is its deserialization context. */
class b_2(@JvmField val l: ResolveContext)
