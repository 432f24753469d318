/*
 * Runs collectEvents whenever the lifecycle is at least CREATED, cancelling it below that and
 * returning once destroyed.
 */
package com.lib.im

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun ImChatActivity.observeEvents() {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        collectEvents()
    }
}
