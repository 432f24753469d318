package com.lib.common.http.api.user

/** The anchor levels and their icons. */
data class LvConfigBean(val anchorLevels: List<AnchorLevel>? = null)
