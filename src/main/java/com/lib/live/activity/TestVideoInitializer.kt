package com.lib.live.activity

import com.lib.common.controller.CommonMusicPlayerController
import com.lib.common.kotlin_ext.FragmentExt
import com.lib.common.widget.playerbase.CommonPlayController
import app.ui.binding.VideoInputBinding

class TestVideoInitializer(
    private val testVideoActivity: TestVideoActivity,
    private val kind: Int
): () -> Any {
    /**
     * Kind 0 builds the view binding, and 1 builds a play controller on videoView.
     * Any other value builds a music controller.
     */
    override fun invoke(): Any {
        return when(kind) {
            0 -> {
                VideoInputBinding.inflate(FragmentExt.layoutInflater(testVideoActivity))
            }
            1 -> {
                // This reads binding, so it relies on the case-0 binding being available first.
                CommonPlayController(
                    testVideoActivity.lifecycle,
                    testVideoActivity.binding.videoView
                )
            }
            else -> {
                CommonMusicPlayerController(testVideoActivity.lifecycle)
            }
        }
    }
}
