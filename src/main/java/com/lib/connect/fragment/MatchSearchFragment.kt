/*
 * Runs a match-search screen that switches between an idle state and a searching state.
 * showIdleState and startSearch each swap view visibility and start a ValueAnimator that counts up
 * to a random number on emailText. cancelAnimators stops every animator, view animation and
 * pending runnable before the idle state is drawn again. Clicks, event-bus channels and live data
 * all lead back into these two methods, and the shared isSearching flag decides whether a refresh
 * may reset the screen. Views are reached through binding, which onViewCreated sets; any access
 * before that throws on the lateinit field.
 */
package com.lib.connect.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.core.view.isVisible
import com.blankj.utilcode.util.Utils
import com.lib.common.component.BaseFragment
import com.lib.common.entity.MatchCardInfo
import com.lib.common.http.api.live.matchRequest
import com.lib.common.manager.AppStateManager
import com.lib.common.manager.MatchManager
import com.lib.common.utils.CountdownTimer
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.EventBus
import com.lib.common.utils.PermissionUtils
import com.lib.common.utils.UserUtils
import com.lib.common.viewmodel.PayViewModel
import com.lib.common.viewmodel.MainViewModel
import com.lib.connect.R
import com.lib.connect.viewmodel.MatchViewModel
import app.member.sign.OrderDetailBinding
import app.events.DimenUtils
import ext.LifecycleUtils
import app.permission.dialog.PermissionListView
import java.util.Random
import kotlinx.coroutines.cancelChildren

/**
 * 匹配搜索动画Fragment
 */
@Route(path = "/match/search")
@SuppressLint("SetTextI18n")
class MatchSearchFragment : BaseFragment() {

    // --- 布局控件引用 ---
    lateinit var binding: OrderDetailBinding

    // --- 动画管理 ---
    private var searchAnimator: ValueAnimator? = null
    /**
     * Drives the idle-state count that showIdleState starts.
     */
    private var resultAnimator: ValueAnimator? = null
    /**
     * Public and nullable; cancelAnimators cancels these together with the two private animators.
     */
    var pendingAnimator: ValueAnimator? = null
    var idleAnimator: ValueAnimator? = null

    // 状态标记
    var isSearching = false
    var isReady = false

    // 随机数生成器
    lateinit var random: Random

    /**
     * Shared with the activity, so match page info and cost come from the activity-wide instance.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so cancelling its scope's children in onPause touches only this
     * screen's jobs.
     */
    val matchViewModel: MatchViewModel by viewModels()
    /**
     * Holds the Lazy delegate itself, not the view model, so readers go through
     * payViewModel.value.
     */
    val payViewModel = activityViewModels<PayViewModel>()

    /**
     * 通知搜索结束
     */
    fun notifySearchFinish() {
        // The payload is an empty string; only the event name carries meaning.
        EventBus.get("match_search_finish").post("")
    }

    override fun getLayoutId(): Int {
        return R.layout.order_detail_fragment
    }

    override fun observeViewModel() {
        // New match info redraws the idle screen, but never while a search count is running.
        LifecycleUtils.observe(this, mainViewModel.matchInfoLiveData) {
            if (!isSearching) {
                showIdleState()
            }
        }
    }

    override fun initViews() {
        // 点击事件监听
        binding.actionLayout.setOnClickListener {
            checkPermissionAndSearch()
        }
        binding.totalText.setOnClickListener {
            showIdleState()
        }
        binding.buttonStartMatch.setOnClickListener(MatchClickListener(binding.buttonStartMatch, this, 0))
        // The price row shows the match rules
        binding.detailLayout.setOnClickListener(MatchClickListener(binding.detailLayout, this, 1))
        // With a Long.MAX_VALUE duration the timer in practice never finishes, so it acts as a
        // repeating 1500 ms tick while it runs; the empty onFinish is not expected to fire.
        val timer = CountdownTimer(lifecycle)
        timer.duration = Long.MAX_VALUE
        timer.interval = 1500L
        timer.onTick = MatchSearchObserver(3, this)
        timer.onFinish = { }
        timer.start()
        // Only the global matching flag is cleared here; the screen is left as it is.
        EventBus.get("event_reset_match").observe(this) {
            AppStateManager.isMatching = false
        }
        EventBus.get("match_success").observe(this, MatchSearchObserver(4, this))
        EventBus.get("event_subscribe_success").observe(this) {
            showIdleState()
        }
        EventBus.get("event_update_user_info").observe(this) {
            if (!isSearching) {
                showIdleState()
            }
        }
        // Unlike the actionLayout click, this path calls startSearch directly and skips the
        // permission check.
        EventBus.get("event_match_start").observe(this) {
            startSearch()
        }
    }

