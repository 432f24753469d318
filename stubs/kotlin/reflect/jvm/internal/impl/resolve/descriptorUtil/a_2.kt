// Stand-in for kotlin-reflect's descriptor helpers, under their shrunk name (SwitchFunction's merged
// reflect cases, which no app code runs).
package kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil

import naming.ClassId

/** Descriptor helpers: f(descriptor) gives the class id of a class descriptor, null without one. */
object a_2 {
    @JvmStatic
    fun f(descriptor: Any?): ClassId? = null
}
