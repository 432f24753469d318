package androidx.media3.ui

/** Provider of track names. */
interface Q_2
