package E4

/** Name of a tracker job. */
interface d_2
