package javaclasses

import kotlin.reflect.jvm.internal.impl.name.FqName
import resolve.ResolveContext

/** Loads the classes of one Java package: its fragment, context and metadata version. */
abstract class PackageLoader(@JvmField val packageFragment: Fragment, @JvmField val context: ResolveContext) {
    abstract fun jvmMetadataVersion(): Any?

    class Fragment(@JvmField val fqName: FqName)
}
