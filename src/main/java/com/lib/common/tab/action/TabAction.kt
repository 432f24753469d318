package com.lib.common.tab.action

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import router.Routes
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.common.modules.anchor_list.IAnchorListProvider
import com.lib.common.modules.me.IMeProvider
import com.lib.common.tab.MainTab
import com.lib.im.fragment.ImListFragment
import com.lib.ne.NearbyFragment

/**
 * One tab of the main screen; kind is its MainTab ordinal. The pages of other modules come through
 * the router: the match page by its route, the anchor list and the profile from their providers.
 */
class TabAction(val kind: Int) {
    fun index(): Int = kind

    fun getTag(): String = "main_tab_" + MainTab.values()[kind].name

    fun tabId(): String = getTag()

    fun getFragment(): Fragment? = when (kind) {
        0 -> ARouter.getInstance().build("/match/main").navigation() as Fragment?
        1 -> (Routes.provider(IAnchorListProvider::class.java, "navigation(...)") as IAnchorListProvider).getAnchorFragment()
        2 -> NearbyFragment()
        3 -> ImListFragment()
        else -> (Routes.provider(IMeProvider::class.java, "navigation(...)") as IMeProvider).getMeFragment()
    }

    /** The bar has shown the page and set the tab's state already; a tab needs nothing more. */
    fun onSelected(host: FragmentActivity, fragment: Fragment) {
    }
}
