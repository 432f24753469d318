/*
 * Builds its binding, video player and music player lazily through TestVideoInitializer kinds 0, 1
 * and 2, so each is created on first use. A single button reads the URL field and picks which
 * player runs.
 */
package com.lib.live.activity

import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.common.component.BaseActivity
import com.lib.common.controller.CommonMusicPlayerController
import com.lib.common.widget.playerbase.CommonPlayController
import com.lib.live.R
import app.ui.binding.VideoInputBinding

/** Debug page: plays the video at the typed URL, or the ringtone when none is typed. */
@Route(path = "/live/test")
class TestVideoActivity : BaseActivity() {
    val binding by lazy { TestVideoInitializer(this, 0)() as VideoInputBinding }
    private val player by lazy { TestVideoInitializer(this, 1)() as CommonPlayController }
    private val music by lazy { TestVideoInitializer(this, 2)() as CommonMusicPlayerController }

    override fun initView() {
        setContentView(binding.rootView)
    }

    override fun initListeners() {
        binding.actionButton.setOnClickListener {
            val url = binding.rootView.findViewById<EditText>(R.id.edit_url).text.toString().trim()
            // Trimming makes a field of only spaces count as empty; runCatching swallows a failure
            // to open or play the bundled asset.
            if (url.isNotEmpty()) player.play(url) else runCatching { music.play(assets.openFd("ma_music.mp3")) }
        }
    }
}
