package com.lib.common.http

import app.core.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/** Local copies of the server's media, so that a page can show them without waiting for the network. */
object LocalResourceHelper {
    private val client by lazy { OkHttpClient() }

    /**
     * Downloads the video at url into the app's cache once and returns the file; null when the
     * download fails. The answer page opens after this, with the clip already at hand.
     */
    suspend fun createVideo(url: String): File? = withContext(Dispatchers.IO) {
        val file = File(File(AppContext.context.cacheDir, "video"), "${url.hashCode().toUInt()}.mp4")
        if (file.exists()) return@withContext file
        runCatching {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return@use null
                file.parentFile?.mkdirs()
                val part = File(file.path + ".part")
                body.byteStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                if (part.renameTo(file)) file else null
            }
        }.getOrNull()
    }
}
