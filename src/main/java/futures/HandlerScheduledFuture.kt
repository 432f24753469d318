package futures

import androidx.concurrent.futures.j_2
import java.util.concurrent.atomic.AtomicReference

/** Scheduled future that keeps the completer its resolver attached in a. */
class HandlerScheduledFuture {
    @JvmField
    val a: AtomicReference<j_2?> = AtomicReference()
}
