// Stand-in for AndroidVideoCache's HttpProxyCacheServer (not served): instead of a local proxy, a
// clip is played from its cached file once it is downloaded, and from its address until then; the
// first request of an address downloads it in the background.
package videocache

import android.content.Context
import java.io.File
import java.net.URL
import kotlin.concurrent.thread

class VideoProxyServer(context: Context) {
    private val dir = File(context.cacheDir, "video-proxy")

    fun getProxyUrl(url: String): String? {
        val file = File(dir, "${url.hashCode().toUInt()}")
        if (file.exists()) return file.toURI().toString()
        thread(isDaemon = true) {
            runCatching {
                dir.mkdirs()
                val part = File(file.path + ".part")
                URL(url).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                part.renameTo(file)
            }
        }
        return url
    }
}
