package com.lib.im.viewmodel

/** What the voice-message popup (RecordAudioStatePopup) shows. */
sealed class AudioState

object IdleState : AudioState()

/** active: the finger is still on the record button. */
class RecordingState(@JvmField val active: Boolean) : AudioState()
