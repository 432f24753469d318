package com.lib.common.modules.match

import callback.Callback

import app.dialog.ActionCallback

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.lib.anchor.ext.AnchorSwitchAction
import com.lib.common.http.api.im.ImBusinessBean
import com.lib.common.http.api.sign.SignData
import com.lib.common.kotlin_ext.PayCallback
import com.lib.main.MainActivity
import com.lib.main.ext.ActionRunnable
import com.lib.main.ext.PayMethodAction

/**
 * ARouter service for reward, offer and sign-in dialogs. Most take MainActivity, so they cannot
 * be called from other activities.
 */
interface IMatchProvider : IProvider {

    fun showSignTaskReward(
        activity: MainActivity,
        signTaskRwdNotify: ImBusinessBean.Data.SignTaskRwdNotify, callback: AnchorSwitchAction
    )


    fun showMatchCards(activity: MainActivity, count: String, callback: ActionRunnable)

    /**
     * payData is List<*>, so its element type is not checked at compile time and must match what the
     * implementation expects.
     */
    fun showGemOffer(
        activity: Activity,
        payData: List<*>,
        fromSource: String,
        anchorId: String,
        isBot: Boolean,
        botType: String,
        isSystemMatch: Boolean,
        isSystemCall: Boolean,
        callback: PayMethodAction
    )

    /**
     * Reports whether a match is in progress. It is queried on demand because no listener is
     * offered.
     */
    fun isMatching(): Boolean
    fun showGemBox(context: Context, callback: ActionCallback)
    fun signIn(context: Context, signData: SignData)
    fun showSignReward(
        activity: MainActivity,
        gemNum: String,
        title: String,
        daily: Boolean,
        callback: Callback
    )

    /**
     * gems is a plain Int, so caller and implementation must agree on its values.
     */
    fun showGemReward(activity: MainActivity, gems: Int, callback: ActionRunnable)
    /**
     * Like showGemOffer but without isSystemMatch and isSystemCall. It reports through PayCallback
     * instead of PayMethodAction.
     */
    fun showVipOffer(
        activity: Activity,
        payData: List<*>,
        fromSource: String,
        anchorId: String,
        isBot: Boolean,
        botType: String,
        callback: PayCallback
    )


}
