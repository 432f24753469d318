/*
 * Lets dispatch code call library steps that the libraries keep internal; the file-wide
 * suppression is what lets these calls resolve. Each step checks its nullable inputs first and
 * does nothing when a required one is null, except that missing login extras become an empty
 * Bundle.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.os.Bundle
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSourceEventListener
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Callable
import java.util.concurrent.Executor

/** Library steps that some DispatchRunnable kinds run and that the served libraries keep to themselves. */
internal object DispatchSteps {
    fun customTabComplete(handler: CustomTabLoginMethodHandler, request: LoginClient.Request?, values: Bundle?) {
        // A null request skips onComplete entirely.
        if (request != null) handler.onComplete(request, values, null)
    }

    fun nativeAppComplete(handler: NativeAppLoginMethodHandler, request: LoginClient.Request?, extras: Bundle?) {
        if (request != null) handler.handleResultOk(request, extras ?: Bundle())
    }

    fun downstreamFormatChanged(
        dispatcher: MediaSourceEventListener.EventDispatcher,
        listener: MediaSourceEventListener?,
        data: MediaLoadData?
    ) {
        if (listener != null && data != null) {
            // The window index and period id come from the dispatcher, not from the caller.
            listener.onDownstreamFormatChanged(dispatcher.windowIndex, dispatcher.mediaPeriodId, data)
        }
    }

    /** Runs the call on the executor and settles the task with its result or failure. */
    @Suppress("UNCHECKED_CAST")
    fun callTask(call: Callable<*>, executor: Executor?, source: TaskCompletionSource<*>?) {
        val task = source as TaskCompletionSource<Any?>?
        executor?.execute {
            try {
                task?.trySetResult(call.call())
            } catch (e: Exception) {
                // trySetException leaves an already settled task unchanged. Only Exception is
                // caught, so an Error escapes on the executor's thread.
                task?.trySetException(e)
            }
        }
    }
}
