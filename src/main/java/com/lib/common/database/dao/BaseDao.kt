package com.lib.common.database.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

/**
 * The writes that the entity DAOs share. Inserts skip a stored key (id -1), so insertOrUpdate
 * updates exactly the rows the insert skipped; the impls run it in one transaction.
 */
abstract class BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(obj: MutableList<T>): List<Long>

    @Update
    abstract fun update(obj: T): Int

    @Update
    abstract fun update(obj: MutableList<T>)

    @Delete
    abstract fun delete(obj: T)

    @Delete
    abstract fun delete(obj: MutableList<T>)

    @Transaction
    open fun insertOrUpdate(obj: T) {
        if (insert(obj) == -1L) {
            update(obj)
        }
    }

    @Transaction
    open fun insertOrUpdate(objList: MutableList<T>) {
        val ids = insert(objList)
        val stored = objList.filterIndexed { index, _ -> ids[index] == -1L }
        if (stored.isNotEmpty()) {
            update(stored.toMutableList())
        }
    }
}
