package com.lib.common.http.api.live

import java.util.concurrent.atomic.AtomicBoolean

/** True while a match request runs; clearing it stops the match loop. */
@JvmField
val matchRequest = AtomicBoolean(false)

/** True once the user opened a recharge from the gem store. */
@JvmField
val isRecharging = AtomicBoolean(false)
