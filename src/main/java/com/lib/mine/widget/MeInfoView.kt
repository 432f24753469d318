/*
 * Shows a header with a nickname, an ID line and an avatar, and handles taps and a long press on
 * it. bind only fills the views from a UserInfo, and setListener only attaches the handlers. The
 * two calls are independent, so the handlers exist only after setListener has been called.
 */
package com.lib.mine.widget

import app.callbacks.ClickDispatcher
import callback.LoadCallback
import viewactions.ViewClickAction
import android.content.Context
import android.util.AttributeSet
import android.view.View
import router.Routes
import androidx.constraintlayout.widget.ConstraintLayout
import com.lib.common.http.api.login.UserInfo
import com.lib.common.kotlin_ext.layoutInflater
import com.lib.common.utils.ImageLoadUtils
import com.lib.mine.R
import ui.binding.CircleAvatarBinding

class MeInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val viewBinding = CircleAvatarBinding.bind(context.layoutInflater().inflate(R.layout.me_info_view_layout, this))

    /**
     * A null user still goes through: subText gets null, nameText reads "ID:null", and
     * ImageLoadUtils receives a null url together with the drawable resource.
     */
    fun bind(user: UserInfo?) {
        viewBinding.subText.text = user?.nickName
        viewBinding.nameText.text = "ID:${user?.userNumber}"
        val url = user?.headImage
        ImageLoadUtils.load(
            url,
            viewBinding.avatarView,
            R.drawable.me_info_view_drawable,
            LoadCallback(18),
        )
    }

    /**
     * Opens the route and returns false; the long-press lambda ignores this result and returns
     * true itself.
     */
    private fun openTestPage(view: View): Boolean {
        Routes.open("/live/test", null, null, 30)
        return false
    }

    fun setListener() {
        viewBinding.badgeText.setOnClickListener(
            ClickDispatcher(
                22, viewBinding.badgeText, this
            )
        )
        viewBinding.root.setOnClickListener(ViewClickAction(11, viewBinding.root))
        // The long press is taken, so lifting the finger opens no edit info as well
        viewBinding.root.setOnLongClickListener { openTestPage(it); true }
    }
}
