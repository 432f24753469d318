package com.lib.common.modules.match

import callback.Callback

import app.dialog.ActionCallback

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.lib.anchor.ext.AnchorSwitchAction
import com.lib.common.http.api.im.ImBusinessBean
import com.lib.common.http.api.sign.SignData
import com.lib.common.kotlin_ext.MatchCallback
import com.lib.main.MainActivity
import com.lib.main.ext.ActionRunnable
import com.lib.main.ext.PayMethodAction

/**
 * ARouter service for match and sign-in flows. Most entry points take MainActivity, so they cannot
 * be called from other activities.
 */
interface IMatchProvider : IProvider {

    fun showSignTaskReward(
        activity: MainActivity,
        signTaskRwdNotify: ImBusinessBean.Data.SignTaskRwdNotify, callback: AnchorSwitchAction
    )


    fun openMatchPage(activity: MainActivity, source: String, callback: ActionRunnable)

    /**
     * list is List<*>, so its element type is not checked at compile time and must match what the
     * implementation expects.
     */
    fun startMatch(
        activity: Activity,
        list: List<*>,
        name: String,
        from: String,
        isSelf: Boolean,
        onlineTime: String,
        needPay: Boolean,
        isRepay: Boolean,
        callback: PayMethodAction
    )

    /**
     * Reports whether a match is in progress. It is queried on demand because no listener is
     * offered.
     */
    fun isMatching(): Boolean
    fun initMatch(context: Context, callback: ActionCallback)
    fun signIn(context: Context, s: SignData)
    fun showMatchDialog(
        activity: MainActivity,
        title: String,
        desc: String,
        show: Boolean,
        callback: Callback
    )

    /**
     * result is a plain Int, so caller and implementation must agree on its values.
     */
    fun showMatchResult(activity: MainActivity, result: Int, callback: ActionRunnable)
    /**
     * Like startMatch but without needPay and isRepay. It reports through MatchCallback instead of
     * PayMethodAction.
     */
    fun startVideoMatch(
        activity: Activity,
        list: List<*>,
        name: String,
        from: String,
        isSelf: Boolean,
        onlineTime: String,
        callback: MatchCallback
    )


}
