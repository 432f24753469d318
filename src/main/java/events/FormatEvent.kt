package events

import androidx.media3.common.p_2
import androidx.media3.exoplayer.g_2

/** A renderer's input format change, sent to analytics. */
class FormatEvent(@JvmField val eventTime: Any?, @JvmField val format: p_2?, @JvmField val evaluation: g_2?, @JvmField val kind: Int)
