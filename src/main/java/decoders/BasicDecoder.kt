package decoders

import decoding.Decoder

/** A decoder of the given kind. */
class BasicDecoder(@JvmField val kind: Int, @JvmField val flag: Boolean) : Decoder