    override fun onViewCreated(view: View) {
        binding = OrderDetailBinding.bind(view)
        random = Random()
        mainViewModel.rewardLiveData.observe(this, Observer {
        })
        showIdleState()
        // Collected on lifecycleScope, which follows the fragment rather than the view, and it
        // also starts a new search.
        EventBus.get("event_match_next").collect(lifecycleScope) {
            startSearch()
        }
    }

    /**
     * Built by MatchSearchProvider case 0 on first read, and the same instance is reused
     * afterwards.
     */
    private val insufficientCoinDialog: Dialog? by lazy {
        MatchSearchProvider(0, this)() as Dialog?
    }

    private val matchCardInfo = MatchCardInfo(0, 10L)

    /**
     * 开始搜索动画序列
     */
    fun startSearch() {
        // 没有匹配卡且金币不足时弹出提示
        if (UserUtils.needsMatchPayment() && UserUtils.getUserInfo().matchCardNum == 0) {
            val coinBalance = UserUtils.getUserInfo().coinBalance
            // The balance must be strictly greater than the cost. With cost 50, a balance of 50
            // shows the dialog and returns, while 51 goes on. If matchPageInfo is null the cost
            // falls back to 0, so only a zero or negative balance is blocked.
            if (coinBalance <= (mainViewModel.matchPageInfo?.matchCost ?: 0)) {
                insufficientCoinDialog?.show()
                return
            }
        }
        // The begin event goes out before isSearching is set and before the views are reset.
        EventBus.get("match_search_begin").emit("", lifecycleScope)
        isSearching = true
        // 重置所有显示
        with(binding) {
            emailText.text = "0"

            viewMatchDefault.isVisible = false
            textMatchSearchTitle.isVisible = false

            textMatchStartParent.isVisible = false
            textMatchStartHint.isVisible = false
            textMatchStartHint.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.blue))

