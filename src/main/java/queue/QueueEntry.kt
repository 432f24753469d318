package queue

/** A storage queue with its change listeners. */
class QueueEntry {
    @JvmField
    val listeners: MutableList<QueueChangedListener> = ArrayList()
}
