package com.lib.mine.dialog

/**
 * The push-permission prompt. MultiTypeDialog shows it (its permission type); Type says which
 * screen asked, by that screen's tab index (MeProvider.requestPushPermission).
 */
class RequestPushPermissionDialog {
    enum class Type(val value: Int) {
        RECHARGE(1), TAB_CHAT(3)
    }
}
