package com.lib.mine.widget

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.activity.r_2
import com.alibaba.android.arouter.facade.Postcard
import com.lib.main.ext.MainActivityCallback

/** An anchor's videos on the profile; a tap opens the preview at that video. */
class AnchorInfoVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /** The videos shown, in the order the preview pages through them. */
    var videos: ArrayList<Parcelable> = ArrayList()

    fun navigateToVideoPreview(position: Int) {
        r_2.r("/me/album", "profile", MainActivityCallback(position, videos, this), 6)
    }

    companion object {
        @JvmStatic
        fun onVideoItemClick(view: AnchorInfoVideoView, adapter: Any?, itemView: View, position: Int) {
            view.navigateToVideoPreview(position)
        }

        /** The preview's extras: the videos and the one to open first. */
        @JvmStatic
        fun applyPostcardExtras(position: Int, videos: List<*>, view: AnchorInfoVideoView, postcard: Postcard): Any? {
            postcard.withInt("data_album_click_pos", position)
            postcard.withParcelableArrayList("data_common_preview_list", ArrayList(videos.filterIsInstance<Parcelable>()))
            return Unit
        }
    }
}
