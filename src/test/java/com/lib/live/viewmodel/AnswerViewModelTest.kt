package com.lib.live.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.lib.live.LiveTests
import com.lib.live.activity.WaitAnswerAction
import com.lib.live.activity.WaitAnswerActivity
import com.lib.live.activity.WaitAnswerHandler
import com.lib.main.MainScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The answer screen's view model: each request is sent once; its answer clears the other request's flag. */
@RunWith(RobolectricTestRunner::class)
class AnswerViewModelTest {
    @Test
    fun eachAnswerClearsTheOtherRequestsFlag() {
        LiveTests.signIn(coins = 120)
        val activity = Robolectric.buildActivity(WaitAnswerActivity::class.java, LiveTests.incomingCall(2001)).setup().get()
        val viewModel = ViewModelProvider(activity)[AnswerViewModel::class.java]
        val callId = activity.callUser.callId

        // The server waits while the test holds its data, so the answer can't come back before the flag is read
        synchronized(StubServer.state) {
            viewModel.acceptAnswer(callId, WaitAnswerHandler(activity, 2), WaitAnswerAction(activity, 0))
            assertTrue(viewModel.accepted)
            // A second tap while the first is under way sends nothing more
            viewModel.acceptAnswer(callId, WaitAnswerHandler(activity, 2), WaitAnswerAction(activity, 0))
        }
        // The accept's answer closes the screen and leaves accepted set
        MainScreen.await { activity.isFinishing.takeIf { it } }
        assertTrue(viewModel.accepted)
        assertEquals("answered", StubServer.state.calls.getValue(callId)["status"].asString)

        // A refusal the server turns down (no such call) clears accepted; refused stays set
        synchronized(StubServer.state) {
            AnswerViewModel.refuseAnswer(viewModel, callId + 1000)
            assertTrue(viewModel.refused)
        }
        MainScreen.await { (!viewModel.accepted).takeIf { it } }
        assertTrue(viewModel.refused)
    }
}
