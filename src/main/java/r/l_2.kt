package r

/** Registry of single instances by class; a is the shared one. */
class l_2 {
    private val instances = HashMap<Class<*>, Any>()

    fun <T> b(type: Class<T>): T? = synchronized(instances) { type.cast(instances[type]) }

    companion object {
        @JvmField
        val a = l_2()
    }
}
