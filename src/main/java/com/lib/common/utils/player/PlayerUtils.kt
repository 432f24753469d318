package com.lib.common.utils.player

/** Named by ProviderSupplier kind 28, which gives its class name. */
object PlayerUtils
