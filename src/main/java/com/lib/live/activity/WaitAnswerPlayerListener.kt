/*
 * Forwards two media3 player callbacks, a playback error and the first rendered frame, to
 * suspending loaders on WaitAnswerActivity. Each is launched in the activity's lifecycleScope, so
 * the work is cancelled when the activity is destroyed.
 */
package com.lib.live.activity

import androidx.lifecycle.lifecycleScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import kotlinx.coroutines.launch

class WaitAnswerPlayerListener(
    private val waitAnswerActivity: WaitAnswerActivity
) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        waitAnswerActivity
            .lifecycleScope
            .launch {
            waitAnswerActivity.loadVideoUrlOnPlayerError()
        }
    }

    override fun onRenderedFirstFrame() {
        waitAnswerActivity
            .lifecycleScope
            .launch {
                waitAnswerActivity.loadVideoUrlOnRenderedFirstFrame()
            }
    }
}
