package com.lib.common.http.api.main

import com.lib.common.entity.OssConfigDTO

/** The app config from the server (ConfigUtil keeps it). */
data class MainConfigBean(
    val ossConfig: OssConfigDTO? = null,
    val agoraConfig: AgoraConfig? = null,
    val matchEntry: Boolean = false,
) {
    fun hasMatchEntry(): Boolean = matchEntry

    data class AgoraConfig(val appId: String = "")
}
