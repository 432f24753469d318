/*
 * Loads a PNG from local storage, then a drawable resource, into one SImgView, and waits each time
 * for the ready callback to hand back a Drawable.
 */
package com.lib.common.net.img

import android.graphics.drawable.Drawable
import com.lib.common.R
import com.lib.main.MainScreen.await
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** SImgView loads through ImgLoaderImpl and Glide. */
@RunWith(RobolectricTestRunner::class)
class SImgViewTest {
    /**
     * Applies the source, fixes the size at 16×16 and loads, then blocks in await until the ready
     * callback has stored a Drawable; any other value keeps await waiting.
     */
    private fun loadInto(view: SImgView, source: (SImgView) -> Unit): Drawable {
        var ready: Any? = null
        source(view)
        view.size(16, 16).onLoadReady { ready = it }
        view.load()
        return await { ready as? Drawable }
    }

    @Test
    fun loadsAFileAndAResource() {
        // The cache directory gets a copy of a drawable from the source tree, so storage() is
        // given a real file path.
        val context = RuntimeEnvironment.getApplication()
        // A real PNG on the device's storage
        val file = File("src/main/res/drawable-xxhdpi/back_slice.png").copyTo(File(context.cacheDir, "image.png"), true)
        val view = SImgView(context)
        loadInto(view) { it.storage(file.path) }
        // A non-null drawable shows that the file reached the view itself, not only the callback.
        assertTrue(view.drawable != null)

        // A later source replaces the file
        loadInto(view) { it.res(R.drawable.back_slice) }
    }
}
