package payment.dialog

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.dialog.SpVipDialog
import com.android.billingclient.api.BillingClient
import com.lib.common.entity.MemberShipFinishEvent
import com.lib.common.http.api.pay.PayData
import com.lib.common.http.api.pay.PayPackage
import com.lib.common.utils.EventBus
import com.lib.common.viewmodel.PayViewModel
import com.lib.main.MainScreen
import com.lib.main.MainScreen.await
import com.lib.pay.GooglePayActivity
import helper.SpHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The package pay sheet, with the stand-in server behind the order. */
@RunWith(RobolectricTestRunner::class)
class PayDialogsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Each way has its own product id, so the order's productId shows which way paid; the tests
     * expect the first, google, to be shown at start.
     */
    private val ways = listOf(
        PayData("google", listOf(PayPackage("coins_300", "300 coins", "$2.99", "$2.99", "pack"))),
        PayData("upi", listOf(PayPackage("coins_300_upi", "300 coins", "₹249", "₹249", "pack"))),
    )

    /**
     * Stores the seeded session token, shows the sheet, then runs pending main-looper work so the
     * sheet is settled before any assertion.
     */
    private fun sheet(ways: List<PayData>): PayDialog {
        SpHelper.putString("key_token", "seed-token-1001")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = PayDialog(
            activity, false, ways, 0, "2001", "anchorlist", null, null,
            false, false, false, "", PayViewModel(), false, false
        )
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun sheetShowsTheOfferedWaysAndPaysTheOrderOnThePayScreen() {
        val dialog = sheet(ways)
        val binding = dialog.viewBinding
        assertEquals(View.VISIBLE, binding.headerLayout.visibility)
        assertEquals(View.VISIBLE, binding.footerLayout.visibility)
        // The period text joins the package's name and its last field with a space: "300 coins" +
        // " " + "pack".
        assertEquals("300 coins pack", binding.periodText.text.toString())
        assertEquals("$2.99", binding.discountText.text.toString())

        // The footer holds the second way (upi) and the header the first; each click switches the
        // selection and the price shown.
        binding.footerLayout.performClick()
        assertEquals("upi", dialog.selectedPayData!!.payWay)
        assertEquals("₹249", binding.discountText.text.toString())
        binding.headerLayout.performClick()
        assertEquals("google", dialog.selectedPayData!!.payWay)

        binding.submitButton.performClick()
        val intent = await { shadowOf(app).nextStartedActivity }
        assertEquals(GooglePayActivity::class.java.name, intent.component!!.className)
        // Deep-copied inside the lock so the checks below read a snapshot; the last order is the
        // one this submit made.
        val order = synchronized(StubServer.state) { StubServer.state.orders.last().deepCopy() }
        assertEquals("coins_300", order["productId"].asString)
        assertEquals(order["orderNo"].asString, intent.getStringExtra("data_order_no"))
        assertEquals("coins_300", intent.getStringExtra("data_product_id"))
        // Type 2 for this coin pack; the VIP subscription test below expects 1.
        assertEquals(2, intent.getIntExtra("data_product_type", 0))
        // Handing over to the pay screen closes both the sheet and its loading dialog.
        assertFalse(dialog.isShowing)
        assertFalse(dialog.loadingDialog.value.isShowing)
    }

    @Test
    fun anotherPayWayPaysTheOrderInTheBrowserAtItsLink() {
        val dialog = sheet(ways)
        dialog.viewBinding.footerLayout.performClick()
        dialog.viewBinding.submitButton.performClick()
        val browser = await { shadowOf(app).nextStartedActivity }
        val order = synchronized(StubServer.state) { StubServer.state.orders.last().deepCopy() }
        assertEquals("coins_300_upi", order["productId"].asString)
        // A way other than google opens the order's payUrl with ACTION_VIEW instead of
        // GooglePayActivity.
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(order["payUrl"].asString, browser.dataString)
    }

    @Test
    fun theSpecialVipOfferIsBoughtAsTheSubscription() {
        // Needs a signed-in user and the main screen running, because the event below is handled
        // there.
        MainScreen.signIn()
        MainScreen.start()
        // Leaving the membership page unpaid brings the special offer (user 1001 is no VIP); its buy opens the VIP sheet
        EventBus.get("event_match_ship_finish").post(MemberShipFinishEvent("vipcenter", "2001"))
        await { (ShadowDialog.getLatestDialog() as? SpVipDialog)?.takeIf { it.isShowing } }.findViewById<View>(R.id.button).performClick()
        await { (ShadowDialog.getLatestDialog() as? PayDialog)?.takeIf { it.isShowing } }.viewBinding.submitButton.performClick()
        // Starts of any other screen map to null, so only the pay screen's intent is accepted.
        val intent = await { shadowOf(app).nextStartedActivity?.takeIf { it.component!!.className == GooglePayActivity::class.java.name } }
        assertEquals(1, intent.getIntExtra("data_product_type", 0))

        BillingClient.setNextPurchase("GPA.1001-7", "sub-token-7")
        val pay = Robolectric.buildActivity(GooglePayActivity::class.java, intent).setup().get()
        await { pay.isFinishing.takeIf { it } }
        // The server raising user 1001 to vipLevel 2 shows that the purchase token was accepted
        // and the subscription granted.
        assertEquals(2, synchronized(StubServer.state) { StubServer.state.user(1001)!!["vipLevel"].asInt })
    }

    @Test
    fun refusedOrderHidesTheProgressAndShowsTheError() {
        // A single way whose product the server does not know.
        val dialog = sheet(listOf(PayData("google", listOf(PayPackage("no_such_product", "?", "$1", "$1", "")))))
        // With only one way there is no second way to offer, so the footer is hidden.
        assertEquals(View.GONE, dialog.viewBinding.footerLayout.visibility)

        dialog.viewBinding.submitButton.performClick()
        // The loading dialog is up while the order request runs.
        assertTrue(dialog.loadingDialog.value.isShowing)
        await { ShadowToast.getTextOfLatestToast() }
        assertEquals("no such product: no_such_product 1002", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.loadingDialog.value.isShowing)
        // The sheet stays open after the refusal, so the user can try again.
        assertTrue(dialog.isShowing)
    }
}
