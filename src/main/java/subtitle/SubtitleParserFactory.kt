package subtitle

import androidx.media3.common.Format
import androidx.media3.extractor.text.SubtitleParser

/** Makes subtitle parsers for the formats it supports. */
interface SubtitleParserFactory {
    fun supportsFormat(mimeType: Format): Boolean

    fun getTrackType(format: Format): Int

    fun createSubtitleParser(format: Format): SubtitleParser
}
