package com.lib.common.http.api.live

/** The online status (apStatus) of the anchors asked about. */
data class AnchorApStatus(val anchorApStatus: List<Status> = emptyList()) {
    data class Status(
        val uid: Int = 0,
        val apStatus: Int = 0,
    )
}
