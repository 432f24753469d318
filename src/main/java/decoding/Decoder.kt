package decoding

/** A media decoder. */
interface Decoder
