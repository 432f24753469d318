package Z0

/** Seek map of an extracted stream. */
interface B_2
