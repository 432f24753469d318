/*
 * Turns a loaded Class into a ClassId from its package, its nested name and whether it is local or
 * anonymous.
 */
package structure

import kotlin.reflect.jvm.internal.impl.name.FqName
import naming.ClassId

/** classIdOf(klass) names a loaded class. */
object ReflectClassIds {
    @JvmStatic
    fun classIdOf(klass: Class<*>): ClassId {
        val packageName = klass.`package`?.name ?: ""
        // Drops the package prefix and turns nested-class dollars into dots, so a.b.Outer$Inner
        // gives package a.b and Outer.Inner.
        val relative = klass.name.removePrefix(if (packageName.isEmpty()) "" else "$packageName.").replace('$', '.')
        return ClassId(FqName(packageName), FqName(relative), klass.isLocalClass || klass.isAnonymousClass)
    }
}
