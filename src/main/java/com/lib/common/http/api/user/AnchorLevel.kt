package com.lib.common.http.api.user

/** One anchor level and the url of its icon. */
data class AnchorLevel(
    val level: Int = 0,
    val img: String = "",
)
