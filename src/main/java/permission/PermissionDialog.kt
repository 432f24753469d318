package permission

import androidx.fragment.app.DialogFragment

/** A permission dialog shown through its fragment. */
class PermissionDialog(@JvmField val fragment: DialogFragment)
