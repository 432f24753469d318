package androidx.camera.core.impl

/** Mutable capture options: s() makes one, v(key, value) sets an option. */
class Y_2 {
    @JvmField
    val options = LinkedHashMap<Any?, Any?>()

    fun v(key: Any?, value: Any?) {
        options[key] = value
    }

    companion object {
        @JvmStatic
        fun s(): Y_2 = Y_2()
    }
}
