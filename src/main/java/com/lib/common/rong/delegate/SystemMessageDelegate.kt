/*
 * Turns incoming system IM messages into app actions. onReceiveMessage parses the message JSON on
 * a background coroutine and, unless the type maps to a NewMessageType, passes the decoded
 * business bean to dealWithBusinessMessage. That method switches on the message type to open the
 * answer screen, start the live screen, update stored user or message data, or post the payload on
 * an EventBus channel. When a case set a non-zero call id, the id is then reported on the
 * send_system_user_message channel. The companion's postcard helpers fill the answer screen's
 * extras, and a mutex makes recommend-call handling run one at a time.
 */
package com.lib.common.rong.delegate

import router.Routes
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lib.base.ext.IoScope
import com.lib.common.database.conversionHistoryDao
import com.lib.common.entity.CallUser
import com.lib.common.entity.PurchaseChange
import com.lib.common.entity.UserCoinChange
import com.lib.common.entity.VIPChangeResp
import com.lib.common.entity.toCallUser
import com.lib.common.http.LocalResourceHelper
import com.lib.common.http.api.im.ImBusinessBean
import com.lib.common.http.api.im.PropCardChangeResp
import com.lib.common.http.api.live.ImReport
import com.lib.common.manager.AppStateManager
import com.lib.common.manager.CallRouteManager
import com.lib.common.manager.CallStateManager
import com.lib.common.modules.match.IMatchProvider
import com.lib.common.modules.me.IMeProvider
import com.lib.common.rong.message.IMMessageType
import com.lib.common.rong.message.ImBaseMassageBean
import com.lib.common.rong.message.MessageStatus
import com.lib.common.rong.message.MessageType
import com.lib.common.rong.message.NewMessageType
import com.lib.common.rong.message.SystemMessageContent
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.EventBus
import com.lib.common.utils.UserUtils
import io.rong.imlib.model.Message
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

class SystemMessageDelegate : IMessageDelegate {
    /**
     * Held across the whole recommend-call check-and-open sequence, so a second WsRecommend
     * message waits until the first has opened the answer screen or been dropped. Being an
     * instance field, it only orders calls on the same delegate.
     */
    private val wsRecommendLock = Mutex()

    companion object {
        // Only a base bean whose msgFormat equals this value reaches dealWithBusinessMessage;
        // beans with any other format are ignored.
        private const val MSG_FORMAT_BUSINESS = 1

        // Reads the ref's element when it runs rather than when it was scheduled, and sends it
        // with postValue, unlike the post used at the end of dealWithBusinessMessage.
        private fun sendCallIdMessage(callId: Ref.IntRef, businessType: Int) {
            EventBus.get<ImReport>("send_system_user_message")
                .postValue(ImReport(callId.element, businessType))
        }

        // hasVideo is true only when the opposite user has at least one video; a null robot flag
        // becomes false and a null botType becomes "". The call postcards of ActionCallback and
        // AnchorLambda fill the same extras through these two.
        fun withCallUserParams(dto: ImBusinessBean.Data.VideoCallRespDTO, postcard: Postcard) {
            postcard.withParcelable(
                "data_call_user", CallUser(
                    dto.callID,
                    dto.opposite.uid,
                    dto.receiveType,
                    MessageType.WsMsgCall.type,
                    isRobot = dto.opposite?.isRobot ?: false,
                    hasVideo = dto.opposite?.videos.isNullOrEmpty().not(),
                    botType = dto.opposite?.botType ?: ""
                )
            )
        }

        // Used for recommended calls. The call user comes from toCallUser with the WsRecommend
        // type and the chosen video url, which is "" when no video was found. DATA_PROXY_CALL
        // marks the screen as a proxy call.
        fun withProxyCallParams(
            dto: ImBusinessBean.Data.VideoCallRespDTO,
            videoUrl: Ref.ObjectRef<String>,
            postcard: Postcard
        ) {
            postcard.withParcelable(
                "data_call_user", dto.toCallUser(MessageType.WsRecommend.type, videoUrl.element)
            )
            postcard.withBoolean("DATA_PROXY_CALL", true)
            postcard.withString("data_click_id", dto.actionId.toString())
        }
    }

