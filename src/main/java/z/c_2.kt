package z

/** A future callback under its shrunk name. */
typealias c_2<V> = androidx.camera.core.impl.utils.futures.FutureCallback<V>
