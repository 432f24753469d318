package com.lib.common.utils.player

import com.lib.base.ext.appScope
import com.lib.common.http.LocalResourceHelper
import kotlinx.coroutines.launch

/** Fetches videos before they play, into the local copies that LocalResourceHelper keeps. */
object VideoPreloader {
    fun preload(urls: List<String>) {
        urls.forEach { url -> appScope().launch { LocalResourceHelper.createVideo(url) } }
    }
}
