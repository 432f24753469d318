package com.lib.common.preview

import kotlinx.coroutines.flow.MutableStateFlow

/** State of the video preview screen: the loading bar shows until the player is prepared. */
class PreviewState {
    @JvmField
    val prepared = MutableStateFlow(false)
}
