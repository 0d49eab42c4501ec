package com.talvario.sdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.types.DateTimePosition;
import com.talvario.sdk.types.DriveStartStopMethod;
import com.talvario.sdk.types.TripState;
import com.talvario.sdk.types.TripSummary;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The drives recorded on this phone that the server has not finished with (pending_drives, one row
 * per drive, written by DriveManager as the drive starts, moves and stops) and the tick datasets
 * uploaded for them (datasets, written by TickBackendNotifier). A drive whose row has no end time
 * is the one being recorded.
 */
class DriveDb extends SQLiteOpenHelper {
    private static final String TAG = "DriveDb";
    private static final String DATABASE_NAME = "drives.talvario.db";
    private static final int DATABASE_VERSION = 1;

    private static final String[] DRIVE_COLUMNS = {"drive_id", "start_ts", "end_ts", "last_update_ts", "tz",
            "is_manual_start", "tag_mac_address", "is_hidden", "start_lat", "start_lon", "end_lat", "end_lon",
            "trip_distance"};

    @Nullable
    private static DriveDb instance;

    private DriveDb(Context appContext) {
        super(appContext, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * One instance per process, bound to the application context.
     */
    public static synchronized DriveDb get(Context context) {
        if (instance == null) {
            instance = new DriveDb(context.getApplicationContext());
        }
        return instance;
    }

    public SQLiteDatabase getDb() {
        return getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        CLog.d(TAG, "Creating database");
        db.execSQL("CREATE TABLE pending_drives(drive_id TEXT not null primary key, start_ts INTEGER, end_ts INTEGER, "
                + "last_update_ts INTEGER, tz TEXT, is_manual_start INTEGER default 0, tag_mac_address TEXT, "
                + "is_hidden INTEGER default 0, tag_trip_number INTEGER default -1, tag_connection_count INTEGER default -1, "
                + "start_lat REAL default 0, start_lon REAL default 0, end_lat REAL default 0, end_lon REAL default 0, "
                + "trip_distance REAL default 0)");
        db.execSQL("CREATE TABLE datasets(_id INTEGER primary key autoincrement, dataset TEXT not null, "
                + "drive_id TEXT, is_sent INTEGER default 0, ts INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        CLog.i(TAG, "onUpgrade " + oldVersion + "->" + newVersion);
        db.execSQL("DROP TABLE IF EXISTS pending_drives");
        db.execSQL("DROP TABLE IF EXISTS datasets");
        onCreate(db);
    }

    /**
     * The drive still being recorded (its row has no end time), newest first; null when none.
     */
    @Nullable
    public synchronized RecordingDrive getRecordingDrive() {
        Cursor cursor = null;
        try {
            cursor = getDb().query("pending_drives", DRIVE_COLUMNS, "end_ts IS NULL", null,
                    null, null, "start_ts desc", "1");
            if (!cursor.moveToNext()) {
                return null;
            }
            return new RecordingDrive(cursor.getString(0), cursor.getLong(3),
                    DriveStartStopMethod.getDriveStartStopMethod(cursor.getInt(5)),
                    cursor.getDouble(8) != 0.0 || cursor.getDouble(9) != 0.0, null,
                    cursor.getFloat(12), cursor.getString(6));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Keeps drive as the recording drive (its last update and distance are written to its row), or,
     * for null, ends the recording drive at its last update.
     */
    public synchronized void setRecordingDrive(@Nullable RecordingDrive drive) {
        if (drive != null) {
            ContentValues values = new ContentValues();
            values.put("last_update_ts", drive.lastUpdateTs);
            values.put("trip_distance", drive.tripDistance);
            getDb().update("pending_drives", values, "drive_id = ?", new String[]{drive.driveId});
        } else {
            getDb().execSQL("UPDATE pending_drives SET end_ts = last_update_ts WHERE end_ts IS NULL");
        }
    }

    /**
     * The drive left recording by an earlier run of the service (the same row as
     * getRecordingDrive).
     */
    @Nullable
    public RecordingDrive getStoredDrive() {
        return getRecordingDrive();
    }

    public void setStoredDrive(@Nullable RecordingDrive drive) {
        setRecordingDrive(drive);
    }

    /**
     * A new drive has started: rows that earlier drives left open (all but the newest) end at their
     * last update, so that only the new drive counts as recording.
     */
    public synchronized void markTripBoundary() {
        getDb().execSQL("UPDATE pending_drives SET end_ts = last_update_ts WHERE end_ts IS NULL AND drive_id NOT IN "
                + "(SELECT drive_id FROM pending_drives ORDER BY start_ts DESC LIMIT 1)");
    }

    @Nullable
    public synchronized TripSummary getRecordingDriveSummary() {
        Cursor cursor = null;
        try {
            cursor = getDb().query("pending_drives", DRIVE_COLUMNS, "end_ts IS NULL", null,
                    null, null, "start_ts desc", "1");
            return cursor.moveToNext() ? readSummary(cursor) : null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Every pending drive that is not hidden, newest first.
     */
    @NonNull
    public synchronized List<TripSummary> getPendingDriveSummaries() {
        List<TripSummary> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getDb().query("pending_drives", DRIVE_COLUMNS, "is_hidden = 0", null,
                    null, null, "start_ts desc");
            while (cursor.moveToNext()) {
                result.add(readSummary(cursor));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    private TripSummary readSummary(Cursor cursor) {
        String tzId = cursor.getString(4);
        TimeZone tz = tzId != null ? TimeZone.getTimeZone(tzId) : TimeZone.getDefault();
        DateTimePosition start = new DateTimePosition(new Date(cursor.getLong(1)),
                cursor.getFloat(8), cursor.getFloat(9), null, null, null);
        DateTimePosition end = null;
        TripState state = TripState.RECORDING;
        if (!cursor.isNull(2)) {
            end = new DateTimePosition(new Date(cursor.getLong(2)), cursor.getFloat(10), cursor.getFloat(11),
                    null, null, null);
            state = TripState.WAITING_FOR_UPLOAD;
        }
        return new TripSummary(cursor.getString(0), 0, cursor.getInt(7) != 0, tz, start, end,
                cursor.getFloat(12), state, cursor.getString(6));
    }

    /**
     * Forgets a drive once the server has it.
     */
    public synchronized void delete(@NonNull String driveId) {
        int rows = getDb().delete("pending_drives", "drive_id = ?", new String[]{driveId});
        CLog.d(TAG, "delete driveId=" + driveId + " rows=" + rows);
    }

    /**
     * The device left the account: its drives and datasets are dropped.
     */
    public synchronized void deregisterDevice() {
        CLog.i(TAG, "deregisterDevice");
        SQLiteDatabase db = getDb();
        db.delete("pending_drives", null, null);
        db.delete("datasets", null, null);
    }
}
