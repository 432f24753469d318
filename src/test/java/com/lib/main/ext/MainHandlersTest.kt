package com.lib.main.ext

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.callbacks.ClickDispatcher
import app.dialog.MultiTypeDialog
import app.dialog.PayDialogParams
import app.dialog.PromoDialog
import app.dialog.SignInDialog
import app.dialog.SignTaskRewardDialog
import app.events.EventLogger
import com.lib.common.database.entity.SimpleUserInfo
import com.lib.common.database.simpleUserInfoDao
import com.lib.common.entity.LiveUser
import com.lib.common.entity.PurchaseChange
import com.lib.common.entity.ReportData
import com.lib.common.entity.UserCoinChange
import com.lib.common.http.api.im.ImBusinessBean
import com.lib.common.http.api.im.PropCardChangeResp
import com.lib.common.http.api.sign.Day
import com.lib.common.http.api.sign.SignRewardData
import com.lib.common.http.api.user.LvCfg
import com.lib.common.rong.message.CustomMessageContent
import com.lib.common.tab.MainTab
import com.lib.common.utils.EventBus
import com.lib.common.utils.UserUtils
import com.lib.main.MainScreen
import com.lib.main.MainScreen.await
import com.lib.main.MainScreen.reported
import com.lib.main.R
import com.lib.common.widget.TopMessageView
import dialog.ConfirmDialog2
import helper.SpHelper
import io.rong.imlib.model.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import payment.ReportDialog
import java.time.Duration

/** The main screen's handlers, each from the event or the tap that starts it. */
@RunWith(RobolectricTestRunner::class)
class MainHandlersTest {
    @Before
    fun signIn() = MainScreen.signIn()

