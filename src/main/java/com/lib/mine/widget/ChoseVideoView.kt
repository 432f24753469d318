/*
 * Shows a rounded card that is either an empty placeholder or a preview image with a play icon,
 * plus an overlay for loading progress. updateImage records path and hasImage and swaps between
 * the placeholder group (warpContainer, imageView) and the preview group (warpContainer2,
 * cornerImage, playImage, avatarView). updateState drives the mask, progress container and
 * typeText separately from the image, and its Init case hides the preview group without touching
 * path or hasImage. Whichever of the two calls runs last decides whether playImage is visible.
 */
package com.lib.mine.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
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
    /**
     * Holds the last value passed to updateImage, including an empty string after clearing.
     */
    var path = ""
    var hasImage: Boolean = false
    /**
     * Clears hasImage and shows the placeholder group, but leaves path and playImage as they are,
     * so updateImage assigns path before calling this.
     */
    private fun removeImage() {
        hasImage = false
        viewBinding.warpContainer2.isVisible = false
        viewBinding.cornerImage.isVisible = false
        viewBinding.warpContainer.isVisible = true
        viewBinding.imageView.isVisible = true
    }

    /**
     * Returns this so calls can be chained; an empty path selects the placeholder and any other
     * value selects the preview.
     */
    fun updateImage(path: String): ChoseVideoView {
        this.path = path
        if (path.isEmpty()) {
            removeImage()
        } else {
            hasImage = true
            viewBinding.warpContainer2.isVisible = true
            viewBinding.cornerImage.isVisible = true
            viewBinding.warpContainer.isVisible = false
            viewBinding.imageView.isVisible = false
            viewBinding.playImage.isVisible = true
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

    fun updateState(state: VideoLoadState) {
        when (state) {
            VideoLoadState.Init -> {
                viewBinding.warpContainer2.isVisible = false
                viewBinding.typeText.isVisible = false
                viewBinding.warpContainer3.isVisible = false
                viewBinding.viewMask.isVisible = false
                viewBinding.playImage.isVisible = false
                viewBinding.warpContainer.isVisible = true
                viewBinding.imageView.isVisible = true
                viewBinding.cornerImage.isVisible = false
            }

            VideoLoadState.Loading -> {
                viewBinding.typeText.isVisible = false
                viewBinding.warpContainer3.isVisible = true
                viewBinding.viewMask.isVisible = true
                viewBinding.playImage.isVisible = false
                // Alpha is reset to 1 here because Success leaves the mask animating toward 0.
                viewBinding.viewMask.alpha = 1f
                viewBinding.cornerImage.isVisible = false
            }

            VideoLoadState.Success -> {
                viewBinding.playImage.isVisible = true
                viewBinding.viewMask.isVisible = false
                // The mask is already hidden when the fade toward alpha 0 starts, so the fade only
                // changes an alpha that Loading and Error later overwrite.
                viewBinding.viewMask.animate().alpha(0f).start()
            }

            VideoLoadState.Error -> {
                viewBinding.playImage.isVisible = false
                viewBinding.viewMask.isVisible = true
                viewBinding.viewMask.alpha = 1f
                // Error swaps the progress container for typeText and keeps the mask fully opaque.
                viewBinding.typeText.isVisible = true
                viewBinding.warpContainer3.isVisible = false
            }
        }
    }
}
