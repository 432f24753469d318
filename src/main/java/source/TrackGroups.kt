package source

import androidx.media3.common.Q_2

/** Array of track groups: a is the count, a(index) one group. */
class TrackGroups(private val groups: Array<Q_2?>) {
    @JvmField
    val a: Int = groups.size

    fun a(index: Int): Q_2? = groups[index]
}
