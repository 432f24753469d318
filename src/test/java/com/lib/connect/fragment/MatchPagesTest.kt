package com.lib.connect.fragment

import android.content.pm.ApplicationInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.lib.common.http.api.login.UserInfo
import com.lib.common.manager.AppStateManager
import com.lib.common.utils.EventBus
import com.lib.common.viewmodel.MainViewModel
import com.lib.connect.MSDialogAActivity
import com.lib.connect.MatchActivity
import com.lib.connect.MatchHostActivity
import com.lib.connect.MatchTests
import com.lib.connect.R
import com.lib.main.MainActivity
import com.lib.main.MainScreen
import com.lib.main.MainScreen.await
import com.lib.main.MainScreen.system
import matchdata.MatchConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The match tab: its host page, the search page, the no-matches page and the match card. */
@RunWith(RobolectricTestRunner::class)
class MatchPagesTest {
    @After
    fun close() = MatchTests.closeAll()

    private fun child(host: MatchHostActivity, tag: String) =
        host.matchPage.childFragmentManager.findFragmentByTag(tag)

    private fun searchPage(host: MatchHostActivity) = child(host, "MatchSearchFragment") as MatchSearchFragment

    private fun mainViewModel(host: MatchHostActivity) = ViewModelProvider(host)[MainViewModel::class.java]

    @Test
    fun aUserWithoutVipIsMatchedUntilTheFreeMatchesAreUsedUp() {
        MatchTests.signIn(UserInfo(uid = 1001, coinBalance = 120))
        MatchConfig.setMatchCount(1)
        MatchTests.grantCameraAndMic()
        val main = MatchTests.open(Robolectric.buildActivity(MainActivity::class.java))
        val matchPage = main.mainTabsSetup.tabManager.tabs["main_tab_Match"]!!.fragment as MatchMainFragment
        fun child(tag: String) = matchPage.childFragmentManager.findFragmentByTag(tag)
        val search = child("MatchSearchFragment") as MatchSearchFragment
        await { main.mainViewModel.matchRobotUsers.takeIf { it.isNotEmpty() } }

        // The start tap: the tab bar gives way to the search
        search.binding.buttonStartMatch.performClick()
        await { search.isSearching.takeIf { it } }
        assertEquals(View.GONE, main.binding.tabBar.visibility)

        // The search ends in the card (its block tells that the user is blocked), whose animation opens the pair
        // screen with the user shown
        val card = await(stepMillis = 1000) { child("MatchSuccessFragment") as MatchSuccessFragment? }
        card.binding.blockText.performClick()
        assertEquals("User blocked", MainScreen.toastText())
        fun pairScreen() = generateSequence { shadowOf(MatchTests.app).nextStartedActivity }
            .firstOrNull { it.component!!.className == MatchActivity::class.java.name }
        val pair = await(stepMillis = 200) { pairScreen() }
        val shown = card.users!![card.shownIndex]
        assertEquals(shown.uid.toString(), pair.getStringExtra("data_uid"))
        assertEquals(shown.name, pair.getStringExtra("data_user_name"))

        // That was the last free match: once the pair screen closes, the no-matches page, the offer, and the tab bar
        MatchTests.open(Robolectric.buildActivity(MatchActivity::class.java, pair)).finish()
        await { child("MatchErrorFragment")?.isVisible?.takeIf { it } }
        // The card has left the match page
        assertNull(child("MatchSuccessFragment"))
        val offer = shadowOf(MatchTests.app).nextStartedActivity
        assertEquals(MSDialogAActivity::class.java.name, offer.component!!.className)
        assertEquals("discover", offer.getStringExtra("data_from_source"))
        assertEquals(View.VISIBLE, main.binding.tabBar.visibility)

        // Matches again (as after buying VIP): the server's VIP change brings the search page back, and the next
        // search's end shows the card and opens the pair screen
        MatchConfig.setMatchCount(4)
        system(7, """{"vipChangeResp":{"vipLevel":2,"vipExpireAt":4102444800000}}""")
        await { search.isVisible.takeIf { it } }
        search.binding.buttonStartMatch.performClick()
        await(stepMillis = 1000) { (child("MatchSuccessFragment") as MatchSuccessFragment?)?.takeIf { it.isVisible } }
        await(stepMillis = 200) { pairScreen() }
    }

