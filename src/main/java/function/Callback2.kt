package function

/** A callback with one non-null argument. */
typealias Callback2 = (Any) -> Any
