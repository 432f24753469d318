package com.lib.common.http.model.common

/** A date range, start and end as shown (yyyy/MM/dd). */
data class Period(
    val start: String = "",
    val end: String = "",
)
