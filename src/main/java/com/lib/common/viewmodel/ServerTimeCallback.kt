package com.lib.common.viewmodel

import com.lib.common.utils.ConfigUtil

/**
 * The server's clock as the app uses it: ConfigUtil.configTime keeps the server time less the local
 * time at which the request was sent (MainViewModel.loadServerTime).
 */
internal class ServerTimeCallback(private val sendTime: Long) : (Long, Boolean) -> Unit {
    override fun invoke(serverTime: Long, isCache: Boolean) {
        ConfigUtil.configTime = serverTime - sendTime
    }
}
