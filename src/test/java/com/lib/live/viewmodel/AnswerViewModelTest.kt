package com.lib.live.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.lib.live.LiveTests
import com.lib.live.activity.WaitAnswerAction
import com.lib.live.activity.WaitAnswerActivity
import com.lib.live.activity.WaitAnswerHandler
import com.lib.main.MainScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The answer screen's view model: each one-shot flag is cleared by its own request's answer. */
@RunWith(RobolectricTestRunner::class)
class AnswerViewModelTest {
    @Test
    fun acceptAndRefuseClearTheirOwnFlags() {
        LiveTests.signIn(coins = 120)
        val activity = Robolectric.buildActivity(WaitAnswerActivity::class.java, LiveTests.incomingCall(2001)).setup().get()
        val viewModel = ViewModelProvider(activity)[AnswerViewModel::class.java]
        val callId = activity.callUser.callId

        // A refusal the server turns down (no such call) clears refused, not accepted. The server waits while the
        // test holds its data, so the answer can't come back before the flag is read
        synchronized(StubServer.state) {
            AnswerViewModel.refuseAnswer(viewModel, callId + 1000)
            assertTrue(viewModel.refused)
        }
        MainScreen.await { (!viewModel.refused).takeIf { it } }

        synchronized(StubServer.state) {
            viewModel.acceptAnswer(callId, WaitAnswerHandler(activity, 2), WaitAnswerAction(activity, 0))
            assertTrue(viewModel.accepted)
            // A second tap while the first is under way sends nothing more
            viewModel.acceptAnswer(callId, WaitAnswerHandler(activity, 2), WaitAnswerAction(activity, 0))
        }
        MainScreen.await { (!viewModel.accepted).takeIf { it } }
        assertFalse(viewModel.refused)
        assertEquals("answered", StubServer.state.calls.getValue(callId)["status"].asString)
    }
}
