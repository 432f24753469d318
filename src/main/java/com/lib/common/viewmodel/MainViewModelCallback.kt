/*
 * Stores a successful MainViewModel response according to kind: 0 is the match robot users, 1 the
 * AB config, 2 the match page info, 3 the sign-in list, and any other kind the sign-in reward.
 * Kind 0 also rebuilds AppStateManager's map from robot uid to position and preloads the first
 * videos. The other kinds publish to LiveData, setting the value directly on the main thread and
 * posting it otherwise. The isCache flag is not read.
 */
package com.lib.common.viewmodel

import com.lib.base.ext.isMainThread
import com.lib.common.http.api.im.robot.ChatRobotBean
import com.lib.common.http.api.main.ABConfigBean
import com.lib.common.http.api.main.MatchPageInfoBean
import com.lib.common.http.api.sign.SignData
import com.lib.common.http.api.sign.SignRewardData
import com.lib.common.manager.AppStateManager
import com.lib.common.utils.player.VideoPreloader
import logging.Logger

// kind selects which request's response this callback handles
internal class MainViewModelCallback(
    private val viewModel: MainViewModel,
    private val kind: Int,
) : Function2<Any?, Boolean, Unit> {

    override fun invoke(data: Any?, isCache: Boolean) {
        when (kind) {
            0 -> {
                // A null response leaves the robot list and the index map empty, because both are
                // cleared before the null-safe reads.
                val robotData = data as ChatRobotBean?
                viewModel.matchRobotUsers.clear()
                Logger.debug("getMatchRobot===>${robotData?.user_infos?.size}")
                // The map is cleared before it is refilled, so uids from an earlier response lose
                // their old positions.
                AppStateManager.robotUserIndexes.clear()
                // 1-based position of each robot user
                robotData?.user_infos?.forEachIndexed { index, userInfoBean ->
                    AppStateManager.robotUserIndexes[userInfoBean.uid] = index + 1
                }
                robotData?.user_infos?.let {
                    viewModel.matchRobotUsers.addAll(it)
                    Logger.debug("getMatchRobot===>matchRobotUser=${viewModel.matchRobotUsers.size}")
                    try {
                        viewModel.videoUrls.clear()
                        // Takes each robot user's first video url and drops users without videos.
                        // With users A (has videos), B (none) and C (has videos), videoUrls holds
                        // the first urls of A and C.
                        viewModel.videoUrls.addAll(viewModel.matchRobotUsers.map {
                            if (it.videos.isNotEmpty()) {
                                it.videos[0].url
                            } else {
                                ""
                            }
                        }.filter { it.isNotEmpty() })
                        // Only the first videoUrlLimit urls, which is 2, are preloaded, so with
                        // three urls the third is skipped.
                        VideoPreloader.preload(
                            viewModel.videoUrls.take(viewModel.videoUrlLimit).toMutableList()
                        )
                    } catch (e: Throwable) {
                        // A failure while collecting or preloading urls is only logged, and the
                        // robot users added above are kept.
                        Logger.debug("异常=====>${e.message}")
                    }
                }
            }

            1 -> {
                // Unlike kinds 0 and 2, the cast here is to a non-null type, so a null response
                // throws instead of publishing null.
                val config = data as ABConfigBean
                // LiveData's setValue must run on the main thread, so from any other thread the
                // value is posted and delivered later.
                if (isMainThread()) {
                    viewModel.abConfigLiveData.value = config
                } else {
                    viewModel.abConfigLiveData.postValue(config)
                }
            }

            2 -> {
                val matchPageInfoBean = data as MatchPageInfoBean?
                viewModel.matchPageInfo = matchPageInfoBean
                if (isMainThread()) {
                    viewModel.matchInfoLiveData.value = matchPageInfoBean
                } else {
                    viewModel.matchInfoLiveData.postValue(matchPageInfoBean)
                }
            }

            3 -> {
                val signData = data as SignData
                if (isMainThread()) {
                    viewModel.signListLiveData.value = signData
                } else {
                    viewModel.signListLiveData.postValue(signData)
                }
            }

            else -> {
                val signRewardData = data as SignRewardData
                if (isMainThread()) {
                    viewModel.signRewardLiveData.value = signRewardData
                } else {
                    viewModel.signRewardLiveData.postValue(signRewardData)
                }
            }
        }
    }
}
