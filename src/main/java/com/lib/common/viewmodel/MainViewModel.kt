package com.lib.common.viewmodel

import app.billing.ActionInvoker
import app.billing.ResultHandler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callbacks.IndexedCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.common.component.ComponentHelper
import com.lib.common.http.api.live.ImReport
import com.lib.common.http.api.login.UserInfo
import com.lib.common.http.api.main.ABConfigBean
import com.lib.common.http.api.main.MatchPageInfoBean
import com.lib.common.http.api.sign.SignData
import com.lib.common.http.api.sign.SignRewardData
import com.lib.common.modules.gift.IGiftProvider
import com.lib.common.tab.MainTab
import com.lib.common.utils.RequestBodies
import handlers.ViewModelHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

class MainViewModel : ViewModel() {
    val matchTabLiveData = MutableLiveData(MainTab.Match)
    val statusLiveData = MutableLiveData<Any?>()
    val rewardLiveData = MutableLiveData<Any?>()
    val serverTimeLiveData = MutableLiveData<Long>()
    val recommendLiveData = MutableLiveData<Boolean>()
    val imReportLiveData = MutableLiveData<Boolean>()
    val matchRobotUsers = mutableListOf<UserInfo>()
    val matchInfoLiveData = MutableLiveData<MatchPageInfoBean?>()
    var matchPageInfo: MatchPageInfoBean? = null
    val videoUrls = mutableListOf<String>()
    val videoUrlLimit = 2
    val abConfigLiveData = MutableLiveData<ABConfigBean?>()
    val signListLiveData = MutableLiveData<SignData?>()
    val signRewardLiveData = MutableLiveData<SignRewardData?>()

    fun preloadGiftProvider() {
        runCatching {
            // Failures to find the provider or to hide gifts are ignored.
            ARouter.getInstance().navigation(IGiftProvider::class.java)
                .hideGifts()
        }
    }

    fun loadBackgroundPush() {
        // No onSuccess is given, so the response is dropped.
        ComponentHelper.request(this, { apiService.getBackgroundPush(0) })
    }

    fun loadReward(height: Int) {
        // Kind 4 falls in the else branch of MainViewModelCallback and lands in
        // signRewardLiveData.
        ComponentHelper.request(this, { apiService.getReward(height) }, onSuccess = MainViewModelCallback(this, 4))
    }

    fun loadServerTime() {
        // The local clock is read when the request is built, before it is sent. ServerTimeCallback
        // therefore gets the send time, not the arrival time.
        ComponentHelper.request(
            this, { apiService.getServerTimeStamp(0) },
            onSuccess = ServerTimeCallback(System.currentTimeMillis()),
            onFailure = IndexedCallback(10)
        )
    }

    fun reportIm(reportBean: ImReport) {
        ComponentHelper.request(this, { apiService.imSystemReport(reportBean) })
    }

    fun loadMatchInfo() {
        ComponentHelper.request(this, { apiService.getMatchInfo() }, onSuccess = MainViewModelCallback(this, 2))
    }

    fun loadMatchRobot() {
        runCatching {
            // Exceptions thrown while starting the request are swallowed.
            ComponentHelper.request(
                this, { apiService.getMatchRobot() },
                onSuccess = MainViewModelCallback(viewModel = this, kind = 0)
            )
        }
    }

    fun loadAbConfig() {
        ComponentHelper.request(
            this, { apiService.abConfig() },
            onSuccess = MainViewModelCallback(this, 1),
            onFailure = ViewModelHandler(this, 3)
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
        ComponentHelper.request(this, { apiService.getSignList() }, onSuccess = MainViewModelCallback(this, 3))
    }

    private suspend fun fetchCommonConfig() = withContext(Dispatchers.IO) {
        runCatching { apiService.fetchCommonConfig() }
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
            apiService.reportRecommendEnter(
                RequestBodies.create(params)
            )
        }, onSuccess = ResultHandler(1))
    }

    fun updateMsgStatus(value: Int) {
        ComponentHelper.request(this, { apiService.updateMsgStatus(value, 5) })
    }

    fun setToken(userToken: String?, token: String) {
        ComponentHelper.request(this, { apiService.setToken(userToken, token) })
    }

}
