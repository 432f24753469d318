package com.lib.common.utils

import com.google.gson.Gson
import com.lib.common.entity.OssConfigDTO
import com.lib.common.http.api.main.MainConfigBean
import helper.SpHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

object ConfigUtil {

    private var config: MainConfigBean? = null
    /**
     * Holds a default bean until setConfig gets a non-null config.
     */
    val configFlow = MutableStateFlow(MainConfigBean())

    val ossFileUrl: String
        get() = config?.ossConfig?.fileUrl ?: ""

    val ossConfig: OssConfigDTO?
        get() = getConfig().ossConfig

    /**
     * On first use the config is read from prefs, and a default bean is used when nothing is
     * stored or a null config was.
     */
    fun getConfig(): MainConfigBean {
        if (config == null) {
            config = Gson().fromJson(SpHelper.getString("key_config", "{}"), MainConfigBean::class.java) ?: MainConfigBean()
            setConfig(config)
        }
        return config!!
    }

    /**
     * A null config is still written to prefs, but the flow keeps its last value.
     */
    fun setConfig(config: MainConfigBean?) {
        this.config = config
        if (config != null) {
            configFlow.update { config }
        }
        val json = Gson().toJson(config)
        SpHelper.putString("key_config", json)
    }

    val configFlowRef = configFlow
    var configTime = 0L
}
