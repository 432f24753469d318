package providers

/** Marker: Provides a value. */
interface ValueProvider
