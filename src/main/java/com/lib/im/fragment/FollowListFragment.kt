package com.lib.im.fragment

import androidx.fragment.app.Fragment
import com.lib.common.http.api.login.UserInfo
import com.lib.common.utils.TrackUtils
import java.util.UUID
import router.Routes

/** The users the user follows (the chat list's second tab); a call to one starts from here. */
class FollowListFragment : Fragment() {

    /** Opens the call screen with the user, tracked as one call by its id. */
    fun callUser(userInfo: UserInfo) {
        val callId = UUID.randomUUID().toString()
        TrackUtils.logCallStart("followlist", userInfo.uid, userInfo.apStatus, callId)
        Routes.open("/live/live", "followlist", { postcard ->
            postcard.withString("callId", callId)
            postcard.withInt("uid", userInfo.uid)
        }, 6)
    }
}
