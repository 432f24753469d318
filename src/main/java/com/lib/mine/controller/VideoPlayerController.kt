package com.lib.mine.controller

/** The profile's video players: when the last video was handed to a player to prepare. */
object VideoPlayerController {
    var prepareStartTime = 0L
}
