package com.lib.common.manager

/** Anchor level to the url of its icon, filled from the level config. */
object LevelIconManager {
    val levelIcons = HashMap<Int, String>()
}
