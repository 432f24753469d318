package binding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.lib.live.R
import com.lib.live.widget.CombView

/** The live screen's gift corner (layout live_gift): the combo ring of the last gift sent. */
class LiveGiftBinding private constructor(private val rootView: View) : ViewBinding {
    val viewComb: CombView = rootView.findViewById(R.id.view_comb)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = LiveGiftBinding(view)
    }
}
