/*
 * Routes clicks from many screens through one OnClickListener, where the integer kind picks a
 * branch in onClick. Each instance holds a kind, a target and a payload. The chosen branch casts
 * both to the types it expects, so a kind paired with the wrong payload throws ClassCastException
 * only when the click arrives. Every branch except kinds 1, 2 and 3 first passes a shared debounce
 * in ClickDebounce, keyed by the target view, and records the click time before acting. Several
 * branches read or write per-user SpHelper keys, built by appending UserUtils.getUserId() to a
 * fixed prefix, and some send events through DataReportUtil.
 */
package app.callbacks

import nearby.MatchClickAction

import album.AlbumAdapter

import app.member.sign.MatchStartBinding

import app.dialog.GemRewardDialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import router.Routes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import androidx.core.view.isVisible
import appinfo.AppBuild
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.lib.base.ext.SystemServices
import com.lib.common.activity.preview.PreviewActivity
import com.lib.common.http.api.login.UserInfo
import com.lib.common.http.api.sign.Day
import com.lib.common.http.api.sign.SignData
import com.lib.common.http.api.sign.SignRewardData
import com.lib.common.kotlin_ext.ClickDebounce
import com.lib.common.kotlin_ext.FragmentExt
import com.lib.common.modules.match.IMatchProvider
import com.lib.common.modules.me.IMeProvider
import com.lib.common.tab.MainTab
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.UserUtils
import com.lib.common.widget.CommonMainColorButton
import com.lib.common.widget.CommonTitleView
import com.lib.common.widget.LiveUserCoinView
import com.lib.common.widget.ShapeTextView
import com.lib.common.widget.TopMessageView
import com.lib.connect.fragment.MatchErrorFragment
import com.lib.connect.fragment.PostcardRouteHandler
import com.lib.connect.widget.MatchGuideView
import com.lib.login.LoginActivity
import com.lib.login.viewmodel.LoginViewModel
import com.lib.main.MainActivity
import com.lib.mine.activity.GemStoreActivity
import com.lib.mine.activity.MemberCenterActivity
import com.lib.mine.activity.SettingActivity
import com.lib.mine.widget.AboutInfoView
import com.lib.mine.widget.AnchorInfoVideoView
import com.lib.mine.widget.MeInfoView
import com.lib.ne.widget.NearbyHeadView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import com.masti.meet.LoginLauncher
import com.masti.meet.SplashAction
import com.masti.meet.SplashActivity

import app.events.DimenUtils

import app.ui.binding.EditTextBinding

import app.permission.dialog.PickerView
import app.permission.dialog.RecordAudioPermissionDialog

import payment.PaymentDialog

import app.dialog.GiftDialog
import app.dialog.MultiTypeDialog
import app.dialog.PromoDialog
import app.dialog.PromptDialog
import app.dialog.SignInDialog

import account.AccountAction

import logging.AppConfig
import helper.SpHelper

import holder.MediaViewHolder

import com.luck.picture.lib.widget.BottomNavBar

import picker.PageLoadListener
import picker.SelectorListener
import picker.SelectorPreviewFragment

/**
 * Click listener shared by many screens; [kind] selects the handler, [target] is usually the
 * clicked view and [payload] the object the handler works on.
 */
