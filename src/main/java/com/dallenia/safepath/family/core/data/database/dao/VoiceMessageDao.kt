/*
 * Keeps voice message rows in Room and tracks their transfer state: rows whose fMessageId holds a
 * url get a downloaded flag and duration, rows whose fPhoneNumber equals a file name get a url and
 * flag, and every call waits until subscribed.
 */
package com.dallenia.safepath.family.core.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dallenia.safepath.family.core.data.model.VoiceMessage
import com.dallenia.safepath.family.core.data.model.VoiceMessageUpload
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
interface VoiceMessageDao : BaseDao<VoiceMessage> {

    /**
     * The Flowable emits again whenever the VoiceMessage table changes.
     */
    @Query("SELECT * FROM VoiceMessage WHERE fMessageId = :url")
    fun getMessage(url: String): Flowable<List<VoiceMessage>>

    @Query("SELECT * FROM VoiceMessage WHERE id = :id")
    fun getById(id: Long): Flowable<VoiceMessage>

    /**
     * Overloads BaseDao's vararg insert for a single row and emits the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(message: VoiceMessage): Single<Long>

    /**
     * A row must match both the url and the file name; the Maybe carries how many rows changed.
     */
    @Query("UPDATE VoiceMessage SET fIsDownloaded = :downloaded,  fMessageDuration = :messageDuration WHERE fMessageId = :url AND fPhoneNumber = :fileName")
    fun updateMessageByUrl(url: String, fileName: String, downloaded: Boolean, messageDuration: Int): Maybe<Int>

    @Query("UPDATE VoiceMessage SET fMessageId = :url, fIsDownloaded = :uploaded WHERE fPhoneNumber = :fileName")
    fun updateMessageByFileName(fileName: String, url: String, uploaded: Boolean): Maybe<Int>

    @Query("DELETE FROM VoiceMessage")
    fun deleteAll(): Completable

    @Query("DELETE FROM VoiceMessage WHERE id = :id")
    fun deleteById(id: Long): Completable

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(update: VoiceMessageUpload) : Completable
}
