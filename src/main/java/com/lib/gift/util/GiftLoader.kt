package com.lib.gift.util

import app.core.AppContext
import com.lib.base.ext.IoScope
import com.lib.common.database.AppDatabase
import com.lib.common.entity.LiveGiftInfo
import com.lib.common.utils.AppEventBus
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

/** Fetches the animations of the gifts that play full screen and keeps them in the app's cache. */
object GiftLoader {
    private val client by lazy { OkHttpClient() }

    fun cacheFile(giftId: Int) = File(AppContext.context.cacheDir, "gifts/$giftId")

    /** Once stored, the gift is marked cached and plays (event_live_play_dynamic_gift); a failed fetch plays nothing. */
    fun load(gift: LiveGiftInfo) {
        IoScope.launch {
            runCatching {
                val file = cacheFile(gift.giftId)
                client.newCall(Request.Builder().url(gift.giftUrl).build()).execute().use { response ->
                    check(response.isSuccessful) { "gift ${gift.giftId}: ${response.code}" }
                    file.parentFile?.mkdirs()
                    file.outputStream().use { response.body!!.byteStream().copyTo(it) }
                }
                AppDatabase.instance.liveGiftDao().updateCacheState(gift.giftId, true)
                gift.giftCachePath = file.path
                AppEventBus.get<LiveGiftInfo>("event_live_play_dynamic_gift").post(gift)
            }
        }
    }
}
