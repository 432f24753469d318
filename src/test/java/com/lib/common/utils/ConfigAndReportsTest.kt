/*
 * Checks that ConfigUtil keeps the main config across a simulated restart and records a server
 * clock offset, and that ChannelReportUtil sends the install report a single time. Reports are
 * read from StubServer's record of received api/report bodies, filtered by their action field.
 */
package com.lib.common.utils

import android.os.Looper
import com.google.gson.JsonObject
import com.lib.common.entity.OssConfigDTO
import com.lib.common.http.api.main.MainConfigBean
import com.lib.common.viewmodel.MainViewModel
import com.lib.main.MainScreen.await
import helper.SpHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The config store and the reports, against the stand-in server (stubs/stubserver). */
@RunWith(RobolectricTestRunner::class)
class ConfigAndReportsTest {
    /**
     * Holds the state's lock while copying out the matching bodies, so a request being recorded at
     * the same moment cannot change the list mid-read.
     */
    private fun reports(action: String): List<JsonObject> = synchronized(StubServer.state) {
        StubServer.state.received["api/report"].orEmpty().filter { it["action"]?.asString == action }
    }

    // A new process: ConfigUtil reads the config from the prefs again
    private fun restart() = ConfigUtil::class.java.getDeclaredField("config").apply { isAccessible = true }.set(ConfigUtil, null)

    @Test
    fun configOutlivesARestartAndFollowsTheServerClock() {
        val config = MainConfigBean(ossConfig = OssConfigDTO("https://files.test/"), matchEntry = true)
        ConfigUtil.setConfig(config)
        assertEquals(config, ConfigUtil.configFlow.value)
        // Clearing the cached field forces getConfig to read the config back from the prefs.
        restart()
        assertEquals(config, ConfigUtil.getConfig())
        assertEquals("https://files.test/", ConfigUtil.ossFileUrl)
        // A null config stored, then a restart: the default config
        ConfigUtil.setConfig(null)
        restart()
        assertEquals(MainConfigBean(), ConfigUtil.getConfig())

        // No real offset has this value, so await can tell when loadServerTime has written one.
        ConfigUtil.configTime = Long.MIN_VALUE
        MainViewModel().loadServerTime()
        val offset = await { ConfigUtil.configTime.takeIf { it != Long.MIN_VALUE } }
        // The message carries the value that was found if it falls outside 0 to 10 000.
        assertTrue("offset $offset", offset in 0..10_000)
    }

    @Test
    fun installAttributionIsReportedOnce() {
        // Counts the install reports already received, so the check looks only for the one this
        // call adds.
        val before = reports("install").size
        ChannelReportUtil.initChannelReport()
        val install = await { reports("install").takeIf { it.size == before + 1 } }.last()
        // The stand-in tracker finds the install organic: no campaign to store or send
        assertTrue(install["value"].asString.contains("attribution"))
        assertTrue(SpHelper.getBoolean("IS_FIRST_UP_LOG", false))
        assertEquals("", SpHelper.getString("key_google_source", ""))

        // A second call must send nothing. The loop idles the looper and waits about 200 ms in all
        // before the count is checked again.
        ChannelReportUtil.initChannelReport()
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(before + 1, reports("install").size)
    }
}
