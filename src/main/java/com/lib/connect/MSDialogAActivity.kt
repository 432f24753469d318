package com.lib.connect

import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import app.billing.ActionInvoker
import app.member.sign.MembershipExtBinding
import app.routing.ActionHandler
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.core.view.isVisible
import com.lib.common.component.BaseActivity
import com.lib.common.entity.MemberShipFinishEvent
import com.lib.common.http.api.pay.PayData
import com.lib.common.utils.CountdownTimer
import com.lib.common.utils.EventBus
import com.lib.common.viewmodel.PayViewModel
import com.lib.connect.widget.ComboViewAStyle
import dimens.pxInt
import payment.dialog.PayDialog

/**
 * The membership offer, opened for users whose matches, coins or recharges fall short: up to three
 * VIP packages as combo cards, the tapped one selected; Continue opens the pay sheet for it. Back
 * closes it with a report (ActionInvoker kind 6); leaving without a purchase tells the main screen,
 * which may offer a discount.
 */
@Route(path = "/match/members/ship/dialog_a")
open class MSDialogAActivity : BaseActivity() {
    var anchorId = ""
    var fromSource = ""
    var isBot = false
    var botType = ""

    private var payData: List<PayData> = emptyList()
    private var selected = 0
    private var purchased = false
    private val payViewModel: PayViewModel by viewModels()

    protected lateinit var combos: List<ComboViewAStyle>
    protected lateinit var priceText: TextView
    protected lateinit var actionLayout: View

    /** ActionHandler's kind for this page's countdown ticks. */
    protected open val tickKind = 13

    /** Sets the page's layout and finds its views. */
    protected open fun bindViews() {
        val binding = MembershipExtBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        combos = listOf(binding.firstComboView, binding.secondComboView, binding.thirdComboView)
        priceText = binding.priceText
        actionLayout = binding.actionLayout
    }

    override fun initView() {
        intent.extras?.let {
            fromSource = it.getString("data_from_source") ?: ""
            anchorId = it.getString("data_uid") ?: ""
            isBot = it.getBoolean("data_is_robot")
            botType = it.getString("data_robot_type") ?: ""
        }
        bindViews()
        combos.forEachIndexed { index, combo ->
            combo.initComboSize(0, 96.pxInt, 108.pxInt)
            combo.setOnClickListener { select(index) }
            combo.isVisible = false
        }
    }

    override fun initListener() {
        actionLayout.setOnClickListener {
            if (payData.isNotEmpty()) {
                PayDialog(this, false, payData, selected, anchorId, fromSource, null, null, true, true, isBot, botType,
                    payViewModel, false, false).show()
            }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ActionInvoker(this@MSDialogAActivity, 6)()
            }
        })
        // A VIP bought from the pay sheet ends the offer
        EventBus.get("event_subscribe_success").observe(this) {
            purchased = true
            finish()
        }
    }

    override fun initData() {
        CountdownTimer(lifecycle).apply {
            duration = OFFER_MS
            onTick = ActionHandler(tickKind)
        }.start()
        payViewModel.loadVipPkg(1, { list ->
            @Suppress("UNCHECKED_CAST")
            payData = (list as? List<PayData>).orEmpty()
            val packages = payData.firstOrNull()?.payPackage.orEmpty()
            combos.forEachIndexed { index, combo ->
                val item = packages.getOrNull(index)
                combo.isVisible = item != null
                if (item != null) {
                    combo.binding.textMemberShipCombo1Name.text = item.name
                    combo.binding.textMemberShipCombo1Days.text = item.vipDurationUnit
                    combo.binding.textMemberShipCombo1Price.text = item.priceWithSymbol
                    combo.binding.textMemberShipCombo1Unit.text = "/" + item.vipDurationUnit
                    combo.binding.textMemberShipCombo1Discount.text = item.originPriceWithSymbol
                }
            }
            select(0)
        }, {})
    }

    /** The price of the selected package. */
    fun currentPrice(): String =
        payData.firstOrNull()?.payPackage?.getOrNull(selected)?.priceWithSymbol ?: ""

    private fun select(index: Int) {
        selected = index
        combos.forEachIndexed { i, combo -> combo.updateView(i == index, i) }
        priceText.text = currentPrice()
    }

    override fun finish() {
        super.finish()
        if (!purchased) {
            EventBus.get("event_match_ship_finish").post(MemberShipFinishEvent(fromSource, anchorId, isBot, botType))
        }
    }

    companion object {
        /** Named by the tick handler of the offer's countdown (ActionHandler kind 13). */
        const val marker = "/match/members/ship/dialog_a"

        /** How long the offer counts down. */
        const val OFFER_MS = 15 * 60_000L
    }
}
