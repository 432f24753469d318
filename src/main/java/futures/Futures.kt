package futures

import androidx.camera.core.impl.utils.futures.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException

/** A future function of CameraX. */
typealias AsyncFunction<I, O> = androidx.camera.core.impl.utils.futures.AsyncFunction<I, O>

/** A future that has already failed with [cause]. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ImmediateFuture(cause: Throwable, kind: Int): ListenableFuture<Any?> = Futures.immediateFailedFuture(cause)

/** Wraps a future so that cancelling the wrapper leaves the stored future running. */
object FutureChains {
    @JvmStatic
    fun wrap(future: ListenableFuture<Any?>?): ListenableFuture<Any?> = Futures.nonCancellationPropagating(future!!)
}

/** Hands a finished future's value or failure to its callback. */
class CallbackRunnable(
    private val kind: Int,
    private val future: ListenableFuture<*>,
    private val callback: FutureListener<Any?>
) : Runnable {
    override fun run() {
        val value = try {
            future.get()
        } catch (e: ExecutionException) {
            callback.onFailure(e.cause ?: e)
            return
        } catch (e: Exception) {
            callback.onFailure(e)
            return
        }
        callback.onSuccess(value)
    }
}
