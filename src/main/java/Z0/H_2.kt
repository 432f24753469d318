package Z0

/** Output of one extracted track. */
interface H_2
