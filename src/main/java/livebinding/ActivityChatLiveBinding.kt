/*
 * Binds the live-call layout: inflate() inflates activity_chat_live with no parent, and the
 * constructor looks up each child view once, in declaration order, into read-only properties. The
 * gift bar and the recharge cover are included layouts, so each gets its own binding object built
 * from its included root.
 */
package livebinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import binding.LiveGiftBinding
import com.lib.common.widget.LiveUserCoinView
import com.lib.live.R
import com.lib.live.widget.LiveFreeTimeView
import com.lib.live.widget.MiniFaceView

/** The live-call screen (layout activity_chat_live). */
class ActivityChatLiveBinding private constructor(private val rootView: ConstraintLayout) : ViewBinding {
    /**
     * findViewById returns a platform type, and assigning it to a non-null property makes Kotlin
     * check it, so a missing id fails here during construction rather than on later use.
     */
    val viewRemoteToDraw: FrameLayout = rootView.findViewById(R.id.view_remote_to_draw)
    val viewLocalToDraw: MiniFaceView = rootView.findViewById(R.id.view_local_to_draw)
    val connectView: View = rootView.findViewById(R.id.connect_view)
    val tvName: TextView = rootView.findViewById(R.id.tv_name)
    val tvCallState: TextView = rootView.findViewById(R.id.tv_call_state)
    val tvConnectTip: TextView = rootView.findViewById(R.id.tv_connect_tip)
    val viewLiveUseCoin: LiveUserCoinView = rootView.findViewById(R.id.view_live_use_coin)
    val viewFreeTime: LiveFreeTimeView = rootView.findViewById(R.id.view_free_time)
    val tvNetworkTips: TextView = rootView.findViewById(R.id.tv_network_tips)
    /**
     * The view found under layout_gift is the included gift bar's root, which LiveGiftBinding.bind
     * wraps so its own children can be reached.
     */
    val layoutGift: LiveGiftBinding = LiveGiftBinding.bind(rootView.findViewById(R.id.layout_gift))
    val imageGift: ImageView = rootView.findViewById(R.id.image_gift)
    val imageHangUp: ImageView = rootView.findViewById(R.id.image_hang_up)
    /** Holds the gift panel and the gift effects over the call. */
    val layoutGiftPanel: FrameLayout = rootView.findViewById(R.id.layout_gift_panel)
    /**
     * Recharge looks up cl_content inside the included recharge root, not in the whole screen.
     */
    val layoutRecharge = Recharge(rootView.findViewById(R.id.layout_recharge))

    /**
     * The covariant override returns ConstraintLayout, so callers get the concrete type without a
     * cast.
     */
    override fun getRoot(): ConstraintLayout = rootView

    /** The recharge cover shown while the call waits for coins. */
    class Recharge(val root: View) {
        val clContent: View = root.findViewById(R.id.cl_content)
    }

    companion object {
        /**
         * With a null parent and attachToRoot false, the root's layout_* attributes are not
         * applied until the caller adds the view; the cast throws if the layout's root is not a
         * ConstraintLayout.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityChatLiveBinding(inflater.inflate(R.layout.activity_chat_live, null, false) as ConstraintLayout)
    }
}
