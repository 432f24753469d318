package callback

/** A callback with one argument. */
typealias Callback2 = (Any?) -> Any?
