/*
 * Shows a call's per-minute price as plain text, so bindData(30) displays "30/min".
 */
package com.lib.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A call's price per minute, in coins. */
class CostTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    fun bindData(costPer: Int) {
        text = "$costPer/min"
    }
}