    /**
     * Unknown message types fall through the when and do nothing. businessCallId starts at 0 and
     * only call-related cases set it, so only those reach the report at the end. A plain return
     * inside a case skips that report, while return@withLock only leaves the lock block, so the
     * report still runs.
     */
    private suspend fun dealWithBusinessMessage(it: ImBusinessBean) {
        val businessCallId = Ref.IntRef()
        val messageType = it.messageType
        when (it.messageType) {
            MessageType.WsMsgCall.type -> {
                val dto = it.data.videoCallResp
                businessCallId.element = it.data.videoCallResp.callID
                // When a video call is already running or the app is in the background, nothing is
                // opened, but the call id is still reported below.
                if (!CallStateManager.isVideoCall.get() && AppUtils.isAppForeground()) {
                    //不在通话中且在前台时，不在直播间才跳转接听页
                    if (ActivityUtils.getTopActivity().javaClass.name.let { name -> name.isNotEmpty() && name.contains("LiveActivity") }) {
                        // This return leaves the whole function, so an incoming call that arrives
                        // while a LiveActivity is on top is not reported on
                        // send_system_user_message.
                        return
                    }
                    Routes.open("/live/answer", "callreceive") { postcard ->
                        withCallUserParams(dto, postcard)
                    }
                }
            }

            MessageType.WsMsgAnswer.type, MessageType.WsMsgVideoJoin.type -> {
                val dto = it.data.videoAnswerResp
                businessCallId.element = dto.callID
                // callFrom 1 opens the live screen directly with the answer data and the source
                // "call". Any other value only hands the data to observers of live_video_start.
                if (dto.callFrom == 1) {
                    CallRouteManager.goLiveActivity(
                        dto,
                        "call",
                        0L,
                    )
                } else {
                    EventBus.get<ImBusinessBean.Data.VideoAnswerRespDTO>("live_video_start")
                        .post(dto)
                }
            }

            MessageType.WsRecommend.type -> {
                val dto = it.data.videoCallResp
                businessCallId.element = dto.callID
                // Only proxy calls are sent to DataReportUtil. The report runs on its own IO
                // coroutine, so it neither waits for nor blocks the routing below. A missing
                // actionId or actionType is sent as 0.
                if (dto.isProxyCall) {
                    IoScope.launch(Dispatchers.IO) {
                        DataReportUtil.report(
                            mapOf(
                                "action" to "system_call_receive",
                                "call_id" to businessCallId.element,
                                "scene" to dto.scene,
                                "action_id" to (dto?.actionId ?: 0),
                                "action_type" to (dto?.actionType ?: 0),
                            )
                        )
                    }
                }
                wsRecommendLock.withLock {
                    // The re-check after createVideo reads the top activity again, as a live screen
                    // may have opened meanwhile.
                    val topActivityName = ActivityUtils.getTopActivity().javaClass.name

                    // Any of these checks drops the call silently: a video call is running, the me
                    // provider reports busy, matching is in progress, the app is in the background
                    // by either AppStateManager or AppUtils, or a LiveActivity is on top.
                    if (CallStateManager.isVideoCall.get()) return@withLock
                    if (ARouter.getInstance().navigation(IMeProvider::class.java).isBusy()) return@withLock
                    if (ARouter.getInstance().navigation(IMatchProvider::class.java).isMatching() ||
                        AppStateManager.isBackground || topActivityName.contains("LiveActivity") || !AppUtils.isAppForeground()
                    ) return@withLock

                    // The element starts as "" so that a failure inside runCatching, such as a
                    // missing opposite user or video list, leaves an empty url rather than null.
                    // Example: videos [v1, v2] gives v1's url, and an empty list gives "".
                    val videoUrl = Ref.ObjectRef<String>()
                    videoUrl.element = ""
                    runCatching {
                        val videos = dto.opposite.videos
                        videoUrl.element = if (videos.isNotEmpty()) videos[0].url else ""
                    }
                    // The video resource is prepared only when a url exists. Without video, the
                    // screen opens right after the first checks.
                    if (videoUrl.element.isNotEmpty()) {
                        //有视频
                        LocalResourceHelper.createVideo(videoUrl.element)
                        if (CallStateManager.isVideoCall.get()) return@withLock
                        if (ARouter.getInstance().navigation(IMeProvider::class.java).isBusy()) return@withLock
                        if (ARouter.getInstance().navigation(IMatchProvider::class.java).isMatching() ||
                            AppStateManager.isBackground
                        ) return@withLock
                        if (ActivityUtils.getTopActivity().javaClass.name.contains("LiveActivity") || !AppUtils.isAppForeground()) return@withLock
                    }
                    // Reached only when every check has passed; the answer screen is opened while
                    // the lock is still held.
                    Routes.open("/live/answer", "callreceive") { postcard ->
                        withProxyCallParams(dto, videoUrl, postcard)
                    }
                }
            }

            // Hangup and video-over only forward their DTOs. Both set the call id first, so both
            // are also reported at the end.
            MessageType.WsMsgCallHangup.type -> {
                businessCallId.element = it.data.videoCallDeclinedResp.callID
                val dto = it.data.videoCallDeclinedResp
                EventBus.get<ImBusinessBean.Data.VideoCallDeclinedRespDTO>("live_end_answer")
                    .post(dto)
            }

            MessageType.WsMsgVideoOver.type -> {
                businessCallId.element = it.data.videoPurchaseResp.callID
                val dto = it.data.videoPurchaseResp
                EventBus.get<ImBusinessBean.Data.VideoPurchaseRespDTO>("live_video_end")
                    .post(dto)
            }

            MessageType.WsMsgCoins.type -> {
                // Deleting the stored history rows of type SEND_RECHARGE runs on its own IO
                // coroutine, so the coin change is posted without waiting for the delete to
                // finish.
                IoScope.launch(Dispatchers.IO) {
                    conversionHistoryDao.deleteByMessageType(IMMessageType.SEND_RECHARGE.value)
                }
                EventBus.get<UserCoinChange>("event_live_user_coin_change").post(it.data.userCoin)
            }

            MessageType.WsVIPChange.type -> {
                val dto = it.data.vipChangeResp
                // withContext suspends until the user info is saved on the main thread. Observers
                // of event_subscribe_success therefore get the DTO only after the stored VIP level
                // and expiry already match it.
                withContext(Dispatchers.Main) {
                    val userInfo = UserUtils.getUserInfo()
                    userInfo.vipExpireAt = dto.vipExpireAt
                    userInfo.vipLevel = dto.vipLevel
                    UserUtils.updateUserInfo(userInfo)
                }
                EventBus.get<VIPChangeResp>("event_subscribe_success")
                    .post(dto)
            }

            MessageType.WsMsgSystemNotify.type -> {
                EventBus.get<String>("WsMsgSystemNotify")
                    .post("")
            }

            MessageType.WsPurchaseEvent.type -> {
                EventBus.get<PurchaseChange>("event_live_purchase_change")
                    .post(it.data.purchageChange)
            }

            MessageType.WsLiveCardChange.type -> {
                EventBus.get<PropCardChangeResp>("event_prop_card_change_resp")
                    .post(it.data.propCardChangeResp)
            }

            MessageType.StartCountLink.type -> {
                val dto = it.data.videoJoinSuccessResp
                businessCallId.element = dto.callID
                EventBus.get<ImBusinessBean.Data.VideoJoinSuccessDTO>("EVENT_START_COUNT_LINK")
                    .post(dto)
            }

            MessageType.WsMsgCoinNotEnough.type -> {
                EventBus.get<String>("WsMsgCoinNotEnough")
                    .post("")
            }

            MessageType.WsMsgFirstRecharge.type -> {
                EventBus.get<String>("WsMsgFirstRecharge")
                    .post("")
            }

            MessageType.SubscribeSuccessAndSign.type -> {
                // A null signTaskRwdNotifyResp makes the !! throw. The catch in onReceiveMessage
                // swallows that, so nothing is posted.
                val dto = it.data.signTaskRwdNotifyResp
                EventBus.get<ImBusinessBean.Data.SignTaskRwdNotify>("event_subscribe_success_and_sign")
                    .post(dto!!)
            }

            MessageType.ReadMsg.type -> {
                // A null data, resp or id list counts as empty and does nothing. Otherwise, on one
                // IO coroutine, the rows are read from the flow's first value, marked REND and
                // written back, and only then are the ids posted. Ids with no stored row are
                // posted as well.
                val msgIds = it.data?.resp?.msgIds ?: arrayListOf()
                if (msgIds.isNotEmpty()) {
                    IoScope.launch(Dispatchers.IO) {
                        val newData = conversionHistoryDao.getListBy(msgIds).first().map {
                            it.copy(status = MessageStatus.REND.value)
                        }
                        conversionHistoryDao.update(newData)
                        EventBus.get<List<Long>>("event_message_status_update").post(msgIds)
                    }
                }
            }
        }

        // Example: a hangup with callID 42 posts ImReport(42, the hangup type). Cases that never
        // set an id, such as coin or VIP changes, leave it at 0 and post nothing.
        if (businessCallId.element != 0) {
            EventBus.get<ImReport>("send_system_user_message")
                .post(ImReport(businessCallId.element, messageType))
        }
    }

