package permissioncheck

/** A permission array as the list that PermissionChecker takes. */
object PermissionArrays {
    @JvmStatic
    fun asList(permissions: Array<String>): ArrayList<String> = arrayListOf(*permissions)
}
