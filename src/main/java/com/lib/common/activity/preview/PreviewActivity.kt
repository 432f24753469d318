/*
 * Reads an AppPreviewBean from the launching intent under KEY_PREVIEW and loads its url with Glide
 * into the photo view while a progress bar shows; both load outcomes hide the bar.
 */
package com.lib.common.activity.preview

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.callbacks.ClickDispatcher
import app.ui.binding.PhotoViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** A picture full screen (PreviewLauncher); a tap on it closes the screen. */
class PreviewActivity : AppCompatActivity() {
    lateinit var binding: PhotoViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhotoViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra leaves bean null, so Glide is handed a null model, which it reports as a
        // failed load; the failure branch then hides the bar.
        @Suppress("DEPRECATION")
        val bean = intent.getParcelableExtra<AppPreviewBean>(KEY_PREVIEW)
        Glide.with(this).load(bean?.url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, first: Boolean): Boolean {
                binding.progressBar.visibility = View.GONE
                // Returning false lets Glide carry on with its own handling, so the listener only
                // hides the bar; the ready branch's false likewise lets Glide put the picture into
                // photoView.
                return false
            }

            override fun onResourceReady(
                resource: Drawable, model: Any, target: Target<Drawable>?, source: DataSource, first: Boolean
            ): Boolean {
                binding.progressBar.visibility = View.GONE
                return false
            }
        }).into(binding.photoView)
        binding.photoView.setOnClickListener(ClickDispatcher(24, binding.photoView, this))
    }

    companion object {
        const val KEY_PREVIEW = "data_preview"
    }
}
