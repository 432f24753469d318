package callbacks

/** A callback with one argument of type P that returns R. */
typealias Callback2<P, R> = (P) -> R
