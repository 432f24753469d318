package listener

import android.view.View
import binding.LiveGiftBinding
import com.lib.common.entity.LiveGiftInfo
import com.lib.common.utils.DataReportUtil
import com.lib.live.activity.ChatLiveActivity
import com.lib.live.widget.CombView

/**
 * Clicks whose target depends on kind. 3: a tap on the live screen's combo ring counts a combo of
 * the gift shown: the tap is reported and the ring's countdown starts over.
 */
class ShareClickListener(
    private val view: Any,
    private val kind: Int,
    private val owner: Any,
    private val value: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            else -> {
                val binding = view as LiveGiftBinding
                val activity = owner as ChatLiveActivity
                val gift = value as LiveGiftInfo
                DataReportUtil.report(mapOf("action" to "live_gift_comb_click", "gift_id" to gift.giftId, "call_id" to activity.callId))
                CombView.performComb(activity, binding.viewComb)
            }
        }
    }
}
