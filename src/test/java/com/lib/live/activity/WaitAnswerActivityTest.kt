/*
 * Exercises the incoming-call screen under Robolectric against StubServer. Each test signs a user
 * in through LiveTests, opens WaitAnswerActivity with open for caller 2001, then drives it by
 * taps, EventBus posts or the main looper's clock. Results are read from the activity's binding
 * and fields, from the application shadow's started activities, and from the call records and
 * request bodies StubServer keeps. MainScreen.await pumps the main looper until the server's
 * replies, which come on its own thread, have landed. Sign-in comes before open in every test, so
 * the screen starts with a token and a balance in place.
 */
package com.lib.live.activity

import android.Manifest
import android.content.Context
import android.os.Looper
import android.os.Vibrator
import com.lib.common.entity.LiveInfo
import com.lib.common.entity.LiveUser
import com.lib.common.http.api.im.ImBusinessBean
import com.lib.common.manager.CallStateManager
import com.lib.common.utils.EventBus
import com.lib.live.LiveTests
import com.lib.live.viewmodel.AnswerViewModel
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
import org.robolectric.shadows.ShadowMediaPlayer
import stubserver.StubServer
import java.time.Duration

/** The incoming-call screen, opened as SystemMessageDelegate opens it for an anchor's call. */
@RunWith(RobolectricTestRunner::class)
class WaitAnswerActivityTest {
    /**
     * The application of the current Robolectric run; its shadow records granted permissions and
     * started activities, which the tests read back.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * VIBRATE is granted before the build so the screen's ringing vibration is allowed and the
     * vibrator shadow can report it. setup() runs create, start and resume with
     * LiveTests.incomingCall(from) as the intent, so the call is already ringing when the activity
     * is returned.
     */
    private fun open(from: Int): WaitAnswerActivity {
        shadowOf(app).grantPermissions(Manifest.permission.VIBRATE)
        return Robolectric.buildActivity(WaitAnswerActivity::class.java, LiveTests.incomingCall(from)).setup().get()
    }

