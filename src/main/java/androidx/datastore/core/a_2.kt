package androidx.datastore.core

/** Handler of corrupt stored data: b(exception) gives the value to use instead, or rethrows. */
interface a_2<T> {
    fun b(e: CorruptionException): T
}
