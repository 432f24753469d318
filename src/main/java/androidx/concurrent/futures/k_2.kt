package androidx.concurrent.futures

/** Resolver of a callback-to-future adapter: attaches the completer that settles the future. */
interface k_2 {
    fun attachCompleter(completer: j_2): Any?
}
