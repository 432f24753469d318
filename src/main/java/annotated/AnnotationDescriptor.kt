package annotated

/** An annotation on a declaration. */
interface AnnotationDescriptor
