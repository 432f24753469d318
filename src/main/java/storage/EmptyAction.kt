package storage

/** A lazy value of a storage manager, computed by compute on first use. */
class EmptyAction(@JvmField val storageManager: LockBasedStorageManager, @JvmField val compute: Any?)
