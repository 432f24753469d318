package compat

import android.window.SurfaceSyncGroup

/** create() makes a surface sync group for a resize. */
object SurfaceSyncGroups {
    @JvmStatic
    fun create(): SurfaceSyncGroup = SurfaceSyncGroup("exo-sync-b-334901521")
}
