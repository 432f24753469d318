package com.lib.im.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.lib.common.database.entity.SimpleUserInfo
import com.lib.common.database.simpleUserInfoDao
import com.lib.common.rong.message.CustomMessageContent
import com.lib.im.ImChatActivity
import com.lib.main.MainActivity
import com.lib.main.MainScreen
import com.lib.main.MainScreen.await
import com.lib.main.R
import io.rong.imlib.RongIMClient
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen's Chats tab and its badge, with the IM stand-in's conversations of user 1001. */
@RunWith(RobolectricTestRunner::class)
class ImListFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val me get() = RongIMClient.getInstance().currentUserId

    @Before
    fun signIn() = MainScreen.signIn()

    private fun send(from: Int, text: String) = RongIMClient.sendMessageFrom(from.toString(), me, CustomMessageContent(text))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun chatsTabListsTheConversationsLatestFirstAndOpensOne() {
        // Users that the chats kept; the IM keeps the conversations of every test, so these partners are this test's own
        simpleUserInfoDao.insert(SimpleUserInfo(4001, 1, "", "Meera", 770004001))
        simpleUserInfoDao.insert(SimpleUserInfo(4002, 1, "", "Kiara", 770004002))
        send(4001, "hi")
        send(4002, "are you there?")
        send(4002, "see you")
        // delivered before the main screen starts: no banners
        idle()
        val main = MainScreen.start().get()
        main.findViewById<View>(R.id.item_container2).performClick()
        idle()
        val list = main.mainTabsSetup.tabManager.tabs["main_tab_CHAT"]!!.fragment as ImListFragment
        // Other tests' conversations, all older, come after
        val rows = await(stepMillis = 20) { list.binding.messageList.takeIf { it.childCount >= 2 } }
        fun text(row: Int, id: Int) = rows.getChildAt(row).findViewById<TextView>(id).text.toString()
        assertEquals(listOf("Kiara", "see you", "2"), listOf(text(0, R.id.conversation_name), text(0, R.id.conversation_message), text(0, R.id.conversation_unread)))
        assertEquals(listOf("Meera", "hi", "1"), listOf(text(1, R.id.conversation_name), text(1, R.id.conversation_message), text(1, R.id.conversation_unread)))

        rows.getChildAt(0).performClick()
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(ImChatActivity::class.java.name, chat.component!!.className)
        assertEquals("4002", chat.getStringExtra("data_uid"))
    }

    @Test
    fun badgeCountsArrivingMessagesAndDropsOnceTheyAreRead() {
        val main: MainActivity = MainScreen.start().get()
        val badge = main.findViewById<TextView>(R.id.title)
        // What earlier tests left unread counts too
        val before = await { main.mainViewModel.badgeState.value }
        send(4003, "hello")
        send(4003, "still there?")
        await { badge.text.toString().takeIf { it == "${before + 2}" } }

        // Reading the chat clears them
        androidx.activity.q("/im/chat", app, -1, null, com.lib.main.PostcardAction(4003, 0))
        Robolectric.buildActivity(ImChatActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        await { main.mainViewModel.badgeState.value?.takeIf { it == before } }
        assertEquals(if (before == 0) View.GONE else View.VISIBLE, badge.visibility)
    }
}
