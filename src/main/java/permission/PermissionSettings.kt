package permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Permission settings: open shows this app's settings page, where denied permissions can be granted. */
object PermissionSettings {
    @JvmStatic
    fun open(context: Context, permissions: List<String>) {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.parse("package:" + context.packageName)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
