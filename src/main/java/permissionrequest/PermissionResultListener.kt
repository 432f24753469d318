package permissionrequest

/** Result of a permission request: e for granted permissions, f for denied ones. */
interface PermissionResultListener {
    fun e(permissions: ArrayList<String>, allGranted: Boolean)

    fun f(permissions: ArrayList<String>, neverAskAgain: Boolean)
}
