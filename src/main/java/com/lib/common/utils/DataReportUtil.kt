/*
 * Builds analytics events as maps keyed by "action" plus event-specific fields, and hands each one
 * to reportRequest in a coroutine on appScope. Each typed reportX method only assembles its map
 * and calls report(params), so callers never wait for the request. Null arguments stay in the map
 * as null values rather than being dropped. The instance field and the static two-argument report
 * let Java callers reach this same object.
 */
package com.lib.common.utils

import com.lib.base.ext.appScope
import kotlinx.coroutines.launch

object DataReportUtil {

    private val cache = HashMap<String, Any?>()

    // The callers' other forms: DataReportUtil.instance.x(...) and report(DataReportUtil.instance, map)
    @JvmField
    val instance = this

    /**
     * This is a static entry point for Java code. It delegates to the instance passed in, which
     * can only be this object, because an object declaration has a single instance.
     */
    @JvmStatic
    fun report(instance: DataReportUtil, params: Map<String, Any?>) = instance.report(params)

    fun report(params: Map<String, Any?>) {
        // The lock on the object covers only the launch of the coroutine; reportRequest itself
        // runs after the lock is released.
        synchronized(DataReportUtil) {
            // reportRequest receives the event map, with both of its other arguments null.
            appScope().launch { reportRequest(params, null, null) }
        }
    }

    /**
     * isBot chooses whether anchor_type is "bot" or "anchor". The photos and private-video reports
     * below build their maps the same way.
     */
    fun reportCardCall(anchorId: Int, isBot: Boolean) {
        val anchorType = if (isBot) "bot" else "anchor"
        report( hashMapOf(
            "action" to "achorlist_card_call_click",
            "anchor_id" to anchorId,
            "anchor_type" to anchorType
        ))
    }
    fun reportPhotosClick(anchorId: Int, isBot: Boolean) {
        val anchorType = if (isBot) "bot" else "anchor"
        report( hashMapOf(
            "action" to "achorprofile_photos_click",
            "anchor_id" to anchorId,
            "anchor_type" to anchorType
        ))
    }

    fun reportPrivateVideoClick(anchorId: Int, isBot: Boolean) {
        val anchorType = if (isBot) "bot" else "anchor"
        report( hashMapOf(
            "action" to "achorprofile_privatevideo_click",
            "anchor_id" to anchorId,
            "anchor_type" to anchorType
        ))
    }

    /**
     * targetId is sent under both target_id and anchor_id. A null id, status or clickId is sent as
     * a null value.
     */
    fun reportCallButtonClick(fromSource: String, targetId: Int?, targetStatus: Int?, clickId: String?) {
        report( hashMapOf(
            "action" to "call_button_click",
            "call_from" to fromSource,
            "target_id" to targetId,
            "target_status" to targetStatus,
            "anchor_id" to targetId,
            "click_id" to clickId,
        ))
    }

    fun reportLoginStartChatFail(error: String) {
        report(hashMapOf("action" to "login_startchat_login_fail", "error" to error))
    }

    fun reportGpayLauncherSuccess(type: String?) {
        report( hashMapOf("action" to "gpay_launcher_success", "type" to type))
    }

    fun reportGpayInit(size: Int, productId: String?, type: String?) {
        report( hashMapOf("action" to "gpay_init", "productId" to productId, "size" to size, "type" to type))
    }

    fun reportGpayResult(code: Int, type: String?) {
        report( hashMapOf(
            "action" to "gpay_result", "code" to code,
            "type" to type
        )
        )
    }

    fun reportGppaySuccess(orderId: String?, isInAppPurchase: Boolean) {
        report(
            hashMapOf(
                "action" to "gppay_success",
                "orderNo" to orderId,
                "isInAppPurchase" to isInAppPurchase
            )
        )
    }

    /**
     * Server failures are always tagged isInAppPurchase false, unlike the success variants, which
     * take it as a parameter.
     */
    fun reportGppayServerFail(
        code: Int, orderId: String?, msg: String
    ) {
        report(
            hashMapOf(
                "action" to "gppay_server_fail",
                "orderNo" to orderId,
                "isInAppPurchase" to false,
                "code" to code,
                "msg" to msg
            )
        )
    }

