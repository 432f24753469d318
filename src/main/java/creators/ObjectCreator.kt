package creators

/** Marker: Creates an object on request. */
interface ObjectCreator
