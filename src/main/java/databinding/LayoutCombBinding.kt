package databinding

import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.lib.live.R

/** The gift icon inside CombView's ring (layout layout_comb, merged into the view). */
class LayoutCombBinding private constructor(private val rootView: View) : ViewBinding {
    val viewSendGift: ImageView = rootView.findViewById(R.id.view_send_gift)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = LayoutCombBinding(view)
    }
}
