package com.lib.main

import com.alibaba.android.arouter.facade.Postcard

/**
 * Fills the chat route (/im/chat) with the partner's user id, "data_uid", as the numeric string
 * the chat screen reads. Kind 0 comes from a tapped push, kind 1 from the new-message banner.
 */
class PostcardAction(val userId: Int, val kind: Int) : (Postcard) -> Any? {
    override fun invoke(postcard: Postcard): Any? = postcard.withString("data_uid", userId.toString())
}
