package descriptors

/** A class descriptor of the reflection library. */
typealias ClassDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
