package com.lib.base.ext

import app.callbacks.ProviderSupplier
import kotlinx.coroutines.CoroutineScope

// ProviderSupplier 5 and 6 build the app's two scopes, each with its own SupervisorJob.
private val mainScope = lazy(ProviderSupplier(5))
private val ioScope = lazy(ProviderSupplier(6))

/** The app-wide scope on the main thread; work in it outlives any screen. */
fun appScope(): CoroutineScope = mainScope.value as CoroutineScope

/** The app-wide scope on the IO threads. */
val IoScope: CoroutineScope
    get() = ioScope.value as CoroutineScope
