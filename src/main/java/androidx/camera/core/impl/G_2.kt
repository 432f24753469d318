package androidx.camera.core.impl

/** A capture configuration: a its target surfaces, b its options, c its template. */
class G_2(@JvmField val a: List<Any?>, @JvmField val b: Any?, @JvmField val c: Int)
