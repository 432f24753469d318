/*
 * Runs one of twenty-four actions on `target`, chosen by `index`, so one function type can serve
 * both as the initializer for lazy properties and as a click, close or timeout handler. For
 * example, `GooglePayHelper.billingClient` passes itself with index 0. Some branches build and
 * return a value, such as a view binding, player, controller, billing client or weak reference.
 * The others cause side effects, such as an analytics report, a route open, a data refresh or
 * finishing an activity, and then return `Unit`. Each branch casts `target` to the type it
 * expects, so a wrong pairing of target and index throws `ClassCastException`.
 */
package app.billing

import android.util.ArrayMap
import router.Routes
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import databinding.FragmentAnchorBinding
import billingconfig.BillingClientConfig
import com.kk.taurus.playerbase.assist.RelationAssist
import com.lib.anchor.AnchorStatusManager
import com.lib.anchor.ext.AnchorLambda
import com.lib.anchor.fragment.AnchorFragment
import com.lib.anchor.widget.AnchorTitleView
import com.lib.common.entity.AnchorStatusChange
import com.lib.common.http.api.live.AnchorApStatus
import com.lib.common.http.api.live.AnchorBean
import com.lib.common.manager.MatchManager
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.FlowEventBus
import com.lib.common.utils.UserUtils
import com.lib.common.viewmodel.CommonViewModel
import com.lib.common.widget.RecordProgressView
import com.lib.connect.MSDialogAActivity
import com.lib.connect.MatchActivity
import com.lib.connect.delegate.MatchVideoPlayController
import com.lib.connect.fragment.MatchSuccessFragment
import com.lib.connect.fragment.ReportRouteParams
import com.lib.gift.widget.StaticGiftView
import com.lib.im.viewmodel.ChatPlayerListener
import com.lib.im.viewmodel.ChatViewModel
import com.lib.live.activity.QuickModeActivity
import com.lib.live.delegate.VideoPlayController
import com.lib.live.widget.CombView
import com.lib.login.LoginActivity
import com.lib.mine.activity.AnchorInfoActivity
import com.lib.mine.activity.MemberCenterActivity
import com.lib.mine.activity.SettingActivity
import com.lib.mine.activity.UpdateInfoActivity
import logging.AppLogger
import matchpoll.MSPoller
import minebinding.ActivityAnchorInfoBinding
import payment.dialog.PayDialog
import popup.PopupDelegate
import app.permission.dialog.PermissionProgressDialog
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Runs one of several lazy initializers or click actions on [target], chosen by [index].
 */
