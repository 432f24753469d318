package com.lib.main

import com.blankj.utilcode.util.AppUtils
import com.google.android.gms.tasks.Task
import logging.AppConfig

/** Answers that reach the main screen: kind 0 the push token, 1 the chat's unread count, 2 a request's end. */
class MainCallback(val activity: MainActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The push token goes to the server for this app
            0 -> {
                val task = value as Task<*>
                if (task.isSuccessful) {
                    activity.mainViewModel.setToken(AppUtils.getAppPackageName(), task.result.toString())
                }
            }
            // The bottom bar's badge shows it (MainActivityObserver 16)
            1 -> activity.mainViewModel.badgeState.postValue(value as Int)
            // loadState: whether a request of the view model brought its answer
            else -> AppConfig.debug("main request ended, answered: $value")
        }
    }
}
