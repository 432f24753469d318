package com.lib.common.manager

import com.blankj.utilcode.util.AppUtils

/** App-wide state that several screens read. */
object AppStateManager {
    /** True while the match page searches; recommended calls wait until it ends. */
    @Volatile
    var isMatching = false

    val isBackground: Boolean
        get() = !AppUtils.isAppForeground()

    /** uid of each robot of the match page to its 1-based place in the robot list. */
    val robotUserIndexes = HashMap<Int, Int>()
}
