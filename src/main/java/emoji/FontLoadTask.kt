package emoji

import android.content.Context

/** Loading of the emoji font for a context. */
class FontLoadTask(@JvmField val context: Context)
