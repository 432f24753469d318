package javaclasses

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a_2
import resolve.ResolveContext

/** A lazily resolved Java class in its owner. */
class ResolvedClass(
    @JvmField val context: ResolveContext,
    @JvmField val owner: Any?,
    @JvmField val javaClass: a_2,
    @JvmField val outerClass: Any?
)
