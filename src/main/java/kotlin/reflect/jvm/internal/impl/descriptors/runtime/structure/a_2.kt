package kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure

import kotlin.reflect.jvm.internal.impl.name.FqName

/** A Java class seen through reflection: d() is its fully qualified name. */
class a_2(@JvmField val klass: Class<*>) {
    fun d(): FqName? = klass.canonicalName?.let { FqName(it) }
}
