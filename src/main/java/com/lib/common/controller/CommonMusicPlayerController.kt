package com.lib.common.controller

import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Plays the app's sounds (ring and call tones) with one MediaPlayer, made on first use. Given a
 * lifecycle, it lets the player go when that lifecycle ends; otherwise the owner calls release.
 */
class CommonMusicPlayerController() : DefaultLifecycleObserver {

    constructor(lifecycle: Lifecycle) : this() {
        lifecycle.addObserver(this)
    }

    /** Sound on or off for this screen; play does nothing while either is off. */
    var playSwitch = true
    var enabled = true

    /** Whether the next sound played repeats until stop. */
    var isLooping = false

    private var mediaPlayer: MediaPlayer? = null

    /** The player's settings (enabled, the MediaPlayer itself) live on this controller. */
    fun player() = this

    fun mediaPlayer(): MediaPlayer = mediaPlayer ?: MediaPlayer().also { mediaPlayer = it }

    fun play(sound: AssetFileDescriptor) {
        if (!playSwitch || !enabled) return
        mediaPlayer().apply {
            reset()
            setDataSource(sound.fileDescriptor, sound.startOffset, sound.length)
            isLooping = this@CommonMusicPlayerController.isLooping
            prepare()
            start()
        }
    }

    fun stop() {
        mediaPlayer?.takeIf { it.isPlaying }?.stop()
    }

    fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onDestroy(owner: LifecycleOwner) = release()
}
