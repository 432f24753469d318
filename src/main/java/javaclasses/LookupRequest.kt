package javaclasses

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a_2
import naming.Name

/** A class asked for by name, with its Java class element when one is known. */
class LookupRequest(@JvmField val name: Name, @JvmField val classElement: a_2?)
