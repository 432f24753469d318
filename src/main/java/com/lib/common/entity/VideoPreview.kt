package com.lib.common.entity

/** A video card of the anchor list: its cover, the path to preload and the uri to play. */
data class VideoPreview(
    val coverUrl: String = "",
    val videoPath: String = "",
    val videoUri: String = "",
)
