/*
 * Chained setters collect a request's settings in mutable fields, and load() turns them into one
 * Glide request. All seven source setters go through source(), so the source chosen last is the
 * only one model() can see. init has to run before load or clear, since both read iv.
 * isValidContext guards both Glide calls, so a dying activity gets no request.
 */
package imgloaderimpl

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import callback.ReadyCallback
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lib.common.net.img.ScaleType
import imginterceptor.ImgInterceptor
import imgloader.ImgLoader
import imgloader.Shaper
import java.io.File

/**
 * The ImgLoader that does the work: keeps the request's settings and loads it into [iv] through
 * Glide. Setting one source clears the others.
 */
class ImgLoaderImpl : ImgLoader {
    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var iv: ImageView
    var url: String? = null
    var uri: Uri? = null
    /**
     * Zero stands for no resource; model() treats 0 as absent.
     */
    var resId = 0
    var storagePath: String? = null
    var bytes: ByteArray? = null
    var bitmap: Bitmap? = null
    var drawable: Drawable? = null
    var reserveUrl: String? = null
    var thumbnailUrl: String? = null
    var placeholderDrawable: Drawable? = null
    /**
     * Zero means unset; load() uses it only when no placeholderDrawable was given.
     */
    var placeholderId = 0
    var scaleType = ScaleType.CENTER_CROP
    var shaper: Shaper? = null
    var width = 0
    var height = 0
    var fadeInEnabled = true
    var loadAsBitmap = false
    /**
     * Stays null until the first addInterceptor, which creates the list.
     */
    var interceptors: MutableList<ImgInterceptor>? = null
    var errorAction: ((Any?) -> Any?)? = null
    var readyAction: ReadyCallback? = null

    override fun init(v: ImageView) {
        iv = v
    }

    /**
     * Clears every source field before set() runs, so url(a).res(b) leaves only resId = b for
     * model().
     */
    private fun source(set: () -> Unit): ImgLoader {
        url = null
        uri = null
        resId = 0
        storagePath = null
        bytes = null
        bitmap = null
        drawable = null
        set()
        return this
    }

    override fun url(url: String) = source { this.url = url }

    override fun uri(uri: Uri) = source { this.uri = uri }

    override fun res(id: Int) = source { resId = id }

    override fun storage(path: String) = source { storagePath = path }

    override fun bytes(bytes: ByteArray) = source { this.bytes = bytes }

    override fun bitmap(bitmap: Bitmap) = source { this.bitmap = bitmap }

    override fun src(drawable: Drawable) = source { this.drawable = drawable }

    override fun reserveUrl(reserveUrl: String) = apply { this.reserveUrl = reserveUrl }

    override fun thumbnail(url: String) = apply { thumbnailUrl = url }

    override fun placeholder(drawable: Drawable) = apply { placeholderDrawable = drawable }

    /**
     * A 0 id is ignored, so any earlier placeholder id stays.
     */
    override fun placeholder(id: Int) = apply { if (id != 0) placeholderId = id }

    override fun scaleType(type: ScaleType) = apply { scaleType = type }

    override fun shaper(shaper: Shaper) = apply { this.shaper = shaper }

    override fun size(width: Int, height: Int) = apply {
        this.width = width
        this.height = height
    }

    override fun fadeInEnabled(enabled: Boolean) = apply { fadeInEnabled = enabled }

    /**
     * builder() reads this flag for the main, thumbnail and error requests alike; asBitmap and
     * asDrawable overwrite each other, so the last call wins.
     */
    override fun asBitmap() = apply { loadAsBitmap = true }

    override fun asDrawable() = apply { loadAsBitmap = false }

    override fun addInterceptor(interceptor: ImgInterceptor) = apply {
        // Appending keeps call order, which is the order model() folds them in.
        interceptors = (interceptors ?: ArrayList()).also { it.add(interceptor) }
    }

    override fun onLoadError(action: (Any?) -> Any?) = apply { errorAction = action }

    override fun onLoadReady(action: ReadyCallback) = apply { readyAction = action }

    /** The url passes each interceptor in turn; a file path loads as a File. */
    private fun model(): Any? = url?.let { start -> interceptors.orEmpty().fold(start) { u, i -> i.intercept(u) } }
        ?: uri ?: storagePath?.let(::File) ?: bytes ?: bitmap ?: drawable ?: resId.takeIf { it != 0 }

    @Suppress("UNCHECKED_CAST")
    private fun builder(): RequestBuilder<Any> {
        val manager = Glide.with(iv)
        // The cast gives one builder type, so load() can chain the same calls whether the result
        // is a Bitmap or a Drawable.
        return (if (loadAsBitmap) manager.asBitmap() else manager.asDrawable()) as RequestBuilder<Any>
    }

    override fun load() {
        // Returns quietly, so neither errorAction nor readyAction runs.
        if (!isValidContext(iv.context)) return
        // The when is an expression with no else, so it must cover every ScaleType entry to
        // compile.
        val scale = when (scaleType) {
            ScaleType.CENTER_CROP -> CenterCrop()
            ScaleType.FIT_CENTER -> FitCenter()
            ScaleType.CENTER_INSIDE -> CenterInside()
        }
        // The shaper works on the scaled image.
        var request = builder().load(model()).transform(*listOfNotNull<Transformation<Bitmap>>(scale, shaper).toTypedArray())
        // A placeholder drawable wins when both a drawable and an id are set.
        request = placeholderDrawable?.let { request.placeholder(it) }
            ?: if (placeholderId != 0) request.placeholder(placeholderId) else request
        // For example size(300, 200) overrides to 300 by 200, while size(300, 0) leaves sizing to
        // Glide.
        if (width > 0 && height > 0) request = request.override(width, height)
        // The thumbnail and error requests get only a plain load of their url, with no scale,
        // shaper, placeholder or interceptors.
        thumbnailUrl?.let { request = request.thumbnail(builder().load(it)) }
        reserveUrl?.let { request = request.error(builder().load(it)) }
        // When fade-in is off, dontAnimate drops every transition.
        request = if (fadeInEnabled) request.transition(GenericTransitionOptions.with(android.R.anim.fade_in)) else request.dontAnimate()
        request.listener(object : RequestListener<Any> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Any>, isFirstResource: Boolean): Boolean {
                // Returning false keeps Glide's own failure handling, so the error request or
                // placeholder still shows.
                errorAction?.invoke(e)
                return false
            }

            override fun onResourceReady(
                resource: Any,
                model: Any,
                target: Target<Any>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide still put the resource into iv after the callback.
                readyAction?.invoke(resource)
                return false
            }
        }).into(iv)
    }

    override fun clear() {
        // Cancels any pending load on iv and frees its resource, skipped when the activity is
        // already gone.
        if (isValidContext(iv.context)) Glide.with(iv).clear(iv)
    }

    companion object {
        /** Glide refuses a finishing or destroyed activity. */
        fun isValidContext(context: Context?): Boolean {
            var base = context
            // Unwraps wrapper layers until it reaches an Activity or a context that is no wrapper;
            // for example, a theme wrapper around an activity resolves to that activity.
            while (base is ContextWrapper && base !is Activity) base = base.baseContext
            // Null is invalid; a context with no activity underneath, such as the application
            // context, always passes.
            return context != null && !(base is Activity && (base.isFinishing || base.isDestroyed))
        }
    }
}
