package b3

/** Routes activity results to the login callbacks registered for them. */
interface s_2
