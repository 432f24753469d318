package jvm

import names.ClassRef

/** Ids of the annotations that the metadata loader treats specially. */
object JvmAnnotationIds {
    @JvmField
    val repeatable = ClassRef("java.lang.annotation.Repeatable")
}
