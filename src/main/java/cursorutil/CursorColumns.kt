package cursorutil

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

/** The DAO impls' column lookup: Room's CursorUtil, under the name the shrunk build gave it. */
object CursorColumns {
    /** Throws when the query has no such column. */
    fun columnIndex(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}
