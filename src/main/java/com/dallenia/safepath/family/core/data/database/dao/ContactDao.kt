/*
 * Gives Room-generated access to the contact table as RxJava results; list inserts and a table
 * wipe sit beside BaseDao's vararg insert, update and delete, and nothing runs until subscribed.
 */
package com.dallenia.safepath.family.core.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dallenia.safepath.family.core.data.model.callandtext.Contact
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Defines the methods used to access and adjust the [Contact] records in the database.
 */
@Dao
interface ContactDao : BaseDao<Contact> {

    @Query("DELETE FROM contact")
    fun deleteAll(): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContact(contact: Contact): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContacts(contacts: List<Contact>): Completable

    @Query("SELECT * FROM contact")
    fun getAll(): Single<List<Contact>>

    /**
     * When no row has the given contact_id, Room signals the Single with an error instead of a
     * value.
     */
    @Query("SELECT * FROM contact WHERE contact_id = :contactId")
    fun getContact(contactId: String): Single<Contact>
}
