/*
 * Drives the IM wrapper end to end: saving a user and a session token leads to a connection, and a
 * custom message sent to that user's id is posted on three EventBus channels. The events list
 * records the order in which the observers run. The main looper is idled after each step so that
 * posted work has run before anything is checked.
 */
package com.lib.common.rong

import android.os.Looper
import com.lib.common.http.api.login.UserInfo
import com.lib.common.rong.message.CustomMessageContent
import com.lib.common.utils.EventBus
import com.lib.common.utils.UserUtils
import helper.SpHelper
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's IM wrapper over the RongCloud stand-in, set up by the app's start. */
@RunWith(RobolectricTestRunner::class)
class RongYunUtilsTest {
    /**
     * Runs every task queued on the main looper so far; without this, posted callbacks might not
     * have run when events is read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aMessageToTheSignedInUidReachesTheChatScreensOnceConnected() {
        val scope = MainScope()
        val events = mutableListOf<String>()
        EventBus.get<String>("im_connect_success").observe(scope) { events += "connected $it" }
        EventBus.get<Message>("receive_user_custom_message").observe(scope) { events += "chat ${(it.content as CustomMessageContent).content}" }
        EventBus.get<Message>("receive_all_message").observe(scope) { events += "banner" }

        // Signing in (seed.json's 1001) stores the session token; the IM connects its user
        UserUtils.saveUser(UserInfo(uid = 1001))
        SpHelper.putString("key_token", "seed-token-1001")
        idle()
        // Meera writes to the user
        RongIMClient.sendMessageFrom("2001", UserUtils.getUserId().toString(), CustomMessageContent("hello"))
        idle()
        // Connect comes first, then the chat-screen channel, then the all-messages channel; a
        // missing connect or a swapped delivery fails here.
        assertEquals(listOf("connected ${UserUtils.getUserId()}", "chat hello", "banner"), events)
        // Cancelling the scope ends the three observers so they collect nothing in later tests.
        scope.cancel()
    }
}
