package payment.dialog

import android.view.View

/**
 * The pay sheet's pay-way rows: kind 1 is the Google row (header), any other kind the UPI row
 * (footer). A tap selects that pay way, which fills in its period and price.
 */
class PayDialogClickListener(private val dialog: PayDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.selectPayWay(if (kind == 1) "google" else "upi")
    }
}
