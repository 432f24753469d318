/*
 * Checks the three Room DAOs against the database the app opens at start. Every DAO call runs on
 * Dispatchers.IO through io, and Flow queries are read once with first(). LiveData results are
 * observed on the main thread and collected with await, which idles the main looper between polls.
 * The chat history test seeds five messages and traces paging, lookup by message id, both insert
 * conflict modes and deletion. The user test covers insert versus insertOrUpdate and the live
 * list. The gift test covers sort order, the cache flag and deletion by id.
 */
package com.lib.common.database.dao

import android.os.Looper
import com.lib.common.database.AppDatabase
import com.lib.common.database.conversionHistoryDao
import com.lib.common.database.entity.ConversionHistoryMessage
import com.lib.common.database.entity.SimpleUserInfo
import com.lib.common.database.simpleUserInfoDao
import com.lib.common.entity.LiveGiftBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The three DAOs on Robolectric's SQLite, through the database that the app's start opens. */
@RunWith(RobolectricTestRunner::class)
class DaoTest {
    // Room refuses the main thread, which runs the tests
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Polls up to 500 times, idling the main looper and then sleeping 10 ms, and returns the first
     * non-null value. After about five seconds of misses it throws IllegalStateException.
     */
    private fun <T : Any> await(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        error("no value")
    }

    /**
     * createTime is messageId × 100, so time order matches id order; for example, message 4 has
     * time 400.
     */
    private fun message(messageId: Long, type: Int, sender: String, target: String) =
        ConversionHistoryMessage(type = type, senderUserId = sender, targetUserId = target, createTime = messageId * 100, messageId = messageId)

    @Test
    fun chatHistoryPagesBothWaysAndUpdatesByMessageId() {
        val dao = conversionHistoryDao
        io {
            dao.insertAll(listOf(
                message(1, 1, "me", "anchor"),
                message(2, 1, "anchor", "me"),
                message(3, 1, "me", "other"),
                message(4, 6, "system", "anchor"),
                message(5, 14, "system", "anchor"),
            ))
        }
        // Both directions of the chat and the non-chat rows to the anchor, except type 14; newest first
        assertEquals(listOf(4L, 2L, 1L), io { dao.getPageList("me", "anchor", 10, 0).first() }.map { it.messageId })
        // Limit 1 with offset 1 skips the newest matching row (4) and returns 2.
        assertEquals(listOf(2L), io { dao.getPageList("me", "anchor", 1, 1).first() }.map { it.messageId })
        // getAll with both users returns the same three rows; only the set is compared, not the
        // order.
        assertEquals(setOf(1L, 2L, 4L), io { dao.getAll("me", "anchor").first() }.map { it.messageId }.toSet())

        val stored = io { dao.getListBy(listOf(2L, 4L)).first() }
        assertEquals(stored.first { it.messageId == 4L }.id, io { dao.getAutoGenerateIdByMessageId(4).first() })
        assertNull(io { dao.getAutoGenerateIdByMessageId(99).first() })
        // The copies keep their stored ids, so update changes the existing rows to status 3.
        io { dao.update(stored.map { it.copy(status = 3) }) }
        assertEquals(listOf(3, 3), io { dao.getListBy(listOf(2L, 4L)).first() }.map { it.status })

        // insertAll keeps a stored row, insertOrUpdate replaces it
        val sent = stored.first { it.messageId == 2L }
        // insertAll leaves the stored row alone on conflict, so its status stays 3.
        io { dao.insertAll(listOf(sent.copy(status = 7))) }
        assertEquals(3, io { dao.getListBy(listOf(2L)).first() }.single().status)
        // insertOrUpdate replaces the stored row, so its status becomes 7.
        io { dao.insertOrUpdate(sent.copy(status = 7)) }
        assertEquals(7, io { dao.getListBy(listOf(2L)).first() }.single().status)

        // Type 1 is never deleted by type
        io { dao.deleteByMessageType(1) }
        io { dao.deleteByMessageType(6) }
        io { dao.deleteByMessageIds(listOf(3L, 5L)) }
        // Trace of the deletes: type 1 keeps 1, 2 and 3; type 6 removes 4; the ids then remove 3
        // and 5, leaving 1 and 2.
        assertEquals(listOf(1L, 2L), io { dao.getAll().first() }.map { it.messageId }.sorted())
    }

    @Test
    fun usersAreInsertedOrUpdatedAndListedLive() {
        val dao = simpleUserInfoDao
        // Both calls use uid 7; the second replaces the first, so the name becomes Anna.
        io { dao.insertOrUpdate(SimpleUserInfo(7, 1, "a.png", "Ann", 700)) }
        io { dao.insertOrUpdate(SimpleUserInfo(7, 2, "b.png", "Anna", 700)) }
        // Plain insert on an existing key returns −1 and changes nothing.
        assertEquals(-1L, io { dao.insert(SimpleUserInfo(7, 0, "", "", 0)) })
        var users: List<SimpleUserInfo>? = null
        // The observer is registered on the main thread, and each change arrives after the looper
        // is idled.
        dao.getAllUsers().observeForever { users = it }
        assertEquals("Anna", await { users?.singleOrNull() }.nickName)

        // The list upsert restores Ann for uid 7 and adds Bob as uid 8.
        io { dao.insertOrUpdate(mutableListOf(SimpleUserInfo(7, 1, "c.png", "Ann", 700), SimpleUserInfo(8, 1, "d.png", "Bob", 800))) }
        assertEquals(listOf("Ann", "Bob"), await { users?.takeIf { it.size == 2 } }.map { it.nickName })

        // Only the key matches the stored row, yet the row is deleted; getUser then throws
        // IllegalStateException for a missing user instead of returning null.
        io { dao.delete(SimpleUserInfo(8, 0, "", "", 0)) }
        assertThrows(IllegalStateException::class.java) { io { dao.getUser("8") } }
    }

    @Test
    fun giftsSortIdsAndCacheState() {
        // The gift DAO is reached through the database instance directly.
        val dao = AppDatabase.instance.liveGiftDao()
        io {
            dao.insert(mutableListOf(
                LiveGiftBean(coin = 10, giftId = 1, name = "rose", sort = 1),
                LiveGiftBean(coin = 99, giftId = 2, name = "car", sort = 3),
                LiveGiftBean(coin = 50, giftId = 3, name = "ring", sort = 2),
            ))
        }
        // Rows come back by sort, highest first: car (3), ring (2), rose (1), which gives ids 2,
        // 3, 1.
        assertEquals(listOf(2, 3, 1), io { dao.getAllGift() }.map { it.giftId })

        io { dao.updateCacheState(3, true) }
        io { dao.insertOrUpdate(LiveGiftBean(coin = 20, giftId = 1, name = "rose", sort = 1)) }
        val gifts = io { dao.getAllGift() }.associateBy { it.giftId }
        // Replacing rose does not touch ring's cache flag.
        assertTrue(gifts.getValue(3).isCached)
        assertEquals(20, gifts.getValue(1).coin)

        io { dao.deleteGiftsByIds(listOf(1, 2)) }
        // Only ring, id 3, is left.
        assertEquals(listOf(3), io { dao.getAllGiftIds() })
    }
}
