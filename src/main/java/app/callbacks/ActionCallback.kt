/*
 * Packs sixteen callback behaviours into one function object: `callbackType` picks a branch,
 * `receiver` is the object captured when the callback was built, and the `invoke` argument is the
 * event value. Every branch casts both values to the types it expects, so a mismatched pairing
 * fails with a `ClassCastException` before any work is done. Branches 0 and 2 return the helper's
 * result, and all others return `Unit`. The work is varied: adding extras to a navigation
 * `Postcard`, pushing a `NetworkError` into `LiveData` or a failure callback, sending report
 * events, finishing screens, or posting runnables to the UI thread.
 */
package app.callbacks

import android.app.Dialog
import android.view.View
import router.Routes
import helper.SpHelper
import app.permission.dialog.PickerView
import app.preview.UpdatePreviewRunnable
import com.alibaba.android.arouter.facade.Postcard
import com.lib.base.ext.isMainThread
import com.lib.common.activity.preview.PreviewActivity
import com.lib.common.http.Errors.NetworkError
import com.lib.common.http.api.im.ImBusinessBean.Data.VideoCallDeclinedRespDTO
import com.lib.common.http.api.im.ImBusinessBean.Data.VideoCallRespDTO
import com.lib.common.http.api.live.AnchorBean
import com.lib.common.http.api.login.LoginUserBean
import com.lib.common.http.api.login.UserInfo
import com.lib.common.kotlin_ext.showErrorMessage
import com.lib.common.kotlin_ext.showMessage
import com.lib.common.rong.delegate.SystemMessageDelegate
import com.lib.common.utils.ChannelReportUtil
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.UserUtils
import com.lib.common.viewmodel.MainViewModel
import com.lib.gift.GiftFragment
import com.lib.live.activity.ChatLiveActivity
import com.lib.live.activity.WaitAnswerActivity
import com.lib.live.ext.isShowNext
import com.lib.login.LoginActivity
import com.lib.login.viewmodel.LoginViewModel
import com.lib.mine.activity.AlbumPreviewActivity
import com.lib.mine.viewmodel.MineViewModel
import com.lib.ne.NearbyFragment
import com.lib.ne.NearbyFragmentRunnable
import com.lib.ne.widget.NearbyHeadContainerView
import com.masti.meet.AppViewModel
import kotlin.jvm.internal.Ref

/**
 * Both fields are fixed at construction, and any `callbackType` outside 0..15 falls into the
 * `else` branch.
 */
