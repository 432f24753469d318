package com.lib.common.component

/** The live room that a gift is sent from (IGiftProvider.sendGift). */
interface RoomComponent
