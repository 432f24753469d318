package com.lib.common.http.api.main

/** The user's A/B group: type ("retain" or other) and count, kept as MATCH_AB_TEST_TYPE/COUNT. */
data class ABConfigBean(
    val type: String = "",
    val count: Int = 0,
)
