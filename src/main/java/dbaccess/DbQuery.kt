package dbaccess

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

/** The DAO impls' query call: Room's DBUtil.query, under the name the shrunk build gave it. */
object DbQuery {
    fun query(db: RoomDatabase, query: SupportSQLiteQuery): Cursor = androidx.room.util.query(db, query, false, null)
}
