/*
 * Shows a non-cancellable offer whose price and original price come from the first package of the
 * first PayData entry, or of the second entry when the first can't be read. bindView reports the
 * view event, fills in the prices and wires the close icon and the content area to
 * SpVipClickListener in modes 0 and 1. dismiss depends on viewBinding, which only bindView sets.
 */
package app.dialog

import android.app.Activity
import android.view.View
import app.member.sign.CoverButtonBinding
import callback.Callback
import com.lib.common.component.BaseDialog
import com.lib.common.http.api.pay.PayData
import com.lib.common.utils.DataReportUtil
import logging.AppConfig

/**
 * Shows the price from payData and reports view, close and buy events keyed by fromSource,
 * anchorId and botType. SpVipClickListener reads these three public values.
 */
class SpVipDialog(
    activity: Activity,
    private val payData: List<PayData>,
    val fromSource: String,
    uid: String,
    val bot: Boolean,
    robotType: String,
) : BaseDialog(activity) {

    /**
     * Re-exposes the constructor values under the names SpVipClickListener reads.
     */
    val anchorId: String = uid
    val botType: String = robotType

    var callback: Callback? = null
    private lateinit var viewBinding: CoverButtonBinding

    override fun getLayoutId(): Int = R.layout.dialog_spvip

    override fun bindView(view: View) {
        AppConfig.log("payData=====>" + payData.size+ "---" +payData)
        // Not cancellable; both clicks in SpVipClickListener dismiss it.
        isCancelable = false
        viewBinding = CoverButtonBinding.bind(view)

        // these sources report an empty anchor type
        val anchorType = when (fromSource) {
            "vipcenter", "gemcenter", "match", "discover" -> ""
            else -> if (!bot) "anchor" else "bot"
        }
        DataReportUtil.instance.report(
            mapOf(
                kotlin.Pair("action", "pay_spvip_dialogview"),
                kotlin.Pair("pay_from", fromSource),
                kotlin.Pair("anchor_id", anchorId),
                kotlin.Pair("anchor_type", anchorType),
                kotlin.Pair("bot_type", botType)
            )
        )

        viewBinding.run {
            // Any throw, such as from an empty payData or payPackage, falls back to index 1; if
            // that also throws, both texts keep their layout values. A null package does not
            // throw: ?. sets both texts to null and skips the fallback.
            try {
                subtitleText.text = payData[0].payPackage[0]?.priceWithSymbol
                titleText.text = payData[0].payPackage[0]?.originPriceWithSymbol
            } catch (e:Throwable){
                try {
                    subtitleText.text = payData[1].payPackage[0]?.priceWithSymbol
                    titleText.text = payData[1].payPackage[0]?.originPriceWithSymbol
                }catch (e:Throwable){

                }
            }
        }


        val iconImage = viewBinding.iconImage
        iconImage.setOnClickListener(SpVipClickListener(iconImage, this, 0))
        val contentLayout = viewBinding.contentLayout
        contentLayout.setOnClickListener(SpVipClickListener(contentLayout, this, 1))
    }

    override fun dismiss() {
        // Cancels any badge animation after super.dismiss; viewBinding is lateinit, so this needs
        // bindView to have run first.
        super.dismiss()
        viewBinding.badgeImage.animate().cancel()
    }
}
