package annotations

import descriptors.SourceElement

/** A loaded annotation: its type, its arguments by name and its source. */
class AnnotationDescriptorImpl(val type: Any, val allValueArguments: Map<Any?, Any?>, val source: SourceElement)
