package com.lib.common.entity

/** What the gift panel hands to IGiftProvider.sendGift. */
class SendGiftInfo
