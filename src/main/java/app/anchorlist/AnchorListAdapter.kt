/*
 * Binds a list in one of two modes fixed by the constructor: anchor cards that share a set of
 * already reported uids, or video previews that all use one PlayerHelper. onCreateViewHolder and
 * onBindViewHolder both switch on the immutable viewKind, so the holder type created always
 * matches the cast made when binding.
 */
package app.anchorlist

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import androidx.media3.exoplayer.hls.PlayerHelper
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterBinder
import app.preview.VideoPreviewHolder
import com.lib.common.entity.VideoPreview
import com.lib.common.http.api.live.AnchorBean
import com.lib.common.kotlin_ext.loadImageUrl
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.player.VideoPreloader
import com.lib.mine.controller.VideoPlayerController

class AnchorListAdapter : AdapterBinder {

    // 0 shows anchor cards, any other value shows video previews
    private val viewKind: Int

    // For anchor cards this decides whether the nickname is shown
    private var autoPlay: Boolean

    // Already tracked anchor ids for anchor cards, the player for video previews
    val extra: Any

    /**
     * Anchor-card mode; autoPlay is true here, so every card shows its nickname.
     */
    constructor() : super() {
        viewKind = 0
        autoPlay = true
        extra = HashSet<Int>()
    }

    /**
     * Video-preview mode; the one player is reused by every bound row, and autoPlay decides
     * whether binding loads and attaches it.
     */
    constructor(player: PlayerHelper, autoPlay:Boolean) : super() {
        viewKind = 1
        extra = player
        this.autoPlay = autoPlay
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        layoutPosition: Int,
        element: Any?
    ) {
        when(viewKind) {
            0 -> {
                holder as AnchorViewHolder
                // The bean comes from items at layoutPosition, not from element.
                val bean = items.getOrNull(layoutPosition)!! as AnchorBean
                holder.bind(bean, extra as HashSet<Int>)
            }
            else -> {
                holder as VideoPreviewHolder
                val bean = element as VideoPreview?
                bean?.let {
                    holder.binding.imageFirstFrame.loadImageUrl(bean.coverUrl)
                    // Hands a one-element list holding this row's videoPath to VideoPreloader
                    // before any playback is set up.
                    val preloadUrls = listOf(*arrayOf((items[layoutPosition] as VideoPreview).videoPath))
                    VideoPreloader.preload(preloadUrls)
                    // This runs on every bind, so a recycled holder is reset first;
                    // showPlayer(true) follows only when autoPlay is set.
                    holder.showPlayer(false)
                    if (autoPlay) {
                        holder.showPlayer(true)
                        val url = (items[layoutPosition] as VideoPreview).videoUri
                        val player = extra as PlayerHelper
                        player.setVideoUri(Uri.parse(url))
                        // The start time is stored before the prepare report and before the player
                        // moves into this holder's container.
                        VideoPlayerController.prepareStartTime = System.currentTimeMillis()
                        DataReportUtil.instance.reportVideoPrepare(url.toString())
                        player.attachPlayerContainer(holder.playerContainer)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when(viewKind){
            // autoPlay is passed on as the holder's showNickname flag.
            0 -> AnchorViewHolder(parent, autoPlay)
            else -> VideoPreviewHolder(parent)
        }
    }
}
