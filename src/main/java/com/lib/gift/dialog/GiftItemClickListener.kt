package com.lib.gift.dialog

import android.view.View
import android.widget.ImageView
import app.dialog.GiftDialog
import app.dialog.R
import helper.SpHelper

/** The "don't ask again" check of the gift confirmation: a tap turns the confirmation off or on. */
class GiftItemClickListener(val dialog: GiftDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val confirm = !SpHelper.getBoolean("key_confirm_send_gift", true)
        SpHelper.putBoolean("key_confirm_send_gift", confirm)
        dialog.findViewById<ImageView>(R.id.share_check_image)
            ?.setImageResource(if (confirm) R.drawable.cloud_clean else R.drawable.close_blur)
    }
}
