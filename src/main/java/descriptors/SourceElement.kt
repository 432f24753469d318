package descriptors

/** The source of a declaration in the reflection library (NO_SOURCE when there is none). */
typealias SourceElement = kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
