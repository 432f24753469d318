package com.lib.mine.entity

import com.lib.common.entity.JsonCreator
import com.lib.common.entity.JsonParcelable

/** One picture of an anchor's album, handed to the album screen as "data_anchor_album". */
data class AnchorAlbum(val url: String = "") : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonCreator(AnchorAlbum::class.java)
    }
}
