/*
 * Runs a five-item bottom navigation bar: each item's click passes its list index to setPosition.
 * setPosition switches the visible fragment through the MainActivity's tab setup, redraws icons
 * and visibilities, and publishes the chosen MainTab into a MainViewModel shared with the hosting
 * activity. Fragment switching happens only while the weakly held navigation listener is still
 * alive. The icon update and LiveData publishing happen on every accepted selection. The nearby
 * item's visibility follows the user's anchor mode, and a badge shows the chat unread count.
 */
package com.lib.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.core.view.isVisible
import com.lib.base.ext.ThreadExt
import com.lib.common.kotlin_ext.FragmentExt
import com.lib.common.tab.MainTab
import com.lib.common.utils.UserUtils
import com.lib.common.viewmodel.MainViewModel
import com.lib.main.MainActivity
import com.lib.main.R
import ui.layout.BottomNavItemBinding
import logging.Logger
import navigation.NavigationListener
import java.lang.ref.WeakReference
import tabs.TabIcons
import tabs.TabMapper

class BottomTabController @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewBinding: BottomNavItemBinding
    private val tabs: List<ViewGroup>
    /**
     * Starts on the anchor tab and is written only by setPosition.
     */
    private var selectedPosition = MainTab.Anchor.ordinal
    /**
     * Held weakly so this view does not keep the listener alive. An empty reference makes
     * setPosition skip fragment switching but still update icons and LiveData.
     */
    private var navigationListener = WeakReference<NavigationListener>(null)
    private lateinit var mainViewModel: MainViewModel

    init {
        // The context must be a FragmentActivity or this cast throws. The ViewModel is scoped to
        // that activity, so other holders of that activity's MainViewModel see the LiveData values
        // this view sets.
        mainViewModel = ViewModelProvider(context as FragmentActivity).get(MainViewModel::class.java)
        inflate(context, R.layout.bottom_nav_item, this)
        // Binding works only after the layout has been inflated into this frame on the line above.
        viewBinding = BottomNavItemBinding.bind(this)
        // A click sends the item's index in this list to setPosition, which compares it with
        // MainTab ordinals. The list order therefore decides which tab each container selects, and
        // reordering it changes that mapping.
        tabs = arrayOf(viewBinding.itemContainer3, viewBinding.itemContainer1, viewBinding.itemContainer5, viewBinding.itemContainer2, viewBinding.itemContainer4).toList()
        tabs.forEachIndexed { index, viewGroup ->
            viewGroup.setOnClickListener {
                FragmentExt.logClick(6, 4)
                setPosition(index)
            }
        }
    }

    private fun showAnchorTab() {
        viewBinding.itemContainer1.isVisible = isAnchorTabShown
    }

    private fun showMatchTab() {
        viewBinding.itemContainer3.isVisible = true
    }

    private fun showNearbyTab() {
        viewBinding.itemContainer5.isVisible = isNearbyTabShown
    }

    // The anchor tab is shown in every mode.
    private val isAnchorTabShown: Boolean
        get() {
            UserUtils.isAnchorMode()
            return true
        }

    /**
     * Nearby is hidden while the user is in anchor mode and shown otherwise.
     */
    private val isNearbyTabShown: Boolean
        get() = !UserUtils.isAnchorMode()

    fun setOnNavigationListener(navigationListener: NavigationListener) {
        this.navigationListener = WeakReference(navigationListener)
    }

    /**
     * Selecting Match returns before any state changes unless isVisible of the match container is
     * true.
     */
    fun setPosition(position: Int) {
        // A Match selection is refused while its container is hidden, so selectedPosition,
        // fragments, icons and LiveData all stay unchanged.
        if (MainTab.Match.ordinal == position && !viewBinding.itemContainer3.isVisible) {
            return
        }
        selectedPosition = position
        navigationListener.get()?.let {
            // The listener must be the MainActivity, since it is cast to reach mainTabsSetup. A
            // position with no matching tab action skips the fragment switch but still updates the
            // UI below.
            val tabsSetup = (it as MainActivity).mainTabsSetup
            val tabAction = tabsSetup.tabs.firstOrNull { action -> action.index() == position }
            if (tabAction != null) {
                val tabId = tabAction.tabId()
                val tabManager = tabsSetup.tabManager
                // Hide the current tab's fragment and show the selected one
                try {
                    val tabInfo = tabManager.tabs[tabId]
                    // Reselecting the tab that is already current builds no transaction.
                    if (tabInfo != null && tabManager.currentTab != tabInfo) {
                        val transaction = tabManager.fragmentManager.beginTransaction()
                        tabManager.currentTab?.fragment?.let { current ->
                            transaction.hide(current)
                            // Capping the hidden fragment at STARTED pauses it while it stays in
                            // the fragment manager.
                            transaction.setMaxLifecycle(current, Lifecycle.State.STARTED)
                        }
                        tabInfo.fragment?.let { fragment ->
                            if (!fragment.isAdded) {
                                // A fragment that was never added is added into home_container on
                                // its first selection. A failure of add is swallowed so that show
                                // is still attempted.
                                runCatching { transaction.add(R.id.home_container, fragment, tabInfo.tag) }
                            }
                            transaction.show(fragment)
                            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                        }
                        // currentTab names the new tab before the commit runs, since
                        // commitAllowingStateLoss only schedules the transaction.
                        tabManager.currentTab = tabInfo
                        transaction.commitAllowingStateLoss()
                    }
                } catch (e: Throwable) {
                    // Any error is logged with the tab id and swallowed. onSelected below still
                    // runs against whatever currentTab then holds.
                    Logger.log("[onTabChanged tabId=$tabId]")
                }
                tabManager.currentTab?.fragment?.let { fragment ->
                    tabAction.onSelected(tabsSetup.activity, fragment)
                }
            }
        }
        updateTabUI(position)
        // LiveData values are set directly on the main thread and posted otherwise
        val currentTab = TabMapper.toMainTab(position)
        if (ThreadExt.isMainThread()) {
            mainViewModel.matchTabLiveData.value = currentTab
        } else {
            mainViewModel.matchTabLiveData.postValue(currentTab)
        }
        // matchTabLiveData receives every selection, and at most one of the LiveData below is also
        // set, chosen by which MainTab ordinal equals the position. A position matching none of
        // them sets only matchTabLiveData.
        if (MainTab.Match.ordinal == position) { // Main/match tab
            val tab = TabMapper.toMainTab(position)
            if (ThreadExt.isMainThread()) {
                mainViewModel.rewardLiveData.value = tab
            } else {
                mainViewModel.rewardLiveData.postValue(tab)
            }
        } else if (MainTab.Anchor.ordinal == position) { //Main/anchor tab
            val tab = TabMapper.toMainTab(position)
            if (ThreadExt.isMainThread()) {
                mainViewModel.statusLiveData.value = tab
            } else {
                mainViewModel.statusLiveData.postValue(tab)
            }
        } else if (MainTab.NearBy.ordinal == position) { //Main/nearby tab
            val tab = TabMapper.toMainTab(position)
            if (ThreadExt.isMainThread()) {
                mainViewModel.serverTimeLiveData.value = tab
            } else {
                mainViewModel.serverTimeLiveData.postValue(tab)
            }
        } else if (MainTab.CHAT.ordinal == position) { //Main/chat tab
            val tab = TabMapper.toMainTab(position)
            if (ThreadExt.isMainThread()) {
                mainViewModel.recommendLiveData.value = tab
            } else {
                mainViewModel.recommendLiveData.postValue(tab)
            }
        } else if (MainTab.Me.ordinal == position) {  //Main/profile tab
            val tab = TabMapper.toMainTab(position)
            if (ThreadExt.isMainThread()) {
                mainViewModel.imReportLiveData.value = tab
            } else {
                mainViewModel.imReportLiveData.postValue(tab)
            }
        }
    }

    /**
     * Each icon's resource is chosen from its own tab ordinal together with the selected position,
     * so the selected item can get a different image. Visibilities are refreshed afterwards.
     */
    private fun updateTabUI(position: Int) {
        viewBinding.iconFavorite.setImageResource(TabIcons.getIconRes(MainTab.Match.ordinal,position))
        viewBinding.iconHome.setImageResource(TabIcons.getIconRes(MainTab.Anchor.ordinal, position ))
        viewBinding.iconMore.setImageResource(TabIcons.getIconRes(MainTab.NearBy.ordinal, position))
        viewBinding.iconSearch.setImageResource(TabIcons.getIconRes(MainTab.CHAT.ordinal, position))
        viewBinding.iconProfile.setImageResource(TabIcons.getIconRes(MainTab.Me.ordinal, position))
        showAnchorTab()
        showMatchTab()
        showNearbyTab()
    }

    fun updateChatUnread(count: Int) {
        // Zero or negative counts hide the badge. Above 99 the text becomes dots, so 150 shows
        // "···" while 42 shows "42".
        viewBinding.title.isVisible = count>0
        viewBinding.title.text = if(count > 99) "···" else count.toString()
    }

    /**
     * Re-reads anchor mode for the nearby item without reselecting a tab.
     */
    fun updateNearbyTabVisible() {
        showNearbyTab()
    }
}
