package com.lib.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.callbacks.ClickDispatcher

/** The user's coin balance in a call; a tap asks for more gems. */
class LiveUserCoinView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    /** Runs on a tap of the balance. */
    var onGetGemClick: (() -> Unit)? = null

    init {
        setOnClickListener(ClickDispatcher(12, this, this))
    }

    /** Shows the balance, in coins. */
    fun bind(coin: Int) {
        text = coin.toString()
    }
}
