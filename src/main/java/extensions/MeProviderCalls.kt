package extensions

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.lib.common.entity.ReportData
import com.lib.common.modules.me.IMeProvider
import com.lib.common.viewmodel.PayViewModel

/**
 * The default-argument forms of two IMeProvider calls: the last callback is left at its default,
 * which does nothing.
 */

/** The report dialog; nothing more runs when it is dismissed. */
fun IMeProvider.createReport(context: Context, scope: LifecycleCoroutineScope, source: String, data: ReportData) =
    createReport(context, scope, source, data) {}

/** The pay sheet. */
fun IMeProvider.showPayDialog(
    activity: Activity, highlighted: Boolean, payDataList: List<*>, selectedIndex: Int,
    anchorId: String, fromSource: String, subTitle: String, extraId: String, isVipPayment: Boolean,
    isAutoRenew: Boolean, isBot: Boolean, robotType: String, payViewModel: PayViewModel,
    isSystemMatch: Boolean, isSystemCall: Boolean
) = showPayDialog(
    activity, highlighted, payDataList, selectedIndex, anchorId, fromSource, subTitle, extraId,
    isVipPayment, isAutoRenew, isBot, robotType, payViewModel, isSystemMatch, isSystemCall
) {}
