package i4

/** Result of a tracker job action. */
interface d_2
