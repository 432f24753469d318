package androidx.media3.common

/** A playback position. */
class J_2
