package app.tabs

import androidx.fragment.app.FragmentManager

/** The main screen's tab pages by tag, and the one shown. */
class TabManager(val fragmentManager: FragmentManager) {
    val tabs = HashMap<String, TabInfo>()
    var currentTab: TabInfo? = null
}
