/*
 * Builds the banner in code as one row: a square avatar beside a column with the sender's name
 * above the message title. updateView fills both texts and loads the avatar through Glide. A tap
 * anywhere on the banner is handed to ClickDispatcher kind 13.
 */
package com.lib.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.callbacks.ClickDispatcher
import com.bumptech.glide.Glide

/** The banner at the top of the main screen for a new message: who sent it and what. */
class TopMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val avatarImage = ImageView(context)
    private val nameText = TextView(context)
    private val titleText = TextView(context)

    /** Runs on a tap of the banner. */
    var onBtnClickListener: (() -> Unit)? = null

    init {
        val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        texts.addView(nameText)
        texts.addView(titleText)
        val row = LinearLayout(context)
        // 40 dp in whole pixels, for example 120 px at density 3, is used for both width and
        // height.
        val size = (resources.displayMetrics.density * 40).toInt()
        row.addView(avatarImage, LinearLayout.LayoutParams(size, size))
        row.addView(texts)
        // The row is added without constraints, so ConstraintLayout places it at the top-left.
        addView(row)
        setOnClickListener(ClickDispatcher(13, this, this))
    }

    fun updateView(nickName: String?, title: String?, headImage: String?) {
        nameText.text = nickName
        titleText.text = title
        // Loading into the view ties the request to it, so a newer call replaces any load still
        // pending.
        Glide.with(avatarImage).load(headImage).into(avatarImage)
    }
}
