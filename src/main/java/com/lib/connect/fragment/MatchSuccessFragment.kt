package com.lib.connect.fragment

import android.animation.ValueAnimator
import android.view.View
import androidx.fragment.app.activityViewModels
import app.billing.ActionInvoker
import com.bumptech.glide.Glide
import com.lib.anchor.ext.AnchorSwitchAction
import com.lib.common.component.BaseFragment
import com.lib.common.tab.MainTab
import com.lib.common.utils.EventBus
import com.lib.common.utils.UserUtils
import com.lib.common.viewmodel.MainViewModel
import com.lib.connect.R
import com.lib.connect.delegate.MatchVideoPlayController
import com.lib.connect.entity.MatchUserInfo
import matchdata.MatchConfig

/**
 * The match card, shown when a search ends: one of the match page's robots with their clip. Once
 * the match animation has played the matched screen opens (MatchAnimatorListener kind 1). When
 * that closes, the card waits for the user (its time out starts the next search, AnchorSwitchAction
 * kind 2), or, with no matches left, the match is over.
 */
class MatchSuccessFragment : BaseFragment() {
    lateinit var binding: MatchSuccessBinding

    /** The users a match can find, and the index of the one shown. */
    var users: List<MatchUserInfo>? = null
    var shownIndex = 0

    /** The shown user's place among them (from 1), which the matched screen is told. */
    var position = 0

    private var matches = 0
    private var matchAnimator: ValueAnimator? = null
    private var videoPlayer: MatchVideoPlayController? = null
    private val sharedMainViewModel: MainViewModel by activityViewModels()

    /** The matched screen opens only while the card shows on the Match tab. */
    val canNavigate: Boolean
        get() = isResumed && !isHidden && sharedMainViewModel.matchTabLiveData.value == MainTab.Match

    fun getMainViewModel() = sharedMainViewModel

    fun getBotId(): String = users?.getOrNull(shownIndex)?.uid?.toString() ?: ""

    override fun getLayoutId(): Int = R.layout.match_success

    override fun onViewCreated(view: View) {
        binding = MatchSuccessBinding(view)
        binding.reportText.setOnClickListener { ActionInvoker(getBotId(), 9)() }
        binding.blockText.setOnClickListener { AnchorSwitchAction(1, this, getBotId())() }
        showMatch()
    }

    override fun initViews() {
        EventBus.get("event_match_pair_finish").observe(this) { onPairFinish() }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) stopCard() else showMatch()
    }

    override fun onDestroyView() {
        stopCard()
        super.onDestroyView()
    }

    /** Leaves the card: the search page forgets the match in progress. */
    fun resetMatch() {
        stopCard()
        EventBus.get("event_reset_match").post("")
    }

    /** Back to the match page's search (or no-matches) page, and the next search starts. */
    fun startMatch() {
        (parentFragment as? MatchMainFragment)?.initMatchView()
        EventBus.get("event_match_next").post("")
    }

    private fun showMatch() {
        val robots = sharedMainViewModel.matchRobotUsers.toList()
        users = robots.map { MatchUserInfo(it.uid, it.nickName, it.headImage, it.isRobot, it.botType) }
        if (robots.isEmpty()) {
            // Nobody to show: the card times out into the next search
            waitForUser()
            return
        }
        shownIndex = matches++ % robots.size
        position = shownIndex + 1
        val user = robots[shownIndex]
        binding.nameText.text = user.nickName
        Glide.with(this).load(UserUtils.toFullUrl(user.headImage)).placeholder(R.drawable.match_default_avatar)
            .into(binding.avatarImage)
        user.videos.firstOrNull()?.url?.let { url ->
            val player = videoPlayer ?: (ActionInvoker(this, 8)() as MatchVideoPlayController).also { videoPlayer = it }
            player.play(UserUtils.toFullUrl(url))
        }
        // A match uses up one of the free matches of a user without VIP
        if (!UserUtils.isAnchor() && !UserUtils.isVip()) MatchConfig.setMatchCount(MatchConfig.getMatchCount() - 1)
        matchAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = MATCH_ANIMATION_MS
            addUpdateListener {
                binding.avatarImage.scaleX = it.animatedValue as Float
                binding.avatarImage.scaleY = it.animatedValue as Float
            }
            addListener(MatchAnimatorListener(this@MatchSuccessFragment, 1))
            start()
        }
    }

    /** The matched screen has closed. */
    private fun onPairFinish() {
        if (!isAdded || isHidden) return
        if (!UserUtils.isAnchor() && MatchConfig.getMatchCount() <= 0) {
            EventBus.get("event_match_over").post(getBotId())
        } else {
            waitForUser()
        }
    }

    private fun waitForUser() {
        binding.loadingView.startLoading(CARD_MS, AnchorSwitchAction(2, this, binding.loadingView))
    }

    private fun stopCard() {
        // Without its listener, a cancelled animation opens nothing
        matchAnimator?.removeAllListeners()
        matchAnimator?.cancel()
        matchAnimator = null
        binding.loadingView.cancelLoading()
        videoPlayer?.release()
    }

    companion object {
        const val MATCH_ANIMATION_MS = 1000L

        /** How long the card waits for the user after the matched screen. */
        const val CARD_MS = 10_000L
    }
}
