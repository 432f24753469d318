/*
 * Maps an integer type, fixed at construction, to one callback body that invoke runs on a single
 * untyped argument. Most types only cast the argument, so a wrong type throws ClassCastException,
 * and then return Done.instance. The other types post an ActionInvoker, pass anchors to
 * AnchorStatusManager, log a Long, clear unread counts, add a gift through a routed provider,
 * update coins or show an error toast. Types 20, 21 and 23 return a Boolean instead of
 * Done.instance.
 */
package app.routing

import core.Done
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.template.IProvider
import com.blankj.utilcode.util.ToastUtils
import com.lib.anchor.AnchorStatusManager
import com.lib.common.entity.LiveGiftInfo
import com.lib.common.entity.UserCoinChange
import com.lib.common.http.Errors
import com.lib.common.http.api.live.AnchorApStatus
import com.lib.common.http.api.login.UserInfo
import com.lib.common.kotlin_ext.FragmentExt
import com.lib.common.modules.gift.IGiftProvider
import com.lib.common.rong.message.ConversionMessage
import com.lib.common.rong.message.IMMessageType
import com.lib.common.tab.MainTab
import com.lib.common.utils.EventBus
import com.lib.common.utils.UserUtils
import com.lib.connect.MSDialogAActivity
import com.lib.connect.MShipAActivity
import com.lib.connect.MatchActivity
import com.lib.im.ImChatActivity
import com.lib.live.activity.ChatLiveActivity
import app.billing.ActionInvoker
import logging.Logger
import router.Router

/**
 * Implementing (Any?) -> Any? lets an instance be passed wherever a one-argument Kotlin lambda is
 * expected.
 */
class ActionHandler(@JvmField val type: Int) : (Any?) -> Any? {

    // Each type stands for one callback; most of them only check their argument.
    override fun invoke(p1: Any?): Any? {
        // Returned by types 20, 21 and 23 when a message matches, and it is always true.
        val matched = true
        val done = Done.instance
        return when (type) {
            0 -> {
                // A cast to a non-null type throws on a null argument as well as on a wrong type.
                p1 as Postcard
                done
            }
            1 -> {
                p1 as Postcard
                done
            }
            2 -> {
                val status = p1 as AnchorApStatus
                // Wraps the status with 2 in an ActionInvoker and hands it to FragmentExt.post.
                // This case does no other work.
                FragmentExt.post(ActionInvoker(status, 2))
                done
            }
            3 -> {
                val set = p1 as HashSet<*>
                val anchorState = AnchorStatusManager.anchorSet
                // The set must be a HashSet and is copied to a list before reaching the manager.
                AnchorStatusManager.addAnchors(set.filterNotNull())
                done
            }
            4 -> {
                // Types 4 to 12, 22, 27 and 28 take a NetworkError and only check its type. Unlike
                // the else branch, they show nothing.
                p1 as Errors.NetworkError
                done
            }
            5 -> {
                p1 as Errors.NetworkError
                done
            }
            6 -> {
                p1 as Errors.NetworkError
                done
            }
            7 -> {
                p1 as Errors.NetworkError
                done
            }
            8 -> {
                p1 as Errors.NetworkError
                done
            }
            9 -> {
                p1 as Errors.NetworkError
                done
            }
            10 -> {
                p1 as Errors.NetworkError
                done
            }
            11 -> {
                p1 as Errors.NetworkError
                done
            }
            12 -> {
                p1 as Errors.NetworkError
                done
            }
            13 -> {
                val longValue = p1 as Long
                val marker = MSDialogAActivity.marker
                // Logs the fixed prefix followed by the value, and type 14 does the same.
                Logger.log("\u5012\u8ba1\u65f6===>" + longValue)
                done
            }
            14 -> {
                val longValue = p1 as Long
                val marker = MShipAActivity.marker
                Logger.log("\u5012\u8ba1\u65f6===>" + longValue)
                done
            }
            15 -> {
                p1 as Long
                val marker = MatchActivity.marker
                done
            }
            16 -> {
                p1 as Postcard
                done
            }
            17 -> {
                // The nullable cast lets null through here, unlike type 16. The runCatching block
                // only yields done.
                val tab = p1 as MainTab?
                runCatching { done }
                done
            }
            18 -> {
                // Any non-null argument passes, and null throws NullPointerException.
                p1!!
                done
            }
            19 -> {
                val booleanValue = p1 as Boolean
                val marker = ImChatActivity.marker
                // Only true posts an empty string to the im_clear_unread_count channel. False does
                // nothing beyond the cast.
                if (booleanValue) {
                    EventBus.instance.get("im_clear_unread_count").post("")
                }
                done
            }
            20 -> {
                val message = p1 as ConversionMessage
                val marker = ImChatActivity.marker
                // Returns a Boolean rather than done: true when the message type equals
                // SEND_RECHARGE's value, and false for any other type.
                if (message.type != IMMessageType.SEND_RECHARGE.value) false else matched
            }
            21 -> {
                val message = p1 as ConversionMessage
                val marker = ImChatActivity.marker
                if (message.type != IMMessageType.SEND_RECHARGE.value) false else matched
            }
            22 -> {
                p1 as Errors.NetworkError
                done
            }
            23 -> {
                val message = p1 as ConversionMessage
                if (message.type != IMMessageType.SEND_RECHARGE.value) false else matched
            }
            24 -> {
                val info = p1 as LiveGiftInfo
                val marker = ChatLiveActivity.marker
                // A failed lookup or addGift is swallowed here, and done is still returned.
                runCatching {
                    Router.getInstance()
                    // The routed provider must implement IGiftProvider, and a failed cast lands in
                    // the same runCatching.
                    val provider: IProvider = Router.navigation(IGiftProvider::class.java)
                    (provider as IGiftProvider).addGift(info)
                    done
                }
                done
            }
            25 -> {
                val change = p1 as UserCoinChange?
                if (change != null) {
                    UserUtils.updateCoin(change.coin)
                }
                done
            }
            26 -> {
                p1 as UserInfo
                done
            }
            27 -> {
                p1 as Errors.NetworkError
                done
            }
            28 -> {
                p1 as Errors.NetworkError
                done
            }
            else -> {
                // Every type not listed above, negative ones included, lands here and passes the
                // error text to ToastUtils.showShort.
                val error = p1 as Errors.NetworkError
                ToastUtils.showShort(error.errorMessage)
                done
            }
        }
    }
}
