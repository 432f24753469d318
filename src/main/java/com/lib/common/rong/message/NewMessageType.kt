package com.lib.common.rong.message

/**
 * System message types of the newer format (Business.Data passed on as JSON). None is in use yet,
 * so every message takes the MessageType path.
 */
enum class NewMessageType(val value: Int) {
    ;

    companion object {
        fun get(value: Int): NewMessageType? = entries.firstOrNull { it.value == value }
    }
}
