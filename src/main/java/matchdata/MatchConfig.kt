package matchdata

import com.lib.common.utils.UserUtils
import helper.SpHelper

/**
 * The matches a user has left on the match tab. VIP users match without limit; the others have a
 * stored count of free matches (the debug picker of the no-matches page sets it), which each match
 * uses up.
 */
object MatchConfig {
    private const val KEY_MATCH_COUNT = "key_match_count"

    /** The free matches a user starts with. */
    private const val FREE_MATCHES = 3

    fun getMatchCount(): Int = if (UserUtils.isVip()) Int.MAX_VALUE else SpHelper.getInt(KEY_MATCH_COUNT, FREE_MATCHES)

    fun setMatchCount(count: Int) = SpHelper.putInt(count, KEY_MATCH_COUNT)
}
