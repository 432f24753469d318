package com.lib.mine.activity

import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.FrameLayout
import router.Routes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import adapters.AnchorAlbumAdapter
import app.live.functions.SwitchFunction
import com.lib.common.component.BaseActivity
import com.lib.common.entity.LaunchVideoPreviewData
import com.lib.common.utils.onCallAction
import com.lib.mine.R
import java.util.UUID

/**
 * The album preview ("/me/album"): the anchor's pictures ("data_anchor_album", or the list in
 * "data_common_preview_list") one page each, opened at "data_album_click_pos"; previewData is the
 * anchor a call from here goes to.
 */
class AlbumPreviewActivity : BaseActivity() {
    val previewData: LaunchVideoPreviewData by lazy {
        intent.getParcelableExtra("data_video_preview") ?: LaunchVideoPreviewData()
    }

    /** Calls previewData's anchor, the route filled by SwitchFunction kind 4. */
    val callButton by lazy {
        Button(this).apply {
            setText(R.string.voice_call_text)
            setOnClickListener {
                onCallAction(context) {
                    Routes.open("/live/live", "album_preview", SwitchFunction(4, UUID.randomUUID().toString(), this@AlbumPreviewActivity), 6)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val items = intent.getParcelableArrayListExtra<Parcelable>("data_anchor_album")
            ?: intent.getParcelableArrayListExtra("data_common_preview_list") ?: arrayListOf()
        val list = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@AlbumPreviewActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = AnchorAlbumAdapter().apply { setNewInstance(items) }
            PagerSnapHelper().attachToRecyclerView(this)
            scrollToPosition(intent.getIntExtra("data_album_click_pos", 0))
        }
        // The call button at the bottom
        setContentView(FrameLayout(this).apply {
            addView(list)
            addView(callButton, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        })
    }
}

/** The anchor's video preview; previewData is the anchor a call from here goes to. */
class VideoPreviewActivity : BaseActivity() {
    val previewData: LaunchVideoPreviewData by lazy {
        intent.getParcelableExtra("data_video_preview") ?: LaunchVideoPreviewData()
    }
}
