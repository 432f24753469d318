package engine

/** Callback of an image-engine load that e0_2 kind 22 keeps. */
interface EngineLoadCallback
