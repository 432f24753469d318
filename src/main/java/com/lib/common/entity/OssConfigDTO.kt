package com.lib.common.entity

/** Where uploaded files are served from (MainConfigBean.ossConfig). */
data class OssConfigDTO(
    val fileUrl: String = "",
)
