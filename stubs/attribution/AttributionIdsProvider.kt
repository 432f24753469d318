// Stand-in for the Facebook SDK's attribution ids of the device, which its app events read.
package attribution

import android.content.Context

/** Attribution ids of the device, when the platform gives them; there are none here. */
object AttributionIdsProvider {
    @JvmStatic
    fun fetch(context: Context): Any? = null
}
