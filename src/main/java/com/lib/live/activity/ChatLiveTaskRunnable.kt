/*
 * Runs ChatLiveActivity's periodic work: case 0 launches the report request and every other id
 * launches the heartbeat, both through launchRequest on chatViewModel. No rescheduling happens
 * here.
 */
package com.lib.live.activity

import com.lib.common.component.launchRequest

/**
 * Periodic tasks of [ChatLiveActivity]: report (case 0) and heartbeat (otherwise).
 */
class ChatLiveTaskRunnable(private val activity: ChatLiveActivity, private val caseId: Int) :
    Runnable {
    override fun run() {
        when (caseId) {
            0 -> {
                launchRequest(activity.chatViewModel, ChatLiveReport(activity))
            }

            else -> {
                launchRequest(activity.chatViewModel, ChatLiveHeartBeat(activity))
            }
        }
    }

}
