package com.kk.taurus.playerbase.widget

import image.options.CacheKeyUpdater
import java.security.MessageDigest

/**
 * Merged class. Kind 0, the only one constructed (Option.DEFAULT_UPDATER), is
 * the cache-key updater of options that add nothing to the disk cache key.
 */
class c_2(@JvmField val kind: Int) : CacheKeyUpdater<Any?> {
    override fun updateDiskCacheKey(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {
    }
}
