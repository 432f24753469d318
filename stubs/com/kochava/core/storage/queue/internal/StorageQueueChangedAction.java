// Stand-in for Kochava's storage-queue change, passed to the queue listeners; nothing here reads it.
package com.kochava.core.storage.queue.internal;

public final class StorageQueueChangedAction {
}
