/*
 * Shows a list of PayData entries in a spaced RecyclerView and reports a view event once the
 * layout is bound. Tapping an item runs the externally set callback. Tapping the header text hands
 * control to CheckoutCloseListener, which dismisses this dialog and reports a close event from the
 * public fields exposed here. callback must be set before an item is tapped to have any effect.
 */
package payment.dialog

import android.content.Context
import android.view.View
import app.callback.Callback
import app.events.DimenUtils
import app.render.GradientRenderer
import com.lib.common.component.BaseDialog
import com.lib.common.http.api.pay.PayData
import com.lib.common.utils.DataReportUtil
import payment.adapter.CheckoutAdapter
import ui.binding.TitledListBinding
import ui.divider.DividerBuilder
import ui.divider.DividerItemDecoration
import ui.divider.DividerStyle

class CheckoutDialog(
    context: Context,
    val paymentList: List<PayData>,
    val anchorId: String,
    val isVipPayment: Boolean,
    val isBot: Boolean,
    val robotType: String,
    val fromSource: String,
    val price: String?,
    val isSystemMatch: Boolean,
    val isSystemCall: Boolean
) : BaseDialog(context) {
    /**
     * Assigned in bindView, so reading it earlier throws.
     */
    lateinit var viewBinding: TitledListBinding
    var callback: Callback? = null

    override fun getLayoutId() = R.layout.titled_list

    override fun bindView(view: View) {
        viewBinding = TitledListBinding.bind(view)
        val checkoutAdapter = CheckoutAdapter(3)
        val recyclerView = viewBinding.itemList
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = checkoutAdapter
        val context = recyclerView.context
        val dividerBuilder = DividerBuilder(context)
        dividerBuilder.colorRes(android.R.color.transparent)
        val dividerSize = DimenUtils.dp(8)
        // The divider color is transparent, so it only adds empty space, sized by
        // DimenUtils.dp(8), between rows.
        dividerBuilder.sizeProvider = GradientRenderer(dividerSize, 2)
        val decoration = DividerItemDecoration(dividerBuilder)
        decoration.style = dividerBuilder.style as DividerStyle
        recyclerView.addItemDecoration(decoration)
        // Uses the same anchor_type mapping as the close report, so the view and close events of
        // one dialog carry matching values.
        DataReportUtil.report(
            mapOf(
                "action" to if (isVipPayment) "pay_vip_checkout_dialogview" else "pay_gem_checkout_dialogview",
                "pay_from" to fromSource,
                "anchor_id" to anchorId,
                "anchor_type" to when (fromSource) {
                    "vipcenter" -> ""
                    "gemcenter" -> ""
                    "match" -> ""
                    "discover" -> ""
                    else -> if (isBot) "bot" else "anchor"
                },
                "bot_type" to robotType,
                "price" to price,
                "is_systemmatch" to isSystemMatch,
                "is_systemcall" to isSystemCall,

                )
        )
        checkoutAdapter.submitList(paymentList)
        // With no callback set, the tap does nothing and the dialog stays open. Otherwise accept
        // runs before dismiss.
        checkoutAdapter.onItemClick = {
            callback?.apply {
                accept()
                dismiss()
            }
        }
        viewBinding.headerText.setOnClickListener(CheckoutCloseListener(viewBinding.headerText, this, 0))
    }

}
