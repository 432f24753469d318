package app.span

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/** An inline picture in a text; a missing drawable leaves an empty gap. */
class DrawableSpan(drawable: Drawable?, verticalAlignment: Int) :
    ImageSpan(drawable ?: ColorDrawable(), verticalAlignment)
