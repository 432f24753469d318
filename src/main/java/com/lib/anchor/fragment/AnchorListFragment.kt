package com.lib.anchor.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lib.anchor.ext.AnchorLoadMoreListener
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.x_2
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.google.firebase.messaging.m_2
import com.lib.anchor.R
import com.lib.anchor.ext.AnchorLambda
import com.lib.anchor.ext.AnchorListCallback
import com.lib.anchor.ext.loadAnchors
import com.lib.anchor.ext.AnchorRefreshListener
import com.lib.anchor.viewmodel.AnchorViewModel
import com.lib.common.component.BaseFragment
import com.lib.common.utils.EventBus
import com.lib.common.viewmodel.MainViewModel
import databinding.FragmentAnchorListBinding
import debounce.DebounceAction
import decoration.SpaceItemDecoration
import extensions.observe
import extensions.px
import kotlin.jvm.internal.Ref
import app.anchorlist.AnchorListAdapter
import loadstate.TrailingLoadAdapter
import quickadapter.AdapterHelper

class AnchorListFragment : BaseFragment() {

    /**
     * Scoped to this fragment, unlike mainViewModel below, which is shared through the activity.
     */
    val anchorViewModel : Lazy<AnchorViewModel> = viewModels()

    private val mainViewModel : MainViewModel by activityViewModels()

    var firstLoad = true

    /**
     * Reading this before the view exists throws, because requireView has nothing to bind yet; each
     * view gets its own binding.
     */
    val binding: FragmentAnchorListBinding get() = currentBinding(FragmentAnchorListBinding::bind)

    val anchorAdapter = AnchorListAdapter()

    val helper: AdapterHelper by lazy {
        AdapterHelper(anchorAdapter, TrailingLoadAdapter().apply {
            setOnLoadMoreListener(AnchorLoadMoreListener(this@AnchorListFragment))
        }, ConcatAdapter.Config.DEFAULT)
    }

    /** The load-more footer under the list. */
    val listAdapter get() = helper.trailingLoadStateAdapter!!

    /**
     * The two columns match the span count of 2 passed to SpaceItemDecoration below. Each grid
     * the page makes gets its own, as a layout manager serves one RecyclerView.
     */
    private val layoutManager get() = QuickGridLayoutManager(requireContext(), 2)

    val items = mutableListOf<Any>()

    override fun onLoadStart() {
    }

    override fun getLayoutId() = R.layout.fragment_anchor_list

    override fun bindListeners() {
        binding.recyclerView.addOnScrollListener(x_2(this, 1))
        // Taps on a whole item are ignored when they come within 500 ms of the previous one.
        anchorAdapter.setOnItemClickListener(DebounceAction(500L, m_2(1)))
        // A tap on video_call_fl goes to AnchorItemClickListener kind 0, which starts a call for
        // that anchor.
        anchorAdapter.addOnItemChildClickListener(R.id.video_call_fl, DebounceAction(AnchorItemClickListener(this, 0)))
    }

    override fun onViewCreated(view: View) {
        // Holds the last selected tab, starting with the current value
        val selectedTab = Ref.ObjectRef<Any?>()
        selectedTab.element = mainViewModel.matchTabLiveData.value
        observe(mainViewModel.matchTabLiveData, AnchorLambda(0, selectedTab, this))
        observe(mainViewModel.statusLiveData, AnchorListCallback(this, 1))
        binding.refreshLayout.setOnRefreshListener(AnchorRefreshListener(this))
        loadAnchors(this) // 首次加载数据
        // The number picks the AnchorListCallback branch. Kind 0 is used for the anchor-info
        // change below.
        EventBus.channel("event_subscribe_success").observeIn(lifecycleScope, AnchorListCallback(this, 2))
        EventBus.channel("EVENT_APP_IS_FOREGROUND").observeIn(lifecycleScope, AnchorListCallback(this, 3))
        EventBus.channel("event_block_user").observeIn(lifecycleScope, AnchorListCallback(this, 4))
        EventBus.channel("event_report_user").observeIn(lifecycleScope, AnchorListCallback(this, 5))
        EventBus.channel("event_anchor_info_change_resp").observe(this, AnchorListCallback(this, 0))
        binding.recyclerView.apply {
            // This tells RecyclerView that item changes never change its own size.
            setHasFixedSize(true)
            layoutManager = this@AnchorListFragment.layoutManager
            // The combined adapter is attached instead of anchorAdapter. Attaching anchorAdapter
            // alone would drop the load-more footer.
            adapter = helper.adapter
            addItemDecoration(SpaceItemDecoration(px(12), 2))
        }
        anchorAdapter.setStateViewLayout(requireContext(), R.layout.view_loading)
        anchorAdapter.isStateViewEnable = true
    }
}
