package com.lib.common.utils

import android.content.Context
import app.permission.dialog.PermissionListView
import com.lib.anchor.ext.AnchorLambda

/**
 * Starts a call once camera and microphone are allowed: at once when they are, else after the
 * permission list has asked for them (AnchorLambda case 5 runs the action on a grant).
 */
fun onCallAction(context: Context, action: () -> Any?) {
    if (PermissionUtils.hasCallPermission(context)) {
        action()
        return
    }
    PermissionListView(context, false).apply { controller = { granted -> AnchorLambda(5, context, action)(granted ?: false) } }.show()
}
