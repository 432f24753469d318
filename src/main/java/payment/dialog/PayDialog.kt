/*
 * Presents a subscription offer built from a list of PayData entries, one per pay way, each
 * holding packages indexed by selectedIndex. bindView selects the first entry, reports a view
 * event and marks the user busy through IMeProvider. It shows the google and upi rows only when
 * those pay ways exist, and fills the period and price texts through selectPayWay.
 * PayClickListener reads selectedPayData and selectedIndex from here to place orders, and dismiss
 * clears the busy flag again.
 */
package payment.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import app.permission.dialog.PermissionProgressDialog
import com.lib.common.component.BaseDialog
import com.lib.common.http.api.pay.PayData
import com.lib.common.modules.me.IMeProvider
import com.lib.common.utils.DataReportUtil
import com.lib.common.viewmodel.PayViewModel
import ui.binding.SubscriptionPanelBinding
import androidx.core.view.isVisible
import router.Routes

class PayDialog(
    activity: Activity,
    val highlighted: Boolean,
    val payDataList: List<PayData>,
    val selectedIndex: Int,
    val anchorId: String,
    val fromSource: String,
    subTitle: String?,
    val extraId: String?,
    val isVipPayment: Boolean,
    val isAutoRenew: Boolean,
    val isBot: Boolean,
    val robotType: String,
    val payViewModel: PayViewModel,
    val isSystemMatch: Boolean,
    val isSystemCall: Boolean
) : BaseDialog(activity) {
    /**
     * Null until bindView runs with a non-empty list. After that it tracks the last pay way chosen
     * through selectPayWay.
     */
    var selectedPayData: PayData? = null
    val loadingDialog = lazy { PermissionProgressDialog(activity, R.string.please_wait) }
    lateinit var viewBinding: SubscriptionPanelBinding
    /**
     * An exact, case-sensitive match on payWay, unlike the case-insensitive contains check in
     * selectPayWay.
     */
    fun hasPayWay(payWay: String): Boolean {
        payDataList.forEach { if (it.payWay == payWay) return true }
        return false
    }

    override fun getLayoutId() = R.layout.subscription_panel

    /**
     * Pairs with setBusy(true) in bindView.
     */
    override fun dismiss() {
        // setBusy(false) runs on every dismiss, even when bindView skipped setBusy(true) because
        // the list was empty.
        super.dismiss()
        (Routes.provider(IMeProvider::class.java, "navigation(...)") as IMeProvider).setBusy(false)
    }

    override fun bindView(view: View) {
        // With an empty list nothing is bound: viewBinding stays uninitialized, no listeners are
        // attached and the busy flag is not set.
        if (payDataList.isNotEmpty()) {
            selectedPayData = payDataList!![0]
            if (selectedPayData?.payPackage != null) {
                // The view event is reported only when the first entry has packages and a non-null
                // one exists at selectedIndex.
                val packageData = selectedPayData!!.payPackage!![selectedIndex]
                if (packageData != null) {
                    DataReportUtil.report(
                        mapOf(
                            "action" to if (isVipPayment) "pay_vip_payment_dialogview" else "pay_gem_payment_dialogview",
                            "pay_from" to fromSource,
                            "anchor_id" to anchorId,
                            "anchor_type" to when(fromSource){
                                "vipcenter" ->""
                                "gemcenter" ->""
                                "match" -> ""
                                "discover" -> ""
                                else -> if (isBot) "bot" else "anchor"
                            },
                            "bot_type" to robotType,
                            "price" to packageData.priceWithSymbol,
                            "is_systemmatch" to isSystemMatch,
                            "is_systemcall" to isSystemCall,
                        )
                    )
                }

            }

            (Routes.provider(IMeProvider::class.java, "navigation(...)") as IMeProvider).setBusy(true)
            viewBinding = SubscriptionPanelBinding.bind(view)
            viewBinding.headerLayout.isVisible = hasPayWay("google")
            viewBinding.footerLayout.isVisible = hasPayWay("upi")
            // Runs after viewBinding is assigned, because selectPayWay writes to its views.
            selectedPayData?.payWay?.let { selectPayWay(it) }
            if (highlighted) {
                viewBinding.priceText.setBackgroundResource(R.drawable.shape_beach_blue_2dp_corner)
            } else {
                viewBinding.priceText.setBackgroundResource(R.drawable.shape_gradient_diagonal_blue_2dp_corner)
            }
            viewBinding.submitButton.setOnClickListener(PayClickListener(viewBinding.submitButton, this, 0))
            viewBinding.iconImage.setOnClickListener(PayClickListener(viewBinding.iconImage, this, 1))
            viewBinding.footerLayout.setOnClickListener(PayDialogClickListener(this, 0))
            viewBinding.headerLayout.setOnClickListener(PayDialogClickListener(this, 1))
        }

    }

    @SuppressLint("SetTextI18n")
    fun selectPayWay(payWay: String) {
        runCatching {
            // Every entry is checked, so if two entries share a pay way the last one wins. Any
            // exception, such as a null package list, is caught by runCatching. Earlier view
            // updates stay in place and later entries are skipped.
            payDataList.forEach { payData ->
                if (payData.payWay == payWay) {
                    val packageData = payData.payPackage!![selectedIndex]
                    viewBinding.periodText.text = packageData!!.name + " " + packageData.vipDurationUnit
                    viewBinding.discountText.text = packageData.priceWithSymbol
                    // For a google pay way the title gets the plain background and the footnote
                    // the other one. For any other pay way, such as "upi", the two are swapped.
                    if (payWay.contains("google", true)) {
                        viewBinding.titleText.setBackgroundResource(R.drawable.shape_circle_f5f2fe)
                        viewBinding.footnoteText.setBackgroundResource(R.drawable.shape_circle_f5f2fe_striv)
                    } else {
                        viewBinding.titleText.setBackgroundResource(R.drawable.shape_circle_f5f2fe_striv)
                        viewBinding.footnoteText.setBackgroundResource(R.drawable.shape_circle_f5f2fe)
                    }
                    selectedPayData = payData
                }
            }
        }
    }
}
