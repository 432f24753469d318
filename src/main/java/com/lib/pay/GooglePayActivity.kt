/*
 * Runs one Google Play purchase for the product and order injected before setupView. A productType
 * of 2 drives billingHelper through PayActionTask and PurchaseCallback objects whose numeric ids
 * pick each step. Any other type builds a billing client on purchaseManager and sends completed
 * purchases to handlePurchaseResult. Both paths end in viewModel.verifyPurchase, the error and
 * close tasks finish the activity, and onDestroy ends both helpers' connections.
 */
package com.lib.pay

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import logging.AppConfig
import app.billing.GooglePayHelper
import app.billing.PayOrder
import billing.ProductDetailsCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import com.lib.anchor.ext.AnchorSwitchAction
import com.lib.common.component.BaseActivity
import com.lib.common.utils.DataReportUtil
import com.lib.live.viewmodel.ResultCallback
import com.lib.pay.viewmodel.PurchaseViewModel
import connection.ActionHandler
import consume.ConsumeCallback
import databinding.ActivityGooglePayBinding
import options.BillingClientOptions
import purchase.PurchaseUpdateListener

@Route(path = "/gpay/pay_action")
class GooglePayActivity : BaseActivity() {
    //商品类型（2：应用内购买）
    var productType: Int = 0
    // 商品ID
    var productId: String = ""
    // 订单ID
    var orderNo: String = ""

    private val binding by lazy {
        ActivityGooglePayBinding.inflate(layoutInflater)
    }

    val viewModel: PurchaseViewModel by viewModels()

    val billingHelper by lazy {
        GooglePayHelper(activity = this)
    }

    /**
     * PayOrder receives orderNo and productId on first access, so injection must come first, and
     * later reassignments of the fields do not reach it.
     */
    private val purchaseManager by lazy {
        PayOrder(orderNo, productId)
    }

    override fun initData() {

    }

    override fun initObserver() {
    }

    override fun setupView() {
        setContentView(binding.root)


        DataReportUtil.instance.report(
            hashMapOf(
                "action" to "gppay",
            "orderNo" to orderNo,
            "isInAppPurchase" to (productType == 2)
            )
        )

        if (productType == 2) {
            billingHelper.apply {
                // Task 0 starts the query of owned purchases and task 6 only finishes the
                // activity.
                getBillingClient().startConnection(ActionHandler(
                    // 连接成功 - 查询已有的购买
                    PayActionTask(this@GooglePayActivity, 0),
                    10,
                    // 关闭页面
                    PayActionTask(this@GooglePayActivity, 6),
                    this
                ))
                // Purchases given to connectListener take PurchaseCallback's non-zero branch,
                // which reports them and then verifies them against the orderNo field.
                connectListener = PurchaseCallback(this@GooglePayActivity, 1)
            }
        } else {
            purchaseManager.apply {
                this@GooglePayActivity.lifecycleScope
                // 初始化 ViewModel
                this@GooglePayActivity.viewModel
                val hp = this@GooglePayActivity::handlePurchaseResult
                val eb = PayActionTask(this@GooglePayActivity, 7)
                val cac = PayActionTask(this@GooglePayActivity, 8)
                // With an empty productId no client is built and no connection starts, so the
                // activity stays open.
                if (this.productId.isNotEmpty()) {
                    val productDetailsCallback = ProductDetailsCallback(0)
                    val consumeCallback = ConsumeCallback(18)
                    val updateListener = PurchaseUpdateListener(hp, cac, eb)
                    // Assigned before startConnection because handlePurchaseResult and onDestroy
                    // read the client from purchaseManager.
                    billingClient = com.android.billingclient.api.d_2(
                        BillingClientOptions(), this@GooglePayActivity, updateListener
                    )
                    startConnection(this@GooglePayActivity, hp, eb, cac, productDetailsCallback, consumeCallback)
                }
            }
        }
    }
    /**
     * Acknowledges only when purchaseManager's client exists and is ready, and otherwise just
     * logs; it then always reports and verifies. The order number comes from the purchase's
     * account identifiers, falling back to developerPayload, not from the orderNo field.
     */
    private fun handlePurchaseResult(purchases: Purchase) {
        val accountIdentifiers = purchases.accountIdentifiers
        val orderNo : String = accountIdentifiers?.obfuscatedAccountId ?: purchases.developerPayload
        AppConfig.debug("BaseActivity  GooglePayActionActivity-->  购买成功 2  orderNo = $orderNo  orderId = ${purchases.orderId}")
        // 确认购买
        val purchaseToken = purchases.purchaseToken
        AppConfig.info("acknowledgedPurchase---  come in  purchase.orderId = ${purchases.orderId}")
        val client = purchaseManager.billingClient
        if (client != null) {
            if (client.isReady) {
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
                // The callback is empty, so the verification below does not wait for the
                // acknowledgement.
                purchaseManager.billingClient?.acknowledgePurchase(params) { }
                AppConfig.info("acknowledgedPurchase---   action")
            } else {
                AppConfig.info("acknowledgedPurchase---   billingClient.isReady = false")
            }
        } else {
            AppConfig.info("acknowledgedPurchase---    billingClient null ")
        }
        DataReportUtil.instance.reportGppaySuccess(orderNo,false)
        viewModel.verifyPurchase(orderNo, purchases.orderId, purchases.purchaseToken, AnchorSwitchAction(6,
                orderNo, this),
            ResultCallback
                (orderNo, 4)
        )
    }

    /**
     * Both helpers are lazy, so this may create one that setupView never used just to end it.
     * runCatching keeps an endConnection exception inside onDestroy, though billingClient then
     * stays set.
     */
    override fun onDestroy() {
        super.onDestroy()
        billingHelper.getBillingClient().endConnection()
        // 断开连接并重置支付客户端
        purchaseManager.apply {
            runCatching {
                AppConfig.info("reset:  isReady =  ${billingClient?.isReady == true}")
                billingClient?.endConnection()
                billingClient = null
            }
        }
    }
}
