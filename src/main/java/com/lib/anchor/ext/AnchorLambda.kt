/*
 * Serves as one shared callback whose caseId selects a branch, each tied to one screen: anchor
 * list refresh and tab tracking, call and preview routing, permission-gated calls, gift sending,
 * call offers and coin record filtering. Each branch casts p1 to the value its caller passes and
 * reads its captured state from v and v2. Most branches write their result into that state: a
 * Postcard's extras, a view model's flags, an adapter or a view. The failure branches clear a
 * loading flag or a list before running the captured callback, so callers see the reset state.
 */
package com.lib.anchor.ext

import android.content.Context
import android.os.Parcelable
import com.alibaba.android.arouter.facade.Postcard
import com.blankj.utilcode.util.ActivityUtils
import com.lib.anchor.fragment.AnchorListFragment
import com.lib.anchor.viewmodel.AnchorViewModel
import com.lib.common.entity.LaunchVideoPreviewData
import com.lib.common.entity.LiveGiftBean
import com.lib.common.entity.LiveGiftInfo
import com.lib.common.entity.LiveUser
import com.lib.common.http.Errors
import com.lib.common.http.api.im.ImBusinessBean
import com.lib.common.http.api.live.AnchorApStatus
import com.lib.common.http.api.live.AnchorBean
import com.lib.common.http.api.login.UserInfo
import com.lib.common.http.model.common.Period
import com.lib.common.rong.delegate.SystemMessageDelegate
import com.lib.common.tab.MainTab
import com.lib.common.utils.AppEventBus
import com.lib.common.utils.PermissionUtils
import com.lib.common.utils.UserUtils
import com.lib.common.widget.EmptyCallback
import com.lib.connect.entity.MatchUserInfo
import com.lib.connect.fragment.MatchSuccessFragment
import com.lib.gift.GiftFragment
import com.lib.gift.util.GiftLoader
import com.lib.im.fragment.FollowListFragment
import com.lib.live.viewmodel.LiveViewModel
import com.lib.main.LiveCallAction
import com.lib.main.MainActivity
import com.lib.mine.fragment.AnchorInfoFragment
import com.lib.mine.fragment.CoinRecordFragment
import com.lib.mine.viewmodel.MineViewModel
import bindings.FragmentCoinRecordBindingImpl
import dialog.ConfirmDialog
import function.Callback
import loadstate.LoadFinished
import logging.AppConfig
import java.util.ArrayList
import java.util.HashSet
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref

/**
 * One (Any) -> Any callback that picks its behaviour by caseId. v and v2 hold the values captured for that
 * case and are cast to the types that branch expects, so a mismatched pair throws
 * ClassCastException on invoke. Any caseId outside 0 to 13 falls into the last branch.
 */
class AnchorLambda(val caseId: Int, val v: Any?, val v2: Any?) : (Any) -> Any {

    // The flag only distinguishes this overload.
    constructor(v2: Any?, caseId: Int, v: Any?, flag: Boolean) : this(caseId, v, v2)

