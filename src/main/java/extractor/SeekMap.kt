package extractor

/** Seek map of an extracted stream. */
interface SeekMap
