package decoding

/** Makes decoders. */
interface DecoderFactory {
    fun createDecoder(): Decoder
}
