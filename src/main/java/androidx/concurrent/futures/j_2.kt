package androidx.concurrent.futures

import com.google.common.util.concurrent.ListenableFuture

/** Completer handed to a k_2 resolver; cancellationFuture completes when the future is cancelled. */
class j_2 {
    @JvmField
    var cancellationFuture: ListenableFuture<*>? = null
}