    private fun idleMain(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun latest() = ShadowDialog.getLatestDialog()

    /** The last shown dialog of this type (other work of the screen may show other dialogs meanwhile). */
    private inline fun <reified T : Any> lastShown(): T? = ShadowDialog.getShownDialogs().filterIsInstance<T>().lastOrNull()

    @Test
    fun signEntryOpensTodaysSignInOnceLoaded() {
        val activity = MainScreen.start().get()
        // The list that the start loaded marks today; its dialog shows as the server asks
        await { activity.mainViewModel.signListLiveData.value }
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
        signDialog.binding.titleText.performClick()

        assertFalse(signDialog.isShowing)
        assertTrue(latest() is MultiTypeDialog && latest().isShowing)
    }

    @Test
    fun rewardCloseOffersNotificationsAtMostThreeTimesADay() {
        val activity = MainScreen.start().get()
        val reward = SignRewardData(3, true, Day(1, "Day 3", "x30"), Day(1, "Day 4", "x40"))
        repeat(4) {
            val rewardDialog = MultiTypeDialog(activity, reward)
            rewardDialog.show()
            val button = TextView(activity)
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

        val banner = await { activity.overlayLayout.takeIf { it.parent != null } }
        val view = banner.findViewById<TopMessageView>(R.id.top_message_view)
        view.performClick()
        assertNull(activity.overlayLayout.parent)
        val chat = shadowOf(activity.application).nextStartedActivity
        assertEquals("2001", chat.getStringExtra("data_uid"))
    }

    @Test
    fun ownLevelUpReplacesTheShownLevelDialog() {
        MainScreen.start()
        val upgrade = ImBusinessBean.Data.AnchorLvUpGradeDTO(1001, LvCfg(lv = 3))
        EventBus.get("event_anchor_level_upload").post(upgrade)
        val first = await { lastShown<PromoDialog>() }
        EventBus.get("event_anchor_level_upload").post(upgrade)
        val second = await { lastShown<PromoDialog>()?.takeIf { it !== first } }

        assertFalse(first.isShowing)
        assertTrue(second.isShowing)
        // Someone else's level-up shows nothing
        EventBus.get("event_anchor_level_upload").post(upgrade.copy(uid = 2001))
        idleMain(100)
        assertTrue(lastShown<PromoDialog>() === second)
    }

    @Test
    fun cardChangeDialogRetainJumpsToMatching() {
        val activity = MainScreen.start().get()
        await { SpHelper.getString("MATCH_AB_TEST_TYPE", null) }
        activity.binding.tabBar.setPosition(MainTab.Me.ordinal)
        var started: Any? = null
        EventBus.get("event_match_start").observe(activity) { started = it }

        EventBus.get("event_prop_card_change_resp").post(PropCardChangeResp(2))
        val dialog = await { lastShown<PromoDialog>() }
        dialog.callback!!.invoke()
        idleMain(10)
        assertEquals(MainTab.Match, activity.mainViewModel.matchTabLiveData.value)
        assertEquals("", started)
    }

    @Test
    fun purchaseIsLoggedAndReported() {
        MainScreen.start()
        EventLogger.logged.clear()
        EventBus.get("event_live_purchase_change").post(PurchaseChange("coins_300", "2.99", "organic", 2.99f, "order-9"))
        idleMain(10)

        val purchase = EventLogger.logged.first { it.name == "fb_mobile_purchase" }
        assertEquals(2.99, purchase.params.getDouble("_valueToSum"), 0.001)
        assertEquals("USD", purchase.params.getString("fb_currency"))
        assertTrue(EventLogger.logged.any { it.name == "OrderSuccess" })
        assertTrue(await { MainScreen.received("api/report").any { it["order_no"]?.asString == "order-9" }.takeIf { it } })
    }

    @Test
    fun lowBalanceAfterACallBringsTheRechargePrompt() {
        MainScreen.start()
        // The clock moves only as the test says: animation frames don't move it on idle
        ShadowChoreographer.setPaused(true)
        // 120 coins cover a 60-coin call, not a 200-coin one
        EventBus.get("EVENT_LEAVE_LINK").post(LiveUser(uid = 2001, costPer = 60))
        idleMain(2000)
        assertNull(lastShown<ReportDialog>())

        EventBus.get("EVENT_LEAVE_LINK").post(LiveUser(uid = 2002, costPer = 200, isRobot = true, botType = "c"))
        idleMain(1000)
        assertNull(lastShown<ReportDialog>())
        idleMain(600)
        val prompt = lastShown<ReportDialog>()!!
        assertEquals("aftercall", prompt.source)
        assertEquals("2002", prompt.reportData.actionUid)
    }

    @Test
    fun messageTriggersTheRobotTenSecondsLater() {
        MainScreen.start()
        EventBus.get("event_send_msg_trigger_robot").post(com.lib.common.entity.SendMsgTriggerRobotEvent("2002"))
        idleMain(9000)
        assertTrue(MainScreen.received("api/robot/trigger").isEmpty())
        idleMain(1100)
        val trigger = await { MainScreen.received("api/robot/trigger").firstOrNull() }
        assertEquals("IM", trigger["type"].asString)
        assertEquals("2002", trigger["uid"].asString)
    }

    @Test
    fun leavingRechargeOffersTheDiscount() {
        MainScreen.start()
        EventBus.get("event_quit_coin_recharge_finish").post(ReportData("2001", "aftercall"))
        assertTrue(await { lastShown<PayDialogParams>() }.isShowing)
    }

    @Test
    fun abRechargeOffersACallToTheOnlineAnchor() {
        val activity = MainScreen.start().get()
        EventBus.get("EVENT_AB_TEST_RECHARGE_SUCCESS").post(LiveUser(uid = 2001, costPer = 60, headImage = "h.jpg"))
        idleMain(2000)
        val offer = await { lastShown<ConfirmDialog2>() }
        assertTrue(offer === activity.mainTabHelper)
        assertEquals(3, offer.type)
    }

    @Test
    fun signTaskRewardShowsItsNotice() {
        MainScreen.start()
        val notify = ImBusinessBean.Data.SignTaskRwdNotify(100)
        EventBus.get("event_subscribe_success_and_sign").post(notify)
        val notice = await { lastShown<SignTaskRewardDialog>() }
        assertTrue(notice.isShowing)
        assertEquals(notify, notice.resp)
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
        assertEquals(View.GONE, activity.binding.tabBar.visibility)
        assertEquals(77, UserUtils.getUserInfo().coinBalance)
        EventBus.get("match_search_over").post("")
        idleMain(10)
        assertEquals(View.VISIBLE, activity.binding.tabBar.visibility)

        // A refused session ends at the launcher, signed out
        EventBus.get("event_token_fail").post("TOKEN_INCORRECT")
        idleMain(10)
        assertEquals("", SpHelper.getString("key_token", null))
        assertTrue(activity.isFinishing)
    }
}
