/*
 * Keeps the local trip store in a version 10 SQLite database with a trips table and a drive_labels
 * table, both keyed by drive id. Callers share one writable connection through getInstance, and
 * opening it makes the framework run onCreate for a new file or onUpgrade for an older one.
 * onCreate builds both tables, their indexes and two triggers that clear a trip's geocode status
 * when its coordinates change, then zeroes two sequence counters through a preference editor.
 * onUpgrade applies per-version steps in order and ends by rebuilding drive_labels so that unset
 * values are stored as NULL.
 */
package com.talvario.sdk;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.talvario.sdk.types.TripLabel;
import com.talvario.sdk.types.UserTransportationMode;
import com.talvario.sdk.util.Sp;

import java.util.HashMap;
import java.util.Map;

/**
 * The constructor is private, so the database can only be opened through getInstance, which keeps
 * one connection in a static field.
 */
class TripDatabaseHelper extends SQLiteOpenHelper {
    private static final String TAG = "TripManagerDb";

    /**
     * Cached writable connection. Once set it is never closed or replaced here, so every caller
     * shares it.
     */
    private static SQLiteDatabase database;

    /**
     * Synchronized so that two threads calling at once cannot both see null and open two helpers.
     * The first call runs onCreate or onUpgrade inside getWritableDatabase, so schema work happens
     * on whichever thread asks first, and only that first call's Context is used.
     */
    public synchronized static SQLiteDatabase getInstance(Context ctx) {
        if (database == null) {
            database = new TripDatabaseHelper(ctx).getWritableDatabase();
        }
        return database;
    }

