/*
 * ARouter service contract for the me module: it supplies the MeFragment page, opens a user page,
 * and builds the pay, level, report and restore-account dialogs. A busy flag is read through
 * isBusy and written through setBusy, and nothing in the contract ties it to the other calls.
 */
package com.lib.common.modules.me

import auth.LoginCallback

import callback.Callback

import app.dialog.PromoDialog

import android.app.Activity
import android.content.Context

import androidx.lifecycle.LifecycleCoroutineScope

import com.alibaba.android.arouter.facade.template.IProvider
import com.lib.common.entity.ReportData
import com.lib.common.http.api.user.LvCfg
import com.lib.common.viewmodel.PayViewModel
import com.lib.login.LoginActivity
import com.lib.main.ext.ActionRunnable
import com.lib.mine.fragment.MeFragment

import payment.ReportDialog

/**
 * ARouter service of the me module: its page and the pay, report, level and account dialogs.
 */
interface IMeProvider : IProvider {

    fun isBusy(): Boolean
    fun setBusy(busy: Boolean)

    fun requestPushPermission(type: Int)
    fun getMeFragment(): MeFragment
    /**
     * payDataList is List<*>, so its element type goes unchecked at compile time, and onBuyClick
     * takes and returns Any?.
     */
    fun showPayDialog(
        activity: Activity?,
        highlighted: Boolean,
        payDataList: List<*>,
        selectedIndex: Int,
        anchorId: String,
        fromSource: String,
        subTitle: String?,
        extraId: String?,
        isVipPayment: Boolean,
        isAutoRenew: Boolean,
        isBot: Boolean,
        robotType: String,
        payViewModel: PayViewModel,
        isSystemMatch: Boolean,
        isSystemCall: Boolean,
        onBuyClick: (Any?) -> Any?,
    )


    fun openUserPage(activity: Activity?, userId: Int)

    /**
     * activity, cfg and callback may all be null, yet a non-null PromoDialog must be returned.
     */
    fun createLevelDialog(
        activity: Activity?,
        cfg: LvCfg?,
        callback: ActionRunnable?
    ): PromoDialog


    fun createReport(context: Context?, lifecycleScope: LifecycleCoroutineScope?,
        source: String,
        reportData: ReportData,
        onDismiss: Callback): ReportDialog

    /**
     * Takes LoginActivity specifically, so it can only be called with that activity type.
     */
    fun showRestoreAccount(activity: LoginActivity, callback: LoginCallback)
}
