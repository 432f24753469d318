package subtitle

import extractor.TrackOutput

/** A text track output wrapped together with the subtitle parser factory it transcodes with. */
class TranscodingTrackOutput(@JvmField val output: TrackOutput, @JvmField val parserFactory: SubtitleParserFactory) : TrackOutput
