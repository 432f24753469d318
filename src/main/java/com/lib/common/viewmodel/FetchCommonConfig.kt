/*
 * Fetches the common config only while ConfigUtil.ossFileUrl is empty, and saves non-null data
 * from a 200 response on the main thread; runCatching turns any thrown error into a failed Result.
 */
package com.lib.common.viewmodel

import android.annotation.SuppressLint
import com.lib.common.http.getAPI
import com.lib.common.utils.ConfigUtil
import logging.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取通用配置
 */
@SuppressLint("CheckResult")
suspend fun fetchCommonConfig() = runCatching {
    AppConfig.log(" -->  fileUrl =  ${ConfigUtil.ossFileUrl}")
    if (ConfigUtil.ossFileUrl.isEmpty()) {
        val data = getAPI().config()
        if (data.code == 200) {
            // Non-200 codes or null data leave ConfigUtil untouched.
            withContext(Dispatchers.Main) {
                data.data?.let {
                    ConfigUtil.setConfig(it)
                }
            }
        }
    }
}
