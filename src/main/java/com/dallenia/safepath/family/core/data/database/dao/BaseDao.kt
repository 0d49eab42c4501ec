package com.dallenia.safepath.family.core.data.database.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import io.reactivex.rxjava3.core.Completable

/**
 * Base class that defines how to update/insert/delete items in the database.
 * The members have no bodies and are genericized.
 */
interface BaseDao<T> {
    /**
     * Inserts an array of [T] items into the SQLite database a single time.
     * Overrides existing records. Only primary key conflict are resolved.
     * @param entities Array of [T] items to be inserted in the SQLite database.
     * @return Completable object.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg entities: T): Completable


    /**
     * Updates an array of [T] objects in the SQLite database a single time.
     * This is used for updating records without needing to create a new [T] object.
     * @param entities Array of [T] items to be updated in the SQLite database.
     * @return Completable object.
     */
    @Update
    fun update(vararg entities: T): Completable


    /**
     * Deletes an array of [T] objects from the SQLite database a single time.
     * This is used for deleting records without needing to create a new [T] object.
     * @param entities [T] items that shall be deleted.
     * @return Completable object.
     */
    @Delete
    fun delete(vararg entities: T): Completable
}
