package androidx.media3.common

/** Audio attributes of a player. */
class f_2
