package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors

import naming.Name

/**
 * The member scope of a lazy Java class: n its owner, r the nested class names the finder knows,
 * s the synthetic ones, t_2 the declared ones by name; N and O the functions of a name.
 */
abstract class a_2(@JvmField val n: Any?) {
    @JvmField
    var r: () -> Any? = { emptySet<Any?>() }

    @JvmField
    var s: () -> Any? = { emptySet<Any?>() }

    @JvmField
    var t_2: () -> Any? = { emptyMap<Any?, Any?>() }

    abstract fun N(name: Name): Collection<Any?>

    abstract fun O(name: Name): Collection<Any?>
}
