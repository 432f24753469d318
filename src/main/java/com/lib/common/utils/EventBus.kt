package com.lib.common.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * The app's event bus: one channel per string key. A value posted from any thread reaches the
 * observers on the main thread. Observers see only values posted after they subscribed, except the
 * sticky ones, which first get the last value. Observers bound to a lifecycle owner or a scope stop
 * with it.
 */
object EventBus {

    private val channels = ConcurrentHashMap<String, Channel<Any?>>()

    // One job under each scope's job, holding the bus observers launched in that scope; dropped
    // when the scope ends.
    private val busJobs = HashMap<Job, Job>()

    val instance: EventBus
        get() = this

    fun get(key: String): Channel<Any?> = channels.getOrPut(key) { Channel() }

    /** The same channel, typed by the caller. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getTyped")
    fun <T> get(key: String): Channel<T> = get(key) as Channel<T>

    fun channel(key: String): Channel<Any?> = get(key)

    fun with(key: String): Channel<Any?> = get(key)

    fun getChannel(key: String): Channel<Any?> = get(key)

    fun observeSticky(channel: Channel<*>, owner: LifecycleOwner, fn: (Any?) -> Any?) {
        channel.subscribe(owner.lifecycleScope, sticky = true, once = false, fn)
    }

    /** Stops the observers registered with owner or its lifecycleScope; owner's other work goes on. */
    fun unregister(owner: LifecycleOwner) {
        val parent = owner.lifecycleScope.coroutineContext[Job] ?: return
        synchronized(busJobs) { busJobs.remove(parent) }?.cancel()
    }

    private fun busScope(scope: CoroutineScope): CoroutineScope {
        val parent = scope.coroutineContext[Job]
        if (parent == null || !parent.isActive) return scope
        val job = synchronized(busJobs) {
            busJobs.getOrPut(parent) {
                parent.invokeOnCompletion { synchronized(busJobs) { busJobs.remove(parent) } }
                SupervisorJob(parent)
            }
        }
        return scope + job
    }

    class Channel<T> internal constructor() {

        // replay keeps the last value for sticky observers; the buffer never makes a post wait.
        private val flow = MutableSharedFlow<Any?>(1, 64, BufferOverflow.DROP_OLDEST)

        fun post(value: T) {
            flow.tryEmit(value)
        }

        fun postValue(value: T) = post(value)

        /** Posts from scope, so nothing is posted once scope has ended. */
        fun post(value: T, scope: CoroutineScope) {
            scope.launch { flow.emit(value) }
        }

        fun postInScope(value: T, scope: CoroutineScope) = post(value, scope)

        fun send(value: T, scope: CoroutineScope) = post(value, scope)

        fun emit(value: T, scope: CoroutineScope) = post(value, scope)

        fun observe(scope: CoroutineScope, fn: (T) -> Any?) {
            subscribe(scope, sticky = false, once = false, fn)
        }

        fun observeIn(scope: CoroutineScope, fn: (T) -> Any?) = observe(scope, fn)

        fun collect(scope: CoroutineScope, fn: (T) -> Any?) = observe(scope, fn)

        fun observeSticky(scope: CoroutineScope, fn: (T) -> Any?) {
            subscribe(scope, sticky = true, once = false, fn)
        }

        fun observe(owner: LifecycleOwner, fn: (T) -> Any?) {
            subscribe(owner.lifecycleScope, sticky = false, once = false, fn)
        }

        /** For observers that take the values as their own type. */
        @JvmName("observeAs")
        fun <V> observe(owner: LifecycleOwner, fn: (V) -> Any?) {
            subscribe(owner.lifecycleScope, sticky = false, once = false, fn)
        }

        fun observeOwner(owner: LifecycleOwner, fn: (T) -> Any?) = observe(owner, fn)

        @JvmName("observeOwnerAs")
        fun <V> observeOwner(owner: LifecycleOwner, fn: (V) -> Any?) = observe(owner, fn)

        /** Gets the next value only. */
        fun observeOnce(owner: LifecycleOwner, fn: (T) -> Any?) {
            subscribe(owner.lifecycleScope, sticky = false, once = true, fn)
        }

        @Suppress("UNCHECKED_CAST")
        internal fun subscribe(scope: CoroutineScope, sticky: Boolean, once: Boolean, fn: (Nothing) -> Any?) {
            val call = fn as (Any?) -> Any?
            val skip = if (sticky) 0 else flow.replayCache.size
            // Undispatched, so the subscription is in place before observe returns.
            busScope(scope).launch(Dispatchers.Main.immediate, CoroutineStart.UNDISPATCHED) {
                val values = flow.drop(skip)
                if (once) call(values.first()) else values.collect { call(it) }
            }
        }
    }
}
