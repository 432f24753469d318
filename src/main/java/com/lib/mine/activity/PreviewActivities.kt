package com.lib.mine.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import adapters.AnchorAlbumAdapter
import com.lib.common.component.BaseActivity
import com.lib.common.entity.LaunchVideoPreviewData

/**
 * The album preview ("/me/album"): the anchor's pictures ("data_anchor_album", or the list in
 * "data_common_preview_list") one page each, opened at "data_album_click_pos"; previewData is the
 * anchor a call from here goes to.
 */
class AlbumPreviewActivity : BaseActivity() {
    val previewData: LaunchVideoPreviewData by lazy {
        intent.getParcelableExtra("data_video_preview") ?: LaunchVideoPreviewData()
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
        setContentView(list)
    }
}

/** The anchor's video preview; previewData is the anchor a call from here goes to. */
class VideoPreviewActivity : BaseActivity() {
    val previewData: LaunchVideoPreviewData by lazy {
        intent.getParcelableExtra("data_video_preview") ?: LaunchVideoPreviewData()
    }
}
