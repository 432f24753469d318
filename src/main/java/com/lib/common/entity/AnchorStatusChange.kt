package com.lib.common.entity

/** An anchor's new online status (apStatus), keyed by uid where it is posted. */
data class AnchorStatusChange(val status: Int = 0)
