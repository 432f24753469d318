package alphaplayer

import android.content.Context

/** The media player that the alpha-video controller plays through. */
class AlphaMediaPlayer(@JvmField val context: Context)
