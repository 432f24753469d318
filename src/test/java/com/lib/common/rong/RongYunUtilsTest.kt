package com.lib.common.rong

import android.os.Looper
import com.lib.common.rong.message.CustomMessageContent
import com.lib.common.utils.EventBus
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
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun signInConnectsAndChatMessagesReachTheScreens() {
        val scope = MainScope()
        val events = mutableListOf<String>()
        EventBus.get<String>("im_connect_success").observe(scope) { events += "connected $it" }
        EventBus.get<Message>("receive_user_custom_message").observe(scope) { events += "chat ${(it.content as CustomMessageContent).content}" }
        EventBus.get<Message>("receive_all_message").observe(scope) { events += "banner" }

        // Signing in stores the session token; the IM connects with it
        SpHelper.putString("key_token", "im-token-rong")
        idle()
        RongIMClient.sendMessageFrom("2001", "im-token-rong", CustomMessageContent("hello"))
        idle()
        assertEquals(listOf("connected im-token-rong", "chat hello", "banner"), events)

        var unread = -1
        RongYunUtils.getChatUnreadCount { unread = it }
        idle()
        assertEquals(1, unread)
        RongYunUtils.clearMessagesUnreadStatus("2001") {}
        RongYunUtils.getChatUnreadCount { unread = it }
        idle()
        assertEquals(0, unread)
        scope.cancel()
    }
}
