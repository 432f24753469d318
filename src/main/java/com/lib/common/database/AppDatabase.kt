package com.lib.common.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lib.common.database.dao.ConversionHistoryMessageDao
import com.lib.common.database.dao.LiveGiftDao
import com.lib.common.database.dao.SimpleUserInfoDao
import com.lib.common.database.entity.ConversionHistoryMessage
import com.lib.common.database.entity.SimpleUserInfo
import com.lib.common.entity.LiveGiftBean

/** The app's local database: chat history, the users it shows and the gift list. */
@Database(
    entities = [ConversionHistoryMessage::class, SimpleUserInfo::class, LiveGiftBean::class],
    version = 1,
    exportSchema = false,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun conversionHistoryDao(): ConversionHistoryMessageDao

    abstract fun simpleUserInfoDao(): SimpleUserInfoDao

    abstract fun liveGiftDao(): LiveGiftDao

    companion object {
        lateinit var instance: AppDatabase
            private set

        /**
         * Called by the app's start; Room opens the file on first use. The chat reads its header's
         * kept user on the main thread (ImChatActivity.initView), so such reads are allowed.
         */
        fun open(context: Context) {
            instance = Room.databaseBuilder(context, AppDatabase::class.java, "app_database")
                .allowMainThreadQueries().build()
        }
    }
}

val conversionHistoryDao: ConversionHistoryMessageDao
    get() = AppDatabase.instance.conversionHistoryDao()

val simpleUserInfoDao: SimpleUserInfoDao
    get() = AppDatabase.instance.simpleUserInfoDao()
