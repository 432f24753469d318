package events

import androidx.media3.common.K_2
import com.google.common.collect.ImmutableList
import source.PeriodId

/** The media periods queued in a player: the head, the target and the current one. */
class PeriodQueueTracker {
    @JvmField
    var periods: ImmutableList<PeriodId> = ImmutableList.of()

    @JvmField
    var headPeriod: PeriodId? = null

    @JvmField
    var targetPeriod: PeriodId? = null

    @JvmField
    var currentPeriod: PeriodId? = null

    @JvmField
    var period: Any? = null

    /** Recomputes the periods for the player's timeline. */
    fun update(timeline: Any?) {
    }

    companion object {
        /** The period the player is playing: the head one here. */
        @JvmStatic
        fun resolveCurrent(player: K_2, periods: ImmutableList<PeriodId>, head: PeriodId?, period: Any?): PeriodId? = head
    }
}
