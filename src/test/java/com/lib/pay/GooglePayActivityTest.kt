package com.lib.pay

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.d_2
import com.google.gson.JsonObject
import com.lib.main.MainScreen
import com.lib.main.MainScreen.await
import helper.SpHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer

/** The Google Play pay screen, opened by its route, against the billing stand-in and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class GooglePayActivityTest {
    companion object {
        /** The report of this action about the order, once the stand-in server has it. */
        fun reported(action: String, orderNo: String): JsonObject = await {
            synchronized(StubServer.state) {
                StubServer.state.received["api/report"]
                    ?.firstOrNull { it["action"]?.asString == action && it["orderNo"]?.asString == orderNo }
            }
        }
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun login() {
        // user 1001 of seed.json: 120 coins, no VIP
        SpHelper.putString("key_token", "seed-token-1001")
    }

    private fun user() = synchronized(StubServer.state) { StubServer.state.user(1001)!!.deepCopy() }

    /** An order of user 1001, made as the pay sheet makes it before paying. */
    private fun order(productId: String): String {
        val body = JsonObject().apply { addProperty("product_id", productId) }
        return StubServer.state.handle("api/pay/order", mapOf("token" to "seed-token-1001"), body)["data"]
            .asJsonObject["orderNo"].asString
    }

    private fun orderRecord(orderNo: String) =
        synchronized(StubServer.state) { StubServer.state.orders.first { it["orderNo"].asString == orderNo }.deepCopy() }

    /** Opens the pay screen by its route with the extras that PayOrderCallback gives. */
    private fun open(type: Int, productId: String, orderNo: String): ActivityController<GooglePayActivity> {
        ARouter.getInstance().build("/gpay/pay_action")
            .withInt("data_product_type", type)
            .withString("data_product_id", productId)
            .withString("data_order_no", orderNo)
            .navigation(app)
        val intent = await { shadowOf(app).nextStartedActivity }
        return Robolectric.buildActivity(GooglePayActivity::class.java, intent).setup()
    }

    /** In-app purchases that the account still owns on the Play stand-in. */
    private fun owned(): List<Purchase> {
        val client = d_2(null, app)
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {}
            override fun onBillingServiceDisconnected() {}
        })
        var owned: List<Purchase>? = null
        client.queryPurchasesAsync(BillingClient.ProductType.INAPP) { _, list -> owned = list }
        await { owned }
        client.endConnection()
        return owned!!
    }

    @Test
    fun opensFromItsRouteReportsAndEndsTheConnectionOnDestroy() {
        val orderNo = order("coins_300")
        val controller = open(2, "coins_300", orderNo)
        val activity = controller.get()
        assertEquals(2, activity.productType)
        assertEquals("coins_300", activity.productId)
        assertEquals(orderNo, activity.orderNo)
        assertTrue(reported("gppay", orderNo)["isInAppPurchase"].asBoolean)
        // no purchase was set: the sheet ends unpaid and the screen closes
        await { activity.isFinishing.takeIf { it } }

        controller.pause().stop().destroy()
        assertFalse(activity.billingHelper.getBillingClient().isReady)
    }

    @Test
    fun productThatPlayDoesNotOfferIsUnavailable() {
        // The VIP package is a subscription on Play, not a one-time product
        val activity = open(2, "vip_month", order("vip_month")).get()

        assertEquals("product unavailable", await { MainScreen.toastText() })
        assertTrue(activity.isFinishing)
    }

    @Test
    fun boughtProductIsVerifiedByTheServerThenConsumed() {
        val orderNo = order("coins_300")
        val coins = user()["coinBalance"].asInt
        BillingClient.setNextPurchase("GPA.1001-1", "purchase-token-1")

        val activity = open(2, "coins_300", orderNo).get()

        reported("gppay_server_success", orderNo)
        await { activity.isFinishing.takeIf { it } }
        assertEquals(coins + 300, user()["coinBalance"].asInt)
        assertEquals("purchase-token-1", orderRecord(orderNo)["purchaseToken"].asString)
        assertTrue(owned().isEmpty())
    }

    @Test
    fun refusedPurchaseStaysOwnedUntilTheNextVisitConsumesIt() {
        val coins = user()["coinBalance"].asInt
        BillingClient.setNextPurchase("GPA.1001-2", "purchase-token-2")

        // the server knows no such order: it refuses, the screen reports and closes
        val refused = open(2, "coins_300", "order-unknown").get()
        assertEquals(1002, reported("gppay_server_fail", "order-unknown")["code"].asInt)
        await { refused.isFinishing.takeIf { it } }
        assertEquals(listOf("purchase-token-2"), owned().map { it.purchaseToken })
        assertEquals(coins, user()["coinBalance"].asInt)

        // the next visit consumes the owned purchase before the sheet; unpaid, nothing is granted
        val orderNo = order("coins_300")
        val next = open(2, "coins_300", orderNo).get()
        await { next.isFinishing.takeIf { it } }
        assertTrue(owned().isEmpty())
        assertEquals(coins, user()["coinBalance"].asInt)
        assertFalse(orderRecord(orderNo).has("purchaseToken"))
    }

    @Test
    fun subscriptionIsBoughtForTheOrderAndVerified() {
        val orderNo = order("vip_month")
        BillingClient.setNextPurchase("GPA.1001-3", "sub-token-1")

        val activity = open(1, "vip_month", orderNo).get()

        // the order number came back with the purchase from the flow params
        assertFalse(reported("gppay_success", orderNo)["isInAppPurchase"].asBoolean)
        reported("gppay_server_success", orderNo)
        await { activity.isFinishing.takeIf { it } }
        assertEquals(2, user()["vipLevel"].asInt)
        assertTrue(user()["vipExpireAt"].asLong > System.currentTimeMillis() + 29 * 86_400_000L)
        assertEquals("sub-token-1", orderRecord(orderNo)["purchaseToken"].asString)
    }

    @Test
    fun cancelledSubscriptionClosesWithNothingGranted() {
        val orderNo = order("vip_month")
        val vipUntil = user()["vipExpireAt"].asLong
        val activity = open(1, "vip_month", orderNo).get()

        await { activity.isFinishing.takeIf { it } }
        assertEquals(vipUntil, user()["vipExpireAt"].asLong)
        assertFalse(orderRecord(orderNo).has("purchaseToken"))
    }
}
