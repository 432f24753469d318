package seeking

import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.SeekMap

/** Seeks in a stream that is being extracted. */
interface Seeker {
    fun getDurationUs(session: ExtractorInput): Long

    fun createSeekMap(): SeekMap

    fun startSeek(timeUs: Long)
}
