package naming

/** A declaration name, as the reflection code keys its lookups. */
typealias Name = kotlin.reflect.jvm.internal.impl.name.Name
