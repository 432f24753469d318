/*
 * Shows each app dialog the way the app does, through MatchProvider, MeProvider or a constructor.
 * Each test then reads the dialog's texts, clicks its views and checks the callback, the stored
 * setting or the dialog that follows. The helpers find the newest showing dialog of a type and
 * idle the main looper after every click, so dismissals and posted callbacks have run before the
 * asserts.
 */
package app.dialog

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import account.AccountAction
import com.google.gson.JsonObject
import com.lib.anchor.ext.AnchorSwitchAction
import com.lib.common.http.api.im.ImBusinessBean
import com.lib.common.http.api.login.UserInfo
import com.lib.common.http.api.pay.PayData
import com.lib.common.http.api.pay.PayPackage
import com.lib.common.http.api.sign.RewardData
import com.lib.common.http.api.sign.SignData
import com.lib.common.http.api.user.LvCfg
import com.lib.common.utils.UserUtils
import com.lib.connect.MatchProvider
import com.lib.login.LoginActivity
import com.lib.main.MainActivity
import com.lib.main.MainScreen
import com.lib.main.MainScreen.await
import com.lib.main.ext.ActionRunnable
import com.lib.main.ext.PayMethodAction
import com.lib.mine.MeProvider
import helper.SpHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import payment.dialog.PayDialog
import stubserver.StubServer