    /**
     * Rebuilds drive_labels in three steps: read every row into memory, drop and recreate the
     * table with the current schema, then insert the rows back. A row whose read throws is logged
     * and skipped, so it is not written back. Rows are held in maps keyed by drive_id, so if two
     * rows share a drive_id, only the one read last survives.
     */
    private void convertDriveLabelsTableModeToNull(SQLiteDatabase db) {
        CLog.i(TAG, "convertDriveLabelsTableModeToNull");
        // Read the drive_labels table
        Map<String, TripLabel> labels = new HashMap<>();
        // is_dirty is kept apart from TripLabel so that each restored row gets its own flag back.
        Map<String, Integer> dirtyFlags = new HashMap<>();
        Cursor cursor = null;
        try {
            cursor = db.query("drive_labels",
                    new String[]{"drive_id", "mode", "is_dirty", "business_mode", "business_note"},
                    null, null, null, null, null, null);
            while (cursor.moveToNext()) {
                String driveId = null;
                try {
                    driveId = cursor.getString(0);
                    int modeInt = cursor.getInt(1);
                    UserTransportationMode mode = UserTransportationMode.getUserTransportationMode(modeInt);

                    // Maps the stored integer to three states: NULL stays null (not set), 1
                    // becomes true, and any other value, for example 0 or 2, becomes false.
                    Boolean business = cursor.isNull(3) ? null : (cursor.getInt(3) == 1);
                    String businessNote = cursor.isNull(4) ? null : cursor.getString(4);

                    TripLabel tripLabel = new TripLabel(
                            cursor.getString(1),
                            mode,
                            business,
                            businessNote);
                    CLog.i(TAG, "Read " + driveId + "->" + tripLabel);
                    dirtyFlags.put(driveId, cursor.getInt(2));
                    labels.put(driveId, tripLabel);
                } catch (Exception e) {
                    CLog.e(TAG, "Failed to read driveId=" + driveId, e);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Delete and recreate the whole table
        db.execSQL("DROP TABLE IF EXISTS drive_labels");
        // Uses the same drive_labels schema as onCreate, so an upgraded database ends up matching
        // a freshly created one.
        db.execSQL(
                "CREATE TABLE drive_labels(_id INTEGER not null primary key, drive_id TEXT not null,"
                        + " mode INTEGER default null,is_dirty INTEGER not null default 0"
                        + ",business_mode INTEGER default null" // null==unknown / not set
                        + ",business_note TEXT default null"
                        + ")");
        db.execSQL("CREATE INDEX drive_labels_drive_id_idx on drive_labels(drive_id)");

        // Write it back
        for (Map.Entry<String, TripLabel> label : labels.entrySet()) {
            try {
                ContentValues values = new ContentValues();
                values.put("drive_id", label.getKey());
                // Every drive id in labels was put into dirtyFlags just before it in the same
                // step, so this lookup finds it.
                values.put("is_dirty", dirtyFlags.get(label.getKey()));
                // Columns left out of the ContentValues take their defaults, which are NULL for
                // mode, business_mode and business_note, so unset fields stay NULL instead of
                // being written as a code or 0.
                if (label.getValue().userTransportationMode != null) {
                    values.put("mode", UserTransportationMode.getUserTransportationModeCode(label.getValue().userTransportationMode));
                }
                if (label.getValue().business != null) {
                    // Stores true as 1 and false as 0, the reverse of the mapping used on read.
                    values.put("business_mode", label.getValue().business ? 1 : 0);
                }
                if (label.getValue().businessNote != null) {
                    values.put("business_note", label.getValue().businessNote);
                }
                // Each row gets a new _id, because the old _id values were never read.
                db.insert("drive_labels", null, values);
            } catch (Exception e) {
                CLog.e(TAG, "Failed to read insert=" + label.getKey(), e);
            }
        }

    }

    /**
     * Writes 0 to two long sequence values. apply() saves them asynchronously, so this returns
     * before the write reaches disk. It runs when the label table is created and when it gains its
     * business columns.
     */
    private void resetTaskSequences() {
        CLog.v(TAG, "resetTaskSequences");
        SharedPreferences.Editor editor = Sp.get().edit();
        editor.putLong("com.talvario.drivewell.DRIVE_LIST_SEQUENCE", 0L);
        editor.putLong("com.talvario.drivewell.DRIVE_LABEL_SEQUENCE", 0L);
        editor.apply();
    }

    private TripDatabaseHelper(Context context) {
        // Version 10 must match the check at the top of onUpgrade, so raising it without adding an
        // upgrade step makes opening fail.
        super(context, "trips.ui.talvario.db", null, 10);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        CLog.d(TAG, "Creating database");
        // business_mode and business_note use NULL to mean not set. drive_id is indexed but not
        // unique, so the table itself allows two rows for one drive.
        db.execSQL("CREATE TABLE drive_labels(_id INTEGER not null primary key, drive_id TEXT not null,"
                + " mode INTEGER default null,is_dirty INTEGER not null default 0"
                + ",business_mode INTEGER default null" // null==unknown / not set
                + ",business_note TEXT default null"
                + ")");
        db.execSQL("CREATE INDEX drive_labels_drive_id_idx on drive_labels(drive_id)");
        // drive_id is the primary key, so each trip appears once. Columns that later upgrade steps
        // add are already listed here, so a new file starts with the full version 10 layout.
        db.execSQL("CREATE TABLE trips(drive_id TEXT not null primary key, state INTEGER default 0,"
                + " start_ts INTEGER not null, start_lat REAL default 0, start_lon REAL default 0, end_ts INTEGER default 0,"
                + " end_lat REAL default 0,end_lon REAL default 0,star_rating real default 0,"
                + "processing_sequence INTEGER default -1,trip_distance REAL default -1, tz TEXT not null"
                + ",hide INTEGER default 0,hash TEXT default null"
                + ",star_rating_accel real default 0,star_rating_brake real default 0,star_rating_turn real default 0,star_rating_speeding real default 0,star_rating_motion real default 0"
                + ",night INTEGER default 0"
                + ",tag_mac_address TEXT default null"
                + ",primary_driver INTEGER default 0"
                + ",passenger_star_rating real default 0"
                + ",tag_only INTEGER default 0"
                + ",classification_label INTEGER default 0"
                + ",star_rating_night real default 0"
                + ",star_rating_smoothness real default 0"
                + ",star_rating_awareness real default 0"
                + ",drive_score REAL DEFAULT 0"
                + ",passenger_score REAL DEFAULT 0"
                + ",stop_reason INTEGER default 1"
                + ",star_rating_roads real default 0"
                + ",start_geo_status INTEGER default 0"
                + ",start_geo_locality TEXT default null"
                + ",start_geo_admin_area TEXT default null"
                + ",start_geo_country_code TEXT default null"
                + ",end_geo_status INTEGER default 0"
                + ",end_geo_locality TEXT default null"
                + ",end_geo_admin_area TEXT default null"
                + ",end_geo_country_code TEXT default null"
                + ")");
        // Indexes both geocode status columns so that queries filtering on a status value need not
        // scan every trip.
        db.execSQL("CREATE INDEX geocode_start_status_idx on trips(start_geo_status)");
        db.execSQL("CREATE INDEX geocode_end_status_idx on trips(end_geo_status)");

        // the geocodes should be invalidated if their lat/lon's get updated
        db.execSQL(
                "CREATE TRIGGER update_start_geocode "
                    + "UPDATE OF start_lat, start_lon ON trips "
                    + "WHEN old.start_lat != new.start_lat OR old.start_lon != new.start_lon "
                    + "BEGIN "
                    + "UPDATE trips "
                    + "SET start_geo_status = 0 "
                    + "WHERE drive_id = new.drive_id; "
                    + "END;"
        );

        // Applies the same rule to the end point. Moving end_lat from 1.0 to 2.0 sets
        // end_geo_status to 0, while an update that writes the same values leaves the status alone
        // because of the WHEN clause.
        db.execSQL(
                "CREATE TRIGGER update_end_geocode "
                        + "UPDATE OF end_lat, end_lon ON trips "
                        + "WHEN old.end_lat != new.end_lat OR old.end_lon != new.end_lon "
                        + "BEGIN "
                        + "UPDATE trips "
                        + "SET end_geo_status = 0 "
                        + "WHERE drive_id = new.drive_id; "
                        + "END;"
        );

        // Runs after the tables exist, so the counters start at 0 together with the empty tables.
        resetTaskSequences();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Fails the open outright when the constructor's version is not 10, so no version bump can
        // slip past without a matching upgrade step.
        if (newVersion != 10) {
            CLog.w(TAG, "someone updated the sqlite db version without updating OpenHelper");
            throw new SQLiteException("someone updated the sqlite db version without updating OpenHelper");
        }

        CLog.i(TAG, "Upgrading database " + oldVersion + "->" + newVersion);
        // Cases fall through, so an old version runs every later step in order. The chain stops at
        // the break after case 9, so versions 1 to 8 also reach the version 9 label conversion.
        switch (oldVersion) {
            // Versions 1 and 2 share the first step, and reaching it runs every later step down to
            // the label conversion.
            case 1:
            case 2:
                db.execSQL("ALTER TABLE drive_labels ADD COLUMN business_mode INTEGER default null");
                db.execSQL("ALTER TABLE drive_labels ADD COLUMN business_note TEXT default null");
                // Zeroes the counters again, as onCreate does, once the label table has its
                // business columns.
                resetTaskSequences();
                // fall down to next case
            case 3:
            case 4:
                // Versions 3 and 4 start here. For example, oldVersion 4 adds star_rating_roads,
                // then the geo columns and triggers, then passenger_score, then rebuilds
                // drive_labels.
                db.execSQL("ALTER TABLE trips ADD COLUMN star_rating_roads real default 0");
                // fall down to next case
            case 5:
            case 6:
                // Adds the geocode columns with the same defaults as onCreate, and status 0
                // matches the value the triggers write.
                db.execSQL("ALTER TABLE trips ADD COLUMN start_geo_status INTEGER default 0");
                db.execSQL("ALTER TABLE trips ADD COLUMN start_geo_locality TEXT default null");
                db.execSQL("ALTER TABLE trips ADD COLUMN start_geo_admin_area TEXT default null");
                db.execSQL("ALTER TABLE trips ADD COLUMN start_geo_country_code TEXT default null");
                db.execSQL("ALTER TABLE trips ADD COLUMN end_geo_status INTEGER default 0");
                db.execSQL("ALTER TABLE trips ADD COLUMN end_geo_locality TEXT default null");
                db.execSQL("ALTER TABLE trips ADD COLUMN end_geo_admin_area TEXT default null");
                db.execSQL("ALTER TABLE trips ADD COLUMN end_geo_country_code TEXT default null");
                // The triggers are created only after the geo status columns exist, because their
                // bodies write those columns.
                db.execSQL(
                        "CREATE TRIGGER update_start_geocode "
                                + "UPDATE OF start_lat, start_lon ON trips "
                                + "WHEN old.start_lat != new.start_lat OR old.start_lon != new.start_lon "
                                + "BEGIN "
                                + "UPDATE trips "
                                + "SET start_geo_status = 0 "
                                + "WHERE drive_id = new.drive_id; "
                                + "END;"
                );

                db.execSQL(
                        "CREATE TRIGGER update_end_geocode "
                                + "UPDATE OF end_lat, end_lon ON trips "
                                + "WHEN old.end_lat != new.end_lat OR old.end_lon != new.end_lon "
                                + "BEGIN "
                                + "UPDATE trips "
                                + "SET end_geo_status = 0 "
                                + "WHERE drive_id = new.drive_id; "
                                + "END;"
                );
                // fall down to next case
            case 7:
            case 8:
                db.execSQL("ALTER TABLE trips ADD COLUMN passenger_score real default 0");
                // fall down to next case
            case 9:
                // Runs for every old version from 1 to 9, and is the only step for version 9.
                convertDriveLabelsTableModeToNull(db);
                break;
            default:
                // by default just remove and recreate the tables
                // unsynced changes from the table will be lost!
                CLog.i(TAG, "Upgrading database by dropping tables and recreating.");
                db.execSQL("DROP TABLE IF EXISTS drive_labels");
                db.execSQL("DROP TABLE IF EXISTS trips");
                // onCreate also zeroes the sequence counters, so the rebuilt tables start from 0
                // just like a new install.
                onCreate(db);
                break;
        }
    }
}
