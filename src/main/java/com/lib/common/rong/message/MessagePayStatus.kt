package com.lib.common.rong.message

/** The state of a paid message (SimplePayIM). */
enum class MessagePayStatus(val value: Int) {
    PAID(1),
}
