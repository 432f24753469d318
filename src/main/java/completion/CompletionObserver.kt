package completion

/** Observer of a completable: a() on subscribe, then onComplete() or onError(). */
interface CompletionObserver {
    fun a()

    fun onComplete()

    fun onError(e1: Throwable?)
}
