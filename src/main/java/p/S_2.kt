package p

/** Marker of a camera control part. */
interface S_2
