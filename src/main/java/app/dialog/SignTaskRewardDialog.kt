/*
 * Shows the sign-task reward dialog with a spinning close icon. When the notice carries neither
 * worth nor reward data, it only reports an empty result. Otherwise it reveals the content with a
 * worth line that includes an inline icon. `dismiss` cancels the spin animation.
 */
package app.dialog

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import app.callbacks.Callback
import app.events.DimenUtils
import app.member.sign.PurchaseDialogBinding
import app.span.DrawableSpan
import com.lib.common.component.BaseDialog
import com.lib.common.http.api.im.ImBusinessBean
import com.lib.common.utils.DataReportUtil
import com.lib.main.MainActivity
import androidx.core.view.isVisible

class SignTaskRewardDialog(activity: MainActivity, val resp: ImBusinessBean.Data.SignTaskRwdNotify) : BaseDialog(activity) {
    var callback: Callback? = null
    lateinit var binding: PurchaseDialogBinding

    override fun getLayoutId(): Int {
        return R.layout.purchase_dialog
    }

    override fun initView(view: View) {
        outsideCancelable = false
        binding = PurchaseDialogBinding.bind(view)
        // The close icon turns one full rotation over 1.5 seconds, easing in and out.
        binding.closeIcon.animate().setDuration(1500).setInterpolator(AccelerateDecelerateInterpolator()).rotation(360f).start()
        // Only a zero worth together with null reward data counts as empty; if either one is
        // present, the content is shown.
        if (resp.totalWorth == 0 && resp.rewardData ==  null){
            DataReportUtil.reportVipSuccessDialog(false)
        }else{
            DataReportUtil.reportVipSuccessDialog(true)
            binding.contentLayout.isVisible = true
            val drawable = ContextCompat.getDrawable(context, 2131231166)
            drawable?.setBounds(0, 0, DimenUtils.dp2px(16), DimenUtils.dp2px(16))
            val imageSpan = DrawableSpan(drawable, 0)
            // The icon replaces the space before ")". Example: "(Worth 50 )" has length 11, so the
            // span covers index 9 up to 10.
            SpannableStringBuilder("(Worth ${resp.totalWorth} )").let { builder ->
                builder.setSpan(imageSpan,builder.length - 2,builder.length -1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                binding.titleText.text = builder
            }
            // `rewardData` may be null here even when the worth is non-zero, which leaves both
            // texts null.
            binding.subtitleText.text = resp.rewardData?.numTitle
            binding.priceText.text = resp.rewardData?.dayTitle
        }
        // Index 0 goes to the icon and index 1 to the action button, both through
        // `SignTaskClickListener`.
        binding.icon.setOnClickListener(SignTaskClickListener(binding.icon, this, 0))
        binding.actionButton.setOnClickListener(SignTaskClickListener(binding.actionButton, this, 1))
    }

    override fun dismiss() {
        super.dismiss()
        // Cancelling the icon's animation stops any rotation that is still running after the
        // dialog closes.
        binding.closeIcon.animate().cancel()
    }
}
