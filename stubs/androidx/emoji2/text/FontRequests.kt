// Stand-in for emoji2's default font request loader, which finds the device's downloadable-font
// provider: there is none here.
package androidx.emoji2.text

import android.content.Context

/**
 * createLoader(context) gives the emoji font loader, or null when the device has no font provider, as here.
 * It sits beside emoji2's own classes, not in a top-level "fonts" package: Robolectric's native runtime reads
 * its fonts from the class path's "fonts/" folder.
 */
object FontRequests {
    @JvmStatic
    fun createLoader(context: Context): Loader? = null

    /** A font loader: a loads the metadata. */
    class Loader(@JvmField val a: p_2)
}
