/*
 * Tests the main screen's handlers one at a time. Each test starts MainActivity with user 1001
 * signed in, then sets a handler off the way the app does: an EventBus post, a click on a view or
 * through ClickDispatcher, or by opening another screen such as ChatLiveActivity,
 * GemStoreActivity, ImChatActivity or SettingActivity. Outcomes are read from the dialogs the
 * Robolectric shadow recorded, started intents, SpHelper keys, logged analytics events and the
 * bodies StubServer received. Because the server answers on its own thread and many handlers post
 * delayed work, tests move the main looper with idleMain or MainScreen.await before they check.
 */
package com.lib.main.ext

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.callbacks.ClickDispatcher
import app.dialog.MultiTypeDialog
import app.dialog.SpGemDialog
import app.dialog.PromoDialog
import app.dialog.SignInDialog
import app.dialog.SignTaskRewardDialog
import app.events.EventLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.lib.common.database.entity.SimpleUserInfo
import com.lib.common.database.simpleUserInfoDao
import com.lib.common.entity.LiveInfo
import com.lib.common.entity.LiveUser
import com.lib.common.entity.PurchaseChange
import com.lib.common.entity.UserCoinChange
import com.lib.common.http.api.im.ImBusinessBean
import com.lib.common.http.api.im.PropCardChangeResp
import com.lib.common.http.api.sign.Day
import com.lib.common.http.api.sign.SignRewardData
import com.lib.common.rong.message.CustomMessageContent
import com.lib.common.tab.MainTab
import com.lib.common.utils.EventBus
import com.lib.common.utils.UserUtils
import com.lib.connect.MSDialogAActivity
import com.lib.im.ImChatActivity
import com.lib.live.LiveTests
import com.lib.live.activity.ChatLiveActivity
import com.lib.login.LoginActivity
import com.lib.main.MainScreen
import com.lib.main.PostcardAction
import com.lib.mine.activity.GemStoreActivity
import com.lib.mine.activity.SettingActivity
import com.lib.main.MainScreen.await
import com.lib.main.MainScreen.reported
import com.lib.main.R
import com.lib.common.widget.TopMessageView
import dialog.ConfirmDialog
import helper.SpHelper
import io.rong.imlib.model.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import payment.ReportDialog
import rtc.AgoraManager
import stubserver.StubServer
import java.time.Duration
import router.Routes

