package com.lib.common.utils

import android.Manifest
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import permissioncheck.PermissionChecker

/**
 * The permissions a call or a match needs: camera and microphone; notifications are asked for
 * beside them but are optional.
 */
object PermissionUtils {

    /** What the "allow all" request asks for; callers filter the notification entry out. */
    val permissions: ArrayList<String>
        get() = arrayListOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.POST_NOTIFICATIONS
        )

    /** Camera and microphone, without which no call or match starts. */
    fun hasPermissions(context: Context): Boolean =
        PermissionChecker.hasPermissions(context, listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO))

    fun hasCallPermission(context: Context): Boolean = hasPermissions(context)

    fun hasBasicPermissions(context: Context): Boolean = hasPermissions(context)

    fun hasOptionalPermissions(context: Context): Boolean = hasNotificationPermission(context)

    fun hasMicrophonePermission(context: Context): Boolean =
        PermissionChecker.hasPermissions(context, listOf(Manifest.permission.RECORD_AUDIO))

    fun hasNotificationPermission(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
