package annotations

/** Annotations built on first read by compute. */
class LazyAnnotations(@JvmField val storageManager: Any?, @JvmField val compute: Any?)
