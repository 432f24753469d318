package permissionrequest

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * A runtime-permission request from an activity: setListener, the callers' last step, asks for the
 * permissions and tells the listener which were granted (e) and which denied (f), with whether all
 * were granted or whether a denial can no longer be asked again.
 */
class PermissionRequest(private val context: Context) {
    private var permissions: List<String> = emptyList()
    private var listener: PermissionResultListener? = null

    fun setPermissions(permissions: List<String>) {
        this.permissions = permissions
    }

    fun setListener(listener: PermissionResultListener) {
        this.listener = listener
        request()
    }

    private fun request() {
        val activity = context as ComponentActivity
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "permission_request_" + System.identityHashCode(this),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            val granted = ArrayList(result.filterValues { it }.keys)
            val denied = ArrayList(result.filterValues { !it }.keys)
            if (granted.isNotEmpty()) listener?.e(granted, denied.isEmpty())
            if (denied.isNotEmpty()) {
                listener?.f(denied, denied.none { activity.shouldShowRequestPermissionRationale(it) })
            }
        }
        launcher.launch(permissions.toTypedArray())
    }
}
