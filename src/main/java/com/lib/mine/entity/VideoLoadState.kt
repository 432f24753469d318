package com.lib.mine.entity

/** The upload state of a profile video. */
enum class VideoLoadState {
    Init, Loading, Success, Error
}
