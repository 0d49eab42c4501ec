/*
 * Stores usage-controls contacts in Room and deletes them one at a time, per device or all at
 * once; the REPLACE inserts overwrite any row that shares the primary key.
 */
package com.dallenia.safepath.family.core.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
interface UsageControlsContactDao : BaseDao<UsageControlsContact> {

    @Query("DELETE FROM usage_controls_contact")
    fun deleteAll(): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContact(contact: UsageControlsContact): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContacts(contacts: List<UsageControlsContact>): Completable

    @Query("SELECT * FROM usage_controls_contact")
    fun getAll(): Single<List<UsageControlsContact>>

    @Query("DELETE FROM usage_controls_contact WHERE id = :id")
    fun deleteById(id: String) : Completable

    @Query("DELETE FROM usage_controls_contact WHERE device_id = :deviceId")
    fun deleteByDeviceId(deviceId: String) : Completable

    /**
     * Room can only bind the PhoneNumber argument through a type converter such as
     * phoneNumberToString, which compares it as a JSON-quoted E.164 string; LIMIT 1 yields at most
     * one row, and no match leaves the Maybe empty.
     */
    @Query("SELECT * FROM usage_controls_contact WHERE masked_phone_number = :phoneNumber AND device_id=:deviceId LIMIT 1")
    fun getContactByMdn(phoneNumber: PhoneNumber,deviceId: String): Maybe<UsageControlsContact>
}
