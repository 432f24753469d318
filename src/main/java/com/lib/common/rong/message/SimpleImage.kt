package com.lib.common.rong.message

/** The picture of an image message: a local path until it is sent, then its url. */
data class SimpleImage(val url: String = "")
