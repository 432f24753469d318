package com.lib.common.http.api.live

import com.lib.common.http.api.im.ImBusinessBean

/** The answer to a call ping: resp is set once the other side has answered. */
data class VideoPingData(val resp: ImBusinessBean.Data.VideoAnswerRespDTO? = null)
