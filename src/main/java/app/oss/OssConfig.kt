package app.oss

import com.lib.common.utils.ConfigUtil

/** The OSS settings of the app config (ProviderSupplier kind 27). */
object OssConfig {
    val oss get() = ConfigUtil.ossConfig
}