    @Test
    fun showsTheCallerAndRings() {
        LiveTests.signIn(coins = 120)
        // Every media source gets a 1000 ms duration, and the create listener keeps the shadow of
        // the player the screen makes, so the ring can still be checked after that length has
        // passed.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1_000, 0) }
        var ring: ShadowMediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { _, player -> ring = player }
        val activity = open(2001)

        assertTrue(CallStateManager.isWaitingAnswer.get())
        assertTrue(shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).isVibrating)
        // The ring: the app's ma_music.mp3 plays, and rings on past its length
        assertEquals(ShadowMediaPlayer.State.STARTED, ring!!.state)
        // Moving the main clock 1500 ms goes past the 1000 ms length; a player still STARTED
        // afterwards shows the ring repeats instead of stopping at its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_500))
        assertEquals(ShadowMediaPlayer.State.STARTED, ring!!.state)
        // WaitAnswerHandler kind 0 fills the header from the caller's profile
        MainScreen.await { activity.binding.nameText.text.toString().takeIf { it.isNotEmpty() } }
        // The header joins the caller's name and age with a comma. await comes first because the
        // profile reaches the screen only after the server answers.
        assertEquals("Meera,23", activity.binding.nameText.text.toString())
        assertEquals("60/min", activity.binding.textExp.text.toString())
        // The "/min" label and costPer agree: a costPer of 60 is shown as "60/min".
        assertEquals(60, activity.userInfo!!.costPer)
    }

    @Test
    fun acceptWithEnoughCoinsOpensTheLiveCall() {
        LiveTests.signIn(coins = 120)
        val activity = open(2001)
        // The tap waits until userInfo is loaded, so the accept path runs with the caller's cost
        // already known.
        MainScreen.await { activity.userInfo }

        activity.binding.imageLiveAnswer.performClick()
        // The answer's DTO goes to CallRouteManager.startCall, which opens /live/live
        val started = MainScreen.await { shadowOf(app).nextStartedActivity }
        assertEquals(ChatLiveActivity::class.java.name, started.component!!.className)
        val info = started.getParcelableExtra<LiveInfo>("data_live_info")!!
        assertEquals(activity.callUser.callId, info.callId)
        // The channel name is built from the call id, e.g. call id 5 gives "call-5".
        assertEquals("call-${info.callId}", info.channelName)
        assertTrue(started.getBooleanExtra("data_call_is_already_answer", false))
        assertTrue(activity.isFinishing)
        // StubServer's record for the call turning to "answered" shows the answer request reached
        // the server, not just the screen change.
        assertEquals("answered", StubServer.state.calls.getValue(info.callId)["status"].asString)
        // The live screen has the caller that this screen showed, come in by this user's answer
        val live = Robolectric.buildActivity(ChatLiveActivity::class.java, started).setup().get()
        assertEquals(2001, live.liveUser.uid)
        assertEquals("answer", live.liveUser.receiveType)
        assertEquals("Meera", live.binding.tvName.text.toString())
    }

    @Test
    fun acceptWithALiveCardAcceptsThisCall() {
        // Zero coins with one live card: the accept can only succeed through the card.
        LiveTests.signIn(coins = 0, liveCards = 1)
        val activity = open(2001)
        MainScreen.await { activity.userInfo }

        activity.binding.imageLiveAnswer.performClick()
        // The call rung is the one answered, free for the card's seconds, and the live screen shows its caller
        val started = MainScreen.await { shadowOf(app).nextStartedActivity }
        val info = started.getParcelableExtra<LiveInfo>("data_live_info")!!
        assertEquals(activity.callUser.callId, info.callId)
        assertEquals("answered", StubServer.state.calls.getValue(info.callId)["status"].asString)
        // A positive matchEnjoyTime is the free time the card grants for this call.
        assertTrue(info.otherDetail!!.matchEnjoyTime > 0)
        assertTrue(started.getBooleanExtra("data_call_is_already_answer", false))
        assertEquals("Meera", started.getParcelableExtra<LiveUser>("data_live_user_info")!!.nickName)
    }

    @Test
    fun hangUpRefusesAndTheCallsEndClosesIt() {
        LiveTests.signIn(coins = 120)
        val activity = open(2001)
        // The call id is taken before the hang-up, while the screen is still open.
        val callId = activity.callUser.callId

        activity.binding.imageHangUp.performClick()
        assertTrue(activity.isFinishing)
        // The vibration stops within the click itself, with no looper run needed.
        assertFalse(shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).isVibrating)
        // The refusal reaches StubServer on its thread, so its status is polled until it reads
        // "refused".
        MainScreen.await { StubServer.state.calls.getValue(callId)["status"].asString.takeIf { it == "refused" } }

        // The caller's hang-up closes a second screen
        val second = open(2001)
        // The posted declined DTO carries the second screen's call id, so this screen is the one
        // the event ends.
        EventBus.get("live_end_answer").post(ImBusinessBean.Data.VideoCallDeclinedRespDTO(second.callUser.callId))
        MainScreen.await { second.isFinishing.takeIf { it } }
    }

    @Test
    fun aRefusalThatFailsCanBeSentAgain() {
        LiveTests.signIn(coins = 120)
        val callId = open(2001).callUser.callId
        val call = StubServer.state.calls.getValue(callId)
        // The server has the call over for a moment, so the refusal fails
        synchronized(StubServer.state) { call.addProperty("status", "over") }
        val answer = AnswerViewModel()
        AnswerViewModel.refuseAnswer(answer, callId)
        MainScreen.await { answer.takeIf { !it.refused } }
        // Setting the status back to "ringing" lets the second refusal, sent through the same view
        // model, be accepted.
        synchronized(StubServer.state) { call.addProperty("status", "ringing") }
        AnswerViewModel.refuseAnswer(answer, callId)
        MainScreen.await { call["status"].asString.takeIf { it == "refused" } }
    }

    @Test
    fun timeoutReportsAndHangsUp() {
        LiveTests.signIn(coins = 120)
        val activity = open(2001)
        val callId = activity.callUser.callId

        // With stepMillis 60_000 each pass moves the main clock a minute, so the screen's answer
        // timeout fires without real waiting; the loop ends once the activity is finishing.
        MainScreen.await(stepMillis = 60_000) { activity.isFinishing.takeIf { it } }
        val report = MainScreen.await {
            // lastOrNull picks the newest report with that action, in case several were sent.
            StubServer.state.received["api/report"]?.lastOrNull { it["action"]?.asString == "call_achor_callreceive_timeout" }
        }
        assertEquals(callId, report["call_id"].asInt)
        // The timeout ends the call on the server as well, by the same refusal a hang-up sends.
        MainScreen.await { StubServer.state.calls.getValue(callId)["status"].asString.takeIf { it == "refused" } }
    }
}
