package com.lib.live.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.TextureView
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.lib.common.entity.LiveGiftInfo
import com.lib.common.entity.LiveUser
import com.lib.common.manager.CallStateManager
import com.lib.common.utils.AppEventBus
import com.lib.gift.GiftFragment
import com.lib.gift.widget.StaticGiftView
import helper.SpHelper
import com.lib.live.LiveTests
import com.lib.main.MainScreen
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
import rtc.AgoraManager
import stubserver.StubServer

/** The live call that user 1001 places to anchor 2001, with the RTC stand-in's channels. */
@RunWith(RobolectricTestRunner::class)
class ChatLiveActivityTest {
    private fun callAnchor(): ChatLiveActivity {
        AgoraManager.init("stand-in-agora-app")
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatLiveActivity::class.java)
            .putExtra("data_live_user_info", LiveUser(nickName = "Meera", uid = 2001, costPer = 60))
            .putExtra("data_from_source", "anchor_list")
        return Robolectric.buildActivity(ChatLiveActivity::class.java, intent).setup().get()
    }

    @Test
    fun answeredCallShowsBothVideosAndHangsUp() {
        LiveTests.signIn(coins = 600, liveCards = 1)
        SpHelper.putBoolean("key_confirm_send_gift", false)
        val activity = callAnchor()
        assertTrue(CallStateManager.isCalling.get())
        LiveTests.answer(activity)
        val callId = activity.callId
        assertTrue(activity.binding.viewRemoteToDraw.getChildAt(0) is TextureView)
        assertTrue(activity.binding.viewLocalToDraw.getChildAt(0) is TextureView)
        assertEquals(View.GONE, activity.binding.connectView.visibility)

        // Told of the anchor's picture, the server starts the billing (StartCountLink through the IM): connected
        MainScreen.await { activity.isConnected.takeIf { it } }
        assertEquals(activity.getString(com.lib.live.R.string.chat_live_state_connected), activity.binding.tvCallState.text.toString())

        // The gift button's panel sends the Rose (10 coins) to the anchor: it is charged and the combo ring shows
        // (task by task: an idle would also play the ring's 5 s countdown out)
        activity.binding.imageGift.performClick()
        val panel = MainScreen.await(stepMillis = 20) { activity.supportFragmentManager.findFragmentByTag("gift_panel") as GiftFragment? }
        val gifts = panel.requireView().findViewById<RecyclerView>(com.lib.common.R.id.gift_list)
        MainScreen.await(stepMillis = 20) { gifts.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        val ring = activity.binding.layoutGift.viewComb
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 10_000
        while (ring.visibility != View.VISIBLE && System.currentTimeMillis() < end) if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
        assertEquals(View.VISIBLE, ring.visibility)
        // The ring's countdown is drawn (a layout draws nothing of its own unless told)
        assertFalse(ring.willNotDraw())
        assertEquals(2001, MainScreen.received("api/gift/send").last()["to_uid"].asInt)
        assertEquals("590", activity.binding.viewLiveUseCoin.text.toString())
        // A gift with an animation plays over the call (at once: an idle would play the ring out, and the gift too)
        AppEventBus.get("event_live_play_dynamic_gift").post(LiveGiftInfo(giftId = 2, giftCachePath = "car.webp"))
        assertTrue(activity.binding.layoutGiftPanel.children.any { it is StaticGiftView })

        // Hang up, confirmed: the server ends the call and the screen leaves the channel; within the live card's
        // free seconds the call costs no coins and uses the card up
        activity.binding.imageHangUp.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        looper.idle()
        assertTrue(activity.isFinishing)
        assertFalse(CallStateManager.isCalling.get())
        MainScreen.await { StubServer.state.calls.getValue(callId)["status"].asString.takeIf { it == "ended" } }
        val user = synchronized(StubServer.state) { StubServer.state.user(1001)!!.deepCopy() }
        assertEquals(listOf(590, 0), listOf(user["coinBalance"].asInt, user["liveCardNum"].asInt))
    }

    @Test
    fun paidMinutesAreBilledAsTheyBeginUntilTheCoinsRunOut() {
        // Minutes of 3 s, and coins for two of them
        MainScreen.serverData { it.addProperty("callMinuteSeconds", 3) }
        LiveTests.signIn(coins = 120)
        val activity = callAnchor()
        LiveTests.answer(activity)
        val cover = activity.binding.layoutRecharge.root
        // The first minute is paid as the billing starts: the app shows the new balance
        MainScreen.await { activity.binding.viewLiveUseCoin.text.toString().takeIf { it == "60" } }
        assertEquals(View.GONE, cover.visibility)
        // The second leaves too few for a third: the recharge cover shows
        MainScreen.await { cover.visibility.takeIf { it == View.VISIBLE } }
        assertEquals("0", activity.binding.viewLiveUseCoin.text.toString())
        // The third can't be paid: the server ends the call, and the screen leaves the channel behind its cover
        MainScreen.await { activity.isRecharging.takeIf { it } }
        assertEquals("ended", StubServer.state.calls.getValue(activity.callId)["status"].asString)
    }

    @Test
    fun hangingUpAnAnsweredCallBeforeTheFirstFrameEndsItOnTheServer() {
        LiveTests.signIn(coins = 600)
        val activity = callAnchor()
        val callId = MainScreen.await { activity.callId.takeIf { it != 0 } }
        StubServer.state.accept(2001, callId)
        MainScreen.await(stepMillis = 100) { activity.isAlreadyAnswer.takeIf { it } }

        // No picture of the anchor yet: the hang-up is a refusal
        activity.binding.imageHangUp.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        MainScreen.await { StubServer.state.calls.getValue(callId)["status"].asString.takeIf { it == "ended" } }
    }

    @Test
    fun theAnchorLeavingEndsTheCallOnTheServer() {
        LiveTests.signIn(coins = 600)
        val activity = callAnchor()
        val anchor = LiveTests.answer(activity)

        anchor.leaveChannel()
        MainScreen.await { activity.isFinishing.takeIf { it } }
        MainScreen.await { StubServer.state.calls.getValue(activity.callId)["status"].asString.takeIf { it == "ended" } }
    }

    @Test
    fun refusedCallShowsTheTipAndCanBePlacedAgain() {
        LiveTests.signIn(coins = 10)
        val activity = callAnchor()
        // The server refuses a call that the coins can't pay: the call-failed tip shows
        MainScreen.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertFalse(activity.chatViewModel.isRequesting)

        LiveTests.signIn(coins = 600)
        activity.chatViewModel.videoCall(2001, "", "anchor_list", ChatLiveEventHandler(activity, 3), ChatLiveEventHandler(activity, 4))
        MainScreen.await { activity.callId.takeIf { it != 0 } }
    }

    @Test
    fun unansweredCallIsCancelledAfterAMinute() {
        LiveTests.signIn(coins = 600)
        val activity = callAnchor()
        val callId = MainScreen.await { activity.callId.takeIf { it != 0 } }

        MainScreen.await(stepMillis = 5_000) { activity.isFinishing.takeIf { it } }
        assertTrue(activity.isReportEnabled)
        MainScreen.await { StubServer.state.calls.getValue(callId)["status"].asString.takeIf { it == "refused" } }
    }
}
