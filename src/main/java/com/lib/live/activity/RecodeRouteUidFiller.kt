/*
 * Puts the call record's opposite uid, as a string, into the Postcard under data_uid.
 */
package com.lib.live.activity

import com.alibaba.android.arouter.facade.Postcard

class RecodeRouteUidFiller(
    private val activity: RecodeActivity
): (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withString("data_uid", activity.callRecord.opposite.uid.toString())
    }
}
