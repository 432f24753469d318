package extractor

/** Extractor output: hands out one track output per track id. */
interface ExtractorOutput {
    fun track(id: Int, type: Int): TrackOutput

    fun endTracks()

    fun g(seekMap: SeekMap?)
}
