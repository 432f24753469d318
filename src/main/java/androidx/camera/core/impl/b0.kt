package androidx.camera.core.impl

/** Fixed capture options: r(options) copies mutable ones. */
class b0(@JvmField val options: Map<Any?, Any?>) {
    companion object {
        @JvmStatic
        fun r(options: Y_2): b0 = b0(LinkedHashMap(options.options))
    }
}
