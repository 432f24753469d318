package camera

/** Marker of a camera control part. */
interface CameraControlPart