    /**
     * Every branch returns Unit except case 4, which returns whatever
     * SystemMessageDelegate.withProxyCallParams returns, so callers of that case may use the
     * result.
     */
    override fun invoke(p1: Any): Any {
        when (caseId) {
            // Keeps the last seen tab in a shared Ref so a change is detected across calls. Going
            // from Anchor to Match stamps leaveTime and stores Match. Going from Match to Anchor
            // only stores Anchor. The same tab again does nothing.
            0 -> {
                // AnchorListFragment - initObserver
                val selectedTab = p1 as MainTab
                val tabRef = v as Ref.ObjectRef<MainTab>
                val fragment = v2 as AnchorListFragment
                if (tabRef.element != selectedTab) {
                    if (tabRef.element == MainTab.Anchor) {
                        val viewModel = fragment.anchorViewModel.value as AnchorViewModel
                        viewModel.leaveTime = System.currentTimeMillis()
                    }
                    tabRef.element = selectedTab
                }
                return Unit
            }
            1 -> {
                // AnchorListFragment - refresh
                val newList = p1 as List<AnchorBean>
                val fragment = v2 as AnchorListFragment
                val onFinished = v as Callback

                // items keeps the full list, including screened entries, while the adapter below
                // only receives entries whose isScreen is false.
                fragment.items.clear()
                fragment.items.addAll(newList)
                val copiedList = newList.toMutableList()
                val filteredList = ArrayList<AnchorBean>()
                for (element in copiedList) {
                    if (!element.isScreen) {
                        filteredList.add(element)
                    }
                }
                fragment.anchorAdapter.submitList(filteredList)
                collectAnchorUids(newList)
                (fragment.anchorAdapter.extra as HashSet<*>).clear()
                // A page with fewer than 10 entries marks the list as finished. For example, 7
                // entries give LoadFinished(true) and 10 give LoadFinished(false).
                fragment.listAdapter.loadState = LoadFinished(newList.size < 10)
                fragment.binding.refreshLayout.isRefreshing = false
                onFinished.invoke()
                return Unit
            }
            // Fills the route with the click id and a LiveUser built from the AnchorBean, with the
            // fixed source "call" and false. Case 9 builds the same extras from a UserInfo.
            2 -> {
                val postcard = p1 as Postcard
                val clickId = v as String
                val anchorInfo = v2 as AnchorBean
                postcard.withString("data_click_id", clickId)
                postcard.withParcelable(
                    "data_live_user_info",
                    LiveUser(
                        anchorInfo.age,
                        anchorInfo.headImage,
                        anchorInfo.nickName,
                        anchorInfo.uid,
                        anchorInfo.userCountry,
                        "call",
                        false,
                        anchorInfo.isRobot,
                        anchorInfo.botType,
                        anchorInfo.costPer
                    )
                )
                return Unit
            }
            3 -> {
                // The cast only checks the error type and throws for any other value. The loading
                // flag is cleared before onFailed runs.
                p1 as Errors.NetworkError
                val viewModel = v as AnchorViewModel
                val onFailed = v2 as Callback
                viewModel.isLoading = false
                onFailed.invoke()
                return Unit
            }
            4 -> {
                val postcard = p1 as Postcard
                val managerRef = v as Ref.ObjectRef<String>
                val videoResp = v2 as ImBusinessBean.Data.VideoCallRespDTO
                return SystemMessageDelegate.withProxyCallParams(videoResp, managerRef, postcard)
            }
            // The block runs when the result reports a grant or the context already holds the
            // permissions, so a denied result can still proceed.
            5 -> {
                val granted = p1 as Boolean
                val context = v as Context
                val block = v2 as Callback
                if (granted || PermissionUtils.hasPermissions(context)) {
                    block.invoke()
                }
                return Unit
            }
            6 -> {
                val postcard = p1 as Postcard
                val info = v as MatchUserInfo
                val fragment = v2 as MatchSuccessFragment
                // The first avatar is the current user's and the second is the match's. The
                // numeric uid is sent as a string, and the position comes from the fragment.
                postcard.withString("data_user_avatar1", UserUtils.getAvatar())
                postcard.withString("data_user_avatar2", info.avatar)
                postcard.withString("data_user_name", info.name)
                postcard.withBoolean("data_is_robot", info.isRobot)
                postcard.withString("data_robot_type", info.robotType)
                postcard.withString("data_uid", info.uid.toString())
                postcard.withInt("data_position", fragment.position)
                return Unit
            }
            7 -> {
                val liveGiftInfo = p1 as LiveGiftInfo
                val liveGiftBean = v as LiveGiftBean
                val fragment = v2 as GiftFragment
                // The bean is attached before the info reaches onGiftSent or the event bus, so
                // every receiver sees it.
                liveGiftInfo.setLiveGiftBean(liveGiftBean)
                fragment.onGiftSent?.invoke(liveGiftInfo)
                val isDynamicGift = liveGiftBean.isDynamicGift
                // A dynamic gift that is cached is posted for playback at once, and one that is
                // not cached goes to GiftLoader. A gift that is not dynamic goes to the static
                // gift event.
                if (isDynamicGift) {
                    AppConfig.debug(" --> isGiftCached = ${liveGiftBean.isCached}")
                    if (liveGiftBean.isCached) {
                        val dynamicEvent = AppEventBus.get<LiveGiftInfo>("event_live_play_dynamic_gift")
                        dynamicEvent.post(liveGiftInfo)
                    } else {
                        GiftLoader.load(liveGiftInfo)
                    }
                } else {
                    if (!isDynamicGift) {
                        AppEventBus.get<LiveGiftInfo>("event_live_play_static_gift").post(liveGiftInfo)
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }
            8 -> {
                val granted = p1 as Boolean
                val fragment = v as FollowListFragment
                val userInfo = v2 as UserInfo
                // Same permission rule as case 5, but the call goes to fragment.callUser with the
                // captured user.
                if (granted || PermissionUtils.hasPermissions(fragment.requireContext())) {
                    fragment.callUser(userInfo)
                }
                return Unit
            }
            9 -> {
                val postcard = p1 as Postcard
                val clickId = v as String
                val anchorInfo = v2 as UserInfo
                postcard.withString("data_click_id", clickId)
                postcard.withParcelable(
                    "data_live_user_info",
                    LiveUser(
                        anchorInfo.age,
                        anchorInfo.headImage,
                        anchorInfo.nickName,
                        anchorInfo.uid,
                        anchorInfo.userCountry,
                        "call",
                        false,
                        anchorInfo.isRobot,
                        anchorInfo.botType,
                        anchorInfo.costPer
                    )
                )
                return Unit
            }
            10 -> {
                // isRequesting is cleared before the failure callback, which receives only the
                // error message.
                val error = p1 as Errors.NetworkError
                val viewModel = v as LiveViewModel
                val onFailure = v2 as (Any) -> Any
                viewModel.isRequesting = false
                onFailure.invoke(error.errorMessage)
                return Unit
            }
            11 -> {
                // Offer a call when the anchor is online and the balance covers the cost
                val apStatusData = p1 as AnchorApStatus
                val user = v as LiveUser
                // An anchor missing from the response gets status 0, so no dialog is shown for it.
                val status = apStatusData.anchorApStatus.firstOrNull { it.uid == user.uid }?.apStatus ?: 0
                AppConfig.info("onlineStatus=$status myCoin=${UserUtils.getUserInfo().coinBalance} anchorCost=${user.costPer}")
                // The offer needs the status to equal 2 and the balance to be at least costPer. A
                // balance of 50 against a cost of 50 passes, and 49 returns without showing
                // anything.
                if (status != 2 || UserUtils.getUserInfo().coinBalance < user.costPer) {
                    return Unit
                }

                val headImage = user.headImage
                val onConfirm = LiveCallAction(user, 0)
                val onCancel = EmptyCallback(16)
                // The non-null assertion throws when no activity is on top.
                val topActivity = ActivityUtils.getTopActivity()!!
                val dialog = ConfirmDialog(topActivity)
                dialog.type = 3
                dialog.imageUrl = headImage
                dialog.showImage = true
                // A tap on confirm reports the dialog click (false) and opens the call.
                dialog.onConfirm = { onConfirm.invoke(false) }
                dialog.onCancel = onCancel
                dialog.show()
                (v2 as MainActivity).shownDialog = dialog
                return Unit
            }
            12 -> {
                val postcard = p1 as Postcard
                val albumList = v as List<Parcelable>
                // The preview always opens at position 0. The albums are copied into an ArrayList
                // because withParcelableArrayList takes that type.
                postcard.withInt("data_album_click_pos", 0)
                postcard.withParcelableArrayList("data_common_preview_list", ArrayList(albumList))
                val fragment = v2 as AnchorInfoFragment
                postcard.withInt("data_user_id", fragment.getInfoViewModel().userId)
                postcard.withInt("data_cost_per", fragment.getInfoViewModel().userInfo?.costPer ?: 0)
                postcard.withBoolean("DATA_IS_SHOW_NEXT", fragment.getInfoViewModel().isShowNext)
                // When userInfo is null the preview is still built from userId, with empty
                // strings, 0 and false as defaults and a null country.
                postcard.withParcelable(
                    "data_video_preview",
                    LaunchVideoPreviewData(
                        fragment.getInfoViewModel().userId,
                        fragment.getInfoViewModel().userInfo?.nickName ?: "",
                        fragment.getInfoViewModel().userInfo?.headImage ?: "",
                        fragment.getInfoViewModel().userInfo?.age ?: 0,
                        fragment.getInfoViewModel().userInfo?.userCountry,
                        fragment.getInfoViewModel().userInfo?.costPer ?: 0,
                        fragment.getInfoViewModel().userInfo?.isRobot ?: false,
                        fragment.getInfoViewModel().userInfo?.isNormalUser ?: false,
                        fragment.getInfoViewModel().userInfo?.isFollow ?: false,
                        fragment.getInfoViewModel().userInfo?.botType ?: "",
                        fragment.getInfoViewModel().userInfo?.apStatus ?: 0,
                    )
                )
                return Unit
            }
            13 -> {
                val dateText = p1 as String
                val binding = v as FragmentCoinRecordBindingImpl
                val fragment = v2 as CoinRecordFragment
                // Each dash becomes a slash, so "a-b-c" is shown as "a/b/c".
                val newText = dateText.replace("-", "/")
                binding.recordView.text = newText
                // Start and end are both read back from the same view text, so the period covers
                // the single chosen value. Records reload with the current filter type.
                fragment.getRecordViewModel().period = Period(
                    binding.recordView.text.toString(),
                    binding.recordView.text.toString()
                )
                fragment.getRecordViewModel().loadRecords(fragment.getFilterState().type)
                return Unit
            }
            else -> {
                // The error is only type-checked. The list is cleared before onFail runs, so the
                // callback sees it empty.
                p1 as Errors.NetworkError
                val mineViewModel = v as MineViewModel
                val onFail = v2 as Callback
                mineViewModel.dataList.clear()
                onFail.invoke()
                return Unit
            }
        }
    }
}
