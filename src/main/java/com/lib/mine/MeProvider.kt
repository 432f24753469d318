/*
 * Implements IMeProvider as an ARouter-routed service that builds this module's fragment and
 * dialogs for callers. Most methods construct a dialog, set its cancel behaviour and callbacks,
 * and show it at once. createReport instead returns its dialog unshown. A single mutable flag
 * holds a busy state that setBusy writes and isBusy reads.
 */
package com.lib.mine

import android.app.Activity
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleCoroutineScope
import auth.LoginCallback
import callback.Callback
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.lib.common.entity.ReportData
import com.lib.common.http.api.user.LvCfg
import com.lib.common.modules.me.IMeProvider
import com.lib.common.viewmodel.PayViewModel
import com.lib.login.LoginActivity
import com.lib.main.ext.ActionRunnable
import com.lib.mine.dialog.RequestPushPermissionDialog
import com.lib.mine.fragment.MeFragment
import app.dialog.MultiTypeDialog
import app.dialog.PromoDialog
import app.dialog.PromptDialog
import payment.ActionDialog
import payment.dialog.PayDialog
import com.lib.common.http.api.pay.PayData
import payment.ReportDialog

/**
 * Callers obtain this service through ARouter by this path, so the string must match the one they
 * request.
 */
@Route(path = "/me/service")
class MeProvider : IMeProvider {
    /**
     * Exposed as a plain field to Java. It is set by setBusy and is the value isBusy returns.
     */
    @JvmField
    var available = false

    /**
     * No setup is done here, and the other methods do not depend on it.
     */
    override fun init(context: Context?) {
    }

    override fun requestPushPermission(tabIndex: Int) {
        // Nothing is shown when notifications are already enabled for the app.
        if (!NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled()) {
            // tabIndex is matched against each Type's value, and an index with no matching Type
            // shows nothing.
            val type = RequestPushPermissionDialog.Type.values().firstOrNull { it.value == tabIndex }
            if (type != null) {
                // The dialog attaches to whichever activity is on top at call time, not to one
                // supplied by the caller.
                with(ActivityUtils.getTopActivity()) {
                    MultiTypeDialog(this, type).show()
                }
            }
        }
    }

    override fun openUserPage(activity: Activity?, type: Int) {
        ActionDialog(activity, type).show()
    }

    override fun getMeFragment(): MeFragment = MeFragment()

    override fun setBusy(visible: Boolean) {
        this.available = visible
    }

    override fun createReport(
        context: Context?,
        lifecycleScope: LifecycleCoroutineScope?,
        source: String,
        reportData: ReportData,
        onDismiss: Callback
    ): ReportDialog {
        // Returned without being shown, so the caller decides when to show it. Back presses and
        // outside touches cannot close it, and onDismiss fires on every dismissal.
        return ReportDialog(context,source,reportData).apply {
            setOnDismissListener {
                onDismiss.invoke()
            }
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun createLevelDialog(
        activity: Activity?,
        cfg: LvCfg?,
        callback: ActionRunnable?
    ): PromoDialog {
        // activity and cfg must be non-null, or the !! throws NullPointerException before any
        // dialog exists. A null callback leaves the dialog's callback as a no-op.
        return PromoDialog(activity!!, cfg!!).apply {
            this.callback = { callback?.invoke() }
            show()
        }
    }

    override fun isBusy(): Boolean = available

    override fun showPayDialog(
        activity: Activity?,
        isReport: Boolean,
        payData: List<*>,
        roleId: Int,
        anchorId: String,
        source: String,
        roleAge: String?,
        onlineTime: String?,
        isAnchor: Boolean,
        isRobot: Boolean,
        balance: Boolean,
        robotType: String,
        payViewModel: PayViewModel,
        isShowEarn: Boolean,
        showVideo: Boolean,
        onBuyClick: (Any?) -> Any?
    ) {
        // payData is cast to List<PayData> without checking its elements, so a wrongly typed entry
        // fails only when the dialog reads it. activity must also be non-null.
        PayDialog(
            activity!!,
            isReport,
            payData as List<PayData>,
            roleId,
            anchorId,
            source,
            roleAge,
            onlineTime,
            isAnchor,
            isRobot,
            balance,
            robotType,
            payViewModel,
            isShowEarn,
            showVideo,
        ).apply {
            // Only outside touches are blocked here; unlike the report dialog, cancelable is left
            // unchanged.
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    override fun showRestoreAccount(context: LoginActivity, loginCallback: LoginCallback) {
        PromptDialog(context, 2).apply {
            // The prompt's callback forwards to loginCallback with no arguments.
            callback = { loginCallback.invoke() }
            show()
        }
    }
}
