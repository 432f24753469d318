/*
 * Fills an ARouter Postcard for the call screen, putting a CallUser built from the call record's
 * opposite uid, converted to Int, under data_call_user.
 */
package com.lib.live.activity

import com.alibaba.android.arouter.facade.Postcard
import com.lib.common.entity.CallUser
import com.lib.common.rong.message.MessageType

class CallUserRouteFiller(
    private val activity: RecodeActivity
): (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        val uid = activity.callRecord.opposite.uid
        postcard.withParcelable("data_call_user", CallUser(
            0,
            uid.toInt(),
            "call",
            MessageType.WsMsgCall.type
        ))
    }
}
