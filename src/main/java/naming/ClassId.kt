package naming

import kotlin.reflect.jvm.internal.impl.name.FqName

/** Names a class: its package, its name relative to the package, and whether it is local. */
class ClassId(
    @JvmField val packageName: FqName,
    @JvmField val relativeName: FqName,
    @JvmField val isLocal: Boolean
) {
    constructor(packageName: FqName, name: Name) : this(packageName, FqName(name.asString()), false)

    /** The id of the class nested in this one under name. */
    fun nested(name: Name): ClassId = ClassId(packageName, relativeName.child(name), isLocal)

    override fun toString(): String = packageName.asString().replace('.', '/') + "/" + relativeName.asString()
}
