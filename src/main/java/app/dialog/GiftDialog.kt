/*
 * Shows one of two dialogs, picked by which constructor ran. The MainActivity constructor sets
 * mode 0: a non-cancellable reward dialog that shows num as diamonds and reports a view event. The
 * Context constructor sets mode 1: a share dialog that formats num into a button label and
 * reflects a stored send-confirmation flag. getLayoutId and bindView both branch on mode, so the
 * layout chosen in one must match the binding class used in the other. Clicks are handed to
 * ClickDispatcher and GiftItemClickListener, each given this dialog.
 */
package app.dialog

import android.content.Context
import android.view.View
import app.member.sign.SignDayTwoBinding
import com.lib.common.component.BaseDialog
import com.lib.common.utils.DataReportUtil
import com.lib.gift.dialog.GiftItemClickListener
import com.lib.main.MainActivity
import app.callbacks.ClickDispatcher
import helper.SpHelper
import res.ResourceHelper
import share.DialogShareBinding
import text.StringFormatter
import androidx.viewbinding.ViewBinding
import callback.Callback

class GiftDialog : BaseDialog {
    var callback: Callback? = null

    private val num: Int

    private lateinit var binding: ViewBinding
    /**
     * Holds 0 or 1, fixed by the constructor; any value other than 0 takes the share path in both
     * getLayoutId and bindView.
     */
    private val mode: Int

    constructor(activity: MainActivity, num: Int) : super(activity) {
        mode = 0
        this.num = num
    }

    constructor(context: Context, num: Int, fromSource: String) : super(context) {
        mode = 1
        this.num = num
    }

    override fun getLayoutId(): Int {
        return when (mode) {
            0 -> R.layout.page_sgift
            else -> R.layout.dialog_share
        }
    }

    override fun bindView(view: View) {
        val num = num
        when (mode) {
            0 -> {
                isCancelable = false
                val binding = SignDayTwoBinding.bind(view)
                this.binding = binding
                val rewardView = binding.rewardView
                val string = StringFormatter.append(StringBuilder("You get "), num, " diamonds")
                rewardView.text = string
                val dayView = binding.dayView
                dayView.setOnClickListener(ClickDispatcher(5, dayView, this))
                DataReportUtil.instance.report(
                    mapOf(Pair("action", "gembox_getgem_dialogview"))
                )
            }
            else -> {
                val binding = DialogShareBinding.bind(view)
                this.binding = binding
                val secondButton = binding.secondButton
                val buttonText = ResourceHelper.getString(
                    context,
                    R.string.data_modified,
                    *arrayOf<Any>(Integer.valueOf(num))
                )
                secondButton.text = buttonText
                // Defaults to true when the key is absent, and the value read is written back, so
                // the key exists after the first share dialog; true picks the cloud_clean icon and
                // false picks close_blur.
                val confirmSend = SpHelper.getBoolean("key_confirm_send_gift", true)
                SpHelper.putBoolean("key_confirm_send_gift", confirmSend)
                val iconResId = if (confirmSend) R.drawable.cloud_clean else R.drawable.close_blur
                binding.checkImage.setImageResource(iconResId)
                val firstButton = binding.firstButton
                firstButton.setOnClickListener(ClickDispatcher(15, firstButton, this))
                // The check text and the check image each get their own GiftItemClickListener,
                // built from this dialog alone.
                for (checkView in listOf<View>(
                    binding.checkText,
                    binding.checkImage
                )) {
                    checkView.setOnClickListener(GiftItemClickListener(this))
                }
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

}
