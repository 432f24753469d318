package com.lib.common.net.glide

import com.bumptech.glide.load.resource.bitmap.Downsampler

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory

import com.bumptech.glide.load.engine.cache.MemorySizeCalculator

import android.content.Context

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.DecodeFormat

import com.bumptech.glide.module.AppGlideModule

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.util.Preconditions
import java.io.InputStream
import okhttp3.OkHttpClient

import com.bumptech.glide.load.engine.cache.LruResourceCache

/**
 * Glide module setup. applyOptions configures the builder before Glide is created, and registerComponents registers components
 * on the registry.
 */
class GlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val diskCache = glideconfig.DiskCacheConfig.DEFAULT
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, diskCache.directory, diskCache.size))
        val calculatorBuilder = MemorySizeCalculator.Builder(context)
        // Both factors must be set before the calculator is built. The sizes read from the calculator are
        // taken only at construction.
        calculatorBuilder.setBitmapPoolScreens(3f)
        calculatorBuilder.setMemoryCacheScreens(2f)
        val calculator = calculatorBuilder.build()
        // The calculator's sizes are converted to Long before being passed on.
        builder.setBitmapPool(LruBitmapPool(calculator.bitmapPoolSize.toLong()))
        builder.setMemoryCache(LruResourceCache(calculator.memoryCacheSize.toLong()))

        // Default request options: decode as ARGB_8888
        val format = DecodeFormat.PREFER_ARGB_8888
        // The same format object is used for both option keys below, so the two settings cannot
        // diverge.
        Preconditions.checkNotNull(format)
        var option = RequestOptions().set(Downsampler.DECODE_FORMAT, format).set(GifOptions.DECODE_FORMAT, format)
        builder.setDefaultRequestOptions(androidx.lifecycle.M_2(option, 11))

    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Each call creates its own OkHttpClient. It is not shared with any other client in the
        // app.
        val okHttpClient = OkHttpClient()
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
    }
}
