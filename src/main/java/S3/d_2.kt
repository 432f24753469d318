package S3

/** Marker of a camera control part. */
interface d_2