/** The app dialogs, each from where the app shows it (MatchProvider, MeProvider) or its constructor. */
@RunWith(RobolectricTestRunner::class)
class AppDialogsTest {
    companion object {
        /** A user of its own on the stand-in server, so that signing in today touches no other test. */
        fun freshUser(): Int {
            // System.nanoTime gives a new uuid on each call, so StubServer creates a new user
            // every time.
            val login = JsonObject().apply { addProperty("uuid", "dialogs-" + System.nanoTime()) }
            val data = StubServer.state.handle("api/login", emptyMap(), login)["data"].asJsonObject
            val uid = data["user"].asJsonObject["uid"].asInt
            // The token and user are stored where the app reads them, so screens started
            // afterwards send their requests as this user.
            SpHelper.putString("key_token", data["srvToken"].asJsonObject["token"].asString)
            UserUtils.saveUser(UserInfo(uid = uid))
            return uid
        }

        inline fun <reified T : Dialog> shown(): T {
            shadowOf(Looper.getMainLooper()).idle()
            // last { isShowing } takes the last showing match in ShadowDialog's list and throws
            // NoSuchElementException when none is showing. Calling shown is therefore itself a
            // check that the dialog appeared.
            return ShadowDialog.getShownDialogs().filterIsInstance<T>().last { it.isShowing }
        }

        fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

        fun Dialog.click(id: Int) {
            findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * The activity is built on first use. JUnit makes a new test instance for each test, so each
     * test that needs a plain activity gets its own, and finishing it in one test touches no
     * other.
     */
    private val host by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    private fun main(): MainActivity {
        // The user is created first so MainActivity starts signed in as a new user.
        freshUser()
        return MainScreen.start().get()
    }

    /** Waits until a refresh (ActionRunnable 0, 1, 3) brings the user back. */
    private fun MainActivity.refreshed() = await { mainViewModel.userState.value }

    /**
     * One google package priced at $0.99 with $1.99 as its second price; both offer dialogs show
     * these two strings.
     */
    private val offer = listOf(PayData("google", listOf(PayPackage("coins_offer_100", "100 coins", "$0.99", "$1.99"))))

    @Test
    fun gemBoxOpensTodaysRewardAndClosesTheCalendar() {
        val main = main()
        val calendar = SignInDialog(main, SignData())
        // ActionCallback gets the calendar dialog. Clicking Open closes the box, and for this new
        // user the reward recorded is sign-in day 1.
        MatchProvider().showGemBox(main, ActionCallback(1, 0, calendar))
        val box = shown<PromptDialog>()
        assertEquals("Open", box.text(R.id.day_view))
        box.click(R.id.day_view)
        assertFalse(box.isShowing)
        assertEquals(1, await { main.mainViewModel.signRewardLiveData.value }.signDay)
    }

    @Test
    fun deleteAccountCancelKeepsItAndConfirmDeletesIt() {
        // Kind 1 with AccountAction 25 is the delete prompt. A second prompt is made for the
        // confirm path because cancel has already dismissed the first.
        val cancelled = PromptDialog(host, 1).apply { callback = AccountAction(host, 25) }
        cancelled.show()
        assertEquals("Delete your account?", cancelled.text(R.id.title_text))
        cancelled.click(R.id.cancel_button)
        assertFalse(cancelled.isShowing)
        assertFalse(SpHelper.getBoolean("key_delete_account", false))

        val confirmed = PromptDialog(host, 1).apply { callback = AccountAction(host, 25) }
        confirmed.show()
        confirmed.click(R.id.confirm_button)
        assertTrue(SpHelper.getBoolean("key_delete_account", false))
        assertTrue(host.isFinishing)
    }

    @Test
    fun restorePromptRunsTheLoginCallback() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        var restored = false
        // The lambda is the login callback, and confirm must both run it and close the prompt.
        MeProvider().showRestoreAccount(login) { restored = true }
        val prompt = shown<PromptDialog>()
        assertEquals("Restore your account?", prompt.text(R.id.title_text))
        prompt.click(R.id.confirm_button)
        assertTrue(restored)
        assertFalse(prompt.isShowing)
    }

    @Test
    fun sendGiftConfirmationRemembersItsCheckAndSends() {
        var sent = false
        // The count 5 shows as Send 5 on the second button. The check text switches
        // key_confirm_send_gift from true to false, and the first button sends and closes.
        val confirm = GiftDialog(host, 5, "chat").apply { callback = { sent = true } }
        confirm.show()
        assertEquals("Send 5", confirm.text(R.id.share_second_button))
        assertTrue(SpHelper.getBoolean("key_confirm_send_gift", false))
        confirm.click(R.id.share_check_text)
        assertFalse(SpHelper.getBoolean("key_confirm_send_gift", true))
        confirm.click(R.id.share_first_button)
        assertTrue(sent)
        assertFalse(confirm.isShowing)
    }

    @Test
    fun vipSuccessShowsItsCountAndItsButtonRunsTheCallback() {
        val main = main()
        SpHelper.putString("MATCH_AB_TEST_TYPE", "retain")
        MatchProvider().showMatchCards(main, "3", ActionRunnable(main, 1))
        val promo = shown<PromoDialog>()
        // The count 3 passed to showMatchCards shows as X3.
        assertEquals("X3", promo.text(R.id.label_text_4))
        assertEquals("Find an anchor", promo.text(R.id.button))
        // userState is cleared before the click so that refreshed() waits for the refresh the
        // button starts. A user left over from startup would satisfy the wait at once.
        main.mainViewModel.userState.value = null
        promo.click(R.id.button)
        assertFalse(promo.isShowing)
        main.refreshed()
    }

    @Test
    fun levelUpShowsTheNewLevelAndItsButtonCloses() {
        val level = LvCfg(lv = 3, max_price = 60, call_bonus = 10)
        // createLevelDialog returns the dialog itself, and idling lets it show. The LvCfg values
        // come back as Level 3, 60 and Call bonus: 10, and the button only closes the dialog.
        val dialog = MeProvider().createLevelDialog(host, level, ActionRunnable(ImBusinessBean.Data.AnchorLvUpGradeDTO(lv_config = level), 4))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Level 3", dialog.text(R.id.text_view3))
        assertEquals("60", dialog.text(R.id.text_view2))
        assertEquals("Call bonus: 10", dialog.text(R.id.text_view))
        dialog.click(R.id.button)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun signInGemRewardShowsTheDayAndItsButtonRunsTheCallback() {
        val main = main()
        var claimed = false
        // Amount 50 and title Day 3 show as x 50 and Day 3 reward. The day button runs the lambda
        // and closes the dialog.
        MatchProvider().showSignReward(main, "50", "Day 3", true) { claimed = true }
        val reward = shown<GemRewardDialog>()
        assertEquals("Day 3 reward", reward.text(R.id.status_view))
        assertEquals("x 50", reward.text(R.id.reward_view_2))
        reward.click(R.id.day_view)
        assertTrue(claimed)
        assertFalse(reward.isShowing)
    }

    @Test
    fun vipSuccessWithASignRewardClaimsItAndCloses() {
        val main = main()
        val notify = ImBusinessBean.Data.SignTaskRwdNotify(50, RewardData(numTitle = "x50", dayTitle = "Day 3"))
        // AnchorSwitchAction 4 carries the same notify. After the button closes this dialog, a
        // GemRewardDialog for Day 3 follows, so the newest shown dialog changes type.
        MatchProvider().showSignTaskReward(main, notify, AnchorSwitchAction(4, notify, main))
        val success = shown<SignTaskRewardDialog>()
        assertEquals("(Worth 50 )", success.text(R.id.title_text_11))
        assertEquals("x50", success.text(R.id.subtitle_text_5))
        assertEquals("Day 3", success.text(R.id.price_text_5))
        success.click(R.id.button)
        assertFalse(success.isShowing)
        // the claim shows the day's gems
        assertEquals("Day 3 reward", shown<GemRewardDialog>().text(R.id.status_view))
    }

    @Test
    fun specialVipOfferShowsItsPricesAndItsBuyAreaRunsTheCallback() {
        var bought = false
        // The last argument is the buy callback, which the button area runs before the dialog
        // closes.
        MatchProvider().showVipOffer(host, offer, "chat", "77", false, "") { bought = true }
        val vip = shown<SpVipDialog>()
        assertEquals("$0.99", vip.text(R.id.subtitle_text_4))
        assertEquals("$1.99", vip.text(R.id.title_text_9))
        vip.click(R.id.button)
        assertTrue(bought)
        assertFalse(vip.isShowing)
    }

    @Test
    fun specialGemOfferClosesOrOpensThePaySheet() {
        val main = main()
        // One PayMethodAction serves both shows. The close icon dismisses the dialog without it,
        // and the button opens the PayDialog, which shown finds only if it is showing.
        val buy = PayMethodAction(offer, "77", "chat", false, "", main, false, false)
        MatchProvider().showGemOffer(main, offer, "chat", "77", false, "", false, false, buy)
        val closed = shown<SpGemDialog>()
        assertEquals("$0.99", closed.text(R.id.subtitle_text_4))
        closed.click(R.id.icon_image_3)
        assertFalse(closed.isShowing)

        MatchProvider().showGemOffer(main, offer, "chat", "77", false, "", false, false, buy)
        shown<SpGemDialog>().click(R.id.button)
        assertTrue(shown<PayDialog>().isShowing)
    }
}
