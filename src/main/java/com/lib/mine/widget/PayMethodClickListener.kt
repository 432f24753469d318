package com.lib.mine.widget

import android.view.View
import android.widget.ImageView

/**
 * A tap on one pay method's icon: the highlight slides under it, then the sheet is told the
 * method's index.
 */
class PayMethodClickListener(
    private val icon: ImageView,
    private val view: PayMethodView,
    private val itemWidth: Int,
    private val index: Int,
    private val methods: List<String>,
    private val iconList: List<String>,
) : View.OnClickListener {
    override fun onClick(v: View) {
        view.viewSmoothBg(itemWidth, index) { view.onPayMethodSelect?.invoke(index) }
    }
}
