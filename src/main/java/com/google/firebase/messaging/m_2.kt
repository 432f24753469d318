package com.google.firebase.messaging

import android.view.View
import router.Routes
import app.callbacks.ActionCallback
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.lib.common.http.api.live.AnchorBean
import com.lib.common.rong.message.ConversionMessage

/**
 * List callbacks of the app, merged into one class. Kind 1:
 * a tap on an anchor card opens that anchor's profile. Kind 7: a chat message is shown by the
 * view holder registered for its message type.
 */
class m_2(private val kind: Int) : BaseQuickAdapter.OnItemClickListener<Any>,
    BaseMultiItemAdapter.OnItemViewTypeListener<Any> {

    override fun onClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        val anchor = adapter.items.getOrNull(position) as? AnchorBean ?: return
        // ActionCallback kind 1 puts the anchor's uid and the list as source on the route
        Routes.open(ANCHOR_INFO_PATH, null, ActionCallback(anchor, 1))
    }

    override fun onItemViewType(position: Int, list: List<Any>): Int = (list[position] as ConversionMessage).type

    companion object {
        /** The anchor profile page. */
        const val ANCHOR_INFO_PATH = "/me/anchor_info"
    }
}
