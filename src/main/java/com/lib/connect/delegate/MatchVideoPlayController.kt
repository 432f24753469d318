package com.lib.connect.delegate

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import app.billing.ActionInvoker
import com.kk.taurus.playerbase.assist.RelationAssist
import com.kk.taurus.playerbase.entity.DataSource
import matchpoll.MSPoller

/** Plays the matched user's clip in the match card's video frame, over and over while it shows. */
class MatchVideoPlayController(private val container: ViewGroup) {
    val context: Context = container.context

    private val assist by lazy { RelationAssist(context) }
    private val poller by lazy { ActionInvoker(this, 1)() as MSPoller }

    fun play(url: String) {
        runCatching {
            assist.setDataSource(DataSource().apply { uri = Uri.parse(url) })
            assist.attachContainer(container, true)
            assist.rePlay(0)
        }
        poller.start()
    }

    /** Starts the clip again from its beginning. */
    fun replay() {
        runCatching { assist.rePlay(0) }
    }

    fun release() {
        poller.stop()
        container.removeAllViews()
    }
}
