package app.callbacks

/** A callback with no argument. */
typealias Callback = callback.Callback
