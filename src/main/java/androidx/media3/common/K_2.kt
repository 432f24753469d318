package androidx.media3.common

/** A player as the analytics code sees it. */
interface K_2
