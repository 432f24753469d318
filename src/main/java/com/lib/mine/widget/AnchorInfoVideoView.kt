package com.lib.mine.widget

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import router.Routes
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import adapters.AnchorAlbumAdapter
import app.callbacks.ClickDispatcher
import com.alibaba.android.arouter.facade.Postcard
import androidx.core.view.isVisible
import com.lib.anchor.ext.AnchorLambda
import com.lib.anchor.fragment.AnchorItemClickListener
import com.lib.common.http.api.login.UserInfo
import com.lib.common.kotlin_ext.loadImageUrl
import com.lib.main.ext.MainActivityCallback
import com.lib.mine.R
import com.lib.mine.entity.AnchorAlbum
import com.lib.mine.fragment.AnchorInfoFragment
import extensions.dp

/**
 * An anchor's videos on the profile: one shows as its cover, several as a row to page through; a
 * tap opens the preview at that video.
 */
class AnchorInfoVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /** The videos shown, in the order the preview pages through them. */
    var videos: ArrayList<Parcelable> = ArrayList()
    private val cover = ImageView(context)
    private val adapter = AnchorAlbumAdapter()
    private val list = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = this@AnchorInfoVideoView.adapter
        PagerSnapHelper().attachToRecyclerView(this)
    }

    init {
        addView(cover, LayoutParams(LayoutParams.MATCH_PARENT, 200.dp))
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, 200.dp))
        cover.setOnClickListener(ClickDispatcher(21, cover, this))
        adapter.addOnItemChildClickListener(R.id.container, AnchorItemClickListener(this, 3))
    }

    /** Shows the user's videos (UserInfo.videos); without any the view hides. */
    fun bind(user: UserInfo?) {
        videos = user?.videos.orEmpty().mapTo(ArrayList()) { AnchorAlbum(it.url) }
        cover.loadImageUrl(user?.videos?.firstOrNull()?.url, R.drawable.video)
        adapter.setNewInstance(videos)
        cover.isVisible = videos.size == 1
        list.isVisible = videos.size > 1
        this.isVisible = videos.isNotEmpty()
    }

    fun navigateToVideoPreview(position: Int) {
        Routes.open("/me/album", "profile", MainActivityCallback(position, videos, this), 6)
    }

    companion object {
        @JvmStatic
        fun onVideoItemClick(view: AnchorInfoVideoView, adapter: Any?, itemView: View, position: Int) {
            view.navigateToVideoPreview(position)
        }

        /**
         * The preview's extras: the profile's (AnchorLambda kind 12: the videos, and the anchor that
         * a call from the preview reaches), opened at the tapped video.
         */
        @JvmStatic
        fun applyPostcardExtras(position: Int, videos: List<*>, view: AnchorInfoVideoView, postcard: Postcard): Any? {
            AnchorLambda(12, videos, view.findFragment<AnchorInfoFragment>()).invoke(postcard)
            postcard.withInt("data_album_click_pos", position)
            return Unit
        }
    }
}