/** The main screen's handlers, each from the event or the tap that starts it. */
@RunWith(RobolectricTestRunner::class)
class MainHandlersTest {
    /**
     * A getter, so the application of the current run is read at each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() = MainScreen.signIn()

    /**
     * Moves the main looper's clock forward by millis and runs every task that falls due in that
     * span.
     */
    private fun idleMain(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * The most recent dialog, whichever part of the screen showed it.
     */
    private fun latest() = ShadowDialog.getLatestDialog()

    /** The last shown dialog of this type (other work of the screen may show other dialogs meanwhile). */
    private inline fun <reified T : Any> lastShown(): T? = ShadowDialog.getShownDialogs().filterIsInstance<T>().lastOrNull()

    @Test
    fun signEntryOpensTodaysSignInOnceLoaded() {
        val activity = MainScreen.start().get()
        // The list that the start loaded marks today; its dialog shows as the server asks
        await { activity.mainViewModel.signListLiveData.value }
        // The start shows today's sign-in dialog once the list loads; it is dismissed so the
        // dialog checked after the tap comes from the tap alone.
        latest().dismiss()

        activity.binding.tabContainer.performClick()
        assertTrue(await { reported("vipsignin_matchpage_click").takeIf { it } })
        assertTrue(latest() is SignInDialog && latest().isShowing)
    }

    @Test
    fun signButtonPreviewsTodaysAndTomorrowsReward() {
        val activity = MainScreen.start().get()
        val signDialog = SignInDialog(activity, await { activity.mainViewModel.signListLiveData.value })
        signDialog.show()
        // titleText is the dialog's sign button: it closes the sign-in dialog and opens the reward
        // preview.
        signDialog.binding.titleText.performClick()

        assertFalse(signDialog.isShowing)
        assertTrue(latest() is MultiTypeDialog && latest().isShowing)
    }

    @Test
    fun rewardCloseOffersNotificationsAtMostThreeTimesADay() {
        val activity = MainScreen.start().get()
        // A day-3 reward with the following day's reward as its preview.
        val reward = SignRewardData(3, true, Day(1, "Day 3", "x30"), Day(1, "Day 4", "x40"))
        // Four closes on the same day; the counter stops at three, so the fourth close offers
        // nothing. The key carries the user id 1001.
        repeat(4) {
            val rewardDialog = MultiTypeDialog(activity, reward)
            rewardDialog.show()
            val button = TextView(activity)
            // ClickDispatcher kind 8 is the reward dialog's close, given a throwaway TextView as
            // the clicked view.
            ClickDispatcher(8, button, rewardDialog).onClick(button)
            assertFalse(rewardDialog.isShowing)
        }
        assertEquals(3, SpHelper.getInt("key_sign_notify_nums_1001", 0))
    }

    @Test
    fun newMessageBannerOpensTheSendersChat() {
        val activity = MainScreen.start().get()
        // The sender is known locally (the chat list keeps its users)
        Thread { simpleUserInfoDao.insert(SimpleUserInfo(2001, 1, "", "Meera", 770002001)) }.apply { start() }.join()
        val message = Message().apply {
            senderUserId = "2001"
            content = CustomMessageContent("hello")
        }
        EventBus.get("receive_all_message").post(message)

        // The banner shows by attaching overlayLayout to the window, so a parent appearing means
        // it is up.
        val banner = await { activity.overlayLayout.takeIf { it.parent != null } }
        val view = banner.findViewById<TopMessageView>(R.id.top_message_view)
        view.performClick()
        // The tap removes the banner before it opens the chat.
        assertNull(activity.overlayLayout.parent)
        val chat = shadowOf(activity.application).nextStartedActivity
        assertEquals("2001", chat.getStringExtra("data_uid"))
    }

    @Test
    fun cardChangeDialogRetainJumpsToMatching() {
        val activity = MainScreen.start().get()
        // The card-change handler depends on the AB group, so the group is loaded first.
        await { SpHelper.getString("MATCH_AB_TEST_TYPE", null) }
        // Leaving Match first makes the jump back to Match visible.
        activity.binding.tabBar.setPosition(MainTab.Me.ordinal)
        var started: Any? = null
        EventBus.get("event_match_start").observe(activity) { started = it }

        EventBus.get("event_prop_card_change_resp").post(PropCardChangeResp(2))
        val dialog = await { lastShown<PromoDialog>() }
        // Calling the callback does what the dialog's retain action does.
        dialog.callback!!.invoke()
        idleMain(10)
        assertEquals(MainTab.Match, activity.mainViewModel.matchTabLiveData.value)
        // The match start event carries an empty string.
        assertEquals("", started)
    }

    @Test
    fun purchaseIsLoggedAndReported() {
        MainScreen.start()
        // Startup logs are cleared so first() finds only the events these posts log.
        EventLogger.logged.clear()
        FirebaseAnalytics.logged.clear()
        // An install from Google Ads logs to Firebase Analytics, any other to Facebook
        EventBus.get("event_live_purchase_change").post(PurchaseChange("coins_300", "2.99", "Google_Ads", 2.99f, "order-8"))
        EventBus.get("event_live_purchase_change").post(PurchaseChange("coins_300", "2.99", "organic", 2.99f, "order-9"))
        idleMain(10)

        assertEquals(2.99f, FirebaseAnalytics.logged.first { it.name == "purchase" }.params.getFloat("value"), 0.001f)
        val purchase = EventLogger.logged.first { it.name == "fb_mobile_purchase" }
        // Facebook gets the price as a double under _valueToSum, with USD as currency.
        assertEquals(2.99, purchase.params.getDouble("_valueToSum"), 0.001)
        assertEquals("USD", purchase.params.getString("fb_currency"))
        assertTrue(EventLogger.logged.any { it.name == "OrderSuccess" })
        // Both purchases are reported
        for (order in listOf("order-8", "order-9")) {
            // Each order's report is awaited on its own, since the two requests arrive
            // independently.
            assertTrue(await { MainScreen.received("api/report").any { it["order_no"]?.asString == order }.takeIf { it } })
        }
    }

    /** The live screen as it opens for the user: a call placed to the anchor, or (with its extras) a call already answered. */
    private fun liveScreen(user: LiveUser, answered: Intent.() -> Unit = {}): ChatLiveActivity {
        // The RTC engine is set up before the live screen is built, because the screen uses it.
        AgoraManager.init("stand-in-agora-app")
        // The answered lambda adds extras to the intent; with none the screen opens as a call
        // placed to the anchor.
        val intent = Intent(app, ChatLiveActivity::class.java).putExtra("data_live_user_info", user).apply(answered)
        return Robolectric.buildActivity(ChatLiveActivity::class.java, intent).setup().get()
    }

    private fun hangUp(live: ChatLiveActivity) {
        live.binding.imageHangUp.performClick()
        (latest() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun lowBalanceAfterACallBringsTheRechargePrompt() {
        val main = MainScreen.start().get()
        await { main.mainViewModel.signListLiveData.value }
        val live = liveScreen(LiveUser(uid = 2003))
        LiveTests.answer(live)
        // The server bills the first minute (80) and tells: 40 coins are left, too few for the next
        StubServer.state.user(1001)!!.addProperty("coinBalance", 40)
        EventBus.get("event_live_user_coin_change").post(UserCoinChange(40, -80, "coin_time_cost_scene"))
        hangUp(live)
        // Steps of 100 ms give the delayed prompt time to come up.
        val prompt = await(stepMillis = 100) { lastShown<ReportDialog>() }
        assertEquals("aftercall", prompt.source)
        // The prompt is tied to the anchor just called, by id as a string.
        assertEquals("2003", prompt.reportData.actionUid)
    }

    @Test
    fun endOfABotsClipCallOpensTheMembershipOffer() {
        MainScreen.start()
        // As the answer screen opens a bot's call: answered, its clip in place of a channel
        val live = liveScreen(LiveUser(uid = 2002, isRobot = true, botType = "c")) {
            // Status 100, answered and call way "fake" together open the screen the way a bot's
            // clip call opens.
            putExtra("data_live_info", LiveInfo(status = 100)).putExtra("data_call_is_already_answer", true).putExtra("DATA_CALL_WAY", "fake")
        }
        hangUp(live)
        // The offer comes after a delay, so the clock moves in steps until an intent is recorded.
        val offer = await(stepMillis = 100) { shadowOf(app).nextStartedActivity }
        assertEquals(MSDialogAActivity::class.java.name, offer.component!!.className)
        assertEquals("2002", offer.getStringExtra("data_uid"))
        assertEquals("aftercall", offer.getStringExtra("data_from_source"))
    }

    @Test
    fun sentChatMessageTriggersTheRobotTenSecondsLater() {
        MainScreen.start()
        // /im/chat to user 2002 with request code -1 records the chat's start intent, from which
        // the chat screen is built.
        Routes.navigate("/im/chat", app, -1, null, PostcardAction(2002, 0))
        val chat = Robolectric.buildActivity(ImChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        chat.binding.input.setText("hi Kiara")
        chat.binding.sendButton.performClick()
        // At 9000 ms the trigger has not been sent yet.
        idleMain(9000)
        assertTrue(MainScreen.received("api/robot/trigger").isEmpty())
        // 1100 ms more passes ten seconds, and the trigger follows.
        idleMain(1100)
        val trigger = await { MainScreen.received("api/robot/trigger").firstOrNull() }
        assertEquals("IM", trigger["type"].asString)
        assertEquals("2002", trigger["uid"].asString)
    }

    @Test
    fun leavingTheCoinStoreWithoutBuyingOffersTheDiscount() {
        MainScreen.start()
        // Finishing without a purchase is what brings the discount dialog.
        Robolectric.buildActivity(GemStoreActivity::class.java).setup().get().finish()
        assertTrue(await { lastShown<SpGemDialog>() }.isShowing)
    }

    @Test
    fun rechargeFromACallsPromptOffersToCallTheAnchorAgain() {
        val activity = MainScreen.start().get()
        // The AB group "retain" (seed.json) recalls the anchor once the coins come back
        await { SpHelper.getString("MATCH_AB_TEST_TYPE", null) }
        val live = liveScreen(LiveUser(uid = 2001))
        LiveTests.answer(live)
        // The server's notices: the coins run short, the call ends for it, the user recharges from the prompt
        EventBus.get("event_live_user_coin_change").post(UserCoinChange(20, -100, "coin_time_cost_scene"))
        EventBus.get("WsMsgCoinNotEnough").post("")
        EventBus.get("live_video_end").post(ImBusinessBean.Data.VideoPurchaseRespDTO(live.callId))
        EventBus.get("event_live_user_coin_change").post(UserCoinChange(620, 600))
        idleMain(100)
        assertTrue(live.isFinishing)
        // The recall offer is shown after a delay, so two more seconds pass before it is awaited.
        idleMain(2000)
        val offer = await { lastShown<ConfirmDialog>() }
        // The offer is kept as the screen's shownDialog, and type 3 is the recall kind.
        assertTrue(offer === activity.shownDialog)
        assertEquals(3, offer.type)
    }

    @Test
    fun deletingTheAccountEndsOnTheLogin() {
        val main = MainScreen.start().get()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Drains intents started so far, so only those after the deletion are read.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // about_second opens the deletion prompt, and its confirm button deletes.
        settings.findViewById<View>(R.id.about_second).performClick()
        latest().findViewById<View>(R.id.confirm_button).performClick()
        idleMain(100)
        // Drains every intent started by the deletion; exactly one, the login screen, must be
        // there.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()
        assertEquals(listOf(LoginActivity::class.java.name), started)
        // The deletion also closes the main screen behind the login.
        assertTrue(main.isFinishing)
    }

    @Test
    fun signTaskRewardShowsItsNotice() {
        MainScreen.start()
        val notify = ImBusinessBean.Data.SignTaskRwdNotify(100)
        EventBus.get("event_subscribe_success_and_sign").post(notify)
        val notice = await { lastShown<SignTaskRewardDialog>() }
        assertTrue(notice.isShowing)
        // The dialog holds the very notify object that was posted.
        assertEquals(notify, notice.resp)
        // Its close picture closes it
        notice.findViewById<View>(R.id.image_view2).performClick()
        assertFalse(notice.isShowing)
    }

    @Test
    fun otherEventsReachTheScreen() {
        val activity = MainScreen.start().get()
        // The match info that the start loads refreshes the match page, which then says its search is over
        await { activity.mainViewModel.matchPageInfo }
        EventBus.get("event_update_selected_tab").post(MainTab.CHAT.ordinal)
        // the match page leaves first (a search it runs ends with it) before another begins
        idleMain(10)
        EventBus.get("match_search_begin").post("")
        EventBus.get("event_live_user_coin_change").post(UserCoinChange(coin = 77))
        idleMain(10)
        assertEquals(MainTab.CHAT, activity.mainViewModel.matchTabLiveData.value)
        // A search that begins hides the tab bar, and the coin event updates the stored user's
        // balance.
        assertEquals(View.GONE, activity.binding.tabBar.visibility)
        assertEquals(77, UserUtils.getUserInfo().coinBalance)
        EventBus.get("match_search_over").post("")
        idleMain(10)
        // The search ending brings the tab bar back.
        assertEquals(View.VISIBLE, activity.binding.tabBar.visibility)
    }
}
