/*
 * Room reads of simple_user_info: one user by UID, and all users as LiveData, which emits the list
 * again whenever the table changes.
 */
package com.lib.common.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.lib.common.database.entity.SimpleUserInfo

/** The users kept in simple_user_info; SimpleUserInfoDao_Impl runs it. */
@Dao
abstract class SimpleUserInfoDao : BaseDao<SimpleUserInfo>() {
    @Query("SELECT * FROM simple_user_info WHERE UID = :uid")
    abstract fun getUser(uid: String): SimpleUserInfo

    @Query("SELECT * from simple_user_info")
    abstract fun getAllUsers(): LiveData<List<SimpleUserInfo>>
}