class ActionInvoker(val target: Any?, val index: Int) : () -> Any? {
    /**
     * Any index not listed, including a negative one or one above 22, falls through to the
     * `PayDialog` branch at the end.
     */
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val h: GooglePayHelper = target as GooglePayHelper
                val config = BillingClientConfig()
                // Both the context and the purchase listener are required here, and a null in
                // either throws `IllegalArgumentException` while the lazy billing client is being
                // created.
                val context = h.activity ?: throw IllegalArgumentException("Please provide a valid Context.")
                val listener = h.purchaseListener
                    ?: throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
                return if (listener != null) {
                    // The client built here is cached by `GooglePayHelper.billingClient` and read
                    // back through `getBillingClient`, which casts it to `d_2`.
                    com.android.billingclient.api.d_2(config, context, listener)
                } else {
                    com.android.billingclient.api.d_2(config, context)
                }
            }
            1 -> {
                val it: MatchVideoPlayController = target as MatchVideoPlayController
                return MSPoller(it)
            }
            2 -> {
                // Builds a map from anchor uid to the new status and broadcasts it on the anchor
                // info change channel.
                val at: AnchorApStatus = target as AnchorApStatus
                val anchorApStatusList = at.anchorApStatus
                val dataMap = ArrayMap<Any?, Any?>()
                if(!anchorApStatusList.isNullOrEmpty()){
                    AppLogger.log("apStatusList:$anchorApStatusList")
                    anchorApStatusList.forEach {
                        val anchorId = it.uid
                        val apStatus = it.apStatus
                        // A uid that appears twice keeps only its last status: entries `(7, 1)`
                        // then `(7, 3)` leave `7 -> AnchorStatusChange(3)`.
                        dataMap[anchorId] = AnchorStatusChange(apStatus)
                    }
                    if(dataMap.isNotEmpty()){
                        // The event is posted only while `AnchorStatusManager.activity` is set,
                        // and it is scoped to that activity's lifecycle; otherwise the update is
                        // dropped.
                        AnchorStatusManager.activity?.let {
                            FlowEventBus.instance.channel("event_anchor_info_change_resp").postInScope(dataMap, it.lifecycleScope)
                        }
                    }
                }
                return Unit
            }
            3 -> {
                val a: AnchorFragment = target as AnchorFragment
                // `requireView()` throws if the fragment has no view yet, so this binding must be
                // read only after the view is created.
                return FragmentAnchorBinding.bind(a.requireView())
            }
            4 -> {
                val item: AnchorBean = target as AnchorBean
                // The same random id goes into both the click report and the route arguments,
                // which lets the report and the call it opens be matched.
                val uuid = UUID.randomUUID().toString()
                DataReportUtil.instance.reportCallButtonClick(
                    "anchorlist",
                    item.uid,
                    item.userStatus,
                    uuid,
                )
                Routes.open("/live/live", "anchorlist", AnchorLambda(2, uuid, item), 6)
                return Unit
            }
            5 -> {
                val p: RecordProgressView = target as RecordProgressView
                return RecordProgressView.initLazyValue(p)
            }
            6 -> {
                val a: MSDialogAActivity = target as MSDialogAActivity
                val s = DataReportUtil.instance
                val l = a.anchorId
                val m = a.fromSource
                val n = a.isBot
                val o = a.botType
                // The anchor type is empty for the listed sources; otherwise it depends on
                // `isBot`. For example, `fromSource` "match" gives "", and any other source with
                // `isBot` true gives "bot".
                val p = a.currentPrice()
                // Dialogs opened from these pages report no anchor type
                val type = when (m) {
                    "vipcenter", "gemcenter", "match", "discover" -> ""
                    else -> {
                        if (n) "bot" else "anchor"
                    }
                }
                // The close is reported before `finish()` so that the fields read from the
                // activity are captured first.
                DataReportUtil.report(
                    s,
                    mapOf(
                        "action" to "pay_vip_close_dialogclick",
                        "pay_from" to m,
                        "anchor_id" to l,
                        "anchor_type" to type,
                        "bot_type" to o,
                        "price" to p,
                    ),
                )
                a.finish()
                return Unit
            }
            7 -> {
                val a: MatchActivity = target as MatchActivity
                DataReportUtil.report(
                    DataReportUtil.instance,
                    mapOf(
                        "action" to "match_bot_matchsuccess_timeout",
                        "bot_id" to a.anchorId,
                    ),
                )
                // The match state is released before the activity finishes on a bot match timeout.
                MatchManager.release()
                a.finish()
                return Unit
            }
            8 -> {
                val b: MatchSuccessFragment = target as MatchSuccessFragment
                // Reads `binding` from the fragment, so the fragment's view must already exist.
                return MatchVideoPlayController(b.binding.viewOtherVideo)
            }
            9 -> {
                val uid: String = target as String
                Routes.open("/me/report", "matchsuccess", ReportRouteParams(uid, 0), 6)
                return Unit
            }
            10 -> {
                val a: ChatViewModel = target as ChatViewModel
                // Builds a new player on each call and attaches the listener before returning it,
                // so the player's events reach the view model from the first use.
                val g = ExoPlayer.Builder(a.context).build()
                val h = ChatPlayerListener(a)
                g.addListener(h)
                return g
            }
            11 -> {
                val it: LoginActivity = target as LoginActivity
                it.finish()
                return Unit
            }
            12 -> {
                val host: CommonViewModel = target as CommonViewModel
                // If reading the current user throws, the result counts like a normal user and the
                // page, config and balance still load. For example, `isNormalUser` false skips all
                // three loads.
                runCatching { UserUtils.currentUser().isNormalUser }.let {
                    val isNormal = it.getOrNull()
                    if (it.isFailure || isNormal == true) {
                        host.refreshPage(2, -1, -1)
                        host.loadConfig()
                        host.loadBalance()
                    }
                }
                if (UserUtils.isLogin()) {
                    // The cache is reset before the VIP info reloads; `loadCommonData` runs
                    // whether or not the user is logged in.
                    CommonViewModel.resetCache()
                    host.loadVipInfo()
                }
                host.loadCommonData()
                return Unit
            }
            13 -> {
                val b: AnchorInfoActivity = target as AnchorInfoActivity
                // Inflates the binding with the activity's own layout inflater.
                return ActivityAnchorInfoBinding.inflate(b.getLayoutInflater())
            }
            14 -> {
                val a: MemberCenterActivity = target as MemberCenterActivity
                a.finish()
                return Unit
            }
            15 -> {
                val activity: SettingActivity = target as SettingActivity
                activity.finish()
                return Unit
            }
            16 -> {
                val b: UpdateInfoActivity = target as UpdateInfoActivity
                b.finish()
                return Unit
            }
            17 -> {
                val a: AnchorTitleView = target as AnchorTitleView
                return AnchorTitleView.initLazyValue(a)
            }
            18 -> {
                val b: StaticGiftView = target as StaticGiftView
                return StaticGiftView.initLazyValue(b)
            }
            19 -> {
                val x: PopupDelegate = target as PopupDelegate
                // Does nothing when no action is set.
                x.onAction?.invoke()
                return Unit
            }
            20 -> {
                val controller: VideoPlayController = target as VideoPlayController
                return RelationAssist(controller.context)
            }
            21 -> {
                val a: QuickModeActivity = target as QuickModeActivity
                // The weak reference does not keep the activity from being collected.
                return WeakReference(a)
            }
            22 -> {
                val combview: CombView = target as CombView
                return CombView.initLazyValue(combview)
            }
            else -> {
                // Reading `loadingDialog.value` creates the dialog if it does not exist yet, and
                // then dismisses it.
                val a = target as PayDialog
                (a.loadingDialog.value as PermissionProgressDialog).dismiss()
                return Unit
            }
        }
    }
}
