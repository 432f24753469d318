package com.lib.common.component

import com.lib.common.entity.LiveUser

/** The live room that a gift is sent from (IGiftProvider.sendGift): its gifts go to the room's other user. */
interface RoomComponent {
    fun liveUser(): LiveUser
}
