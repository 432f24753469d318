/*
 * Reruns payPathBlock for path whenever the lifecycle reaches CREATED, cancelling it on destroy.
 */
package com.lib.im

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun ImChatActivity.observePath(path: String) {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        payPathBlock(path)
    }
}
