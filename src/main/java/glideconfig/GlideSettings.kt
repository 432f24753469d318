package glideconfig

/** Glide's request options, the default settings of every image load. */
typealias GlideSettings = com.bumptech.glide.request.RequestOptions
