package com.lib.common.net.img

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.lib.common.R
import com.lib.main.MainScreen.await
import java.io.File
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** SImgView loads through ImgLoaderImpl and Glide, with the shaper given to the view. */
@RunWith(RobolectricTestRunner::class)
class SImgViewTest {
    private val shaped = mutableListOf<Bitmap>()

    // Records each bitmap it shapes
    private val shaper = object : BitmapTransformation() {
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            shaped += toTransform
            return toTransform
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update("test-shaper".toByteArray())
        }
    }

    private fun loadInto(view: SImgView, source: (SImgView) -> Unit): Drawable {
        var ready: Any? = null
        view.shaper(shaper)
        source(view)
        view.size(16, 16).onLoadReady { ready = it }
        view.load()
        return await { ready as? Drawable }
    }

    @Test
    fun loadsAFileAndAResourceThroughTheShaper() {
        val context = RuntimeEnvironment.getApplication()
        // A real PNG on the device's storage
        val file = File("src/main/res/drawable-xxhdpi/back_slice.png").copyTo(File(context.cacheDir, "image.png"), true)
        val view = SImgView(context)
        loadInto(view) { it.storage(file.path) }
        assertEquals(1, shaped.size)
        assertTrue(view.drawable != null)

        // A later source replaces the file
        loadInto(view) { it.res(R.drawable.back_slice) }
        assertEquals(2, shaped.size)
    }
}
