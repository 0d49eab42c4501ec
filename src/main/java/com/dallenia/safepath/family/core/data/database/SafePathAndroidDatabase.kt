/*
 * Defines a Room database with five DAO getters and the step-by-step SQL migrations that carry its
 * schema from version 1 to 10. Each Migration object holds only its start and end versions and
 * runs raw SQL against the open database. With only these one-step migrations, upgrading a
 * version-3 database to 10 runs 3_4, 4_5 and so on through 9_10 in that order. Each step may
 * therefore rely on the tables left by the steps before it.
 */
package com.dallenia.safepath.family.core.data.database

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dallenia.safepath.family.core.data.database.dao.ContactDao
import com.dallenia.safepath.family.core.data.database.dao.GeofenceEventDao
import com.dallenia.safepath.family.core.data.database.dao.MessageDao
import com.dallenia.safepath.family.core.data.database.dao.UsageControlsContactDao
import com.dallenia.safepath.family.core.data.database.dao.VoiceMessageDao

abstract class SafePathAndroidDatabase : RoomDatabase() {

    /**
     * Each getter hands out the DAO for one table, and SafePathAndroidDatabaseManager calls a
     * delete on each of them.
     */
    abstract fun contactDao(): ContactDao
    abstract fun geofenceEventsDao(): GeofenceEventDao
    abstract fun messagesDao(): MessageDao
    abstract fun usageControlsContactDao(): UsageControlsContactDao
    abstract fun voiceMessageDao(): VoiceMessageDao

    companion object {
        const val DATABASE_NAME = "sp-android-db"

        /**
         * Adds the Message table, which is a no-op if a table of that name exists; from and to are
         * backtick-quoted because they are SQL keywords.
         */
        val Migration_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `payload` TEXT, `from` TEXT, `to` TEXT, `createdAt` INTEGER, `conversation_id` TEXT)")
            }
        }

        /**
         * SQLite needs a non-null DEFAULT to add a NOT NULL column, so every message already
         * stored gets seen = 1.
         */
        val Migration_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Message ADD COLUMN seen INTEGER DEFAULT 1 NOT NULL")
            }
        }

        /**
         * Adds VoiceMessage; apart from the auto-assigned id, every column is NOT NULL, so inserts
         * must supply all five values.
         */
        val Migration_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `VoiceMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT NOT NULL, `url` TEXT NOT NULL, `uploaded` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `length` INTEGER NOT NULL)")
            }
        }

        /**
         * The column is nullable with no default, so rows that existed before this step hold NULL.
         */
        val Migration_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Message ADD COLUMN payload_data_id INTEGER")
            }
        }

        /**
         * occupantType is nullable, so trips that already exist get NULL.
         */
        val Migration_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Trip ADD COLUMN occupantType TEXT")
            }
        }

        /**
         * As in 2_3, the NOT NULL column needs a DEFAULT, so existing trips start with overspeeds
         * 0.
         */
        val Migration_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Trip ADD COLUMN overspeeds INTEGER DEFAULT 0 NOT NULL")
            }
        }

        /**
         * Removes Trip with all its rows, including the columns added by 5_6 and 6_7; without IF
         * EXISTS the statement throws if Trip is absent.
         */
        val Migration_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE Trip")
            }
        }

        /**
         * Creates both contact tables in one step; rank in contacts is still nullable here, and
         * 9_10 tightens it.
         */
        val Migration_8_9: Migration = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS contacts (`contactId` TEXT PRIMARY KEY NOT NULL, `name` TEXT, `trustState` TEXT NOT NULL, `phoneNumbers` TEXT NOT NULL, `rank` INTEGER, `systemContact` INTEGER, `contactNameSource` TEXT, `deviceId` TEXT NOT NULL)")
                database.execSQL("CREATE TABLE IF NOT EXISTS usage_controls_contacts (`id` TEXT PRIMARY KEY NOT NULL, `name` TEXT, `phoneNumber` TEXT NOT NULL, `state` TEXT NOT NULL, `deviceId` TEXT NOT NULL)")
            }
        }

        /**
         * Runs two changes in order: adds geofence_events, then rebuilds contacts through the
         * helper below.
         */
        val Migration_9_10: Migration = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS geofence_events (`id` TEXT PRIMARY KEY NOT NULL, `geofenceId` TEXT NOT NULL, `geofenceName` TEXT NOT NULL, `type` TEXT NOT NULL, `origin` TEXT NOT NULL, `location` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `notify` INTEGER NOT NULL)")
                modifyContactsDatabase(database)
            }

            // Rebuilds the contacts table so that rank becomes NOT NULL.
            private fun modifyContactsDatabase(database: SupportSQLiteDatabase) {
                // ALTER TABLE in SQLite cannot make an existing column NOT NULL, so the rows are
                // copied into a new table that has the stricter schema.
                database.execSQL("CREATE TABLE contacts_temp (contactId TEXT PRIMARY KEY NOT NULL, name TEXT, trustState TEXT NOT NULL, phoneNumbers TEXT NOT NULL, rank INTEGER NOT NULL, systemContact INTEGER, contactNameSource TEXT, deviceId TEXT NOT NULL)")
                // A null rank, which the version 9 schema allows, is copied as 0 so that the NOT
                // NULL constraint holds.
                database.execSQL("INSERT INTO contacts_temp SELECT contactId, name, trustState, phoneNumbers, COALESCE(rank, 0), systemContact, contactNameSource, deviceId FROM contacts")
                // The drop comes only after the copy, because until then the rows exist only in
                // the old table.
                database.execSQL("DROP TABLE contacts")
                // Renaming gives the rebuilt table back the name contacts, so later SQL and the
                // DAOs find it under the same name.
                database.execSQL("ALTER TABLE contacts_temp RENAME TO contacts")
            }
        }
    }
}
