/*
 * Handles the two buttons of PayDialog, chosen by kind: 0 is the buy button and any other value is
 * the close icon. The buy path reads the dialog's selectedPayData and selectedIndex, reports a buy
 * event and shows the dialog's loading spinner. It then builds a CreateOrderInfo, stores it in the
 * shared orderInfo property and passes it to payViewModel.createOrder with callbacks bound to the
 * dialog. The close path reports a close event and dismisses the dialog, which also clears the
 * busy flag set during binding. Both paths share one debounce keyed on view.
 */
package payment.dialog

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import app.billing.ActionInvoker
import com.lib.common.http.api.pay.CreateOrderInfo
import com.lib.common.http.api.pay.orderInfo
import com.lib.common.kotlin_ext.ClickDebounce
import com.lib.common.manager.PayOrderCallback
import com.lib.common.utils.DataReportUtil
import com.lib.common.widget.CommonMainColorButton

class PayClickListener(
    val view: View,
    val dialog: PayDialog,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val curTime = SystemClock.uptimeMillis()
                // Ignore repeated clicks within 500 ms
                if (ClickDebounce.sinceLastClick(curTime, view) <= 500L && view !is Checkable) {
                    return
                }
                ClickDebounce.setLastClickTime(curTime, view)
                val submitButton = view as CommonMainColorButton
                val selectedPayData = dialog.selectedPayData
                // selectedIndex picks the package inside whichever PayData is currently selected,
                // so switching pay way keeps the same package position.
                val pIndex = dialog.selectedIndex
                // The buy event is reported only when a pay way is known. The order below is still
                // attempted when payWay is null but selectedPayData is not.
                selectedPayData?.payWay?.let { payWay ->

                    DataReportUtil.report(
                        mapOf(
                            "action" to if (dialog.isVipPayment) "pay_vip_payment_buy_dialogclick" else "pay_gem_payment_buy_dialogclick",
                            "pay_from" to dialog.fromSource,
                            "anchor_id" to dialog.anchorId,
                            "pay_type" to payWay,
                            "anchor_type" to when(dialog.fromSource){
                                "vipcenter" ->""
                                "gemcenter" ->""
                                "match" -> ""
                                "discover" -> ""
                                else -> if (dialog.isBot) "bot" else "anchor"
                            },
                            "bot_type" to dialog.robotType,
                            "price" to dialog.selectedPayData!!.payPackage!![pIndex]!!.priceWithSymbol,
                            "is_systemmatch" to dialog.isSystemMatch,
                            "is_systemcall" to dialog.isSystemCall,
                        )
                    )

                }

                selectedPayData?.let { payData ->
                    val productId = payData.payPackage!![pIndex]!!.productId
                    // The loading dialog is created lazily on the first buy tap and shown before
                    // the order request starts.
                    dialog.loadingDialog.value.show()
                    val createOrderInfo = CreateOrderInfo(
                        productId,
                        fromSource = dialog.fromSource,
                        key = dialog.extraId,
                        actionUid = dialog.anchorId,
                        paymentType = payData.payWay,
                        price = payData.payPackage!![pIndex]!!.priceWithSymbol,
                        botType = dialog.robotType,
                        "",
                        vipPurchase = dialog.isVipPayment,
                        isAutoRenew = dialog.isAutoRenew,
                        isRobot = dialog.isBot,
                        isProxyIm = dialog.isSystemMatch,
                        isProxyCall = dialog.isSystemCall
                    )
                    // orderInfo is a property shared outside this class. It holds the latest order
                    // built here and is read back for the request on the next line.
                    orderInfo = createOrderInfo
                    dialog.payViewModel.createOrder(orderInfo!!, PayOrderCallback(dialog, payData, productId), ActionInvoker(dialog, 23))
                }
            }

            else -> {

                val curTime = SystemClock.uptimeMillis()
                // Ignore repeated clicks within 500 ms
                if (ClickDebounce.sinceLastClick(curTime, view) <= 500L && view !is Checkable) {
                    return
                }
                ClickDebounce.setLastClickTime(curTime, view)
                val closeImage = view as ImageView
                // A close tap before any pay way is known skips the report but still dismisses.
                dialog.selectedPayData?.payWay?.let { payWay ->
                    DataReportUtil.report(
                        mapOf(
                            "action" to if (dialog.isVipPayment) "pay_vip_payment_close_dialogclick" else "pay_gem_payment_close_dialogclick",
                            "pay_from" to dialog.fromSource,
                            "anchor_id" to dialog.anchorId,
                            "pay_type" to payWay,
                            "anchor_type" to when(dialog.fromSource){
                                "vipcenter" ->""
                                "gemcenter" ->""
                                "match" -> ""
                                "discover" -> ""
                                else -> if (dialog.isBot) "bot" else "anchor"
                            }, "bot_type" to dialog.robotType,
                            "price" to dialog.selectedPayData!!.payPackage!![dialog.selectedIndex]!!.priceWithSymbol,
                            "is_systemmatch" to dialog.isSystemMatch,
                            "is_systemcall" to dialog.isSystemCall,
                        )
                    )

                }
                // PayDialog.dismiss also calls setBusy(false) on the IMeProvider.
                dialog.dismiss()
            }
        }
    }


}
