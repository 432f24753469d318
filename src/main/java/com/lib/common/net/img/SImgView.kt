/*
 * An AppCompatImageView that implements ImgLoader by passing every builder call to a lazily
 * created ImgLoaderImpl, which holds the load settings and is triggered by load(). Each source
 * setter (url, uri, res, bytes, bitmap, storage, src) stores its value and resets every other
 * source, so only the last one chosen is loaded. Builder methods return the delegate rather than
 * this view, so chained calls continue on ImgLoaderImpl directly. Alongside loading, the view
 * paints an optional foreground drawable over its content and keeps that drawable's bounds, state,
 * hotspot and callback in step with the view.
 */
package com.lib.common.net.img

import imgloader.ImgLoader
import imgloader.Shaper

import imginterceptor.ImgInterceptor

import imgloaderimpl.ImgLoaderImpl

import callback.ReadyCallback

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build.VERSION_CODES
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide

import androidx.core.content.ContextCompat

open class SImgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr), ImgLoader {

    /**
     * First accessed in init, where the defaults are written, so it exists before any builder
     * call.
     */
    private val delegate: ImgLoaderImpl by lazy { ImgLoaderImpl() }
    /**
     * Foreground painted over the image in draw; setForeground keeps it here and never passes it
     * to the superclass.
     */
    private var cacheForeground: Drawable? = null

    /**
     * Defaults are center-crop scaling and fade-in. The blue background appears only in the layout
     * preview. init(this) points the delegate at this view, so every later load targets it.
     */
    init {
        delegate.scaleType = com.lib.common.net.img.ScaleType.CENTER_CROP
        delegate.fadeInEnabled = true
        if (isInEditMode) setBackgroundColor(Color.BLUE)
        init(this)
    }

    /**
     * The list is created on first use, and interceptors are appended in call order with
     * duplicates kept.
     */
    override fun addInterceptor(interceptor: ImgInterceptor): ImgLoader {
        if (delegate.interceptors == null) {
            delegate.interceptors = ArrayList()
        }
        delegate.interceptors?.add(interceptor)
        return delegate
    }

    override fun asBitmap(): ImgLoader {
        delegate.loadAsBitmap = true
        return delegate
    }

    override fun asDrawable(): ImgLoader {
        delegate.loadAsBitmap = false
        return delegate
    }

    /**
     * Every source setter follows this pattern: it nulls the other sources and sets resId to 0, so
     * url(a).bitmap(b) leaves only b to load.
     */
    override fun bitmap(bitmap: Bitmap): ImgLoader {
        delegate.bitmap = bitmap
        delegate.uri = null
        delegate.url = null
        delegate.bytes = null
        delegate.storagePath = null
        delegate.resId = 0
        delegate.drawable = null
        return delegate
    }

    override fun bytes(bytes: ByteArray): ImgLoader {
        delegate.bytes = bytes
        delegate.uri = null
        delegate.resId = 0
        delegate.storagePath = null
        delegate.url = null
        delegate.bitmap = null
        delegate.drawable = null
        return delegate
    }

    override fun clear() {
        // Glide.with() rejects destroyed contexts, so only clear while the context is still valid
        if (ImgLoaderImpl.isValidContext(delegate.iv.context)) {
            val request = Glide.with(delegate.iv)
            request.clear(delegate.iv)
        }

    }

    /**
     * super.draw runs first so the foreground paints on top of the image.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val drawable = cacheForeground
        drawable?.draw(canvas)
    }

    /**
     * Copies the view's pressed or focused state into a stateful foreground so it reflects
     * touches.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        val drawable = cacheForeground
        if (drawable != null && drawable.isStateful) {
            drawable.state = this.drawableState
        }
    }

    override fun fadeInEnabled(enabled: Boolean): ImgLoader {
        delegate.fadeInEnabled = enabled
        return delegate
    }

    override fun init(v: ImageView) {
        delegate.iv = v
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        val drawable = cacheForeground
        drawable?.jumpToCurrentState()
    }

    /**
     * Starts the delegate's load using whatever the builder calls have set so far.
     */
    override fun load() {
        delegate.load()
    }

    override fun onLoadError(action: (Any?) -> Any?): ImgLoader {
        delegate.errorAction = action
        return delegate
    }

