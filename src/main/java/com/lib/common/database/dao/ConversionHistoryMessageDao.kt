/*
 * Declares the Room queries on the conversion_history_message table. Reads come back as Flows,
 * which Room emits again after the table changes. Lookups and deletes work by message_id, and the
 * single and batch writes use a conflict strategy that decides whether a clashing row is replaced
 * or skipped. The filter in getPageList and the two-argument getAll is the same; getPageList only
 * adds paging.
 */
package com.lib.common.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.lib.common.database.entity.ConversionHistoryMessage
import kotlinx.coroutines.flow.Flow

@Dao
interface ConversionHistoryMessageDao {

    /**
     * Type 1 rows match in either direction between the two users. Any other type except 14
     * matches on target_user_id alone. Rows come newest create_time first, so limit 20 with offset
     * 40 yields the third page of twenty.
     */
    @Query(
        """
        SELECT * FROM conversion_history_message 
        WHERE 
        (type = 1 and ((sender_user_id = :senderUserId and target_user_id = :targetUserId) or (sender_user_id = :targetUserId and target_user_id =:senderUserId))) 
        or 
        (type != 1 and type != 14 and target_user_id = :targetUserId)  
        order by create_time desc  
        limit :limit offset :offset
        """
    )
    fun getPageList(
        senderUserId: String,
        targetUserId: String,
        limit: Int,
        offset: Int,
    ): Flow<List<ConversionHistoryMessage>>

    @Query("SELECT * FROM conversion_history_message")
    fun getAll(): Flow<List<ConversionHistoryMessage>>

    /**
     * SQL binds AND tighter than OR, so the trailing type != 14 joins only the second branch. The
     * result is the same filter as getPageList, without paging.
     */
    @Query(
        """
            SELECT * FROM conversion_history_message 
            where (type = 1 and ((sender_user_id = :senderUserId and target_user_id =:targetUserId) or (sender_user_id = :targetUserId and target_user_id =:senderUserId))) 
                or (type != 1 and target_user_id = :targetUserId) and type != 14
        """
    )
    fun getAll(senderUserId: String, targetUserId: String): Flow<List<ConversionHistoryMessage>>

    @Query("SELECT * FROM conversion_history_message where message_id=:messageId")
    fun getAutoGenerateIdByMessageId(messageId: Long): Flow<Long?>

    @Query("DELETE FROM conversion_history_message where message_id in(:messageIds)")
    suspend fun deleteByMessageIds(messageIds: List<Long>)

    /**
     * A null id in the list matches no row, because IN never compares equal to NULL.
     */
    @Query("SELECT * FROM conversion_history_message where message_id in(:messageIds)")
    fun getListBy(messageIds: List<Long?>): Flow<List<ConversionHistoryMessage>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: ConversionHistoryMessage)

    @Update
    suspend fun update(entity: ConversionHistoryMessage)

    @Delete
    suspend fun delete(vararg dataList: ConversionHistoryMessage)

    /**
     * Uses REPLACE like insert, so a stored row that clashes on a unique key is deleted before the
     * new one is written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(entity: ConversionHistoryMessage)


    /**
     * IGNORE skips rows that clash on a unique key and keeps the stored ones, unlike
     * insertOrUpdateAll, which replaces them.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(dataList: List<ConversionHistoryMessage>)

    @Update
    suspend fun update(dataList: List<ConversionHistoryMessage>)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateAll(dataList: List<ConversionHistoryMessage>)

    /**
     * The type != 1 guard means a call with type 1 deletes nothing, while a call with 3 removes
     * every type 3 row.
     */
    @Query(
        """
            DELETE FROM conversion_history_message where type = :type and type != 1
                """
    )
    suspend fun deleteByMessageType(type: Int)
}