    @Test
    fun searchPageShowsPriceAndCardsAndSearchesUntilTheCardShows() {
        MatchTests.signIn(UserInfo(uid = 1001, coinBalance = 120, matchCardNum = 2))
        MatchTests.grantCameraAndMic()
        val host = MatchTests.openMatchTab()
        val page = searchPage(host)
        mainViewModel(host).loadMatchInfo()
        await { page.binding.nameText.text.toString().takeIf { it == "60" } }
        assertEquals("x2", page.binding.priceText.text.toString())

        page.binding.actionLayout.performClick()
        assertTrue(page.isSearching)
        // A paying user's search runs 15 s, then the card shows
        await(stepMillis = 1000) { child(host, "MatchSuccessFragment") }

        // event_match_next restarts it; tapping the count goes back to idle
        EventBus.get("event_match_next").post("")
        await { page.isSearching.takeIf { it } }
        page.binding.totalText.performClick()
        assertFalse(page.isSearching)
        assertFalse(AppStateManager.isMatching)
    }

    @Test
    fun searchIsStoppedByShortCoinsOrMissingPermissions() {
        // No card and a balance at the price: the not-enough-coins prompt, no search
        MatchTests.signIn(UserInfo(uid = 1001, coinBalance = 60))
        MatchTests.grantCameraAndMic()
        val host = MatchTests.openMatchTab()
        val page = searchPage(host)
        mainViewModel(host).loadMatchInfo()
        // startSearch reads the price from the page info
        await { mainViewModel(host).matchPageInfo }
        EventBus.get("event_match_start").post("")
        await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertFalse(page.isSearching)

        // Without camera and microphone the permission list shows; granting them starts the search
        shadowOf(MatchTests.app).denyPermissions(android.Manifest.permission.CAMERA)
        MatchTests.signIn(UserInfo(uid = 1001, coinBalance = 500))
        page.checkPermissionAndSearch()
        assertFalse(page.isSearching)
        MatchTests.grantCameraAndMic()
        MatchSearchObserver(2, page)(false)
        assertTrue(page.isSearching)
    }

    @Test
    fun rulesTipStartTapAndIdleCountDrift() {
        MatchTests.signIn(UserInfo(uid = 1001, coinBalance = 500))
        MatchTests.grantCameraAndMic()
        val host = MatchTests.openMatchTab()
        val page = searchPage(host)

        // The idle count settles in 3700..4399, then drifts by less than 20 each 1.5 s (the clock steps on without a
        // pause, so no answer left from an earlier test lands in between)
        await(stepMillis = 500) { page.isReady.takeIf { it } }
        // A cut-short intro marks the page ready too: an intro begun again has played out after its 2 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        val shown = { page.binding.emailText.text.toString().toInt() }
        val settled = shown()
        assertTrue(settled in 3700..4399)
        repeat(10) { if (shown() == settled) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        assertNotEquals(settled, shown())
        assertTrue(Math.abs(shown() - settled) <= 20)

        page.binding.detailLayout.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        await { MatchTests.reported("match_matchrules_click").takeIf { it } }

        // The start tap reloads the user from the server, then searches
        page.binding.buttonStartMatch.performClick()
        await { page.isSearching.takeIf { it } }
        await { MatchTests.reported("match_startmatching_click").takeIf { it } }
    }

    @Test
    fun noMatchesPageAndItsDebugPicker() {
        MatchTests.signIn(UserInfo(uid = 1001, coinBalance = 120))
        MatchConfig.setMatchCount(0)
        val host = MatchTests.openMatchTab()
        val page = child(host, "MatchErrorFragment") as MatchErrorFragment
        assertNull(child(host, "MatchSearchFragment"))

        // The picker is a debug tool: it opens only in a debuggable build
        MatchTests.app.applicationInfo.flags = MatchTests.app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        page.binding.iconView.performClick()
        val picker = ShadowDialog.getLatestDialog()
        val input = picker.findViewById<EditText>(R.id.input_field)
        input.setText("5")
        picker.findViewById<android.view.View>(R.id.hint_text_2).performClick()
        assertEquals(5, MatchConfig.getMatchCount())
        assertFalse(picker.isShowing)
    }
}
