package com.lib.main

import com.lib.common.entity.UserCoinChange
import com.lib.common.http.Errors
import com.lib.common.rong.RongYunUtils
import com.lib.common.utils.UserUtils
import logging.AppConfig

/** The main screen's reactions to app events that need no screen: kind names the event. */
class MainEventCallback(val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // event_login_success: the chat connects the new session
            0 -> RongYunUtils.connect()
            // event_live_user_coin_change: the server's balance is the user's
            1 -> UserUtils.updateCoin((value as UserCoinChange).coin)
            // eventState: a request of the main screen's view model failed
            else -> AppConfig.logE("main request failed: ${(value as Errors.NetworkError).message}")
        }
    }
}
