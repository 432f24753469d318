package com.lib.common.utils

import com.lib.common.http.getAPI
import logging.AppConfig
import helper.SpHelper
import okhttp3.RequestBody

/** Sends one report of DataReportUtil; onSuccess or onFailure hears back when given. */
suspend fun reportRequest(params: Map<String, Any?>, onSuccess: (() -> Unit)?, onFailure: (() -> Unit)?) {
    val accepted = runCatching { getAPI().report(params.toRequestBody()).code == 200 }.getOrDefault(false)
    if (accepted) onSuccess?.invoke() else onFailure?.invoke()
}

/** Sends the install channel; once the server has it, ChannelReportUtil stops sending it. */
suspend fun channelOtherReport(body: RequestBody, action: Int, channel: String, subChannel: String) {
    val accepted = runCatching { getAPI().channelReport(body).code == 200 }.getOrDefault(false)
    AppConfig.log("channel report action=$action channel=$channel subChannel=$subChannel accepted=$accepted")
    if (accepted) SpHelper.putBoolean("KEY_OTHER_REPORT_CHANNEL_CALLBACK", true)
}

/** Ties the install channel to the logged-in user; done once the server has it. */
suspend fun updateChannelTask(params: Map<String, String>) {
    val accepted = runCatching { getAPI().updateChannel(params.toRequestBody()).code == 200 }.getOrDefault(false)
    if (accepted) SpHelper.putBoolean("KEY_HAS_UPLOAD_CHANNEL", true)
}
