package com.android.billingclient.api

import android.content.Context
import android.content.pm.ApplicationInfo
import app.core.AppContext

/**
 * The app's globals, which the shrunk build moved into this package: the application context,
 * whether this is a release build, and the image disk-cache settings that GlideModule reads.
 */
object c_2 {

    /** Image disk cache: size b in bytes, directory name c. */
    class DiskCacheConfig(@JvmField val b: Long, @JvmField val c: String)

    @JvmField
    val a = DiskCacheConfig(250L * 1024 * 1024, "image_cache")

    /** True in a release build; the debug-only tools stay closed then. */
    @JvmStatic
    val c: Boolean
        get() = h().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0

    @JvmStatic
    fun h(): Context = AppContext.context
}
