package tabs

import com.lib.common.tab.MainTab

/** The bottom bar's positions are the tabs' ordinals. */
object TabMapper {
    fun toMainTab(position: Int): MainTab? = MainTab.values().getOrNull(position)
}