    private fun dealWithNewMessageType(type: NewMessageType, dataJson: String) {
        val businessCallId = Ref.IntRef()
        val businessType = type.value
        if (businessCallId.element != 0) {
            ThreadUtils.runOnUiThread { sendCallIdMessage(businessCallId, businessType) }
        }
    }

    /**
     * All work runs on a coroutine from IoScope, so this returns at once. Any exception, whether
     * from content that is not a SystemMessageContent, bad JSON or a handler, is caught and
     * dropped without logging.
     */
    override fun onReceiveMessage(message: Message) {
        IoScope.launch {
            try {
                val content = (message.content as SystemMessageContent).content
                val json = JSONObject(content)
                val business = runCatching {
                    json.getJSONObject("Business")
                }.getOrNull()

                // A missing Business object or MessageType gives -1, which is then looked up
                // through NewMessageType.get like any other value.
                val messageType = runCatching {
                    business?.getInt("MessageType")
                }.getOrNull() ?: -1

                val newMessageType = NewMessageType.get(messageType)
                if (newMessageType != null) {
                    // If Data is absent, getJSONObject throws and the handler receives "".
                    val data = runCatching {
                        business?.getJSONObject("Data").toString()
                    }.getOrNull() ?: ""
                    dealWithNewMessageType(newMessageType, data)
                } else {
                    // The whole content is parsed again into a bean here. A null bean, another
                    // msgFormat or a null business drops the message.
                    val baseBean = ImBaseMassageBean.toImBaseMassageBean(content)
                    if (baseBean?.msgFormat == MSG_FORMAT_BUSINESS) {
                        val businessBean = baseBean.business
                        if (businessBean != null) {
                            dealWithBusinessMessage(businessBean)
                        }
                    }
                }
            } catch (e: Throwable) {
            }
        }
    }
}
