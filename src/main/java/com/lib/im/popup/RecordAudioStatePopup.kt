package com.lib.im.popup

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The popup shown while a voice message is recorded; its state drives the recording icon. */
class RecordAudioStatePopup {
    /** The recording state (idle, recording) that AudioStateBinding shows. */
    @JvmField
    val stateFlow: StateFlow<Any?> = MutableStateFlow(null)
}
