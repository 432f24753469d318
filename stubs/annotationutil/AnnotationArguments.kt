// Stand-in for kotlin-reflect's reading of annotation arguments (SwitchFunction's reflect cases,
// which no app code runs).
package annotationutil

import annotated.AnnotationDescriptor

/** find(annotation, name) reads an argument; enumNames(value, flag) lists the enum entry names in it. */
object AnnotationArguments {
    @JvmStatic
    fun find(annotation: AnnotationDescriptor, name: String): Any? = null

    @JvmStatic
    fun enumNames(value: Any?, onlyValue: Boolean): List<String> = emptyList()
}
