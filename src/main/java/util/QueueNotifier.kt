package util

/** Notifies the listeners of storage queues. */
class QueueNotifier
