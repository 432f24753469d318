package androidx.media3.ui

import android.window.SurfaceSyncGroup

/** A player surface view's sync state: a is the sync group of the last resize. */
class H_2 {
    @JvmField
    var a: SurfaceSyncGroup? = null
}
