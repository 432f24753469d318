// Stand-in for kotlin-reflect's descriptor helpers, under the name that SwitchFunction's reflect
// cases (which no app code runs) call them by.
package kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil

import naming.ClassId

/** Descriptor helpers: f(descriptor) gives the class id of a class descriptor, null without one. */
object a_2 {
    @JvmStatic
    fun f(descriptor: Any?): ClassId? = null
}
