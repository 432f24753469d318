package com.lib.common.http.api.main

/** What the match page shows: the coins one match costs. */
data class MatchPageInfoBean(val matchCost: Int = 0)
