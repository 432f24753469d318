package com.lib.connect.fragment

import com.alibaba.android.arouter.facade.Postcard

/** Fills the report page's route with the reported user (kind 0, the match card's). */
class ReportRouteParams(val uid: String, val kind: Int) : (Postcard) -> Any? {
    override fun invoke(postcard: Postcard): Any? = postcard.withString("data_uid", uid)
}
