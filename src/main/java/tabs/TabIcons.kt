package tabs

import com.lib.main.R

/** Each tab's icon in the bottom bar, in its selected or plain form. */
object TabIcons {
    private val selectedIcons = intArrayOf(
        R.drawable.tab_match_on, R.drawable.tab_anchor_on, R.drawable.tab_nearby_on, R.drawable.tab_chat_on, R.drawable.tab_me_on
    )
    private val plainIcons = intArrayOf(
        R.drawable.tab_match_off, R.drawable.tab_anchor_off, R.drawable.tab_nearby_off, R.drawable.tab_chat_off, R.drawable.tab_me_off
    )

    /** tab is a MainTab ordinal; it shows selected when it is the bar's position. */
    fun getIconRes(tab: Int, position: Int): Int =
        if (tab == position) selectedIcons[tab] else plainIcons[tab]
}
