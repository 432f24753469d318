package com.lib.main.ext

import android.content.Intent
import router.Routes
import androidx.lifecycle.lifecycleScope
import app.dialog.MultiTypeDialog
import androidx.core.view.isVisible
import com.google.gson.Gson
import com.lib.anchor.ext.AnchorSwitchAction
import com.lib.common.entity.LiveUser
import com.lib.common.entity.ReportData
import com.lib.common.http.api.im.ImBusinessBean
import com.lib.common.http.api.live.ImReport
import com.lib.common.http.api.login.UserInfo
import com.lib.common.http.api.main.ABConfigBean
import com.lib.common.http.api.sign.SignData
import com.lib.common.http.api.sign.SignRewardData
import com.lib.common.kotlin_ext.showErrorMessage
import com.lib.common.modules.match.IMatchProvider
import com.lib.common.rong.RongYunUtils
import com.lib.common.rong.message.IMMessageType
import com.lib.common.rong.message.toConversionMessage
import com.lib.common.utils.UserUtils
import com.lib.main.MainActivity
import com.lib.main.MainCallback
import com.lib.main.R
import helper.SpHelper
import io.rong.imlib.model.Message
import kotlinx.coroutines.launch
import logging.AppConfig

/**
 * The main screen's reactions to its view model's states and to the app's events; kind names the
 * state or the event channel that MainActivity binds it to.
 */
class MainActivityObserver(val activity: MainActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // event_call_anchor_finish_purchase, event_send_msg_trigger_robot
            0 -> activity.lifecycleScope.launch { checkCallAnchorFinish(value) }
            1 -> activity.lifecycleScope.launch { checkSendMsgTriggerRobot(value) }
            // EVENT_LEAVE_LINK: a call with this user ended; low balance brings the recharge prompt
            2 -> {
                val user = value as LiveUser
                activity.lifecycleScope.launch {
                    afterMatchReport(user.costPer, activity, user.receiveType == "match", user.uid, user.botType, user.isRobot, 0)
                }
            }
            // event_end_robot_video_live
            3 -> activity.lifecycleScope.launch { afterCallReport(activity, value as ReportData) }
            // userState: the reloaded user is kept, and the nearby tab follows its mode
            4 -> {
                // an answer without a user changes nothing
                UserUtils.saveUser(value as UserInfo? ?: return)
                activity.binding.tabBar.updateNearbyTabVisible()
            }
            // event_subscribe_success_and_sign
            5 -> {
                val notify = value as ImBusinessBean.Data.SignTaskRwdNotify
                (Routes.provider(IMatchProvider::class.java, "navigation(...)") as IMatchProvider)
                    .showSignTaskReward(activity, notify, AnchorSwitchAction(4, notify, activity))
            }
            // configState: the A/B group decides the "retain" jump (ActionRunnable 2)
            6 -> {
                val config = value as ABConfigBean? ?: return
                SpHelper.putString("MATCH_AB_TEST_TYPE", config.type)
                SpHelper.putInt(config.count, "MATCH_AB_TEST_COUNT")
            }
            // event_match_ship_finish (membership page left): a VIP offer may follow
            7 -> activity.sharedViewModel.loadVipToast(1, 2, PayToastHandler(activity, value!!, 1))
            8 -> AppConfig.logE("event_anchor_lv_config_null")
            // event_trigger_robot: (type, uid)
            9 -> {
                val (type, uid) = value as Pair<*, *>
                UserUtils.triggerRobot(type.toString(), uid.toString())
            }
            // event_quit_coin_recharge_finish (recharge left): a discount may follow
            10 -> activity.sharedViewModel.loadVipToast(1, 1, PayToastHandler(activity, value!!, 0))
            // im_connect_success, im_clear_unread_count: the chat badge is counted again
            11, 27 -> RongYunUtils.getChatUnreadCount(MainCallback(activity, 1))
            // event_token_fail: the session is refused, so it is dropped; event_token_is_empty
            12 -> {
                SpHelper.putString("key_token", "")
                backToStart()
            }
            13 -> backToStart()
            // messageState: why a request failed
            14 -> showErrorMessage(value as String)
            15 -> activity.showABRechargeSuccessDialog(value as LiveUser)
            // badgeState
            16 -> activity.binding.tabBar.updateChatUnread(value as Int)
            // signData: the entry (ClickDispatcher 17) opens today's list without loading it again
            17 -> {
                val signData = value as SignData? ?: return
                SpHelper.putLong(System.currentTimeMillis(), "key_get_sign_data_times_" + UserUtils.getUserId())
                if (signData.isShow) {
                    (Routes.provider(IMatchProvider::class.java, "navigation(...)") as IMatchProvider).signIn(activity, signData)
                }
            }
            // pushState: the reward of today's sign-in, kept for its preview (ClickDispatcher 6)
            18 -> {
                val reward = value as SignRewardData? ?: return
                SpHelper.putString("key_sign_reward_" + UserUtils.getUserId(), Gson().toJson(reward))
                MultiTypeDialog(activity, reward).show()
                activity.mainViewModel.refresh()
            }
            // match_search_begin: the bar gives way to the search; match_search_over and event_match_over bring it back
            19 -> activity.binding.tabBar.isVisible = false
            20 -> activity.binding.tabBar.isVisible = true
            21 -> activity.mainViewModel.reportIm(value as ImReport)
            22 -> activity.binding.tabBar.setPosition(value as Int)
            // event_subscribe_success: the new VIP state comes with the user
            25 -> activity.mainViewModel.refresh()
            // receive_all_message: the badge counts the new message, the banner tells of it
            28 -> {
                RongYunUtils.getChatUnreadCount(MainCallback(activity, 1))
                showBanner(value as Message)
            }
        }
    }

    /** A received chat message is announced in the banner, for the kinds a banner can tell. */
    private fun showBanner(message: Message) {
        val chat = message.toConversionMessage(message.senderUserId ?: "", UserUtils.getUserId().toString()) ?: return
        val title = when (IMMessageType.values().firstOrNull { it.value == chat.type }) {
            IMMessageType.TEXT -> chat.data?.toString() ?: ""
            IMMessageType.IMAGE -> activity.getString(R.string.main_message_image)
            IMMessageType.PAY_IM -> activity.getString(R.string.main_message_pay)
            else -> return
        }
        val sender = chat.senderUserId.toIntOrNull() ?: return
        TopMessageUtil.showMessage(sender, activity, title)
    }

    /** Without a session the app starts over at its launcher, where the user signs in. */
    private fun backToStart() {
        if (activity.isFinishing) return
        activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let {
            activity.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        activity.finish()
    }
}