class ClickDispatcher : View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 through 27 have their own branches. Any other value,
     * negative ones included, falls to the else branch, which toggles a PaymentDialog.
     */
    val kind: Int
    /**
     * Set to a View by the primary constructor. The secondary constructors store a
     * LocalMediaFolder, a LocalMedia or a BottomNavBar here, and the matching branch casts it back
     * to that type.
     */
    val target: Any
    /**
     * The object the chosen branch acts on, such as a dialog, activity, fragment, adapter or view
     * holder. Its type must match what the branch for kind casts it to.
     */
    val payload: Any

    /**
     * Used for every kind whose target is the clicked view. The caller passes kind directly, so it
     * has to agree with the payload type that branch expects.
     */
    constructor(kind: Int, view: View, payload: Any) {
        this.kind = kind
        target = view
        this.payload = payload
    }

    /**
     * Never reads its view argument; every branch works only from target and payload. Kind 17 uses
     * a 2000 ms debounce window and the other debounced kinds use 500 ms.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Uptime is monotonic, so changing the wall clock can't open or close the debounce
                // window.
                val uptimeMillis = SystemClock.uptimeMillis()
                val clickedView = target as View
                // ignore clicks repeated within the interval, except on checkable views
                if (ClickDebounce.sinceLastClick(uptimeMillis, clickedView) > 500L || clickedView is Checkable) {
                    // The stamp is updated only for accepted clicks, so dropped clicks don't push
                    // the window forward. If sinceLastClick returns the gap from the stored stamp,
                    // taps at 0, 300 and 600 ms run, are dropped and run, in that order.
                    ClickDebounce.setLastClickTime(uptimeMillis, clickedView)
                    val nearbyHeadView = clickedView as NearbyHeadView
                    val userInfo = payload as UserInfo
                    // Opens the membership offer flow and passes the payload's UserInfo inside a
                    // MatchClickAction, along with the fixed arguments shown.
                    Routes.openMembershipOffer(6, MatchClickAction(userInfo, 4), "nearby")
                }
            }

            1 -> {
                // Kind 1 comes only from the SelectorPreviewFragment constructor and has no
                // debounce, so each tap calls confirmSelection while the selection is non-empty.
                target as BottomNavBar
                val previewFragment = payload as SelectorPreviewFragment
                if (previewFragment.config.selectedResult.size > 0) {
                    previewFragment.confirmSelection()
                }
            }

            2 -> {
                // Kind 2 comes only from the AlbumAdapter constructor, with the tapped folder as
                // target. If the adapter's item click listener is null, nothing happens and the
                // album popup stays open.
                val albumAdapter = payload as AlbumAdapter
                val listener = albumAdapter.itemClickListener as SelectorListener?
                if (listener != null) {
                    val localMediaFolder = target as LocalMediaFolder
                    val fragment = listener.fragment
                    val config = fragment.config
                    // The camera entry is shown only when the config allows it and the tapped
                    // folder's bucketId is -1. The fragment and its media adapter get the same
                    // flag so they stay in step.
                    val displayCamera = config.displayCamera && localMediaFolder.bucketId == -1L
                    fragment.displayCamera = displayCamera
                    fragment.mediaAdapter.displayCamera = displayCamera
                    fragment.titleBar.setTitle(localMediaFolder.folderName)
                    val currentFolder = config.currentFolder
                    val currentBucketId = currentFolder.bucketId
                    if (fragment.config.pagingEnabled) {
                        if (localMediaFolder.bucketId != currentBucketId) {
                            currentFolder.data = fragment.mediaAdapter.data
                            currentFolder.currentDataPage = fragment.page
                            currentFolder.isHasMore = fragment.recyclerView.isEnabledLoadMore
                            val data = localMediaFolder.data
                            // The folder is reloaded from page 1 when it has no cached items or
                            // when it still reports more pages. For example, 40 cached items with
                            // isHasMore true trigger a fresh page-1 load rather than reuse.
                            if (data.size <= 0 || localMediaFolder.isHasMore) {
                                fragment.page = 1
                                fragment.mediaLoader.loadPageMediaData(
                                    localMediaFolder.bucketId,
                                    fragment.page,
                                    fragment.config.pageSize,
                                    PageLoadListener(listener, 0)
                                )
                            } else {
                                // Restores a fully cached folder. With 20 cached items and
                                // isHasMore false, the adapter gets those 20 items, the page
                                // returns to the folder's saved currentDataPage, and load-more is
                                // turned off.
                                fragment.setAdapterData(data)
                                fragment.page = localMediaFolder.currentDataPage
                                fragment.recyclerView.setEnabledLoadMore(localMediaFolder.isHasMore)
                                fragment.recyclerView.smoothScrollToPosition(0)
                            }
                        }
                    } else if (localMediaFolder.bucketId != currentBucketId) {
                        fragment.setAdapterData(localMediaFolder.data)
                        fragment.recyclerView.smoothScrollToPosition(0)
                    }
                    // Runs for every tap that has a listener, even on the same bucket, so the
                    // title and camera flag refresh and the popup closes in each case.
                    fragment.config.currentFolder = localMediaFolder
                    fragment.albumPopup.dismiss()
                }
            }

            3 -> {
                // Kind 3 comes only from the MediaViewHolder constructor, with the media item as
                // target. Items whose isMaxSelectEnabledMask is set ignore taps entirely.
                val media = target as LocalMedia
                if (!media.isMaxSelectEnabledMask) {
                    val holder = payload as MediaViewHolder
                    val listener = holder.listener
                    if (listener != null) {
                        val selectView = holder.selectView
                        // The select view's state before the tap is passed in, and confirmSelect
                        // decides the outcome. The branches below treat 0 as the only result that
                        // animates and -1 as the result that leaves the holder unchanged.
                        val selectResult = listener.fragment.confirmSelect(
                            media,
                            selectView.isSelected
                        )
                        // On result 0 the select view plays the modal-in animation from the
                        // picture library's resources.
                        if (selectResult == 0) {
                            val animation = AnimationUtils.loadAnimation(
                                listener.fragment.context,
                                com.luck.picture.lib.R.anim.ps_anim_modal_in
                            )
                            animation.duration
                            selectView.startAnimation(animation)
                        }
                        if (selectResult != -1) {
                            if (selectResult != 0) {
                                if (selectResult == 1) {
                                    holder.config.selectZoomAnim
                                }
                            } else if (holder.config.selectZoomAnim) {
                                // When selectZoomAnim is on, result 0 also pulses the cover image
                                // from scale 1.0 to 1.05 and back on both axes, over 250 ms at
                                // linear speed.
                                val coverImage = holder.coverImage
                                val animatorSet = AnimatorSet()
                                animatorSet.playTogether(
                                    ObjectAnimator.ofFloat(coverImage, "scaleX", *floatArrayOf(1.0f, 1.05f, 1.0f)),
                                    ObjectAnimator.ofFloat(coverImage, "scaleY", *floatArrayOf(1.0f, 1.05f, 1.0f))
                                )
                                animatorSet.duration = 250L
                                val interpolator = LinearInterpolator()
                                animatorSet.interpolator = interpolator
                                animatorSet.start()
                            }
                            // Any result other than -1 refreshes the holder from selectState for
                            // this media, so results 0, 1 and others all redraw the select view.
                            holder.updateSelectState(holder.selectState(media))
                        }
                    }
                }
            }

            4 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clickedView = target as View
                if (ClickDebounce.sinceLastClick(uptimeMillis, clickedView) > 500L || clickedView is Checkable) {
                    ClickDebounce.setLastClickTime(uptimeMillis, clickedView)
                    val textView = clickedView as TextView
                    val promptDialog = payload as PromptDialog
                    // The callback runs before dismiss, so it still sees the dialog in its shown
                    // state. If the callback is null, the dialog is just dismissed. Kinds 5, 7, 15
                    // and 27 follow the same order.
                    promptDialog.callback?.invoke()
                    promptDialog.dismiss()
                }
            }

            5 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clickedView = target as View
                if (ClickDebounce.sinceLastClick(uptimeMillis, clickedView) > 500L || clickedView is Checkable) {
                    ClickDebounce.setLastClickTime(uptimeMillis, clickedView)
                    val textView = clickedView as TextView
                    val giftDialog = payload as GiftDialog
                    giftDialog.callback?.invoke()
                    giftDialog.dismiss()
                }
            }

            6 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clickedView = target as View
                if (ClickDebounce.sinceLastClick(uptimeMillis, clickedView) > 500L || clickedView is Checkable) {
                    ClickDebounce.setLastClickTime(uptimeMillis, clickedView)
                    val textView = clickedView as TextView
                    val signInDialog = payload as SignInDialog
                    // The sign-in dialog closes before any follow-up dialog is built, so the
                    // MultiTypeDialog below uses the closed dialog's context.
                    signInDialog.dismiss()
                    // Reads the cached reward JSON stored under the per-user sign-reward key and
                    // parses it as SignRewardData.
                    val rewardData = GsonUtils.fromJson(
                        SpHelper.getString("key_sign_reward_" + UserUtils.getUserId(), ""),
                        SignRewardData::class.java
                    ) as SignRewardData?
                    if (rewardData != null && rewardData.signDay == signInDialog.signData.signDay) {
                        if (rewardData.tomorrow.numTitle.length > 0 &&
                            rewardData.tomorrow.dayTitle.length > 0
                        ) {
                            MultiTypeDialog(signInDialog.context, rewardData).show()
                        }
                    } else {
                        val signData = signInDialog.signData
                        if (signData != null) {
                            val taskList = signData.taskList
                            if (taskList != null && !taskList.isEmpty()) {
                                val signDayTmp = signData.signDay
                                val signDayTomorrow = signData.signDay + 1
                                // taskList is indexed from 0 by signDay, and tomorrow's entry has
                                // to exist. With signDay 2 and 7 tasks, entries 2 and 3 are shown.
                                // With signDay 6 and 7 tasks, 7 is not below 7, so nothing is
                                // shown.
                                if (signDayTomorrow < taskList.size) {
                                    val reward = taskList[signDayTmp]
                                    val tomorrowReward = taskList[signDayTomorrow]
                                    // Both Day values copy only the reward type and the two titles
                                    // from the task list. Their last two fields are set to 0.
                                    val today = Day(reward.rwdType, reward.dayTitle, reward.numTitle, 0, 0)
                                    val tomorrow = Day(
                                        tomorrowReward.rwdType,
                                        tomorrowReward.dayTitle,
                                        tomorrowReward.numTitle,
                                        0,
                                        0
                                    )
                                    // Builds the reward from the day's own sign data, with false
                                    // as its second argument, instead of using the cache.
                                    MultiTypeDialog(
                                        signInDialog.context,
                                        SignRewardData(
                                            signData.signDay,
                                            false,
                                            today,
                                            tomorrow
                                        )
                                    ).show()
                                }
                            }
                        }
                    }
                }
            }

            7 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clickedView = target as View
                if (ClickDebounce.sinceLastClick(uptimeMillis, clickedView) > 500L || clickedView is Checkable) {
                    ClickDebounce.setLastClickTime(uptimeMillis, clickedView)
                    val textView = clickedView as TextView
                    val gemRewardDialog = payload as GemRewardDialog
                    gemRewardDialog.callback?.invoke()
                    gemRewardDialog.dismiss()
                }
            }

            8 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clickedView = target as View
                if (ClickDebounce.sinceLastClick(uptimeMillis, clickedView) > 500L || clickedView is Checkable) {
                    ClickDebounce.setLastClickTime(uptimeMillis, clickedView)
                    val textView = clickedView as TextView
                    val multiTypeDialog = payload as MultiTypeDialog
                    // The dialog closes first, so it is gone even when the daily limit below
                    // returns early.
                    multiTypeDialog.dismiss()
                    // Uses the per-user time of the last reminder, with 0 as the default when none
                    // is stored.
                    val remindedToday = TimeUtils.isToday(
                        SpHelper.getLong(
                            "key_sign_notify_time_" + UserUtils.getUserId(),
                            0L
                        )
                    )
                    // When TimeUtils.isToday is false for the stored reminder time, the count starts over at
                    // 0. When it is true, a stored count above 2 ends the handler before the tab
                    // switch and before the time and count are rewritten.
                    if (remindedToday) {
                        if (SpHelper.getInt("key_sign_notify_nums_" + UserUtils.getUserId(), 0) > 2) {
                            return
                        }
                    } else {
                        SpHelper.putInt(0, "key_sign_notify_nums_" + UserUtils.getUserId())
                    }
                    (Routes.provider(
                        IMeProvider::class.java,
                        "navigation(...)"
                    ) as IMeProvider).requestPushPermission(1)
                    // Reached only after requestPushPermission(1) has gone through the IMeProvider
                    // from the router. The stamp uses wall-clock time, so the next click's isToday
                    // check reads this click's time.
                    SpHelper.putLong(
                        System.currentTimeMillis(),
                        "key_sign_notify_time_" + UserUtils.getUserId()
                    )
                    val signReminderCountKey = "key_sign_notify_nums_" + UserUtils.getUserId()
                    // The count is read after the reset above, so the first run after a reset
                    // stores 1. While TimeUtils.isToday stays true for the stored time, the tab switch runs
                    // for counts 1, 2 and 3. The next click sees 3, which is above 2, and returns.
                    val alertCount = SpHelper.getInt(signReminderCountKey, 0) + 1
                    SpHelper.putInt(alertCount, signReminderCountKey)
                }
            }

            9 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clickedView = target as View
                if (ClickDebounce.sinceLastClick(uptimeMillis, clickedView) > 500L || clickedView is Checkable) {
                    ClickDebounce.setLastClickTime(uptimeMillis, clickedView)
                    val textView = clickedView as TextView
                    val matchGuideView = payload as MatchGuideView
                    // The guide is hidden before goMatch runs, so the callback sees it already
                    // gone. A null goMatch only hides the guide.
                    matchGuideView.isVisible = false
                    matchGuideView.goMatch?.invoke()
                }
            }

            10 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clickedView = target as View
                if (ClickDebounce.sinceLastClick(uptimeMillis, clickedView) > 500L || clickedView is Checkable) {
                    ClickDebounce.setLastClickTime(uptimeMillis, clickedView)
                    val frameLayout = clickedView as FrameLayout
                    AppConfig.environment
                    val matchStartBinding = payload as MatchStartBinding
                    // Hides the not-started view and starts the match animation on the same
                    // binding.
                    matchStartBinding.viewMatchUnStart.isVisible = false
                    matchStartBinding.matchAnimation.playAnimation()
                }
            }

            11 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clickedView = target as View
                if (ClickDebounce.sinceLastClick(uptimeMillis, clickedView) > 500L || clickedView is Checkable) {
                    ClickDebounce.setLastClickTime(uptimeMillis, clickedView)
                    val textView = clickedView as TextView
                    // Forwards the click to the title view's right-title listener. Nothing happens
                    // if the listener is null.
                    val onRightTitleClickListener = (payload as CommonTitleView).onRightTitleClickListener
                    onRightTitleClickListener?.invoke()
                }
            }

            12 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clickedView = target as View
                if (ClickDebounce.sinceLastClick(uptimeMillis, clickedView) > 500L || clickedView is Checkable) {
                    ClickDebounce.setLastClickTime(uptimeMillis, clickedView)
                    // Forwards the click to the coin view's get-gem callback, if one is set.
                    val onGetGemClick = (payload as LiveUserCoinView).onGetGemClick
                    onGetGemClick?.invoke()
                }
            }

            13 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clickedView = target as View
                if (ClickDebounce.sinceLastClick(uptimeMillis, clickedView) > 500L || clickedView is Checkable) {
                    ClickDebounce.setLastClickTime(uptimeMillis, clickedView)
                    val constraintLayout = clickedView as ConstraintLayout
                    // Forwards the click to the top message view's button listener, if one is set.
                    val onBtnClickListener = (payload as TopMessageView).onBtnClickListener
                    onBtnClickListener?.invoke()
                }
            }

            14 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clickedView = target as View
                if (ClickDebounce.sinceLastClick(uptimeMillis, clickedView) > 500L || clickedView is Checkable) {
                    ClickDebounce.setLastClickTime(uptimeMillis, clickedView)
                    val imageView = clickedView as ImageView
                    // The picker opens only in a debug build.
                    if (!AppBuild.isRelease) {
                        val pickerView = PickerView((payload as MatchErrorFragment).requireActivity())
                        AppConfig.environment
                        // The parser assigned here is what kind 25 invokes with the typed text
                        // when this picker's confirm button is tapped.
                        pickerView.presenter = PostcardRouteHandler.numberParser
                        pickerView.text = "设置匹配次数"
                        pickerView.buttonText = "确认"
                        pickerView.show()
                    }
                }
            }

            15 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clickedView = target as View
                if (ClickDebounce.sinceLastClick(uptimeMillis, clickedView) > 500L || clickedView is Checkable) {
                    ClickDebounce.setLastClickTime(uptimeMillis, clickedView)
                    val shapeTextView = clickedView as ShapeTextView
                    val giftDialog = payload as GiftDialog
                    giftDialog.callback?.invoke()
                    giftDialog.dismiss()
                }
            }

            16 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clickedView = target as View
                if (ClickDebounce.sinceLastClick(uptimeMillis, clickedView) > 500L || clickedView is Checkable) {
                    ClickDebounce.setLastClickTime(uptimeMillis, clickedView)
                    val textView = clickedView as TextView
                    val loginActivity = payload as LoginActivity
                    val binding = loginActivity.binding
                    // A disabled login button turns the click into a no-op, apart from the
                    // debounce stamp already recorded above.
                    if (binding.loginButton.isEnabled) {
                        // When the stored delete-account flag is set, the restore-account flow
                        // from IMeProvider is shown instead of logging in, with an AccountAction
                        // for this activity.
                        if (SpHelper.getBoolean("key_delete_account", false)) {
                            (Routes.provider(
                                IMeProvider::class.java,
                                "navigation(...)"
                            ) as IMeProvider).showRestoreAccount(
                                loginActivity,
                                AccountAction(
                                    loginActivity,
                                    24
                                )
                            )
                        } else {
                            // Logs in with the current text of the account and password inputs,
                            // read at click time.
                            val viewModel = loginActivity.viewModelDelegate.value as LoginViewModel
                            viewModel.login(
                                loginActivity.binding.accountInput.getText().toString(),
                                loginActivity.binding.passwordInput.getText().toString()
                            )
                        }
                    }
                }
            }

            17 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clickedView = target as View
                // This branch waits 2000 ms between accepted clicks instead of 500.
                if (ClickDebounce.sinceLastClick(uptimeMillis, clickedView) > 2000L || clickedView is Checkable) {
                    ClickDebounce.setLastClickTime(uptimeMillis, clickedView)
                    val linearLayout = clickedView as LinearLayout
                    val mainActivity = payload as MainActivity
                    // Compares the current tab with MainTab.Match by identity. Any other tab
                    // value, null included, reports the message-page action.
                    val action = if (mainActivity.mainViewModel.matchTabLiveData.value === MainTab.Match) {
                        "vipsignin_matchpage_click"
                    } else {
                        "vipsignin_messagepage_click"
                    }
                    DataReportUtil.report(DataReportUtil.instance, mapOf(Pair("action", action)))
                    // When TimeUtils.isToday holds for the stored time, sign-in opens with the already loaded
                    // data, or nothing happens if none is loaded. Otherwise only loadSignData
                    // runs, and this click opens nothing.
                    if (TimeUtils.isToday(SpHelper.getLong("key_get_sign_data_times_" + UserUtils.getUserId(), 0L))) {
                        // Uses the sign list already held by mainViewModel. Nothing here writes
                        // the per-user sign-data time key that the check above reads.
                        val signData = mainActivity.mainViewModel.signListLiveData.value as SignData?
                        if (signData != null) {
                            (Routes.provider(
                                IMatchProvider::class.java,
                                "navigation(...)"
                            ) as IMatchProvider).signIn(
                                mainActivity,
                                signData
                            )
                        }
                    } else {
                        mainActivity.mainViewModel.loadSignList()
                    }
                }
            }

            18 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clickedView = target as View
                if (ClickDebounce.sinceLastClick(uptimeMillis, clickedView) > 500L || clickedView is Checkable) {
                    ClickDebounce.setLastClickTime(uptimeMillis, clickedView)
                    val imageView = clickedView as ImageView
                    val gemStoreActivity = payload as GemStoreActivity
                    // Flips the activity's checked flag, then picks one of two icon resources from
                    // the new value. The else branch uses the same pair for PaymentDialog.
                    gemStoreActivity.checked = !gemStoreActivity.checked
                    val binding = gemStoreActivity.binding
                    if (gemStoreActivity.checked) {
                        binding.checkIcon.setImageResource(2131231262)
                    } else {
                        binding.checkIcon.setImageResource(2131231265)
                    }
                }
            }

            19 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clickedView = target as View
                if (ClickDebounce.sinceLastClick(uptimeMillis, clickedView) > 500L || clickedView is Checkable) {
                    ClickDebounce.setLastClickTime(uptimeMillis, clickedView)
                    val shapeTextView = clickedView as ShapeTextView
                    // Opens the URI with an ACTION_VIEW intent started from the
                    // MemberCenterActivity payload.
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/account/subscriptions")
                    )
                    (payload as MemberCenterActivity).startActivity(intent)
                    // Reported after startActivity, so the event is sent only if startActivity
                    // returns without throwing.
                    DataReportUtil.report(
                        DataReportUtil.instance,
                        mapOf(Pair("action", "me_vipcenter_unsub_click"))
                    )
                }
            }

            20 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clickedView = target as View
                if (ClickDebounce.sinceLastClick(uptimeMillis, clickedView) > 500L || clickedView is Checkable) {
                    ClickDebounce.setLastClickTime(uptimeMillis, clickedView)
                    val aboutInfoView = clickedView as AboutInfoView
                    // The event is reported before the dialog opens, so it counts taps whether or
                    // not the user confirms.
                    DataReportUtil.report(
                        DataReportUtil.instance,
                        mapOf(Pair("action", "me_setting_deleteaccount_click"))
                    )
                    val settingActivity = payload as SettingActivity
                    // Built with mode argument 1, and its callback is an AccountAction for this
                    // activity. Kind 4 is the branch here that invokes a PromptDialog callback and
                    // then dismisses it.
                    val deleteAccountDialog = PromptDialog(settingActivity, 1)
                    deleteAccountDialog.callback = AccountAction(
                        settingActivity,
                        25
                    )
                    deleteAccountDialog.show()
                }
            }

            21 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clickedView = target as View
                if (ClickDebounce.sinceLastClick(uptimeMillis, clickedView) > 500L || clickedView is Checkable) {
                    ClickDebounce.setLastClickTime(uptimeMillis, clickedView)
                    val imageView = clickedView as ImageView
                    val anchorInfoVideoView = payload as AnchorInfoVideoView
                    anchorInfoVideoView.navigateToVideoPreview(0)
                }
            }

            22 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clickedView = target as View
                if (ClickDebounce.sinceLastClick(uptimeMillis, clickedView) > 500L || clickedView is Checkable) {
                    ClickDebounce.setLastClickTime(uptimeMillis, clickedView)
                    val shapeTextView = clickedView as ShapeTextView
                    // Copies the signed-in user's userNumber as plain text with a fixed label,
                    // replacing the current primary clip.
                    val clipData = ClipData.newPlainText(
                        "label",
                        UserUtils.getUserInfo().userNumber.toString()
                    )
                    val clipboard = SystemServices.clipboardManager
                        .value as ClipboardManager
                    clipboard.setPrimaryClip(clipData)
                    val meInfoView = payload as MeInfoView
                    val context = meInfoView.getContext()
                    // Shows a toast with a string resource resolved through the MeInfoView's
                    // context.
                    ClickDebounce.showToast(DimenUtils.getString(context, 2131951772))
                }
            }

            23 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clickedView = target as View
                if (ClickDebounce.sinceLastClick(uptimeMillis, clickedView) > 500L || clickedView is Checkable) {
                    ClickDebounce.setLastClickTime(uptimeMillis, clickedView)
                    val textView = clickedView as TextView
                    DataReportUtil.report(
                        DataReportUtil.instance,
                        mapOf(Pair("action", "login_startchat_login_click"))
                    )
                    // The event is reported on every accepted click. Past that point, the
                    // delete-account flag takes priority over loginEnabled, and if neither is set
                    // nothing further happens.
                    val deleteAccountFlag = SpHelper.getBoolean("key_delete_account", false)
                    val splashActivity = payload as SplashActivity
                    if (deleteAccountFlag) {
                        // The prompt is built without a mode argument, and its callback is a
                        // SplashAction for this activity.
                        val dialog = PromptDialog(splashActivity)
                        dialog.callback = SplashAction(splashActivity, 0)
                        dialog.show()
                    } else if (splashActivity.loginEnabled) {
                        // Calls FragmentExt.record before LoginLauncher starts login through the
                        // splash view model.
                        FragmentExt.record(7, 0L)
                        LoginLauncher.launch(splashActivity.viewModel)
                    }
                }
            }

            24 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clickedView = target as View
                if (ClickDebounce.sinceLastClick(uptimeMillis, clickedView) > 500L || clickedView is Checkable) {
                    ClickDebounce.setLastClickTime(uptimeMillis, clickedView)
                    // The next line finishes the PreviewActivity held in payload.
                    val appCompatImageView = clickedView as AppCompatImageView
                    (payload as PreviewActivity).finish()
                }
            }

            25 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clickedView = target as View
                if (ClickDebounce.sinceLastClick(uptimeMillis, clickedView) > 500L || clickedView is Checkable) {
                    ClickDebounce.setLastClickTime(uptimeMillis, clickedView)
                    val textView = clickedView as TextView
                    val pickerView = payload as PickerView
                    // The picker's input text is passed to the presenter only when one is set. The
                    // picker is dismissed either way.
                    val numberParser = pickerView.presenter
                    if (numberParser != null) {
                        val editTextBinding = pickerView.binding as EditTextBinding
                        numberParser.invoke(editTextBinding.inputField.getText().toString())
                    }
                    pickerView.dismiss()
                }
            }

            26 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clickedView = target as View
                if (ClickDebounce.sinceLastClick(uptimeMillis, clickedView) > 500L || clickedView is Checkable) {
                    ClickDebounce.setLastClickTime(uptimeMillis, clickedView)
                    // The next line closes the permission dialog with dismissAllowingStateLoss,
                    // which also works after the host has saved its state.
                    val imageView = clickedView as ImageView
                    (payload as RecordAudioPermissionDialog).dismissAllowingStateLoss()
                }
            }

            27 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clickedView = target as View
                if (ClickDebounce.sinceLastClick(uptimeMillis, clickedView) > 500L || clickedView is Checkable) {
                    ClickDebounce.setLastClickTime(uptimeMillis, clickedView)
                    val button = clickedView as CommonMainColorButton
                    val promoDialog = payload as PromoDialog
                    // Runs the promo callback, if any, then dismisses the dialog.
                    promoDialog.callback?.invoke()
                    promoDialog.dismiss()
                }
            }

            else -> {
                // Handles every kind not listed above, so an unexpected kind ends up here and
                // fails on the casts unless its payload is a PaymentDialog.
                val uptimeMillis = SystemClock.uptimeMillis()
                val clickedView = target as View
                if (ClickDebounce.sinceLastClick(uptimeMillis, clickedView) > 500L || clickedView is Checkable) {
                    ClickDebounce.setLastClickTime(uptimeMillis, clickedView)
                    val switchImageView = clickedView as ImageView
                    val paymentDialog = payload as PaymentDialog
                    // Toggles the dialog's checked flag and shows the icon for the new value,
                    // using the same two resources as kind 18.
                    paymentDialog.checked = !paymentDialog.checked
                    val checked = paymentDialog.checked
                    val binding = paymentDialog.viewBinding
                    val iconRight = binding.iconRight
                    if (checked) {
                        iconRight.setImageResource(2131231262)
                    } else {
                        iconRight.setImageResource(2131231265)
                    }
                }
            }
        }
    }

    /**
     * Fixes kind to 2 for album folder taps, with the folder as target and the adapter as payload.
     */
    constructor(albumAdapter: AlbumAdapter, position: Int, folder: LocalMediaFolder) {
        kind = 2
        payload = albumAdapter
        target = folder
    }

    /**
     * Fixes kind to 3 for media selection taps, with the media item as target and the view holder
     * as payload.
     */
    constructor(holder: MediaViewHolder, media: LocalMedia, position: Int) {
        kind = 3
        payload = holder
        target = media
    }

    /**
     * Fixes kind to 1 for the preview confirm action, with the nav bar as target and the preview
     * fragment as payload.
     */
    constructor(previewFragment: SelectorPreviewFragment, bottomNavBar: BottomNavBar) {
        kind = 1
        payload = previewFragment
        target = bottomNavBar
    }
}