            viewMatchStarting.isVisible = true
        }

        // 搜索计数动画：0 -> 298~877
        val endValue = random.nextInt(580) + 298
        searchAnimator = ValueAnimator.ofInt(0, endValue).apply {
            // A paid search counts for 15 s, a free one for 5 s.
            duration = if (UserUtils.needsMatchPayment()) 15000L else 5000L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                binding.emailText.text = animation.animatedValue.toString()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Android calls onAnimationEnd after cancel as well. When showIdleState
                    // cancels this animator, isSearching is already false, so no finish event is
                    // posted and the idle count is not overwritten.
                    if (isSearching) {
                        // Snaps to the exact target in case the last update frame stopped short of
                        // it.
                        binding.emailText.text = endValue.toString()
                        notifySearchFinish()
                    }
                }
            })
            start()
        }
    }

    // The anchor left the match page while matching, so the match stopped there
    private var leftMatching = false

    override fun onPause() {
        super.onPause()
        // An anchor who leaves the match page (another tab, another screen) leaves the match pool
        if (matchRequest.get()) {
            MatchManager.release()
            // Its polls and their answers still on the way end here, so the next match starts anew, as Type 1
            matchViewModel.viewModelScope.coroutineContext.cancelChildren()
            matchViewModel.pingToken = ""
            matchViewModel.cancelMatch(UserUtils.getUserId())
            // Marks this pause so that the next onResume knows the match was stopped here.
            leftMatching = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Back on the page, the idle intro starts the match again
        if (leftMatching) {
            // Cleared first so that later resumes without a new match do not redraw the idle
            // state.
            leftMatching = false
            showIdleState()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the animators here ensures that none of their callbacks write to views after
        // this point.
        cancelAnimators()
        val activity = this.activity
        // The coin dialog is dismissed only while the activity is not finishing.
        if (activity != null && !activity.isFinishing) {
            if (insufficientCoinDialog != null && insufficientCoinDialog!!.isShowing) {
                insufficientCoinDialog?.dismiss()
            }
        }
        permissionDialog?.dismiss()
    }

    private var permissionDialog: PermissionListView? = null
    fun checkPermissionAndSearch() {
        // Without permissions the dialog is shown and the method returns. The search does not
        // start from here; the dialog's controller, MatchSearchObserver case 2, takes over.
        if (!PermissionUtils.hasPermissions(requireContext())) {
            // 开启Dialog
            permissionDialog = PermissionListView(requireActivity(), false)
            permissionDialog?.controller = MatchSearchObserver(2, this)
            permissionDialog?.show()
            return
        }
        startSearch()
    }

    /**
     * 停止搜索并回到初始状态
     */
    fun showIdleState() {
        // Flags are cleared and animators stopped before any view is reset. A cancelled search
        // animator therefore sees isSearching as false in its end callback.
        AppStateManager.isMatching = false
        isSearching = false
        cancelAnimators()
        EventBus.get("match_search_over").emit("", lifecycleScope)
        with(binding) {

            val images = listOf(R.drawable.img_match_people, R.drawable.img_match_describe, R.drawable.img_match_screen)
            viewMatchDefault.isVisible = true
            // A fresh Random picks one of the three images, separate from the random field.
            viewMatchDefault.setImageResource(images[Random().nextInt(images.size)])
            textMatchSearchTitle.isVisible = true

            textMatchStartParent.isVisible = true
            textMatchStartHint.isVisible = true
            textMatchStartHint.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.white))

            viewMatchStarting.isVisible = false

            // addressText is parked 60 dp down, hidden and fully transparent, with any running
            // animation cancelled first.
            addressText.let {
                it.animate().cancel()
                it.translationY = DimenUtils.dp2px(60f)
                it.isVisible = false
                it.alpha = 0f
            }

            phoneText.apply {
                translationY = 0f
                alpha = 1f
            }
            emailText.apply {
                translationY = 0f
                text = "0"
            }

            phoneText.text = DimenUtils.getString(this@MatchSearchFragment, R.string.text_searching_matches)
            val isUser = UserUtils.needsMatchPayment()
            val matchPrice = binding.detailLayout
            val viewMatchFreeParent = binding.actionLayout
            // For paying users the price row shows matchCost, and the free-card row appears only
            // when cards remain. For example, 3 cards show "x3" and 0 cards hide the row. For
            // other users both rows are hidden.
            if (isUser) {
                matchPrice.isVisible = true
                binding.nameText.text = mainViewModel.matchPageInfo?.matchCost?.toString()
                val currentCount = UserUtils.getUserInfo().matchCardNum
                if (currentCount > 0) {
                    viewMatchFreeParent.isVisible = true
                    binding.priceText.text = "x${UserUtils.getUserInfo().matchCardNum}"
                } else {
                    viewMatchFreeParent.isVisible = false
                }
            } else {
                viewMatchFreeParent.isVisible = false
                matchPrice.isVisible = false
            }

            // 空闲状态的计数动画：0 -> 3700~4399
            resultAnimator?.cancel()
            val resetTarget = random.nextInt(700) + 3700
            // The idle count runs for 2 s. The listener receives resetTarget and the binding.
            resultAnimator = ValueAnimator.ofInt(0, resetTarget).apply {
                duration = 2 * 1000L
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { animation ->
                    binding.emailText.text = animation.animatedValue.toString()
                }
                addListener(MatchStartAnimatorListener(binding, this@MatchSearchFragment, resetTarget, binding))
                start()
            }
        }
    }

    /**
     * 取消所有动画
     */
    private fun cancelAnimators() {
        // Each cancel also fires that animator's end listeners.
        searchAnimator?.cancel()
        resultAnimator?.cancel()
        pendingAnimator?.cancel()
        idleAnimator?.cancel()

        // Property animations on these views are stopped separately, because they do not belong to
        // the four ValueAnimators.
        binding.statusText.animate().cancel()
        binding.totalText.animate().cancel()
        binding.addressText.animate().cancel()
        binding.emailText.animate().cancel()
        binding.phoneText.animate().cancel()

        // Drops any pending post of hideStartRunnable from rootView.
        binding.rootView.removeCallbacks(hideStartRunnable)
    }

    /**
     * optionsLayout is hidden only if a search is still running when this runs; otherwise nothing
     * happens.
     */
    val hideStartRunnable = Runnable {
        if (isSearching) {
            binding.optionsLayout.isVisible = false
        }
    }

    companion object {
        /** Reports that a search ended without a match (the idle intro was cut short). */
        fun trackSearchFinish(fragment: MatchSearchFragment) {
            // It lives in the companion, so it takes no instance state; the report carries only
            // the action key.
            DataReportUtil.report(hashMapOf("action" to "match_search_finish"))
        }
    }
}
