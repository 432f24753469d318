package queue

import com.kochava.core.storage.queue.internal.StorageQueueChangedAction

/** Told when a storage queue changes. */
interface QueueChangedListener {
    fun onQueueChanged(action: StorageQueueChangedAction?)
}
