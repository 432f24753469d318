package sqlutil

import androidx.room.util.appendPlaceholders

/** The DAO impls' "?,?,..." builder: Room's StringUtil, under the name the shrunk build gave it. */
object SqlPlaceholders {
    fun append(builder: StringBuilder, count: Int) = appendPlaceholders(builder, count)
}
