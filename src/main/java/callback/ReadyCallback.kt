package callback

/** Hears that an image has loaded; gets what was loaded. */
typealias ReadyCallback = (Any?) -> Any?
