package glideconfig

/** Glide's image disk cache: its size in bytes and its directory name; GlideModule reads DEFAULT. */
class DiskCacheConfig(@JvmField val size: Long, @JvmField val directory: String) {
    companion object {
        @JvmField
        val DEFAULT = DiskCacheConfig(250L * 1024 * 1024, "image_cache")
    }
}
