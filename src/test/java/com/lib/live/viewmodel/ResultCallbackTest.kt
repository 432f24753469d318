package com.lib.live.viewmodel

import com.lib.common.http.api.im.ImBusinessBean
import com.lib.common.http.api.live.VideoPingData
import com.lib.common.utils.EventBus
import com.lib.live.LiveTests
import com.lib.main.MainScreen
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** ResultCallback's kinds as their callers use them. */
@RunWith(RobolectricTestRunner::class)
class ResultCallbackTest {
    @Test
    fun pingAnswerStartsTheLiveCallAndPayFailuresAreReported() {
        LiveTests.signIn(coins = 120)
        val scope = MainScope()
        var started: ImBusinessBean.Data.VideoAnswerRespDTO? = null
        EventBus.get<ImBusinessBean.Data.VideoAnswerRespDTO>("live_video_start").observe(scope) { started = it }
        val viewModel = LiveViewModel()

        // Kind 0: a ping without an answer changes nothing; an answered one starts the live call
        ResultCallback(viewModel, 0)(VideoPingData(), false)
        assertFalse(viewModel.pingSucceeded)
        ResultCallback(viewModel, 0)(VideoPingData(ImBusinessBean.Data.VideoAnswerRespDTO(callID = 41)), false)
        assertTrue(viewModel.pingSucceeded)
        assertEquals(41, MainScreen.await { started }.callID)

        // Kind 4 (GooglePayActivity's purchase check): the server's refusal of a purchase is reported
        ResultCallback("order-9", 4)(1002, "bad token")
        val report = MainScreen.await {
            StubServer.state.received["api/report"]?.lastOrNull { it.toString().contains("order-9") }
        }
        assertTrue(report.toString().contains("bad token"))
        scope.cancel()
    }
}
