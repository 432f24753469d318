package com.lib.common.utils

import android.graphics.drawable.Drawable
import callback.Callback
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Glide listener of ChannelReportUtil.loadImage (kind 0, the only one): onReady runs once the
 * image is ready; Glide still sets it (and the error image on a failure) itself.
 */
class ImageLoadListener(private val onReady: Callback, private val kind: Int) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        if (kind == 0) onReady()
        return false
    }
}
