package retrofit2

/** A network response. */
class N_2
