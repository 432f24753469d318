package com.lib.common.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.core.AppContext
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Makes a picture small enough to send: at most MAX_SIDE pixels a side, as JPEG. */
object ImageCompressor {
    private const val MAX_SIDE = 1280
    private const val QUALITY = 80

    /** The path of the compressed copy in the app's cache, or null when the file is no picture. */
    suspend fun compress(path: String): String? = withContext(Dispatchers.IO) {
        runCatching {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, bounds)
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return@runCatching null
            var sample = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
            val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
                ?: return@runCatching null
            val dir = File(AppContext.context.cacheDir, "im_images").apply { mkdirs() }
            val out = File(dir, "${System.currentTimeMillis()}_${File(path).nameWithoutExtension}.jpg")
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
            bitmap.recycle()
            out.path
        }.getOrNull()
    }
}
