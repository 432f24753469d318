package androidx.media3.common

/** A media track group. */
typealias Q_2 = TrackGroup
