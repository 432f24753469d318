package members

import descriptors.ClassDescriptor
import naming.Name

/** Makes lazily resolved class descriptors; none can be made here. */
object LazyClassFactory {
    @JvmStatic
    fun create(
        storageManager: Any?,
        owner: Any?,
        name: Name,
        memberNames: Any?,
        annotations: Any?,
        source: Any?
    ): ClassDescriptor? = null
}
