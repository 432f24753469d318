package com.lib.common.viewmodel

import app.billing.ActionInvoker
import app.billing.ResultHandler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callbacks.IndexedCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.common.component.ComponentHelper
import com.lib.common.component.RequestEnds
import com.lib.common.http.Errors
import com.lib.common.http.api.live.ImReport
import com.lib.common.http.api.login.UserInfo
import com.lib.common.http.api.main.ABConfigBean
import com.lib.common.http.api.main.MatchPageInfoBean
import com.lib.common.http.api.sign.SignData
import com.lib.common.http.api.sign.SignRewardData
import com.lib.common.modules.gift.IGiftProvider
import com.lib.common.tab.MainTab
import com.lib.common.utils.RequestBodies
import app.callbacks.ActionCallback
import com.lib.common.utils.UserUtils
import helper.SpHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

class MainViewModel : ViewModel(), RequestEnds {
    val matchTabLiveData = MutableLiveData(MainTab.Match)
    val statusLiveData = MutableLiveData<Any?>()
    val rewardLiveData = MutableLiveData<Any?>()
    // The bottom bar sets one of these to the tab selected (Match, Anchor, NearBy, CHAT, Me).
    val serverTimeLiveData = MutableLiveData<Any?>()
    val recommendLiveData = MutableLiveData<Any?>()
    val imReportLiveData = MutableLiveData<Any?>()
    val matchRobotUsers = mutableListOf<UserInfo>()
    val matchInfoLiveData = MutableLiveData<MatchPageInfoBean?>()
    var matchPageInfo: MatchPageInfoBean? = null
    val videoUrls = mutableListOf<String>()
    val videoUrlLimit = 2
    val abConfigLiveData = MutableLiveData<ABConfigBean?>()
    val signListLiveData = MutableLiveData<SignData?>()
    val signRewardLiveData = MutableLiveData<SignRewardData?>()

    /** The signed-in user as the server last sent it (refresh). */
    val userState = MutableLiveData<UserInfo>()

    /** The chat's unread count, shown on the bottom bar. */
    val badgeState = MutableLiveData<Int>()

    // Where each request ends (onRequestEnd): why it failed, for the user (messageState) and for
    // the app (eventState), and whether it brought its answer (loadState).
    val messageState = MutableLiveData<Any?>()
    val eventState = MutableLiveData<Any?>()
    val loadState = MutableLiveData<Any?>()

    override fun onRequestEnd(error: Errors.NetworkError?) {
        if (error != null) {
            messageState.value = error.errorMessage
            eventState.value = error
        }
        loadState.value = error == null
    }

    /** The main screen's first loads; the rest follow the config (requestCombine). */
    fun loadData() {
        loadMatchRobot()
        loadServerTime()
        preloadGiftProvider()
    }

    /** Reloads the user, whose balance and VIP state the rewards and purchases change. */
    fun refresh() {
        ComponentHelper.request(this, { apiService.getMyUserInfo() }, onSuccess = { user, _ -> userState.postValue(user) })
    }

    /** A push that opened the app is marked clicked; 0 is no push. */
    fun handlePush(id: Int) {
        if (id != 0) updateMsgStatus(id)
    }

    fun onForeground() = reportRecommendEnter(1, -1, -1)

    // The main screen's start loads by the names that ActionInvoker kind 12 calls them: the page
    // (the recommend-enter report), the AB config, the balance (the reloaded user), the VIP
    // sign-in list and the match page's common data.
    fun refreshPage(type: Int, actionUid: Int, actionType: Int) = reportRecommendEnter(type, actionUid, actionType)

    fun loadConfig() = loadAbConfig()

    fun loadBalance() = refresh()

    fun loadVipInfo() = loadSignList()

    fun loadCommonData() = loadMatchInfo()

    fun onBackground() = loadBackgroundPush()

    fun preloadGiftProvider() {
        runCatching {
            // Failures to find the provider or to hide gifts are ignored.
            ARouter.getInstance().navigation(IGiftProvider::class.java)
                .hideGifts()
        }
    }

    fun loadBackgroundPush() {
        // No onSuccess is given, so the response is dropped.
        ComponentHelper.request(this, { backgroundPushRequest() })
    }

    fun loadReward(taskId: Int) {
        // Kind 4 falls in the else branch of MainViewModelCallback and lands in
        // signRewardLiveData.
        ComponentHelper.request(this, { getRewardRequest(taskId) }, onSuccess = MainViewModelCallback(this, 4))
    }

    fun loadServerTime() {
        // The local clock is read when the request is built, before it is sent. ServerTimeCallback
        // therefore gets the send time, not the arrival time.
        ComponentHelper.request(
            this, { getServerTimeRequest() },
            onSuccess = ServerTimeCallback(System.currentTimeMillis()),
            onFailure = IndexedCallback(10)
        )
    }

    fun reportIm(reportBean: ImReport) {
        ComponentHelper.request(this, { imSystemReportRequest(reportBean) })
    }

    fun loadMatchInfo() {
        ComponentHelper.request(this, { getMatchInfoRequest() }, onSuccess = MainViewModelCallback(this, 2))
    }

    fun loadMatchRobot() {
        runCatching {
            // Exceptions thrown while starting the request are swallowed.
            ComponentHelper.request(
                this, { getMatchRobotRequest() },
                onSuccess = MainViewModelCallback(viewModel = this, kind = 0)
            )
        }
    }

    fun loadAbConfig() {
        ComponentHelper.request(
            this, { apiService.abConfig() },
            onSuccess = MainViewModelCallback(this, 1),
            onFailure = ActionCallback(this, 3)
        )
    }

    fun requestCombine(mainAction: ActionInvoker) {
        // mainAction always runs after fetchCommonConfig returns. A failed config fetch is caught
        // and does not stop mainAction.
        viewModelScope.launch(Dispatchers.IO) {
            fetchCommonConfig()
            mainAction.invoke()
        }
    }

    fun loadSignList() {
        ComponentHelper.request(this, { getSignListRequest() }, onSuccess = MainViewModelCallback(this, 3))
    }

    private suspend fun fetchCommonConfig() = withContext(Dispatchers.IO) {
        runCatching { com.lib.common.viewmodel.fetchCommonConfig() }
    }

    fun reportRecommendEnter(type: Int, actionUid: Int, actionType: Int) {
        Logger.debug("recommendEnter======>start action_uid=$actionUid---action_type=$actionType")
        // -1 means "not set" and leaves the key out. For example, (1, -1, 3) sends {type=1,
        // action_type=3}.
        val params = mutableMapOf("type" to type).apply {
            if (actionUid != -1) {
                put("action_uid", actionUid)
            }
            if (actionType != -1) {
                put("action_type", actionType)
            }
        }
        ComponentHelper.request(this, {
            apiService.recommendEnter(
                RequestBodies.create(params)
            )
        }, onSuccess = ResultHandler(1))
    }

    fun updateMsgStatus(msgId: Int) {
        ComponentHelper.request(this, { updateMsgStatusRequest(msgId, 5) })
    }

    fun setToken(pkg: String?, token: String) {
        ComponentHelper.request(this, { setTokenRequest(pkg.orEmpty(), token) })
    }

    companion object {
        /** Forgets when the sign-in data was last loaded, so the entry waits for a fresh list. */
        fun resetCache() = SpHelper.putLong(0L, "key_get_sign_data_times_" + UserUtils.getUserId())
    }
}
