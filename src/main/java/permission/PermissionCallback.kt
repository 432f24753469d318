package permission

/** Told the outcome of a permission request made from a permission dialog. */
interface PermissionCallback {
    fun dismissDialog(list: ArrayList<*>, z1: Boolean)

    fun handlePermissionResult(list: ArrayList<*>, z1: Boolean)
}
