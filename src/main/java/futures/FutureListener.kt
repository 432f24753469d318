package futures

/** A future callback. */
typealias FutureListener<V> = androidx.camera.core.impl.utils.futures.FutureCallback<V>
