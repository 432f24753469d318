package com.lib.base.ext

import app.callbacks.ProviderSupplier

/** System services looked up once, on first use. */
object SystemServices {
    val clipboardManager = lazy(ProviderSupplier(13))
}
