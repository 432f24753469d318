package com.lib.live.delegate

import android.net.Uri
import android.view.ViewGroup
import app.billing.ActionInvoker
import com.kk.taurus.playerbase.assist.RelationAssist
import com.kk.taurus.playerbase.entity.DataSource

/** Plays a bot's clip in the live screen's video container in place of a channel. */
class VideoPlayController(private val container: ViewGroup) {
    val context = container.context

    /** Runs when the clip can't go on; the live screen then closes. */
    var onExit: (() -> Any?)? = null

    private val assist by lazy { ActionInvoker(this, 20)() as RelationAssist }

    fun play(url: String) {
        runCatching {
            assist.setDataSource(DataSource().apply { uri = Uri.parse(url) })
            assist.attachContainer(container, true)
            assist.rePlay(0)
        }.onFailure { onExit?.invoke() }
    }
}
