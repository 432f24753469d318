package monitor

import com.google.common.util.concurrent.ListenableFuture

/** Capture requests still in flight. */
class RequestTracker {
    @JvmField
    val pendingRequests: MutableSet<ListenableFuture<*>?> = HashSet()
}
