/*
 * Holds one dialog class that picks its layout and behaviour from `type`: a sign-in retain prompt,
 * a two-button chat prompt, a terms agreement with two linked phrases, or a push permission
 * notice. The secondary constructors fix the type and preload `data`. The untyped fields `data`
 * and `binding` mean different things per type, so every cast below relies on the type that set
 * them. The permission variant registers a lifecycle listener in `initView` and removes it again
 * when detached from the window.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import callback.Callback
import androidx.core.content.ContextCompat
import app.events.DimenUtils
import app.callbacks.ClickDispatcher as ViewClickListener
import app.member.sign.SignDaySixBinding
import payment.dialog.ActionClickListener
import payment.dialog.ButtonClickListener
import payment.dialog.DialogLifecycleListener
import payment.dialog.LinkSpan
import app.permission.dialog.IndexedClickListener
import app.ui.binding.ButtonPairBinding
import com.lib.common.component.BaseDialog
import com.lib.common.http.api.sign.SignRewardData
import com.lib.common.utils.DataReportUtil
import com.lib.mine.dialog.RequestPushPermissionDialog
import com.lib.mine.dialog.RequestPushPermissionDialog.Type
import ui.binding.ItemRowBinding
import ui.binding.ShapeTextPairBinding

class MultiTypeDialog(context: Context, private val type:Int) : BaseDialog(context) {
    /**
     * The retain variant reads its reward data from `data` in `initView`.
     */
    constructor(context: Context, data: SignRewardData) : this(context, TYPE_RETAIN) {
        this.data = data
    }
    /**
     * For the permission variant, `binding` holds a `DialogLifecycleListener` rather than a view
     * binding, and `data` holds the requested `Type`.
     */
    constructor(activity: Activity, requestData: RequestPushPermissionDialog.Type) : this(activity, TYPE_PERMISSION) {
        binding = DialogLifecycleListener(this)
        data = requestData
    }
    /**
     * This field holds `SignRewardData` for retain, the requested `Type` for permission, and the
     * `ShapeTextPairBinding` itself once an agree dialog has been initialised.
     */
    var data : Any? = null
    /**
     * This field holds a `SignDaySixBinding` for retain, a `ButtonPairBinding` for chat, and a
     * `DialogLifecycleListener` for permission.
     */
    var binding : Any?=null
    /** What the confirming button runs (the tip's confirm, the terms' agree). */
    var callback: Callback? = null
    companion object{
        const val TYPE_RETAIN = 0
        const val TYPE_CHAT = 1
        const val TYPE_AGREE = 2
        const val TYPE_PERMISSION = 3
        /**
         * These extensions work only on a chat dialog after `initView`, because only then is
         * `binding` a `ButtonPairBinding`; otherwise the cast throws.
         */
        fun MultiTypeDialog.applyButtonStyle(textColorId: Int = 2131099728, bgColorId: Int = 2131100314){
            val text = DimenUtils.getString(context,2131951769)
            (binding as ButtonPairBinding).negativeButton.let {
                it.text = text
                it.setTextColor(ContextCompat.getColor(context, textColorId))
                it.setSolidColor(ContextCompat.getColor(context, bgColorId))
            }
        }

        fun MultiTypeDialog.setTitleText(text: String) {
            (binding as ButtonPairBinding).messageText.let {
                it.text = text
                it.setTextColor(ContextCompat.getColor(context, 2131099706))
            }
        }
    }
    /**
     * Any type other than 0 to 2, including TYPE_PERMISSION, uses the item-row layout.
     */
    override fun getLayoutId(): Int {
        return when(type){
            TYPE_RETAIN->{
                R.layout.sign_day_six
            }
            TYPE_CHAT->{
                R.layout.button_pair
            }
            TYPE_AGREE->{
                R.layout.shape_text_pair
            }
            else->{
                R.layout.item_row
            }
        }
    }

    override fun initView(view: View) {
        when (type) {
            TYPE_RETAIN -> {
                outsideCancelable = false
                val data = data as SignRewardData?
                if (data == null || data.today==null || data.tomorrow==null){
                    dismiss()
                    return
                }
                val binding = SignDaySixBinding.bind(view)
                this.binding = binding

                // If the sign-in succeeded, the numeric amount is shown; otherwise the reward's
                // title text is shown.
                binding.statusView.text = if (data.success){
                    data.today.num.toString()
                }else{
                    data.today.numTitle
                }
                binding.amountView.setBackgroundResource(if (data.today.isBox){
                    2131231063
                }else{
                    2131231166
                })

                binding.titleView.text = data.tomorrow.numTitle

                binding.tagView.setBackgroundResource(if (data.tomorrow.isBox){
                    2131230897
                }else{
                    2131231166
                })

                binding.rewardView.text = "You can get ${data.tomorrow.numTitle} diamonds tomorrow,Remember to come back!"

                // Tapping this view goes to the shared dispatcher with kind 8.
                binding.dayView.setOnClickListener(ViewClickListener(8, binding.dayView, this))
                DataReportUtil.report(
                    mutableMapOf<String, Any>(
                        Pair("action", "vipsignin_retain_dialogview"))
                )
            }

            TYPE_CHAT -> {
                val binding = ButtonPairBinding.bind(view)
                this.binding = binding

                outsideCancelable = false
                // Index 0 marks the positive button and index 1 marks the negative button for the
                // shared listener.
                binding.positiveButton.setOnClickListener(IndexedClickListener(binding.positiveButton,this,0))
                binding.negativeButton.setOnClickListener(IndexedClickListener(binding.negativeButton,this,1))
            }
            TYPE_AGREE -> {
                // The agree variant keeps its binding in `data`, not `binding`, so the chat-only
                // extensions above cannot be used on it.
                data = ShapeTextPairBinding.bind(view)
                val binding =  this.data as ShapeTextPairBinding

                val content = context.resources.getString(2131952108)
                val first = context.resources.getString(2131952111)
                val second = context.resources.getString(2131952109)
                val spannableString = SpannableString(content)

                // Both phrases must occur in `content`. Example: in "Read Terms and Privacy" with
                // first "Terms", `tp`=5 and `tp1`=10. A missing phrase gives -1, which `setSpan`
                // rejects.
                val tp = content.indexOf(first)
                val tp1 = tp + first.length
                val pp = content.indexOf(second)
                val pp1 = pp + second.length
                // tp and tp1 are the start and end indexes for the first string
                spannableString.setSpan(LinkSpan(this, first, 1), tp, tp1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            2131099750
                        )
                    ), tp, tp1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // pp and pp1 are the start and end indexes for the second string
                spannableString.setSpan(LinkSpan(this, second, 0), pp, pp1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            2131099750
                        )
                    ), pp, pp1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // A link movement method lets the text view route taps to the clickable spans.
                val movementMethod = LinkMovementMethod.getInstance()
                binding.textView.let {
                    it.movementMethod = movementMethod
                    it.text = spannableString
                }
                val pair = this.data as ShapeTextPairBinding
                // Index 0 goes to the first view and 1 to the second view, both through
                // `ButtonClickListener`.
                pair.firstView.setOnClickListener(ButtonClickListener(pair.firstView,this,0))
                pair.secondView.setOnClickListener(ButtonClickListener(pair.secondView,this,1))

            }
            else -> {
                // This branch runs for TYPE_PERMISSION and for any unlisted type. It casts
                // `binding` to `DialogLifecycleListener`, which only the Activity and `Type`
                // constructor sets.
                outsideCancelable = false
                DataReportUtil.report(
                    mutableMapOf<String, Any>(
                        Pair("action", "notice_dialogview"))
                )
                val binding = ItemRowBinding.bind(view)
                binding.e()

                // Registration here is matched by the removal in `onDetachedFromWindow`.
                listener.AppStatusListeners.instance.listeners.add(this.binding as DialogLifecycleListener)
                val drawable: Int
                // Each `Type` picks the icon for the second slot; only TAB_CHAT also replaces the
                // first text.
                when(data as Type){
                    Type.RECHARGE ->{
                        drawable = 2131755013
                    }

                    Type.TAB_CHAT -> {
                        drawable = 2131755012
                        binding.firstText.text = context.getString(2131951925)
                    }
                }

                binding.secondIcon.setImageResource(drawable)
                // Index 0 goes to the first icon and 1 to the second text, both through
                // `ActionClickListener`.
                binding.firstIcon.setOnClickListener(ActionClickListener(binding.firstIcon,this,0))
                binding.secondText.setOnClickListener(ActionClickListener(binding.secondText,this,1))

            }
        }

    }

    /**
     * The parent's detach logic always runs first; only the permission variant then unregisters
     * its listener.
     */
    override fun onDetachedFromWindow() {
        when(type){
            TYPE_PERMISSION->{
                super.onDetachedFromWindow()
                listener.AppStatusListeners.instance.listeners.remove(this.binding as DialogLifecycleListener)
            }
            else->{
                super.onDetachedFromWindow()
            }
        }

    }
}
