package androidx.media3.exoplayer

/** How a decoder was reused for a new format. */
class g_2
