package impl

/** Capture sessions of one camera: e the sessions in use, guarded by b; a() the ones opening, b() the ones open. */
class SessionRegistry {
    @JvmField
    val b = Any()

    @JvmField
    val e: MutableSet<Any?> = LinkedHashSet()

    private val opening = ArrayList<Any?>()
    private val open = ArrayList<Any?>()

    fun a(): ArrayList<Any?> = synchronized(b) { ArrayList(opening) }

    fun b(): ArrayList<Any?> = synchronized(b) { ArrayList(open) }
}
