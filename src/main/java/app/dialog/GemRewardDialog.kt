/*
 * Shows the gem reward dialog and reports that it was viewed. The title wording depends on
 * `daily`: a daily reward gets plain text, while a cumulative reward gets a tinted title. The gem
 * count appears as "x" plus `gemNum`.
 */
package app.dialog

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.callbacks.Callback
import app.callbacks.ClickDispatcher as ViewClickListener
import app.member.sign.SignDayThreeBinding
import com.lib.common.component.BaseDialog
import com.lib.common.utils.DataReportUtil
import com.lib.main.MainActivity

class GemRewardDialog(activity: MainActivity,val gemNum:String,val title:String,val daily:Boolean) : BaseDialog(activity) {
    var callback: Callback? = null
    lateinit var binding: SignDayThreeBinding

    override fun getLayoutId(): Int {
        return R.layout.sign_day_three
    }

    override fun initView(view: View) {
        outsideCancelable = false
        binding = SignDayThreeBinding.bind(view)
        if (daily){
            binding.statusView.text = "$title reward"
        }else{
            // "Cumulative " is 11 characters, so the title starts at index 11. Example: for title
            // "7-day", the span runs from 10 to 16, which tints " 7-day", including the space
            // before it.
            val spannableStringBuilder = SpannableStringBuilder("Cumulative $title reward")
            spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(
                context,
                2131099772
            )), 10, 11+title.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.statusView.text = spannableStringBuilder
        }

        binding.rewardView.text = "x $gemNum"
        // The dialog gets no outside-tap dismissal. This view is the click target, and it is
        // handed to the shared dispatcher with kind 7.
        binding.dayView.setOnClickListener(ViewClickListener(7, binding.dayView, this))
        // Daily and cumulative views are reported under separate action names, which are chosen by
        // the same flag as the title.
        val eventTag = if (daily){"vipsignin_daily_getgem_dialogview"}else{"vipsignin_cumulative_getgem_dialogview"}
        DataReportUtil.report(
            mutableMapOf<String, Any>(
                Pair("action", eventTag))
        )
    }
}
