package engine

/** Told when an image-load job ends. */
interface JobListener

/** Told when a loaded resource is released. */
interface ResourceListener
