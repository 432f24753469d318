/*
 * Turns install attribution from the tracker into channel reports, and separately loads images
 * into an ImageView with Glide. initChannelReport reads the attribution either at once or through
 * the tracker's retrieval callback, then hands the JSON to handleAttribution. handleAttribution
 * stores the campaign and sub-channel in SpHelper, sends them through otherReport, may launch
 * updateChannelTask when a uid is stored, and reports the install event once. The network work
 * runs as coroutines on appScope, so callers return before it finishes.
 */
package com.lib.common.utils

import android.widget.ImageView
import callback.Callback
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.bumptech.glide.Glide
import com.kochava.tracker.Tracker
import com.lib.base.ext.appScope
import logging.AppConfig
import helper.SpHelper
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import java.util.UUID
import org.json.JSONObject

object ChannelReportUtil {

    /**
     * Paths under "/storage/emulated/" are local files and pass through unchanged; any other
     * non-null path goes through toFullUrl. A null path yields null, because null == false is
     * false.
     */
    private fun normalizePath(path: String?): String? {
        if (path?.orEmpty()?.startsWith("/storage/emulated/") == false)
            return path?.toFullUrl()
        return path
    }

    /**
     * @param errorImage 默认图
     */
        fun loadImage(data: String?, view: ImageView, errorImage:Int, onLoadSuccess: Callback) {
            val path = normalizePath(data)
            AppConfig.log( "onResult:  count =  "+path)
        // Glide shows errorImage when the load fails, and onLoadSuccess is handed to
        // ImageLoadListener with 0 as its second argument.
        Glide.with(view).load(path)
            .centerCrop()
            .listener(ImageLoadListener(onLoadSuccess, 0))
            .error(errorImage)
            .into(view)
    }

    private fun otherReport(action:Int, channel:String, subChannel:String) {
        // Action 2 with an empty channel sends nothing, so handleAttribution reports nothing when
        // no campaign was found. Other action values are sent even with an empty channel.
        if (action == 2 && channel.isEmpty()) {
            return
        }
        // The Android ID serves as uuid, and a random UUID is used when it is empty.
        var gaid = DeviceUtils.getAndroidID()
        if (gaid.isEmpty()) {
            gaid = UUID.randomUUID().toString()
        }
        val map: HashMap<String, Any?> = hashMapOf()
        map["app_id"] = "masti_live_01"
        map["platform"] = 2
        map["uuid"] = gaid
        map["channel"] = channel
        map["subChannel"] = subChannel
        map["action"] = action
        map["pkg"] = AppUtils.getAppPackageName()
        val request: RequestBody = map.toRequestBody()
        // The body is built on the calling thread and is sent later, inside the coroutine.
        appScope().launch { channelOtherReport(request, action, channel, subChannel) }
    }

    fun initChannelReport() {
        kotlin.runCatching {
            // The attribution step runs while any of the three flags is false, and the method does
            // nothing once all are true. Any exception, including one from the tracker, is caught
            // and printed.
            if (!SpHelper.getBoolean("KEY_HAS_UPLOAD_CHANNEL", false)
                || !SpHelper.getBoolean("KEY_OTHER_REPORT_CHANNEL_CALLBACK", false)
                || !SpHelper.getBoolean("IS_FIRST_UP_LOG", false)
            ) {
                val tracker = Tracker.getInstance()
                val attribution = tracker.getInstallAttribution()
                if (!attribution.isRetrieved) {
                    // 归因数据还没拿到，等回调
                    Tracker.getInstance().retrieveInstallAttribution(::handleAttribution)
                } else {
                    // When attribution is already retrieved, it is handled at once on the calling
                    // thread, with rawData locked while its JSONObject is read.
                    val rawData = attribution.rawData
                    handleAttribution(synchronized(rawData) { rawData.jsonObject })
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    private fun handleAttribution(
        data: JSONObject
    ) {
        var gaid = DeviceUtils.getAndroidID()
        if (gaid.isEmpty()) {
            gaid = UUID.randomUUID().toString()
        }
        val upData: MutableMap<String, String> = HashMap()
        upData["device"] = gaid
        upData["attribution"] = "false"
        val map: MutableMap<String, String> = HashMap()

        // Each key is read in its own runCatching, so a bad value loses only that key. For
        // example, an install_site that is not valid JSON leaves the campaign intact.
        kotlin.runCatching {
            if (data.has("campaign")) {
                val installChannel = data.optString("campaign")
                SpHelper.putString("key_google_source", installChannel)
                map["channel"] = installChannel
                upData["campaign"] = installChannel
            }
        }.onFailure {
            it.printStackTrace()
        }

        // install_site is itself a JSON string whose campaign_name becomes the sub-channel.
        // campaign_group_name is read afterwards and, when present, overwrites both the map entry
        // and the stored pref. For example, install_site {"campaign_name":"B"} together with
        // campaign_group_name "C" gives subChannel "C".
        kotlin.runCatching {
            if (data.has("install_site")) {
                val installSite = data.optString("install_site")
                val installSubChannel = JSONObject(installSite).optString("campaign_name")
                SpHelper.putString("key_install_sub_channel_info", installSubChannel)
                map["subChannel"] = installSubChannel
            }
        }.onFailure {
            it.printStackTrace()
        }
        kotlin.runCatching {
            if (data.has("campaign_group_name")) {
                val installSubChannel = data.optString("campaign_group_name")
                SpHelper.putString("key_install_sub_channel_info", installSubChannel)
                map["subChannel"] = installSubChannel
            }

        }.onFailure {
            it.printStackTrace()
        }

        // Missing keys become empty strings, so a missing campaign makes otherReport(2, "", ...)
        // return without sending.
        val channel = map["channel"] ?: ""
        val subChannel = map["subChannel"] ?: ""

        otherReport(2, channel, subChannel)

        // The map, now also holding uuid, goes to updateChannelTask only when the stored
        // DATA_REPORT_UID is positive and the campaign is non-empty.
        if (SpHelper.getInt("DATA_REPORT_UID", 0) > 0) {
            val channel = map["channel"] ?: ""
            if (channel.isNotEmpty()) {
                var gaid = DeviceUtils.getAndroidID()
                if (gaid.isEmpty()) {
                    gaid = UUID.randomUUID().toString()
                }
                map["uuid"] = gaid
                map["channel"] = channel
                map["subChannel"] = subChannel
                appScope().launch { updateChannelTask(map) }
            }
        }

        //上报install log
        if (!SpHelper.getBoolean("IS_FIRST_UP_LOG", false)) {
            // The flag is set before the report is launched, so later calls skip the install event
            // whatever its outcome. This flag is also one of the three checked in
            // initChannelReport.
            SpHelper.putBoolean("IS_FIRST_UP_LOG", true)
            DataReportUtil.report(
                hashMapOf(
                    "action" to "install",
                    "value" to data.toString()
                )
            )
        }
    }

}
