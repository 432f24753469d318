package com.lib.mine.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.billingclient.api.b_2
import com.bumptech.glide.Glide
import com.lib.common.kotlin_ext.loadImage
import com.lib.common.kotlin_ext.viewInflater
import com.lib.common.utils.UserUtils
import com.lib.mine.R
import com.lib.mine.entity.VideoLoadState
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ui.binding.RoundedCardBinding

class ChoseVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val viewBinding = RoundedCardBinding.bind(viewInflater().inflate(R.layout.chose_video_view_layout, this))
    var path = ""
    var hasImage: Boolean = false
    /**
     * Only the flag is cleared here; updateImage has already stored the empty path before calling
     * this.
     */
    private fun removeImage() {
        hasImage = false
        b_2.H(viewBinding.warpContainer2, false)
        b_2.H(viewBinding.cornerImage, false)
        b_2.H(viewBinding.warpContainer, true)
        b_2.H(viewBinding.imageView, true)
    }

    /**
     * An empty path falls back to removeImage; returning this lets calls be chained.
     */
    fun updateImage(path: String): ChoseVideoView {
        this.path = path
        if (path.isEmpty()) {
            removeImage()
        } else {
            hasImage = true
            b_2.H(viewBinding.warpContainer2, true)
            b_2.H(viewBinding.cornerImage, true)
            b_2.H(viewBinding.warpContainer, false)
            b_2.H(viewBinding.imageView, false)
            b_2.H(viewBinding.playImage, true)
            viewBinding.avatarView.loadImage(path)
            // The same view gets a second request through Glide. When startsWith with
            // "/storage/emulated/" returns false, the path first goes through
            // UserUtils.resolveUrl; otherwise it is loaded unchanged.
            Glide.with(viewBinding.avatarView)
                .load(if (!path.startsWith("/storage/emulated/", false)) UserUtils.resolveUrl(path) else path)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(viewBinding.avatarView)
        }
        return this
    }

    /**
     * Init resets every overlay, but Loading, Success and Error leave the image parent and
     * add/background views as they are.
     */
    fun updateState(state: VideoLoadState) {
        when (state) {
            VideoLoadState.Init -> {
                b_2.H(viewBinding.warpContainer2, false)
                b_2.H(viewBinding.typeText, false)
                b_2.H(viewBinding.warpContainer3, false)
                b_2.H(viewBinding.viewMask, false)
                b_2.H(viewBinding.playImage, false)
                b_2.H(viewBinding.warpContainer, true)
                b_2.H(viewBinding.imageView, true)
                b_2.H(viewBinding.cornerImage, false)
            }

            VideoLoadState.Loading -> {
                b_2.H(viewBinding.typeText, false)
                b_2.H(viewBinding.warpContainer3, true)
                b_2.H(viewBinding.viewMask, true)
                b_2.H(viewBinding.playImage, false)
                // Success fades this overlay to alpha 0, so Loading and Error restore 1f;
                // otherwise it would stay transparent after a later call.
                viewBinding.viewMask.alpha = 1f
                b_2.H(viewBinding.cornerImage, false)
            }

            VideoLoadState.Success -> {
                b_2.H(viewBinding.playImage, true)
                b_2.H(viewBinding.viewMask, false)
                viewBinding.viewMask.animate().alpha(0f).start()
            }

            VideoLoadState.Error -> {
                b_2.H(viewBinding.playImage, false)
                b_2.H(viewBinding.viewMask, true)
                viewBinding.viewMask.alpha = 1f
                b_2.H(viewBinding.typeText, true)
                b_2.H(viewBinding.warpContainer3, false)
            }
        }
    }
}
