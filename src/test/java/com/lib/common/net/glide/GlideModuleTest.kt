/*
 * Checks that Glide, built fresh from the application context, takes the app module's settings: a
 * bitmap pool sized to three screens and an OkHttp loader for GlideUrl models.
 */
package com.lib.common.net.glide

import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Glide finds the app's GlideModule at its first use and takes its options. */
@RunWith(RobolectricTestRunner::class)
class GlideModuleTest {
    @Test
    fun glideIsBuiltWithTheModulesPoolAndLoader() {
        val context = RuntimeEnvironment.getApplication()
        // tearDown drops any Glide singleton left by an earlier test, so Glide.get builds a new
        // one and reads the module again.
        Glide.tearDown()
        val glide = Glide.get(context)

        // Recomputes the expected pool size on this device with the same screen factors, so the
        // check does not depend on the screen size.
        val sizes = MemorySizeCalculator.Builder(context).setBitmapPoolScreens(3f).setMemoryCacheScreens(2f).build()
        assertEquals(sizes.bitmapPoolSize.toLong(), glide.bitmapPool.maxSize)
        assertTrue(glide.registry.getModelLoaders(GlideUrl("http://127.0.0.1/a.png")).any { it is OkHttpUrlLoader })
    }
}