    fun reportGppayServerSuccess(orderId: String?, isInAppPurchase: Boolean) {
        report(hashMapOf("action" to "gppay_server_success", "orderNo" to orderId, "isInAppPurchase" to isInAppPurchase))
    }

    fun reportOpenBrowserPayment(
        isVip: Boolean,
        anchorId: String,
        fromSource: String,
        isBot: Boolean,
        botType: String,
        price: String?,
        isSystemMatch: Boolean,
        isSystemCall: Boolean
    ) {
        // Sources vipcenter, gemcenter, match and discover blank anchor_type. For example, isBot
        // true with fromSource "match" sends anchor_type "", while the same call from any other
        // source sends "bot".
        var anchorType = if (isBot) "bot" else "anchor"
        when (fromSource) {
            "vipcenter", "gemcenter", "match", "discover" -> anchorType = ""
        }

        // isVip chooses between the vip and gem action names; all other fields are identical for
        // both.
        val action = if (isVip)
            "pay_vip_payment_openbrowser"
        else
            "pay_gem_payment_openbrowser"

        report( hashMapOf(
            "action" to action,
            "pay_from" to fromSource,
            "anchor_id" to anchorId,
            "anchor_type" to anchorType,
            "bot_type" to botType,
            "price" to price,
            "is_systemmatch" to isSystemMatch,
            "is_systemcall" to isSystemCall,
        ))
    }

    fun reportPermissionNoticeSuccess(pageFrom: String) {
        report( hashMapOf("action" to "permission_notice_success", "page_from" to pageFrom))
    }

    fun reportPermissionNoticeFail(pageFrom: String) {
        report( hashMapOf("action" to "permission_notice_fail", "page_from" to pageFrom))
    }

    fun reportDevCallQuit(cancelType:Int, reason: String?) {
        report( hashMapOf("action" to "dev_call_quit",
            "reason" to reason,
            "cancel_type" to cancelType
        ))
    }


    /**
     * A first purchase and a renewal go under different action names, and the event carries no
     * other fields.
     */
    fun reportVipSuccessDialog(isFirstVip: Boolean) {
        val action =
            if (isFirstVip) "vip_success_dialogview"
            else "vip_renewsuccess_dialogview"
        report( hashMapOf("action" to action))
    }

    fun reportSystemMessageReceive(action_id: Int, action_type: Int, scene: String?) {
        report( hashMapOf("action" to "system_message_receive",
            "scene" to scene,
            "action_id" to action_id,
            "action_type" to action_type
        ))
    }

    fun reportCallEnd(call_id: Int, targetId: Int, targetActionType: Int?, isBot: Boolean, anchorType: String?, connectSource: String?, transfer: String) {
        // The id key depends on isBot: a bot call sends bot_id=targetId, and any other call sends
        // anchor_id=targetId. The anchorType parameter goes under bot_type.
        val id = if (isBot) "bot_id" else "anchor_id"
        report( hashMapOf("action" to "call_end",
            "call_id" to call_id,
            "bot_type" to anchorType,
            id to targetId,
            "action_type" to targetActionType,
            "call_from" to connectSource,
            "call_type" to transfer
        ))
    }

    fun reportCallSuccess(call_id: Int, targetId: Int, targetActionType: Int?, isBot: Boolean, anchorType: String?, connectSource: String?, transfer: String) {
        // This event carries the same fields as reportCallEnd; only the action name "call_success"
        // differs.
        val id = if (isBot) "bot_id" else "anchor_id"
        report( hashMapOf("action" to "call_success",
            "call_id" to call_id,
            "bot_type" to anchorType,
            id to targetId,
            "action_type" to targetActionType,
            "call_from" to connectSource,
            "call_type" to transfer
        ))
    }

    fun reportVideoPrepare(url: String?) {
        report( hashMapOf("action" to "video_prepare",
            "url" to url))
    }

    /**
     * time is sent exactly as passed in; nothing here fixes its unit.
     */
    fun reportVideoStart(time:Long, url: String?) {
        report( hashMapOf("action" to "video_start",
            "url" to url,
            "time" to time))
    }
}
