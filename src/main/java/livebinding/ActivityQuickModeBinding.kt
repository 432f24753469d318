/*
 * Binds the quick-match layout: inflate() inflates activity_quick_mode without a parent, and the
 * constructor finds the preview frame and the close button once.
 */
package livebinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.lib.live.R

/** The anchor's quick-match screen (layout activity_quick_mode): the own camera's preview. */
class ActivityQuickModeBinding private constructor(private val rootView: FrameLayout) : ViewBinding {
    val viewLocalToDraw: FrameLayout = rootView.findViewById(R.id.view_local_to_draw)
    val imageClose: ImageView = rootView.findViewById(R.id.image_close)

    override fun getRoot(): FrameLayout = rootView

    companion object {
        /**
         * The cast throws ClassCastException if the layout's root is not a FrameLayout.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityQuickModeBinding(inflater.inflate(R.layout.activity_quick_mode, null, false) as FrameLayout)
    }
}
