/*
 * Drives the main screen's anchor tab against the stub server's seed data, and also checks one
 * AnchorViewHolder on its own. anchorTab starts the signed-in MainActivity, selects the tab, waits
 * for the child AnchorListFragment and its first page, then lays the grid out at 1080 by 1920 so
 * that view holders exist and scrolling can reach the end. The tests then act through clicks, the
 * refresh listener, EventBus posts and fragment detach/attach. Because results land
 * asynchronously, the tests wait for them with MainScreen.await.
 */
package com.lib.anchor.fragment

import android.Manifest
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.robolectric.RuntimeEnvironment
import app.anchorlist.AnchorViewHolder
import com.chad.library.adapter4.loadState.LoadState
import com.google.gson.JsonParser
import com.lib.anchor.AnchorStatusManager
import com.lib.anchor.R
import com.lib.anchor.ext.loading
import com.lib.common.entity.LiveUser
import com.lib.common.entity.VIPChangeResp
import com.lib.common.http.api.live.AnchorBean
import com.lib.common.tab.MainTab
import com.lib.common.utils.EventBus
import com.lib.common.widget.weeklyLevelIcons
import com.lib.main.MainActivity
import com.lib.main.MainScreen
import com.lib.main.MainScreen.await
import com.lib.main.MainScreen.reported
import com.lib.mine.activity.AnchorInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AnchorListTest {
    /**
     * Runs before each test, so every start of the main screen sees a signed-in user.
     */
    @Before
    fun signIn() = MainScreen.signIn()

    /** The main screen with the anchor tab picked and the first page of the grid in. */
    private fun anchorTab(): Pair<MainActivity, AnchorListFragment> {
        val activity = MainScreen.start().get()
        // This click selects the anchor tab, which the next line looks up by its key; the !! fails
        // the test if that tab is missing.
        activity.findViewById<View>(com.lib.main.R.id.item_container1).performClick()
        val tab = activity.mainTabsSetup.tabManager.tabs["main_tab_Anchor"]!!.fragment as AnchorFragment
        // The list fragment is added as a child after the tab, so it has to be awaited.
        val list = await { tab.childFragmentManager.fragments.firstOrNull() as AnchorListFragment? }
        // The first page must be in the adapter before the grid is laid out.
        await { list.anchorAdapter.items.takeIf { it.isNotEmpty() } }
        // The grid lays its cards out as a screen would
        val grid = list.binding.recyclerView
        // Without an explicit measure and layout, the off-screen grid creates no view holders, so
        // cards cannot be found and scrolling cannot reach the end.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        return activity to list
    }

    /**
     * Each item is cast to AnchorBean, so a non-anchor item in the adapter fails the test.
     */
    private fun uids(list: AnchorListFragment) = list.anchorAdapter.items.map { (it as AnchorBean).uid }

    @Test
    fun theTabListsTheAnchorsAndItsMatchButtonGoesToTheMatchTab() {
        val (activity, list) = anchorTab()
        // seed.json's three anchors, fewer than a page: the list has ended
        assertEquals(listOf(2001, 2002, 2003), uids(list))
        // NotLoading(true) means the end of pagination was reached, because three anchors do not
        // fill a page.
        assertEquals(LoadState.NotLoading(true), list.listAdapter.loadState)
        assertFalse(list.binding.refreshLayout.isRefreshing)

        val tab = list.parentFragment as AnchorFragment
        // The match button switches the main view model's tab to Match and reports a click event.
        tab.binding.textMatchStart.performClick()
        await { activity.mainViewModel.matchTabLiveData.value.takeIf { it == MainTab.Match } }
        assertTrue(await { reported("match_anchorlist_click").takeIf { it } })
    }

    @Test
    fun aViewMadeAgainIsTheOneSetUp() {
        val tab = anchorTab().second.parentFragment as AnchorFragment
        // Detaching and then attaching destroys and recreates the fragment's views; commitNow runs
        // both transactions before the next line.
        tab.parentFragmentManager.beginTransaction().detach(tab).commitNow()
        tab.parentFragmentManager.beginTransaction().attach(tab).commitNow()
        // The tab's new pager and the list's new grid get their adapters, not the views gone
        assertNotNull(tab.requireView().findViewById<ViewPager>(R.id.view_pager).adapter)
        // A child whose view exists is awaited, since the recreated list is not guaranteed to be
        // first.
        val again = await { tab.childFragmentManager.fragments.firstOrNull { it.view != null } as AnchorListFragment? }
        assertNotNull(again.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter)
    }

    @Test
    fun aSubscriptionShowsTheMatchRowWhateverTheFreeCards() {
        val (_, list) = anchorTab()
        val tab = list.parentFragment as AnchorFragment
        // The row is hidden first, so it can only become visible again because of the subscription
        // event.
        tab.binding.textMatchStartParent.visibility = View.GONE
        EventBus.get("event_subscribe_success").post(VIPChangeResp(vipLevel = 2))
        await { tab.binding.textMatchStartParent.takeIf { it.visibility == View.VISIBLE } }
    }

    @Test
    fun refreshReloadsAndABlockedAnchorLeavesTheGrid() {
        val (_, list) = anchorTab()
        // The test sets refreshing as a swipe would, then calls the listener directly; it waits
        // until the listener clears the flag.
        list.binding.refreshLayout.isRefreshing = true
        com.lib.anchor.ext.AnchorRefreshListener(list).onRefresh()
        await { list.binding.refreshLayout.takeIf { !it.isRefreshing } }
        assertEquals(listOf(2001, 2002, 2003), uids(list))

        // The block event carries the uid as a string; the grid drops anchor 2002 and keeps the
        // others in order.
        EventBus.get("event_block_user").post("2002")
        await { uids(list).takeIf { it == listOf(2001, 2003) } }
    }

    @Test
    fun scrollingToTheEndLoadsTheNextAnchorsOnceEachInOrder() {
        // seed.json with eleven more anchors: fourteen, more than a page
        val seed = JsonParser.parseString(File("stubs/stubserver/seed.json").readText()).asJsonObject
        val anchors = seed.getAsJsonArray("anchors")
        (2004..2014).forEach { uid -> anchors.add(anchors[0].asJsonObject.deepCopy().apply { addProperty("uid", uid) }) }
        // The edited seed is written to a temporary file and its path is passed through a system
        // property that reset reads. The property is cleared in finally so that later tests use
        // the default seed.
        System.setProperty("meet.stub.data", File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }.path)
        try {
            StubServer.reset()
        } finally {
            System.clearProperty("meet.stub.data")
        }
        val (_, list) = anchorTab()
        // The first page holds ten anchors, 2001 to 2010, leaving four for the next load.
        assertEquals((2001..2010).toList(), uids(list))

        val grid = list.binding.recyclerView
        // Scrolling to the last item and laying out again brings the end into view, which starts
        // the next load.
        grid.scrollToPosition(grid.adapter!!.itemCount - 1)
        grid.layout(0, 0, 1080, 1920)
        await { list.listAdapter.loadState.takeIf { it == LoadState.NotLoading(true) } }
        // All fourteen anchors appear once each, in order, with no duplicated page.
        assertEquals((2001..2014).toList(), uids(list))
        assertFalse(loading.get())
    }

    @Test
    fun aCardOpensTheProfileAndItsCallButtonTheCall() {
        val (activity, list) = anchorTab()
        val grid = list.binding.recyclerView
        // The holder at position 0 exists only after layout; once the card is shown, its view
        // event is reported.
        val card = await { grid.findViewHolderForAdapterPosition(0) as AnchorViewHolder? }
        assertTrue(await { reported("achorlist_card_view").takeIf { it } })

        card.itemView.performClick()
        val profile = shadowOf(activity.application).nextStartedActivity
        assertEquals(AnchorInfoActivity::class.java.name, profile.component!!.className)
        // The profile intent carries the uid of the first card.
        assertEquals(2001, profile.getIntExtra("data_uid", 0))

        // Both permissions are granted before the call tap, so the call starts without a
        // permission prompt.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        card.itemView.findViewById<View>(R.id.video_call_fl).performClick()
        val call = shadowOf(activity.application).nextStartedActivity
        assertEquals("anchorlist", call.getStringExtra("data_from_source"))
        assertEquals(2001, call.getParcelableExtra<LiveUser>("data_live_user_info")!!.uid)
    }

    @Test
    fun onlineStatusReachesTheListedCards() {
        val (_, list) = anchorTab()
        // Every listed anchor is registered with the status manager, which is how status updates
        // reach the cards.
        assertTrue(AnchorStatusManager.anchorSet.containsAll(listOf(2001, 2002, 2003)))
        // seed.json has anchor 2001 online (2); the poll runs every 3 s
        await { (list.anchorAdapter.items[0] as AnchorBean).userStatus.takeIf { it == 2 } }
    }

    @Test
    fun theWeeklyBadgeShowsItsLevelsIconUpToTheTopAndLevelZeroOrBelowHidesIt() {
        // A detached RecyclerView with a two-column grid is enough of a parent to inflate the
        // holder.
        val parent = RecyclerView(RuntimeEnvironment.getApplication()).apply { layoutManager = GridLayoutManager(context, 2) }
        val holder = AnchorViewHolder(parent, true)
        val badge = holder.binding.imageLeve
        // Level 1 maps to the first icon, and level n maps to index n − 1.
        holder.bind(AnchorBean(uid = 7, weeklyLv = 1), null)
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals(weeklyLevelIcons[0], shadowOf((badge as ImageView).drawable).createdFromResId)
        holder.bind(AnchorBean(uid = 7, weeklyLv = 0), null)
        assertEquals(View.GONE, badge.visibility)
        // The top level, weeklyLevelIcons.size, maps to the last icon.
        holder.bind(AnchorBean(uid = 7, weeklyLv = weeklyLevelIcons.size), null)
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals(weeklyLevelIcons.last(), shadowOf(badge.drawable).createdFromResId)
        // A negative level hides the badge, just as zero does.
        holder.bind(AnchorBean(uid = 7, weeklyLv = -1), null)
        assertEquals(View.GONE, badge.visibility)
    }
}
