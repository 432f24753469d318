package com.lib.mine.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.billingclient.api.b_2
import com.bumptech.glide.Glide
import com.lib.common.kotlin_ext.loadImage
import com.lib.common.kotlin_ext.viewInflater
import com.lib.common.utils.UserUtils
import com.lib.mine.entity.VideoLoadState
import kotlin.text.r_2
import v2.CacheStrategy
import ui.binding.RoundedCardBinding

class ChoseVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val viewBinding = RoundedCardBinding.bind(viewInflater().inflate(2131558777, this))
    var path = ""
    var hasImage: Boolean = false
    /**
     * Only the flag is cleared here; updateImage has already stored the empty path before calling
     * this.
     */
    private fun removeImage() {
        hasImage = false
        b_2.H(viewBinding.viewChoseImageParent, false)
        b_2.H(viewBinding.imageChoseImageRemove, false)
        b_2.H(viewBinding.viewChoseImageBg, true)
        b_2.H(viewBinding.imageChoseImageAdd, true)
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
            b_2.H(viewBinding.viewChoseImageParent, true)
            b_2.H(viewBinding.imageChoseImageRemove, true)
            b_2.H(viewBinding.viewChoseImageBg, false)
            b_2.H(viewBinding.imageChoseImageAdd, false)
            b_2.H(viewBinding.imagePlay, true)
            viewBinding.imageChoseImage.loadImage(path)
            // The same view gets a second request through Glide. When r_2.J with
            // "/storage/emulated/" returns false, the path first goes through
            // UserUtils.resolveUrl; otherwise it is loaded unchanged.
            Glide.with(viewBinding.imageChoseImage)
                .load(if (!r_2.J(path, "/storage/emulated/", false)) UserUtils.resolveUrl(path) else path)
                .z()
                .f(CacheStrategy.STANDARD)
                .into(viewBinding.imageChoseImage)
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
                b_2.H(viewBinding.viewChoseImageParent, false)
                b_2.H(viewBinding.viewChoseError, false)
                b_2.H(viewBinding.viewProgressBar, false)
                b_2.H(viewBinding.viewChoseImageLoading, false)
                b_2.H(viewBinding.imagePlay, false)
                b_2.H(viewBinding.viewChoseImageBg, true)
                b_2.H(viewBinding.imageChoseImageAdd, true)
                b_2.H(viewBinding.imageChoseImageRemove, false)
            }

            VideoLoadState.Loading -> {
                b_2.H(viewBinding.viewChoseError, false)
                b_2.H(viewBinding.viewProgressBar, true)
                b_2.H(viewBinding.viewChoseImageLoading, true)
                b_2.H(viewBinding.imagePlay, false)
                // Success fades this overlay to alpha 0, so Loading and Error restore 1f;
                // otherwise it would stay transparent after a later call.
                viewBinding.viewChoseImageLoading.alpha = 1f
                b_2.H(viewBinding.imageChoseImageRemove, false)
            }

            VideoLoadState.Success -> {
                b_2.H(viewBinding.imagePlay, true)
                b_2.H(viewBinding.viewChoseImageLoading, false)
                viewBinding.viewChoseImageLoading.animate().alpha(0f).start()
            }

            VideoLoadState.Error -> {
                b_2.H(viewBinding.imagePlay, false)
                b_2.H(viewBinding.viewChoseImageLoading, true)
                viewBinding.viewChoseImageLoading.alpha = 1f
                b_2.H(viewBinding.viewChoseError, true)
                b_2.H(viewBinding.viewProgressBar, false)
            }
        }
    }
}
