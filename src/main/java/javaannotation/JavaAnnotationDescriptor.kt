package javaannotation

import annotated.AnnotationDescriptor

/** An annotation read from a Java declaration. */
interface JavaAnnotationDescriptor : AnnotationDescriptor
