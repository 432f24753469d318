package qualifiers

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType

/** Where type qualifiers are being read: applicabilityType is that place. */
class QualifierHolder(@JvmField val applicabilityType: AnnotationQualifierApplicabilityType?)
