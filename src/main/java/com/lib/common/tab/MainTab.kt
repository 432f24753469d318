package com.lib.common.tab

/**
 * The five main-screen tabs. The bottom bar compares positions against these ordinals, so the
 * order is fixed.
 */
enum class MainTab {
    Match, Anchor, NearBy, CHAT, Me
}
