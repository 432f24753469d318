/*
 * Runs MainActivity as a signed-in user: @Before signs user 1001 in through MainScreen.signIn,
 * each test starts the screen with MainScreen.start, and the checks read the view model's
 * LiveData, the tab manager, SpHelper keys, toasts and the bodies StubServer received. Where the
 * screen's data comes from the server, MainScreen.await pumps the main looper until it arrives.
 * Some tests post EventBus events or call AppStatusListeners directly to move the app between
 * background and foreground, and one tears the screen down to check what it releases.
 */
package com.lib.main

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import listener.AppStatusListeners
import com.lib.anchor.AnchorStatusManager
import com.lib.common.http.api.login.UserInfo
import com.lib.common.tab.MainTab
import com.lib.common.utils.EventBus
import com.lib.main.MainScreen.await
import com.lib.main.MainScreen.received
import com.lib.main.MainScreen.reported
import helper.SpHelper
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Runs before every test, so each start finds a token and user 1001 stored.
     */
    @Before
    fun signIn() = MainScreen.signIn()

    @Test
    fun opensOnTheMatchTabWithItsDataAndOffersPermissionsOnce() {
        val activity = MainScreen.start().get()

        assertEquals(MainTab.Match, activity.mainViewModel.matchTabLiveData.value)
        assertEquals("main_tab_Match", activity.mainTabsSetup.tabManager.currentTab!!.tag)
        // The first open stores this flag as true, which is what keeps the permission offer to a
        // single time.
        assertTrue(SpHelper.getBoolean("IS_FIRST_REGISTER_FOR_PERMISSION", false))
        // The view model's loads reach the server and come back through the bound states
        assertEquals("retain", await { SpHelper.getString("MATCH_AB_TEST_TYPE", null) })
        await { activity.mainViewModel.signListLiveData.value }
        // The key carries the user id 1001; a value above zero shows the time of the sign-data
        // load was saved.
        assertTrue(SpHelper.getLong("key_get_sign_data_times_1001", 0L) > 0L)
        assertTrue(await { reported("mainInitView").takeIf { it } })
    }

    @Test
    fun aRequestTheServerRefusesIsToldOnTheScreen() {
        // A session that the server no longer knows
        SpHelper.putString("key_token", "stale-token")
        MainScreen.start()
        // The server's refusal text reaches the user as a toast.
        await { MainScreen.toastText()?.takeIf { it == "token invalid" } }
    }

    @Test
    fun tappingEachTabShowsItsPageAlone() {
        val activity = MainScreen.start().get()
        // The containers are listed in MainTab.values() order, so the container at position i must
        // select tab i; reordering either list breaks the loop.
        val containers = listOf(R.id.item_container3, R.id.item_container1, R.id.item_container5, R.id.item_container2, R.id.item_container4)
        val tabManager = activity.mainTabsSetup.tabManager

        for ((position, id) in containers.withIndex()) {
            activity.findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val tab = MainTab.values()[position]
            assertEquals(tab, activity.mainViewModel.matchTabLiveData.value)
            // Only fragments that are added and not hidden count, and the list must hold the
            // selected tab's tag alone.
            val shown = tabManager.tabs.values.filter { it.fragment?.run { isAdded && !isHidden } == true }
            assertEquals(listOf("main_tab_" + tab.name), shown.map { it.tag })
        }

        // Match is refused while its tab is hidden
        activity.findViewById<View>(R.id.item_container3).visibility = View.GONE
        // The loop ended on Me; with the Match container gone, setPosition(Match) is refused and
        // Me stays selected.
        activity.binding.tabBar.setPosition(MainTab.Match.ordinal)
        assertEquals(MainTab.Me, activity.mainViewModel.matchTabLiveData.value)
    }

    @Test
    fun chatBadgeCountsAndNearbyTabHidesForAnchors() {
        val activity = MainScreen.start().get()
        val badge = activity.findViewById<TextView>(R.id.title)
        // 7 shows as is, 120 turns into three dots, and 0 hides the badge.
        activity.binding.tabBar.updateChatUnread(7)
        assertEquals("7", badge.text.toString())
        activity.binding.tabBar.updateChatUnread(120)
        assertEquals("···", badge.text.toString())
        activity.binding.tabBar.updateChatUnread(0)
        assertEquals(View.GONE, badge.visibility)

        // Signing in again as an anchor after the start; the next setPosition reads the new user
        // and hides the container.
        MainScreen.signIn(UserInfo(uid = 1001, isAnchor = true))
        activity.binding.tabBar.setPosition(MainTab.Anchor.ordinal)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.item_container5).visibility)
    }

    @Test
    fun secondBackPressWithinTwoSecondsLeaves() {
        val activity = MainScreen.start().get()
        // The first press sends the user home with a CATEGORY_HOME intent instead of finishing.
        activity.onBackPressed()
        val home = shadowOf(activity).nextStartedActivity
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
        assertFalse(activity.isFinishing)

        // The clock has not moved since the first press, so this one falls inside the two-second
        // window and finishes the screen.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun chatPushOpensTheSendersChatAndIsMarkedClicked() {
        // A push intent of chat type from sender 2001 with push id 77.
        val intent = Intent().putExtra("push", true).putExtra("id", 77).putExtra("msgType", 1)
            .putExtra("actionType", 2).putExtra("senderUserId", 2001)
        val activity = MainScreen.start(intent).get()

        assertEquals(MainTab.CHAT, activity.mainViewModel.matchTabLiveData.value)
        val chat = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.lib.im.ImChatActivity", chat.component!!.className)
        assertEquals("2001", chat.getStringExtra("data_uid"))
        // The server's status for message 77 becomes 5 once the push is handled as clicked.
        assertEquals(5, await { StubServer.state.messageStatus[77] })
        assertTrue(await { received("api/report").any { it["push_id"]?.asInt == 77 }.takeIf { it } })
    }

    @Test
    fun backgroundDismissesThePopupAndTellsTheServer() {
        val activity = MainScreen.start().get()
        var foreground: Any? = null
        // Keeps the last value posted on the foreground event.
        EventBus.get("EVENT_APP_IS_FOREGROUND").observe(MainScope()) { foreground = it }
        val popup = Dialog(activity).apply { show() }
        // Assigned so the background handling can find the popup and dismiss it.
        activity.shownDialog = popup

        // Going to background posts false, dismisses and clears shownDialog, and tells
        // api/push/background.
        AppStatusListeners.instance.onBackground(activity)
        await { foreground }
        assertEquals(false, foreground)
        assertFalse(popup.isShowing)
        assertNull(activity.shownDialog)
        await { received("api/push/background").firstOrNull() }

        AppStatusListeners.instance.onForeground(activity)
        // Coming back sends api/recommend/enter with type 1 and posts true.
        assertEquals(1, await { received("api/recommend/enter").firstOrNull { it["type"]?.asInt == 1 } }["type"].asInt)
        assertEquals(true, foreground)
    }

    @Test
    fun teardownStopsTheAnchorPollAndTheStatusListener() {
        // The baseline is taken first because the listener list is shared across the app.
        val listeners = AppStatusListeners.instance.listeners.size
        val controller = MainScreen.start()
        assertEquals(listeners + 1, AppStatusListeners.instance.listeners.size)
        assertTrue(AnchorStatusManager.running)
        AnchorStatusManager.addAnchors(listOf(2001))

        // Pause, stop and destroy in lifecycle order; destroy removes the screen's listener and
        // stops the anchor poll, which also empties the anchors added above.
        controller.pause().stop().destroy()
        assertEquals(listeners, AppStatusListeners.instance.listeners.size)
        assertFalse(AnchorStatusManager.running)
        assertTrue(AnchorStatusManager.anchorSet.isEmpty())
    }
}
