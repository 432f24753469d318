/*
 * Robolectric tests that sign in before each test and check two push paths: the FCM token upload
 * reaching the server, and pushed data bundles turning into notifications. `push` hands a bundle
 * to a freshly created service through `onStartCommand`. `notifications` reads the shadow
 * notification manager, where each notification is looked up by the bundle's id. Each `await`
 * block keeps being run until it yields a value.
 */
package com.lib.main.push

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.lib.common.entity.PushData
import com.lib.main.MainScreen
import com.lib.main.MainScreen.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class PushTest {
    @Before
    fun signIn() = MainScreen.signIn()

    private fun push(data: Bundle) {
        // A new service instance is built and created for every push, so no state carries over
        // between deliveries.
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        service.onStartCommand(Intent().putExtras(data), 0, 1)
    }

    private val notifications
        get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))

    @Test
    fun pushTokenReachesTheServer() {
        MainScreen.start()
        val upload = await { MainScreen.received("api/push/token").firstOrNull() }
        assertEquals(RuntimeEnvironment.getApplication().packageName, upload["pkg"].asString)
        assertTrue(upload["token"].asString.isNotEmpty())
    }

    @Test
    fun pushBecomesANotificationThatOpensTheChat() {
        // The `!!` fails the test at once if the `meet.api.key` system property is not set.
        fun msg(senderId: Int) = StubServer.encrypt(Gson().toJson(PushData(title = "Meera", content = "hello", senderId = senderId, jumpType = 2)),
            System.getProperty("meet.api.key")!!)
        // A push without its message shows nothing
        push(Bundle().apply { putString("id", "40") })
        push(Bundle().apply {
            putString("msg", msg(2002))
            putString("id", "41")
        })
        // Waiting for notification 41 before sending the second push makes the second one replace
        // a shown notification rather than race it.
        await { notifications.getNotification(41) }
        // The same id again: its notification opens the newest sender
        push(Bundle().apply {
            putString("msg", msg(2001))
            putString("id", "41")
            putString("msg_type", "3")
        })

        val notification = await { notifications.getNotification(41) }
        assertEquals("Meera", notification.extras.getString("android.title"))
        // The shadow's saved intent is the one a tap on the notification would fire.
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(2, open.getIntExtra("actionType", 0))
        // 2001 comes from the second push, not 2002 from the first, so the newer push won.
        assertEquals(2001, open.getIntExtra("senderUserId", 0))
        assertEquals(3, open.getIntExtra("msgType", 0))
        // The server's message status is awaited, since it is reported after the notification
        // appears.
        assertEquals(4, await { StubServer.state.messageStatus[41] })
    }
}
