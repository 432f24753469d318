// Stand-in for fondesa recycler-view-divider's DividerBuilder, in the package that the app imports
// it from: the colour and the size source of the dividers it describes.
package ui.divider

import android.content.Context
import androidx.core.content.ContextCompat

class DividerBuilder(private val context: Context) {
    private var color = 0

    /** Where the thickness comes from; 1 pixel without one. */
    var sizeProvider: DividerSize? = null

    val style: DividerStyle
        get() = DividerStyle(color, sizeProvider?.value() ?: 1)

    fun colorRes(colorRes: Int): DividerBuilder {
        color = ContextCompat.getColor(context, colorRes)
        return this
    }
}
