package builders

/** Marker: Builds an object on request. */
interface ObjectBuilder