class ActionCallback(val receiver: Any, val callbackType: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (callbackType) {
            0 -> {
                receiver as NearbyHeadContainerView
                p1 as View
                // Returns early with the helper's result, unlike most branches, which reach the
                // `Unit` return at the end.
                return NearbyHeadContainerView.handleChildView(receiver, p1)
            }
            1 -> {
                p1 as Postcard
                receiver as AnchorBean
                // The `Postcard` is changed in place with the anchor's uid and a source value of
                // 1; the branch still returns `Unit`.
                p1.withInt("data_uid", receiver.uid)
                p1.withInt("source", 1)
            }
            2 -> {
                receiver as VideoCallRespDTO
                p1 as Postcard
                return SystemMessageDelegate.withCallUserParams(receiver, p1)
            }
            3 -> {
                p1 as NetworkError
                receiver as MainViewModel
                receiver.abConfigLiveData.run {
                    // `LiveData.setValue` may only be called on the main thread, so other threads
                    // use `postValue`. The error itself is only type-checked, and the config is
                    // cleared to null.
                    if (isMainThread()) value = null else postValue(null)
                }
            }
            4 -> {
                p1 as UserInfo
                receiver as Pair<*, *>
                // The receiver pair carries an anchor id and a start timestamp in milliseconds. If
                // the start is 1000 ms before now, `duration` is 1000; a start of 0 reports 0
                // rather than the whole time since the epoch.
                val anchorId = (receiver.first as Number).toInt()
                val matchCardNum = p1.matchCardNum
                val startTime = (receiver.second as Number).toLong()
                DataReportUtil.report(
                    hashMapOf(
                        Pair("action", "match_anchor_matchsuccess"),
                        Pair("anchor_id", anchorId),
                        Pair("is_free", matchCardNum > 0),
                        Pair("free_count", matchCardNum),
                        Pair("duration", if (startTime > 0L) System.currentTimeMillis() - startTime else 0L)
                    )
                )
            }
            5 -> {
                p1 as NetworkError
                receiver as GiftFragment
                // For code 1001, `runCatching` swallows any exception from showing the message or
                // the lazily created dialog. Every other code shows a fixed text with the code
                // appended, for example ending in " 500".
                if (p1.code == 1001) {
                    runCatching {
                        showErrorMessage(p1.errorMessage)
                        ((receiver as GiftFragment).lazyDialog.value as Dialog?)?.show()
                    }
                } else {
                    showMessage("\u8d2d\u4e70\u793c\u7269\u5931\u8d25 ${p1.code}")
                }
            }
            6 -> {
                p1 as VideoCallDeclinedRespDTO
                receiver as WaitAnswerActivity
                // Any declined-call response closes the waiting screen; its contents are not read.
                receiver.finish()
            }
            7 -> {
                p1 as Postcard
                receiver as ChatLiveActivity
                p1.withInt("data_uid", receiver.liveUser().uid)
                // Both extras come from the activity: the uid of its current live user and the
                // result of `isShowNext()`.
                p1.withBoolean("DATA_IS_SHOW_NEXT", receiver.isShowNext())
            }
            8 -> {
                p1 as LoginUserBean
                receiver as LoginActivity
                // The steps run in order: report, store the token, save the user, start the
                // channel report, open the main route, and finish the login screen. So the token
                // and user are stored before the route opens.
                DataReportUtil.report(hashMapOf(Pair("action", "login_accountlogin_login_success")))
                SpHelper.putString("key_token", p1.srvToken.token)
                UserUtils.saveUser(p1.user)

                ChannelReportUtil.initChannelReport()

                Routes.open("/app/main", "PAGE_LOGIN", null, 22)
                receiver.finish()
            }
            9 -> {
                p1 as NetworkError
                receiver as LoginViewModel
                // The error is delivered through `LiveData` under the same main-thread rule, then
                // reported; a null message becomes the text "null" through string interpolation.
                receiver.errorLiveData.run { if (isMainThread()) value = p1 else postValue(p1) }
                DataReportUtil.report(
                    hashMapOf(
                        Pair("action", "login_accountlogin_login_fail"),
                        Pair("error", "${p1.message}")
                    )
                )
            }
            10 -> {
                p1 as String
                receiver as AlbumPreviewActivity
                // The string argument is only type-checked; the preview screen just closes.
                receiver.finish()
            }
            11 -> {
                p1 as NetworkError
                receiver as MineViewModel
                // Any network failure empties the list, whatever the error code.
                receiver.dataList.clear()
            }
            12 -> {
                p1 as List<*>
                receiver as NearbyFragment
                val index = Ref.IntRef()
                // A fresh `IntRef` is made for each call and handed, together with the fragment,
                // to a runnable queued on the root view, so it runs later on the UI thread. The
                // list argument is only type-checked.
                receiver.viewBinding.root.post(NearbyFragmentRunnable(receiver, index))
            }
            13 -> {
                p1 as NetworkError
                // The receiver is a two-argument function, and it gets the error code and message
                // in that order.
                @Suppress("UNCHECKED_CAST")
                val onFailure = receiver as (Any?, Any?) -> Any?
                onFailure.invoke(p1.code, p1.errorMessage)
            }
            14 -> {
                p1 as NetworkError
                receiver as AppViewModel
                receiver.errorLiveData.run { if (isMainThread()) value = p1 else postValue(p1) }
            }
            15 -> {
                p1 as Float
                receiver as PreviewActivity
                // `runOnUiThread` runs the update at once when already on the UI thread and
                // otherwise posts it.
                receiver.runOnUiThread(UpdatePreviewRunnable(receiver, p1))
            }
            else -> {
                p1 as String
                receiver as PickerView
                // Fallback for every unlisted type: the string becomes the picker's text.
                receiver.text = p1
            }
        }
        return Unit
    }
}
