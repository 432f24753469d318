/*
 * Creates an ExoPlayer and puts a PlayerView bound to it into the container. It then registers on
 * the lifecycle so the player pauses on pause and is released on destroy. play swaps in a new
 * video and starts it.
 */
package com.lib.common.widget.playerbase

import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/** Puts a video player into the container and pauses and releases it with the lifecycle. */
class CommonPlayController(lifecycle: Lifecycle, container: ViewGroup) : DefaultLifecycleObserver {
    private val player = ExoPlayer.Builder(container.context).build()

    init {
        container.addView(PlayerView(container.context).also { it.player = player })
        lifecycle.addObserver(this)
    }

    /**
     * Each call replaces the current item; prepare loads it before play starts playback.
     */
    fun play(url: String) {
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.play()
    }

    override fun onPause(owner: LifecycleOwner) {
        player.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // A released player can't be reused, so play must not be called after the lifecycle is
        // destroyed.
        player.release()
    }
}
