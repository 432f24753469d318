package com.lib.im.viewmodel

import androidx.media3.common.Player

/** Hears the voice-message player of a chat (ActionInvoker kind 10); it changes nothing yet. */
class ChatPlayerListener(val viewModel: ChatViewModel) : Player.Listener
