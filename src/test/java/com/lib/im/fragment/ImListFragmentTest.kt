/*
 * Tests the main screen's Chats tab and its unread badge for the user that MainScreen.signIn signs
 * in. Messages are pushed into the IM from other users and from the "admin" sender, either before
 * the main screen starts or while it runs. The tests then switch tabs by clicking tab containers
 * and read the conversation rows and badge text from the views. They also follow the badge value
 * in the main view model and the status requests posted on the EventBus. idle runs every pending
 * main-looper task without moving the clock.
 */
package com.lib.im.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.lib.anchor.AnchorStatusManager
import com.lib.common.database.entity.SimpleUserInfo
import com.lib.common.database.simpleUserInfoDao
import com.lib.common.rong.message.CustomMessageContent
import com.lib.common.rong.message.SystemMessageContent
import com.lib.common.utils.EventBus
import com.lib.im.ImChatActivity
import com.lib.main.MainActivity
import com.lib.main.MainScreen
import com.lib.main.MainScreen.await
import com.lib.main.R
import io.rong.imlib.RongIMClient
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.Routes

/** The main screen's Chats tab and its badge, with the IM stand-in's conversations of user 1001 and a system notice. */
@RunWith(RobolectricTestRunner::class)
class ImListFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val me get() = RongIMClient.getInstance().currentUserId

    @Before
    fun signIn() = MainScreen.signIn()

    /**
     * Sends a plain text message from the given uid to the signed-in user, starting or extending
     * that user's conversation.
     */
    private fun send(from: Int, text: String) = RongIMClient.sendMessageFrom(from.toString(), me, CustomMessageContent(text))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A system notice (the IM's "admin" sender), which SystemMessageDelegate takes. */
    private fun notice() = RongIMClient.sendMessageFrom("admin", me, SystemMessageContent("""{"MsgFormat":2}"""))

    @Test
    fun chatsTabListsTheChatsLatestFirstAsksForTheirStatusOncePerShowAndOpensOne() {
        // Users that the chats kept
        simpleUserInfoDao.insert(SimpleUserInfo(4001, 1, "", "Meera", 770004001))
        simpleUserInfoDao.insert(SimpleUserInfo(4002, 1, "", "Kiara", 770004002))
        send(4001, "hi")
        send(4002, "are you there?")
        send(4002, "see you")
        // Sent last, the notice is the latest message, which tests that the list leaves it out
        // even though it is newest.
        notice()
        // delivered before the main screen starts: no banners
        idle()
        val main = MainScreen.start().get()
        // A scope of its own for the observer, cancelled after the checks so the observer stops
        // collecting.
        val scope = MainScope()
        val asked = mutableListOf<Any?>()
        EventBus.get("event_anchor_info_im_list").observe(scope) { asked += it }
        idle()
        main.findViewById<View>(R.id.item_container2).performClick()
        idle()
        // The tab's fragment is looked up by its key in the tab manager.
        val list = main.mainTabsSetup.tabManager.tabs["main_tab_CHAT"]!!.fragment as ImListFragment
        val rows = await(stepMillis = 20) { list.binding.messageList.takeIf { it.childCount > 0 } }
        idle()
        fun text(row: Int, id: Int) = rows.getChildAt(row).findViewById<TextView>(id).text.toString()
        // The notice, the latest, is no chat
        assertEquals(2, rows.childCount)
        assertEquals(listOf("Kiara", "see you", "2"), listOf(text(0, R.id.conversation_name), text(0, R.id.conversation_message), text(0, R.id.conversation_unread)))
        assertEquals(listOf("Meera", "hi", "1"), listOf(text(1, R.id.conversation_name), text(1, R.id.conversation_message), text(1, R.id.conversation_unread)))

        // The partners' statuses are asked for (AnchorStatusManager's poll) as the list loads, once each time the tab shows
        assertEquals(listOf(hashSetOf(4001, 4002)), asked)
        assertTrue(AnchorStatusManager.anchorSet.containsAll(listOf(4001, 4002)))
        // Switching to another tab and back shows the Chats tab again, which must send exactly one
        // more request.
        main.findViewById<View>(R.id.item_container4).performClick()
        idle()
        main.findViewById<View>(R.id.item_container2).performClick()
        idle()
        assertEquals(2, asked.size)
        scope.cancel()

        rows.getChildAt(0).performClick()
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(ImChatActivity::class.java.name, chat.component!!.className)
        // The opened chat gets the partner's uid as a string extra.
        assertEquals("4002", chat.getStringExtra("data_uid"))
    }

    @Test
    fun badgeCountsArrivingChatMessagesAndDropsOnceTheyAreRead() {
        // The system notice is no chat message
        notice()
        val main: MainActivity = MainScreen.start().get()
        val badge = main.findViewById<TextView>(R.id.title)
        // The notice alone leaves the badge at 0.
        assertEquals(0, await { main.mainViewModel.badgeState.value })
        send(4003, "hello")
        send(4003, "still there?")
        // Two messages from 4003 raise the badge to 2.
        await { badge.text.toString().takeIf { it == "2" } }

        // Reading the chat clears them
        Routes.navigate("/im/chat", app, -1, null, com.lib.main.PostcardAction(4003, 0))
        // Opening the chat marks its messages read, which takes the badge back to 0 and hides it.
        Robolectric.buildActivity(ImChatActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        await { main.mainViewModel.badgeState.value?.takeIf { it == 0 } }
        assertEquals(View.GONE, badge.visibility)
    }
}
