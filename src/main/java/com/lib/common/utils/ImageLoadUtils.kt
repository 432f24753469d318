/*
 * Loads an image url into an ImageView through Glide and calls back once the image is ready; the
 * placeholder shows while loading and on failure.
 */
package com.lib.common.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Image loads that tell the caller once the image is there. */
object ImageLoadUtils {
    fun load(url: String?, view: ImageView, placeholder: Int, onLoaded: () -> Any?) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder)
            .listener(object : RequestListener<Drawable> {
                // A failed load never calls onLoaded; returning false lets Glide still show the
                // error placeholder.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean,
                ): Boolean {
                    onLoaded()
                    // Returning false leaves Glide to set the drawable on the view itself.
                    return false
                }
            })
            .into(view)
    }
}
