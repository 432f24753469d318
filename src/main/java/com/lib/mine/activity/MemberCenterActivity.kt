package com.lib.mine.activity

import android.os.Bundle
import app.callbacks.ClickDispatcher
import com.lib.common.component.BaseActivity
import com.lib.common.widget.ShapeTextView
import com.lib.mine.R

/** The member centre: a VIP manages (or ends) the subscription in Play (ClickDispatcher kind 19). */
class MemberCenterActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val manage = ShapeTextView(this).apply { setText(R.string.me_manage_subscription) }
        manage.setOnClickListener(ClickDispatcher(19, manage, this))
        setContentView(manage)
    }
}
