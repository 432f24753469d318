package callback

/** A callback with no argument. */
typealias Callback = () -> Any?
