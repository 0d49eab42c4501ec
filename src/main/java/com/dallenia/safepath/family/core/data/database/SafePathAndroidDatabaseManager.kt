/*
 * Clears the DAO-backed tables of one shared SafePathAndroidDatabase, one table per method. Each
 * method builds the DAO's reactive delete, runs it on the RxJava io scheduler and logs through
 * Timber once it succeeds. Calls return at once, often before the rows are gone. The returned
 * subscription is discarded, so a delete cannot be cancelled once started.
 */
package com.dallenia.safepath.family.core.data.database

import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class SafePathAndroidDatabaseManager(val database: SafePathAndroidDatabase) {

    companion object {
        @JvmStatic fun logMessagesDeleted() = Timber.d("Messages deleted")
        @JvmStatic fun logVoiceMessagesDeleted() = Timber.d("Voice Messages deleted")
        @JvmStatic fun logUsageControlsContactsDeleted() = Timber.d("UsageControlsContacts deleted")
        @JvmStatic fun logContactsDeleted() = Timber.d("Contacts deleted")
        @JvmStatic fun logGeofenceEventsDeleted() = Timber.d("GeofenceEvents deleted")
    }

    /**
     * With no observeOn, the log callback runs on an io thread, and a failing delete goes to
     * RxJava's global error handler instead of being logged here.
     */
    fun deleteMessages() {
        database.messagesDao().deleteMessages()
            .subscribeOn(Schedulers.io())
            .subscribe { logMessagesDeleted() }
    }

    fun deleteVoiceMessages() {
        database.voiceMessageDao().deleteAll()
            .subscribeOn(Schedulers.io())
            .subscribe { logVoiceMessagesDeleted() }
    }

    fun deleteUsageControlsContacts() {
        database.usageControlsContactDao().deleteAll()
            .subscribeOn(Schedulers.io())
            .subscribe { logUsageControlsContactsDeleted() }
    }

    fun deleteContacts() {
        database.contactDao().deleteAll()
            .subscribeOn(Schedulers.io())
            .subscribe { logContactsDeleted() }
    }

    fun deleteGeofenceEvents() {
        database.geofenceEventsDao().deleteAll()
            .subscribeOn(Schedulers.io())
            .subscribe { logGeofenceEventsDeleted() }
    }
}
