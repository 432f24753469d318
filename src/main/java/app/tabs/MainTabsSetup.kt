/*
 * Builds the main screen's tab list and, on construction, registers each tab with the
 * `TabManager`. If a fragment already exists under a tab's tag, for example one restored by the
 * fragment manager, it is detached so the manager starts with every tab hidden.
 */
package app.tabs

import androidx.fragment.app.FragmentActivity
import com.lib.common.tab.action.TabAction
import com.lib.main.MainActivity

class MainTabsSetup(activity: MainActivity, val tabManager: TabManager) {
    val activity: FragmentActivity = activity
    /**
     * Tabs are registered in this list order, not in order of their numeric ids.
     */
    val tabs: ArrayList<TabAction> = arrayListOf(
        TabAction(2), TabAction(0), TabAction(4), TabAction(1), TabAction(3)
    )

    init {
        registerTabs()
    }

    private fun registerTabs() {
        tabs.forEach { tabAction ->
            val tabTag = tabAction.getTag()
            val tabFragment = tabAction.getFragment()
            val fm = tabManager.fragmentManager
            // Each tab is wrapped separately, so an exception from one tab is swallowed and the
            // remaining tabs still register; the result is discarded.
            runCatching {
                // The map is keyed by tag, so a duplicate tag replaces the earlier entry.
                tabManager.tabs[tabTag] = TabInfo(tabFragment, tabTag)
                val fragment = fm.findFragmentByTag(tabTag)
                if (fragment != null) {
                    // a fragment restored under this tag is detached again
                    if (!fragment.isDetached) {
                        fm.beginTransaction().detach(fragment).commitAllowingStateLoss()
                    }
                    Unit
                } else null
            }.exceptionOrNull()
        }
    }
}
