package functions

/** A function of one argument. */
typealias SingleArgFunction = (Any?) -> Any?
