package com.lib.connect.viewmodel

import android.view.View
import com.google.gson.JsonParser
import com.lib.common.http.ApiService
import com.lib.common.http.api.live.matchRequest
import com.lib.common.http.api.login.UserInfo
import com.lib.common.manager.AppStateManager
import com.lib.common.utils.EventBus
import com.lib.connect.MatchTests
import com.lib.main.MainScreen
import com.lib.main.MainScreen.await
import com.lib.main.R
import java.lang.management.ManagementFactory
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.Buffer
import retrofit2.Retrofit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** An anchor on the match tab is matched by the server: MatchViewModel polls until a user is paired or the anchor leaves. */
@RunWith(RobolectricTestRunner::class)
class AnchorMatchingTest {
    @After
    fun close() = MatchTests.closeAll()

    /** The app's requests on their way to the server (its OkHttp client, under Retrofit's service). */
    private fun requestsOnTheirWay(): List<Request> {
        val handler = Proxy.getInvocationHandler(ApiService.getAPI())
        val retrofit = handler.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(handler) as Retrofit
        return (retrofit.callFactory() as OkHttpClient).dispatcher.runningCalls().map { it.request() }
    }

    /** A match call that the server, holding this ping token, will answer with the next one. */
    private fun Request.getsAToken(held: String?): Boolean {
        val body = JsonParser.parseString(Buffer().also { body!!.writeTo(it) }.readUtf8()).asJsonObject
        return body["Type"].asInt == 1 || body["PingToken"]?.asString == held
    }

    @Test
    fun anchorPollsUntilPairedThenTheRequestFlagClears() {
        MatchTests.signIn(UserInfo(uid = 1002, isAnchor = true), token = "seed-token-1002")
        var success: Any? = null
        EventBus.get("match_success").observe(MainScope()) { success = it }
        MatchTests.openMatchTab()

        // The idle intro starts the anchor's matching: a first call, then one every 3 s with the token
        await(stepMillis = 100) { StubServer.state.matching[1002] }
        assertTrue(AppStateManager.isMatching)
        assertTrue(matchRequest.get())
        val firstToken = StubServer.state.matching[1002]
        await(stepMillis = 500) { StubServer.state.matching[1002]?.takeIf { it != firstToken } }

        StubServer.state.matched[1002] = 1001
        val pair = await(stepMillis = 500) { success as Pair<*, *>? }
        assertEquals(1002, pair.first)
        await { MatchTests.reported("match_anchor_matchsuccess").takeIf { it } }
    }

    @Test
    fun anchorLeavingTheMatchTabLeavesThePoolUntilBackThenIsMatched() {
        MatchTests.signIn(UserInfo(uid = 1002, isAnchor = true), token = "seed-token-1002")
        // The main screen reloads the user: an anchor on the server too
        StubServer.state.user(1002)!!.addProperty("isAnchor", true)
        var success: Any? = null
        EventBus.get("match_success").observe(MainScope()) { success = it }
        val main = MainScreen.start().get()
        await(stepMillis = 100) { StubServer.state.matching[1002] }

        // To the Chats tab while the server holds a match call that brings a new ping token: its answer comes after
        // the anchor has left. The server answers one request at a time, so the one it holds is a match call when the
        // app has no other on its way (the idle intro may have two polls running, the one behind with a used token).
        // The server drops the anchor, the poll stops, recommended calls may come again
        var left = false
        while (!left) synchronized(StubServer.state) {
            await(stepMillis = 100) {
                true.takeIf { ManagementFactory.getThreadMXBean().dumpAllThreads(false, false).any { it.lockOwnerId == Thread.currentThread().id } }
            }
            val requests = requestsOnTheirWay()
            if (requests.all { it.url.encodedPath == "/api/match/call" } && requests.any { it.getsAToken(StubServer.state.matching[1002]) }) {
                main.findViewById<View>(R.id.item_container2).performClick()
                left = true
            }
        }
        await(stepMillis = 100) { true.takeIf { StubServer.state.matching[1002] == null } }
        assertFalse(matchRequest.get())
        assertFalse(AppStateManager.isMatching)

        // Back on the Match tab, matching starts again, anew, and the anchor is matched
        main.findViewById<View>(R.id.item_container3).performClick()
        await(stepMillis = 100) { StubServer.state.matching[1002] }
        StubServer.state.matched[1002] = 1001
        assertEquals(1002, await(stepMillis = 500) { success as Pair<*, *>? }.first)
    }
}
