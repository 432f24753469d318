package com.lib.common.rong.message

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lib.common.http.api.im.ImBusinessBean

/** The JSON of a SystemMessageContent; only MsgFormat 1 carries a Business part. */
data class ImBaseMassageBean(
    @SerializedName("MsgFormat") val msgFormat: Int = 0,
    @SerializedName("Business") val business: ImBusinessBean? = null,
) {
    companion object {
        /** Null when the content is not such JSON. */
        fun toImBaseMassageBean(content: String): ImBaseMassageBean? =
            runCatching { Gson().fromJson(content, ImBaseMassageBean::class.java) }.getOrNull()
    }
}
