package qualifiers

/** The type whose qualifiers are read. */
class AnnotationQualifiers(@JvmField val type: Any?)
