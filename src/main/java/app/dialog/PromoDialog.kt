/*
 * Shows one of three promotional dialogs, picked by constructor. A count string gives kind 0: a
 * non-cancellable dialog with a spinning badge, the count as a label and a payment report from
 * orderInfo. A bare Context gives kind 1, which shows one random image. An LvCfg gives kind 2: a
 * dimmed, non-cancellable level dialog. binder and payload are untyped slots whose contents differ
 * by kind and change in bindView, and dismiss reads binder back to stop the spin, so for kinds 0
 * and 2 bindView must run before dismiss.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import callback.Callback
import com.blankj.utilcode.util.StringUtils
import com.lib.common.component.BaseDialog
import com.lib.common.http.api.pay.orderInfo
import com.lib.common.http.api.user.LvCfg
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.UserUtils
import com.lib.main.MainActivity
import app.member.sign.ColorButtonBinding
import app.member.sign.CircleAvatarBinding
import app.callbacks.ClickDispatcher
import helper.SpHelper
import ui.binding.AnchorHeaderBinding
import kotlin.random.Random

class PromoDialog : BaseDialog {
    var callback: Callback? = null
    private val kind: Int

    /**
     * Holds the view binding for kinds 0 and 2 after bindView; for kind 1 it holds the four
     * drawable ids from construction instead.
     */
    private var binder: Any? = null
    /**
     * Holds the count string for kind 0 and the LvCfg for kind 2; for kind 1, bindView stores the
     * binding here, swapping roles with binder.
     */
    private var payload: Any? = null

    constructor(activity: MainActivity, count: String) : super(activity) {
        this.kind = 0
        this.payload = count
    }

    constructor(activity: Activity, data: LvCfg) : super(activity) {
        this.kind = 2
        this.payload = data
    }

    constructor(context: Context) : super(context) {
        this.kind = 1
        this.binder = listOf(
            R.drawable.oscillate_cube, R.drawable.front_slice, R.drawable.back_slice, R.drawable.frame_button
        )
    }

    override fun getLayoutId(): Int {
        return when (kind) {
            0 -> R.layout.page_iframe
            1 -> R.layout.dialog_dislike
            else -> R.layout.dialog_disable
        }
    }

    override fun bindView(view: View) {
        when (kind) {
            0 -> {
                isCancelable = false
                val binding = ColorButtonBinding.bind(view)
                binder = binding
                val badgeImage = binding.badgeImage
                val animate = badgeImage.animate()
                // Rotates to an absolute 360 degrees over 1.5 seconds, easing in and out; dismiss
                // cancels it.
                animate.setDuration(1500L).setInterpolator(AccelerateDecelerateInterpolator()).rotation(360.0f).start()
                val sb = StringBuilder()
                sb.append("X")
                sb.append(payload as String)
                binding.labelText.text = sb.toString()
                // A stored value of exactly "retain" selects the anchor string; any other value,
                // including the null default for a missing key, selects data_file.
                val actionText = if (SpHelper.get("MATCH_AB_TEST_TYPE", null) == "retain") {
                    StringUtils.getString(R.string.anchor)
                } else {
                    StringUtils.getString(R.string.data_file)
                }
                binding.actionButton.text = actionText
                // orderInfo is read with safe calls, so when it is null every payment field in the
                // report is null.
                DataReportUtil.instance.report(
                    mapOf(
                        Pair("action", "pay_vip_success_dialogview"),
                        Pair("pay_from", orderInfo?.fromSource),
                        Pair("anchor_id", orderInfo?.actionUid),
                        Pair("payment_type", orderInfo?.paymentType),
                        Pair("pay_type", orderInfo?.payType),
                        Pair("price", orderInfo?.price),
                        Pair("bot_type", orderInfo?.botType)
                    )
                )
                val iconImage = binding.iconImage
                iconImage.setOnClickListener(PromoClickListener(iconImage, this, 0))
                val actionButton = binding.actionButton
                actionButton.setOnClickListener(PromoClickListener(actionButton, this, 1))
            }
            1 -> {
                val binding = CircleAvatarBinding.bind(view)
                payload = binding
                val drawables = binder as List<Int>
                // nextInt(size) returns 0 to size-1, so with four drawables each index from 0 to 3
                // is equally likely.
                val iconResId = drawables.get(Random.nextInt(drawables.size))
                binding.avatarImage.setImageResource(iconResId)
                val iconImage = binding.iconImage
                iconImage.setOnClickListener(AvatarClickListener(iconImage, this, 0))
                val actionButton = binding.actionButton
                actionButton.setOnClickListener(AvatarClickListener(actionButton, this, 1))
            }
            else -> {
                val layoutBinding = AnchorHeaderBinding.bind(view)
                binder = layoutBinding
                // An empty BitmapDrawable replaces the window background and the dim amount is set
                // to 0.9; the changed attributes only apply once they are passed back through
                // setAttributes.
                val window = window
                val rootParams = if (window != null) window.attributes else null
                if (window != null) {
                    window.setBackgroundDrawable(BitmapDrawable())
                }
                if (rootParams != null) {
                    rootParams.dimAmount = 0.9f
                }
                if (window != null) {
                    window.setAttributes(rootParams)
                }

                isCancelable = false
                val animator = layoutBinding.imageView2.animate()
                animator.setDuration(1500L).setInterpolator(AccelerateDecelerateInterpolator()).rotation(360.0f).start()
                val levelConfig = (payload as LvCfg)
                layoutBinding.imageView.updateView(
                    levelConfig.lv,
                    UserUtils.getUserId()
                )
                val button = layoutBinding.button
                button.setOnClickListener(ClickDispatcher(27, button, this))

                // Level and call bonus go through string resources as format arguments, while
                // max_price is shown as plain text.
                layoutBinding.textView3.text =
                    context.getString(R.string.guide_tab_match, levelConfig.lv.toString())
                layoutBinding.textView2.text = levelConfig.max_price.toString()
                layoutBinding.textView.text =
                    context.getString(R.string.home_daily_journey, levelConfig.call_bonus.toString())
            }
        }
    }

    override fun dismiss() {
        // Kinds 0 and 2 cast binder to their binding to cancel the rotation; kind 1 has no
        // animation and only dismisses.
        when (kind) {
            0 -> {
                super.dismiss()
                val binding = binder as ColorButtonBinding
                binding.badgeImage.animate().cancel()
            }
            2 -> {
                super.dismiss()
                val binding = binder as AnchorHeaderBinding
                binding.imageView2.animate().cancel()
            }
            else -> {
                super.dismiss()
            }
        }
    }

}
