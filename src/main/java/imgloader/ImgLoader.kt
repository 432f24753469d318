/*
 * Declares a chained image request: every setter returns the loader, the seven source setters
 * choose what is loaded, and load() and clear() act on the view passed to init.
 */
package imgloader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import callback.ReadyCallback
import com.lib.common.net.img.ScaleType
import imginterceptor.ImgInterceptor

/**
 * A chainable image request bound to one ImageView: pick one source, set the options, then load().
 * SImgView and ImgLoaderImpl implement it.
 */
interface ImgLoader {
    fun init(v: ImageView)

    fun url(url: String): ImgLoader

    fun uri(uri: Uri): ImgLoader

    fun res(id: Int): ImgLoader

    fun storage(path: String): ImgLoader

    fun bytes(bytes: ByteArray): ImgLoader

    fun bitmap(bitmap: Bitmap): ImgLoader

    fun src(drawable: Drawable): ImgLoader

    /**
     * In ImgLoaderImpl this url is loaded only when the main source fails, and none of the main
     * request's transforms apply to it.
     */
    fun reserveUrl(reserveUrl: String): ImgLoader

    fun thumbnail(url: String): ImgLoader

    fun placeholder(drawable: Drawable): ImgLoader

    fun placeholder(id: Int): ImgLoader

    fun scaleType(type: ScaleType): ImgLoader

    fun shaper(shaper: Shaper): ImgLoader

    fun size(width: Int, height: Int): ImgLoader

    fun fadeInEnabled(enabled: Boolean): ImgLoader

    fun asBitmap(): ImgLoader

    fun asDrawable(): ImgLoader

    /**
     * In ImgLoaderImpl interceptors rewrite only a url() source, each taking the previous one's
     * result.
     */
    fun addInterceptor(interceptor: ImgInterceptor): ImgLoader

    fun onLoadError(action: (Any?) -> Any?): ImgLoader

    fun onLoadReady(action: ReadyCallback): ImgLoader

    fun load()

    fun clear()
}
