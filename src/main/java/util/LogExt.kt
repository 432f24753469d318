package util

import logging.AppConfig

/** Logs this text at debug level. */
fun String.plainLogd() = AppConfig.debug(this)
