package app.dialog

import android.app.Activity
import android.view.View
import app.member.sign.CoverButtonBinding
import callback.Callback
import com.lib.common.component.BaseDialog
import com.lib.common.http.api.pay.PayData

/**
 * The special gem offer, SpVipDialog's twin for gems: the price of the first package, a close icon
 * and a buy area (SpGemClickListener reports both and runs callback on buy).
 */
class SpGemDialog(
    activity: Activity,
    private val payData: List<PayData>,
    val fromSource: String,
    val anchorId: String,
    val isBot: Boolean,
    val botType: String,
    val isSystemMatch: Boolean,
    val isSystemCall: Boolean,
) : BaseDialog(activity) {

    var callback: Callback? = null

    override fun getLayoutId(): Int = R.layout.dialog_spgem

    override fun bindView(view: View) {
        isCancelable = false
        val binding = CoverButtonBinding.bind(view)
        // The first pay way with a package gives the prices.
        payData.firstOrNull { it.payPackage.isNotEmpty() }?.payPackage?.get(0)?.let {
            binding.subtitleText.text = it.priceWithSymbol
            binding.titleText.text = it.originPriceWithSymbol
        }
        binding.iconImage.setOnClickListener(SpGemClickListener(binding.iconImage, this, 0))
        binding.contentLayout.setOnClickListener(SpGemClickListener(binding.contentLayout, this, 1))
    }
}