    override fun onLoadReady(action: ReadyCallback): ImgLoader {
        delegate.readyAction = action
        return delegate
    }

    /**
     * Bounds are reset on each measure so the foreground always covers the full measured size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val drawable = cacheForeground
        drawable?.setBounds(0, 0, measuredWidth, measuredHeight)
    }

    @SuppressLint("ClickableViewAccessibility")
    @TargetApi(VERSION_CODES.LOLLIPOP)
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN moves the hotspot, so a ripple starts where the touch began. setHotspot
        // needs API 21, hence TargetApi. The event still goes on to super.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            cacheForeground?.setHotspot(event.x, event.y)
        }
        return super.onTouchEvent(event)
    }

    override fun placeholder(drawable: Drawable): ImgLoader {
        delegate.placeholderDrawable = drawable
        return delegate
    }

    override fun placeholder(id: Int): ImgLoader {
        // An id of 0 is ignored, which keeps any earlier placeholderId.
        if (id != 0) {
            delegate.placeholderId = id
        }
        return delegate
    }

    override fun res(id: Int): ImgLoader {
        delegate.resId = id
        delegate.uri = null
        delegate.bytes = null
        delegate.storagePath = null
        delegate.url = null
        delegate.bitmap = null
        delegate.drawable = null
        return delegate
    }

    override fun reserveUrl(reserveUrl: String): ImgLoader {
        delegate.reserveUrl = reserveUrl
        return delegate
    }

    override fun scaleType(type: com.lib.common.net.img.ScaleType): ImgLoader {
        delegate.scaleType = type
        return delegate
    }

    /**
     * Setting the same drawable again does nothing. The old drawable is detached and unscheduled
     * so it stops invalidating this view. setWillNotDraw(false) makes draw run when a foreground
     * exists, and requestLayout makes onMeasure give the new drawable its bounds.
     */
    override fun setForeground(foreground: Drawable?) {
        val old = cacheForeground
        if (old != foreground) {
            if (old != null) {
                old.callback = null
                unscheduleDrawable(old)
            }
            if (foreground != null) {
                setWillNotDraw(false)
                foreground.callback = this
                if (foreground.isStateful) {
                    foreground.state = this.drawableState
                }
            } else {
                setWillNotDraw(true)
            }
            requestLayout()
            invalidate()
            cacheForeground = foreground
        }
    }

    fun setForeground(id: Int) {
        // An id of 0 clears the foreground; any other id is resolved against this view's context.
        val drawable = if (id == 0) null else ContextCompat.getDrawable(getContext(), id)
        setForeground(drawable)
    }

    override fun shaper(shaper: Shaper): ImgLoader {
        return delegate
    }


    override fun size(width: Int, height: Int): ImgLoader {
        delegate.width = width
        delegate.height = height
        return delegate
    }

    override fun src(drawable: Drawable): ImgLoader {
        delegate.resId = 0
        delegate.uri = null
        delegate.bytes = null
        delegate.storagePath = null
        delegate.url = null
        delegate.bitmap = null
        delegate.drawable = drawable
        return delegate
    }

    override fun storage(path: String): ImgLoader {
        delegate.storagePath = path
        delegate.uri = null
        delegate.bytes = null
        delegate.resId = 0
        delegate.url = null
        delegate.bitmap = null
        delegate.drawable = null
        return delegate
    }

    override fun thumbnail(url: String): ImgLoader {
        delegate.thumbnailUrl = url
        return delegate
    }

    override fun uri(uri: Uri): ImgLoader {
        delegate.uri = uri
        delegate.url = null
        delegate.bytes = null
        delegate.storagePath = null
        delegate.resId = 0
        delegate.drawable = null
        delegate.bitmap = null
        return delegate
    }

    override fun url(url: String): ImgLoader {
        delegate.url = url
        delegate.uri = null
        delegate.bytes = null
        delegate.storagePath = null
        delegate.resId = 0
        delegate.drawable = null
        delegate.bitmap = null
        return delegate
    }

    /**
     * Claiming the foreground lets its invalidations and scheduled animations redraw this view.
     */
    override fun verifyDrawable(dr: Drawable): Boolean {
        return super.verifyDrawable(dr) || dr == cacheForeground
    }

}
