/*
 * Shows the anchor list inside a view pager with one page and one title, and hides the tab strip
 * and anchor title view in favour of the list title. The free-card view and the match-start
 * container are shown only while UserUtils reports free cards enabled. The free-card text is
 * formatted with the user's liveCardNum. refreshCard re-runs that update. The subscribe-success
 * event is observed twice: in initObserver with this fragment as owner, and in initView within
 * lifecycleScope, each time with a different callback type.
 */
package com.lib.anchor.fragment

import adapter.AnchorPagerAdapter
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.core.view.isVisible
import com.lib.anchor.R
import com.lib.common.component.BaseFragment
import com.lib.common.utils.EventBus
import com.lib.common.utils.UserUtils
import com.lib.common.viewmodel.MainViewModel
import databinding.FragmentAnchorBinding
import app.events.DimenUtils
import extensions.observe

class AnchorFragment : BaseFragment() {
    /**
     * activityViewModels shares one MainViewModel instance with the host activity and its other
     * fragments.
     */
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * requireView() throws if first read before the view exists; each view gets its own binding.
     */
    val binding: FragmentAnchorBinding get() = currentBinding(FragmentAnchorBinding::bind)

    override fun refreshCard() {
        updateFreeCard()
    }

    override fun getLayoutId() = R.layout.fragment_anchor

    override fun initObserver() {
        // Callback type 0 handles match info, while the event observers use types 1 and 2.
        observe(viewModel.matchInfoLiveData, AnchorFragmentCallback(this, 0))
        EventBus.get("event_subscribe_success").observe(this, AnchorFragmentCallback(this, 1))
        binding.viewFreeCard.setOnClickListener(AnchorClickListener(binding.viewFreeCard, this, 0))
        binding.textMatchStart.setOnClickListener(AnchorClickListener(binding.textMatchStart, this, 1))
    }

    override fun initView(view: View) {
        binding.apply {
            val titles = listOf(DimenUtils.getString(this@AnchorFragment, R.string.anchor_sub))
            // The one fragment and one title must stay matched in count for the pager adapter.
            val fragments = listOf(AnchorListFragment())
            viewPager.adapter = AnchorPagerAdapter(
                childFragmentManager,
                fragments,
                titles
            )
            tabLayout.setupWithViewPager(viewPager)
            // With a single page, the tab strip stays hidden even though it is wired to the pager.
            tabLayout.isVisible = false
            viewAnchorTitle.isVisible = false
            textAnchorListTitle.isVisible = true
            // Only the card view is set here; updateFreeCard also toggles the match-start
            // container.
            viewFreeCard.isVisible = UserUtils.isFreeCardEnabled()
            EventBus.get("event_subscribe_success").observeIn(lifecycleScope, AnchorFragmentCallback(this@AnchorFragment, 2))
        }
    }

    fun updateFreeCard() {
        binding.apply {
            textMatchStartParent.isVisible = UserUtils.isFreeCardEnabled()
            viewFreeCard.isVisible = UserUtils.isFreeCardEnabled()

            // getUser is dereferenced without a null check, so a user must be present whenever the
            // card is refreshed.
            val user = UserUtils.getUser()
            viewFreeCard.text = DimenUtils.getString(this@AnchorFragment,
                R.string.tips_free_card, user.liveCardNum
            )
        }
    }
}
