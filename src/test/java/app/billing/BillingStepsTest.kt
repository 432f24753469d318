/*
 * Drives the subscription billing steps against a connected Play Billing client on Robolectric. A
 * details answer with an empty offer token throws and launches nothing, while the same product
 * with a token launches and reports one purchase update. The tests also check that a failed setup
 * runs the fail callback and shows a toast, that PayOrder skips a second connection within 1500
 * ms, and what each CallbackInvoker kind does.
 */
package app.billing

import android.content.Intent
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.d_2
import com.android.billingclient.api.p_2
import com.lib.main.MainScreen
import com.lib.pay.GooglePayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The billing steps of the subscription path and the helpers that other parts call. */
@RunWith(RobolectricTestRunner::class)
class BillingStepsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs the tasks queued on the main looper. The tests call it after each asynchronous step so
     * that callbacks and toasts have landed before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A pay screen with no product, so it starts no billing of its own. */
    private fun screen() = Robolectric.buildActivity(
        GooglePayActivity::class.java, Intent().putExtra("data_product_type", 1)
    ).setup().get()

    /** A connected Play client whose purchase updates are counted. */
    private fun client(updates: IntArray) = d_2(null, app, p_2 { _, _ -> updates[0]++ }).also {
        it.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {}
            override fun onBillingServiceDisconnected() {}
        })
        idle()
    }

    /** A subscription as Play describes it, with one offer of this token. */
    private fun subscription(offerToken: String): ProductDetails {
        // The product is built through its declared constructor, and the offers field is made
        // accessible so the test can choose the offer token. The first call passes an empty token.
        val details = ProductDetails::class.java
            .getDeclaredConstructor(String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }
            .newInstance("vip_month", BillingClient.ProductType.SUBS, app.packageName)
        val offer = ProductDetails.SubscriptionOfferDetails::class.java
            .getDeclaredConstructor(String::class.java)
            .apply { isAccessible = true }
            .newInstance(offerToken)
        ProductDetails::class.java.getDeclaredField("offers").apply { isAccessible = true }.set(details, listOf(offer))
        return details
    }

    @Test
    fun subscriptionWithoutOfferTokenIsNotLaunched() {
        val activity = screen()
        val updates = IntArray(1)
        val payOrder = PayOrder("order-1", "vip_month")
        payOrder.billingClient = client(updates)
        var shown: Any? = null
        var failed = false
        val answer = SessionOpenCallback(payOrder, activity, { _: Any?, product: Any? -> shown = product }, { failed = true })
        // Presets the purchase that the next launched flow returns, and the second response turns
        // it into one counted update.
        BillingClient.setNextPurchase("GPA.1", "sub-token")

        // The exception leaves onProductDetailsResponse directly. After idling, no flow was
        // launched, nothing was shown and the fail callback never ran, so the empty token is not
        // reported as a failure.
        assertThrows(IllegalArgumentException::class.java) {
            answer.onProductDetailsResponse(BillingResult(0, ""), listOf(subscription("")))
        }
        idle()
        assertEquals(0, updates[0])
        assertNull(shown)
        assertFalse(failed)

        // with its offer token the same product is launched, and the set purchase comes back
        val withOffer = subscription("offer-1")
        answer.onProductDetailsResponse(BillingResult(0, ""), listOf(withOffer))
        idle()
        assertEquals(1, updates[0])
        assertEquals(withOffer, shown)
    }

    @Test
    fun failedSetupRunsTheFailCallbackAndSaysSo() {
        var failed = false
        val listener = BillingClientListener(PayOrder("order-1", "vip_month"), screen(), { _, _ -> }, { failed = true }, {}, {}, {})

        // Code 3 takes the fail path: the fail callback runs and a toast is shown.
        listener.onBillingSetupFinished(BillingResult(3, "Billing unavailable"))
        idle()
        assertTrue(failed)
        assertEquals("Google Pay Error", MainScreen.toastText())
    }

    @Test
    fun connectionAttemptsWithin1500MsAreSkipped() {
        val payOrder = PayOrder("order-1", "vip_month")
        payOrder.billingClient = client(IntArray(1))
        var queries = 0
        // Each attempt passes a product-query callback that adds to queries, so the count shows
        // how many attempts got past the 1500 ms check.
        val connect = { payOrder.startConnection(null, {}, {}, {}, { _, _ -> queries++ }, {}) }

        connect()
        // This attempt comes straight after the first, inside 1500 ms, so it is skipped.
        connect()
        idle()
        assertEquals(1, queries)

        // as if 1.6 s had passed since the last attempt
        payOrder.lastConnectTime -= 1600
        // lastConnectTime is now 1600 ms back, past the 1500 ms window, so this attempt goes
        // through and queries goes from 1 to 2.
        connect()
        idle()
        assertEquals(2, queries)
    }

    @Test
    fun callbackInvokerRunsTheCallbackAndKind1SaysTheProductIsUnavailable() {
        // runs counts the calls of both invokers. Kind 11 only runs its callback, while kind 1
        // also shows the product unavailable toast.
        var runs = 0
        // kind 11: ChatLiveEventHandler's confirm
        CallbackInvoker(11) { runs++ }.invoke()
        idle()
        assertEquals(1, runs)
        assertNull(MainScreen.toastText())

        // kind 1: the subscription's product query found nothing
        CallbackInvoker(1) { runs++ }.invoke()
        idle()
        assertEquals(2, runs)
        assertEquals("product unavailable", MainScreen.toastText())
    }
}
