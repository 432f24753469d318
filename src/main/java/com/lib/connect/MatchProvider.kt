/*
 * Implements IMatchProvider by opening dialogs. Each show method builds one dialog, wires its
 * callback where it takes one, and shows it at once, returning before the user acts; no dialog is
 * kept afterwards. Callbacks are invoked through a safe call, so a null one makes the dialog's
 * callback do nothing. init does no setup, and isMatching always answers false.
 */
package com.lib.connect

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.anchor.ext.AnchorSwitchAction
import com.lib.common.http.api.im.ImBusinessBean
import com.lib.common.http.api.sign.SignData
import com.lib.common.http.api.pay.PayData
import callback.Callback
import com.lib.common.kotlin_ext.PayCallback
import com.lib.common.modules.match.IMatchProvider
import com.lib.main.MainActivity
import com.lib.main.ext.ActionRunnable
import com.lib.main.ext.PayMethodAction
import app.dialog.ActionCallback
import app.dialog.GemRewardDialog
import app.dialog.GiftDialog
import app.dialog.SpGemDialog
import app.dialog.PromoDialog
import app.dialog.PromptDialog
import app.dialog.SignInDialog
import app.dialog.SignTaskRewardDialog
import app.dialog.SpVipDialog

/**
 * Reached through the "/match/service" route. Every method shows a dialog and forwards its
 * callback to the given callback, so a null callback turns the action into a no-op.
 */
@Route(path = "/match/service")
class MatchProvider : IMatchProvider {

    override fun init(context: Context?) {

    }

    override fun showGemBox(
        context: Context,
        callback: ActionCallback
    ) {
        val dialog = PromptDialog(context, 0)
        dialog.callback = { callback?.invoke() }
        dialog.show()
    }

    /**
     * Constant, whatever dialogs are open.
     */
    override fun isMatching() = false

    /**
     * count is passed on as a String without parsing.
     */
    override fun showMatchCards(activity: MainActivity, count: String, runnable: ActionRunnable) {
        val dialog = PromoDialog(activity, count)
        dialog.callback = { runnable?.invoke() }
        dialog.show()
    }

    override fun showSignReward(
        activity: MainActivity,
        gemNum: String,
        title: String,
        instant: Boolean,
        callback: Callback
    ) {
        // instant is handed to the dialog unchanged; this method does not branch on it.
        val dialog = GemRewardDialog(activity, gemNum, title, instant)
        dialog.callback = { callback?.invoke() }
        dialog.show()
    }

    override fun showSignTaskReward(
        activity: MainActivity,
        resp: ImBusinessBean.Data.SignTaskRwdNotify,
        callback: AnchorSwitchAction
    ) {
        val dialog = SignTaskRewardDialog(activity, resp)
        dialog.callback = { callback?.invoke() }
        dialog.show()
    }

    override fun showGemReward(
        activity: MainActivity,
        gem: Int,
        callback: ActionRunnable
    ) {
        val dialog = GiftDialog(activity, gem)
        dialog.callback = { callback?.invoke() }
        dialog.show()
    }

    /**
     * No callback is attached here, so the caller gets nothing back from this dialog.
     */
    override fun signIn(context: Context, signData: SignData){
        SignInDialog(context, signData).show()
    }

    override fun showGemOffer(
        activity: Activity,
        payData: List<*>,
        fromSource: String,
        anchorId: String,
        isBot: Boolean,
        botType: String,
        isSystemMatch: Boolean,
        isSystemCall: Boolean,
        runnable: PayMethodAction) {
        // The cast checks only that payData is a List; its elements are taken as PayData without a
        // check, so a wrong element type fails only where the dialog reads it.
        val dialog = SpGemDialog(activity, payData as List<PayData>, fromSource, anchorId, isBot, botType, isSystemMatch, isSystemCall)
        dialog.callback = { runnable?.invoke() }
        // Dismissing runs an empty listener, so runnable is reached only through callback.
        dialog.setOnDismissListener { }
        dialog.show()
    }
    override fun showVipOffer(
        activity: Activity,
        payData: List<*>,
        fromSource: String,
        anchorId: String,
        isBot: Boolean,
        botType: String,
        runnable: PayCallback
    ) {
        // Same unchecked element cast as showGemOffer; this dialog takes no system-match or
        // system-call flags.
        val dialog = SpVipDialog(activity, payData as List<PayData>, fromSource, anchorId, isBot, botType)
        dialog.callback = { runnable?.invoke() }
        // As in showGemOffer, only callback reaches runnable.
        dialog.setOnDismissListener { }
        dialog.show()
    }

}
