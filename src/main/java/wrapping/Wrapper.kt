package wrapping

/** Holds one value. */
class Wrapper(@JvmField var content: Any?)
