/*
 * Hosts the match feature and picks which child page to show: search, error or success. The three
 * pages are built lazily and reused. Event-bus subscriptions hand match-over, search-finish and
 * subscription events to MatchMainObserver, which swaps pages or re-runs initMatchView. When the
 * view is created it logs the entry flags and shows the first page.
 */
package com.lib.connect.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.common.component.BaseFragment
import com.lib.common.http.api.main.MainConfigBean
import com.lib.common.kotlin_ext.FragmentExt
import com.lib.common.utils.ConfigUtil
import com.lib.common.utils.EventBus
import com.lib.common.utils.UserUtils
import com.lib.common.widget.FragmentProvider
import com.lib.connect.R
import logging.AppConfig
import app.member.sign.EmptyStateBinding
import matchdata.MatchConfig

@Route(path = "/match/main")
class MatchMainFragment : BaseFragment() {

    /**
     * lazy builds each page on first .value and returns the same instance afterwards, so showing a
     * page again reuses it.
     */
    val searchFragment = lazy(FragmentProvider(5))
    val errorFragment = lazy(FragmentProvider(6))
    val successFragment = lazy(FragmentProvider(7))

    override fun observeViewModel() {
        EventBus.with("event_match_over").observeIn(lifecycleScope, MatchMainObserver(this, 0))
    }

    override fun getLayoutId(): Int = R.layout.empty_state

    override fun initViews() {
        EventBus.with("event_subscribe_success").observe(this, MatchMainObserver(this, 2))
    }

    override fun onViewCreated(view: View) {
        EmptyStateBinding.bind(view)
        // A null config logs false for hasMatchEntry instead of failing; these flags only feed the
        // log, and initMatchView makes the page choice on its own.
        val config: MainConfigBean? = ConfigUtil.getConfig()
        val sb = StringBuilder("hasMatchEntry====>")
        sb.append(config?.hasMatchEntry() ?: false).append("---")
        sb.append(MatchConfig.getMatchCount() > 0).append("---")
        sb.append(UserUtils.isAnchor())
        AppConfig.log(sb.toString())
        initMatchView()
        EventBus.with("match_search_finish").observeIn(lifecycleScope, MatchMainObserver(this, 1))
    }

    // Anchors always search; other users search only while matches remain, otherwise see the error page
    fun initMatchView() {
        val sb = StringBuilder()
        sb.append("initMatchView===>")
        sb.append(parentFragmentManager.findFragmentByTag("MatchSearchFragment") != null)
        sb.append("--enableMatch=")
        sb.append(MatchConfig.getMatchCount() > 0)
        AppConfig.log(sb.toString())
        if (UserUtils.isAnchor()) {
            FragmentExt.showFragment(this, searchFragment.value, "MatchSearchFragment")
        } else if (MatchConfig.getMatchCount() > 0) {
            FragmentExt.showFragment(this, searchFragment.value, "MatchSearchFragment")
        } else {
            FragmentExt.showFragment(this, errorFragment.value, "MatchErrorFragment")
        }
    }
}
