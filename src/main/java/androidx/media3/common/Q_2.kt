package androidx.media3.common

/** A media track group under its shrunk name. */
typealias Q_2 = TrackGroup
