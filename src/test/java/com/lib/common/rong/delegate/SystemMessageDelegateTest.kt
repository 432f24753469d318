/*
 * Feeds system messages of several types into the app through MainScreen.system and checks what
 * each one does: EventBus posts, changes to the stored user, changes to the chat history table,
 * and a started answer activity. Each effect is polled for with the local await, because it lands
 * on other threads or on the main looper. The history table is seeded before the messages so the
 * coin message and the read receipt have rows to remove or update.
 */
package com.lib.common.rong.delegate

import android.app.Activity
import android.os.Looper
import com.lib.common.database.conversionHistoryDao
import com.lib.common.database.entity.ConversionHistoryMessage
import com.lib.common.entity.CallUser
import com.lib.common.entity.UserCoinChange
import com.lib.common.http.api.im.ImBusinessBean
import com.lib.common.http.api.live.ImReport
import com.lib.common.utils.EventBus
import com.lib.common.utils.UserUtils
import com.lib.main.MainScreen.system
import helper.SpHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** System messages from the IM reach SystemMessageDelegate, which the app registers at its start. */
@RunWith(RobolectricTestRunner::class)
class SystemMessageDelegateTest {
    /**
     * Polls up to 500 times. Each round idles the main looper, returns the first non-null value,
     * then sleeps 10 ms, so it gives up with an error after about five seconds plus idle time.
     */
    private fun <T : Any> await(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        error("nothing arrived")
    }

    /**
     * Takes the first emission of the DAO's flow on the IO dispatcher and keys the rows by
     * messageId, so a check can look up a row by its id.
     */
    private fun history() = runBlocking(Dispatchers.IO) { conversionHistoryDao.getAll().first().associateBy { it.messageId } }

    @Test
    fun coinVipHangUpAndReadMessagesActOnTheApp() {
        runBlocking(Dispatchers.IO) {
            // Row 1 (type 6) is the one the coin message must remove; row 2 (type 1, sent by me)
            // is the one the read receipt must update.
            conversionHistoryDao.insertAll(listOf(
                ConversionHistoryMessage(type = 6, senderUserId = "anchor", targetUserId = "anchor", messageId = 1),
                ConversionHistoryMessage(type = 1, senderUserId = "me", targetUserId = "anchor", messageId = 2),
            ))
        }
        SpHelper.putString("key_token", "seed-token-1001")
        val scope = MainScope()
        // Each var is filled by its observer below and read through await, which keeps polling
        // while it is still null.
        var coin: UserCoinChange? = null
        var hangUp: ImBusinessBean.Data.VideoCallDeclinedRespDTO? = null
        var report: ImReport? = null
        var read: List<Long>? = null
        EventBus.get<UserCoinChange>("event_live_user_coin_change").observe(scope) { coin = it }
        EventBus.get<ImBusinessBean.Data.VideoCallDeclinedRespDTO>("live_end_answer").observe(scope) { hangUp = it }
        EventBus.get<ImReport>("send_system_user_message").observe(scope) { report = it }
        EventBus.get<List<Long>>("event_message_status_update").observe(scope) { read = it }

        // Coins: the new balance is posted and the recharge prompts leave the chat history
        system(6, """{"userCoin":{"coin":120}}""")
        assertEquals(120, await { coin }.coin)
        // takeIf returns null while row 1 is still present, so await keeps polling until the row
        // is gone.
        await { history().takeIf { 1L !in it } }

        // VIP: the stored user gets the new level
        system(7, """{"vipChangeResp":{"vipLevel":2,"vipExpireAt":4102444800000}}""")
        await { UserUtils.getUserInfo().takeIf { it.vipLevel == 2 } }

        // Hang-up: the answer screen is told, and the call id is reported with the message type
        system(3, """{"videoCallDeclinedResp":{"callID":42}}""")
        assertEquals(42, await { hangUp }.callID)
        // The report pairs call id 42 with type 3, the type of the hang-up message sent above.
        assertEquals(ImReport(42, 3), await { report })

        // Read receipts mark the sent messages read
        system(16, """{"resp":{"msgIds":[2]}}""")
        assertEquals(listOf(2L), await { read })
        // Both effects of the receipt are needed: the bus post checked above and the status change
        // of row 2 in the table.
        assertEquals(3, history().getValue(2).status)
        // Ends the four observers so they hear nothing from later tests.
        scope.cancel()
    }

    @Test
    fun callMessageOpensTheAnswerScreen() {
        // The app is in the foreground, not on a live screen
        Robolectric.buildActivity(Activity::class.java).setup()
        SpHelper.putString("key_token", "seed-token-1001")
        // Type 1 carries a video call; receiveType "video" is what should set hasVideo on the
        // caller.
        system(1, """{"videoCallResp":{"callID":7,"opposite":{"uid":2001,"videos":[{"url":"a.mp4"}]},"receiveType":"video"}}""")

        // nextStartedActivity removes the intent it returns, so polling yields the first activity
        // started after the message.
        val answer = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals("callreceive", answer.getStringExtra("data_from_source"))
        // The caller travels as a Parcelable extra, and !! fails the test if it is missing.
        val caller = answer.getParcelableExtra<CallUser>("data_call_user")!!
        assertEquals(listOf(7, 2001), listOf(caller.callId, caller.userId))
        assertEquals(true, caller.hasVideo)
    }
}
