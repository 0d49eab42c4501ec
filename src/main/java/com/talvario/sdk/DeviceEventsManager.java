/*
 * Records device events on a background thread and keeps them in a SQLite table whose row cap
 * comes from InternalConfiguration. When an event repeats the newest row's event code and blob
 * JSON, it is folded into that row by raising its count and end timestamp instead of adding a row.
 * Callers read the stored tuples oldest first with loadTuples and delete them by row id with
 * removeSent. The outer counters are shared with the inner EventStore and change only inside its
 * synchronized methods. Each store call goes through getStore, which creates the helper on first
 * use.
 */
package com.talvario.sdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;

import com.talvario.sdk.tuple.DeviceEvent;
import com.talvario.sdk.tuple.DeviceEventTuple;
import com.talvario.sdk.util.GsonHelper;
import com.talvario.sdk.util.StringUtils;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeviceEventsManager {
    private static final String TAG = "DeviceEventsManager";

    private static DeviceEventsManager instance = null;

    /**
     * Creates the singleton and its own HandlerThread once; synchronized so only one thread and
     * handler are ever made, and the context passed on later calls is ignored.
     */
    public static synchronized DeviceEventsManager getInstance(Context context) {
        if (instance == null) {
            HandlerThread deviceEventsHandlerThread = new HandlerThread("DeviceEventsHandler");
            deviceEventsHandlerThread.start();
            Handler deviceEventsHandler = new Handler(deviceEventsHandlerThread.getLooper());
            instance = new DeviceEventsManager(context, InternalConfiguration.get(context), deviceEventsHandler);
        }
        return instance;
    }

    private final Context context;
    private final InternalConfiguration configuration;
    private final Handler handler;
    private EventStore store;

    /**
     * Statistics for the periodic log line in insertTuple; blobDropped is never reset, so the
     * long-blob warning appears at most once per manager.
     */
    private int totalInserted = 0;
    private int deletedCount = 0;
    private int coalescedCount = 0;
    private boolean blobDropped = false;

    public DeviceEventsManager(Context context, InternalConfiguration configuration, Handler handler) {
        this.context = context;
        this.configuration = configuration;
        this.handler = handler;
    }

    public void clear() {
        getStore().clearAll();
    }

    public void dump() {
        getStore().dumpTuples();
    }

    /**
     * Posting to the handler keeps disk work off the caller's thread and stores tuples in the
     * order they were posted.
     */
    public void record(@NonNull DeviceEventTuple deviceEvent) {
        handler.post(() -> storeTuple(deviceEvent));
    }

    public void record(@NonNull DeviceEvent deviceEvent) {
        record(new DeviceEventTuple(deviceEvent));
    }

    /**
     * TupleWriter gets the tuple before the database does, so it still receives it when storage is
     * disabled or the insert fails.
     */
    private void storeTuple(DeviceEventTuple deviceEvent) {
        TupleWriter.writeFraudTuple(deviceEvent);
        CLog.v(TAG, "recorded in TupleWriter");
        getStore().insertTuple(deviceEvent);
    }

    /**
     * Runs on the caller's thread; the EventStore lock orders it against a concurrent insert.
     * Returns null when the table is empty or the query fails.
     */
    public List<DeviceEventTuple> loadTuples() {
        return getStore().queryTuples();
    }

    public void removeSent(List<DeviceEventTuple> tuples) {
        getStore().markSent(tuples);
    }

    /**
     * SQLiteOpenHelper does not open the database in its constructor, so creating the store here
     * costs nothing until the first read or write.
     */
    private synchronized EventStore getStore() {
        if (store == null) {
            store = new EventStore();
        }
        return store;
    }

    public class EventStore extends SQLiteOpenHelper {
        private static final String DB_NAME = "device_events.talvario.db";

        // Database and table info.
        // Update this when you change the database schema.
        private static final int DB_VERSION = 1;

        private static final String TABLE_NAME = "device_events";
        private static final String ID = "id";
        private static final String TS = "ts";
        private static final String EVENT = "event";
        private static final String LAST_EVENT_END_TS = "last_event_end_ts";
        private static final String COUNT = "count";
        private static final String BLOB = "blob";

        public EventStore() {
            super(context, DB_NAME, null, DB_VERSION);
            CLog.d(TAG, "db init");
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            CLog.d(TAG, "Creating database");
            // Column order must match eventColumns, because readTuple and the coalescing check
            // read columns by index.
            db.execSQL("CREATE TABLE " + TABLE_NAME + "(" +
                    ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" + ", " +
                    TS + " INTEGER not null" + ", " +
                    EVENT + " INTEGER not null" + ", " +
                    LAST_EVENT_END_TS + " INTEGER" + ", " +
                    COUNT + " INTEGER" + ", " +
                    BLOB + " TEXT" +
                    ")");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Moving to version 1 drops every stored event; any other target version throws and
            // the open fails.
            if (newVersion == 1) {
                CLog.i(TAG, "Upgrading database");
                CLog.i(TAG, "Upgrading database by dropping tables and recreating.");
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
                onCreate(db);
            } else {
                CLog.w(TAG, "someone updated the sqlite db version without updating OpenHelper");
                throw new SQLiteException("someone updated the sqlite db version without updating OpenHelper");
            }
        }

        private SQLiteDatabase getWritableDb() {
            return getWritableDatabase();
        }

        public synchronized List<DeviceEventTuple> queryTuples() {
            Cursor cursor = null;
            try {
                // entries stays null until the first row arrives, so an empty table yields null
                // rather than an empty list.
                cursor = getWritableDb().query(TABLE_NAME, getEventColumns(), null, null, null, null, TS + " asc", null);
                List<DeviceEventTuple> entries = null;
                while (cursor.moveToNext()) {
                    if (entries == null) {
                        entries = new ArrayList<DeviceEventTuple>();
                    }
                    DeviceEventTuple entry = readTuple(cursor);
                    entries.add(entry);
                }
                return entries;
            } catch (Exception e) {
                CLog.e(TAG, "getRecent ", e);
                return null;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        public synchronized void insertTuple(@NonNull DeviceEventTuple deviceEvent) {
            // A limit of zero or less turns storage off entirely, coalescing included; the event
            // still reached TupleWriter.
            int lengthLimit = configuration.getMaxRetainedDeviceEvents();
            if (lengthLimit <= 0) {
                CLog.di(TAG, "record", "Feature disabled");
                return;
            }

            String blobstr = null;
            Cursor cursor = null;
            if (deviceEvent.blob != null) {
                blobstr = GsonHelper.getGson().toJson(deviceEvent.blob);
                // JSON longer than 2048 characters is discarded, so the event is stored without a
                // blob and can then coalesce with a blobless newest row.
                if (blobstr.length() > 2 * 1024) { // limit on size of blob, 2kb
                    if (!blobDropped) {
                        String msg = "Dropping long blob " + StringUtils.getShortenedString(blobstr) + " from " + deviceEvent.event;
                        CLog.w(TAG, msg);
                        blobDropped = true;
                    }
                    blobstr = null;
                }
            }
            try {
                // check if coalescing is possible
                cursor = getWritableDb().query(TABLE_NAME, getEventColumns(), null, null, null, null, TS + " desc", "1");
                while (cursor.moveToNext()) {
                    // if the last row is the same event and the same blob, coalesce by marking the end ts.
                    if (deviceEvent.event.getValue() == cursor.getInt(2)) {
                        // the two null tests guard against a null pointer if both blob fields are null
                        if ((blobstr == null && cursor.isNull(5))
                                || (blobstr != null && !cursor.isNull(5)
                                && blobstr.equals(cursor.getString(5)))) {
                            coalescedCount++;
                            ContentValues values = new ContentValues();
                            // A null count means the row holds one occurrence, so the first
                            // coalesce writes 2; ts keeps the first occurrence and
                            // last_event_end_ts takes the newest.
                            int count = cursor.isNull(4) ? 1 : cursor.getInt(4);
                            values.put(COUNT, count + 1);
                            values.put(LAST_EVENT_END_TS, deviceEvent.ts);
                            getWritableDb().update(TABLE_NAME, values, ID + " = ?",
                                    new String[]{"" + cursor.getLong(0)});
                            CLog.v(TAG, "Updated record for event " + deviceEvent.event);
                            return;
                        }
                    }
                    break;
                }
            } catch (Exception e) {
                CLog.e(TAG, "record query", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            totalInserted++;

            long deletedRows = 0;
            // keep only the newest rows so that the new one fits in the limit
            try {
                // Keeps the newest lengthLimit - 1 rows so the insert lands exactly at the cap:
                // with a limit of 100 and 100 rows, one oldest row is deleted and the insert
                // restores 100. With a limit of 1, LIMIT 0 keeps nothing and every row is deleted.
                String whereClause = ID + " NOT IN (SELECT " + ID +
                        " from " + TABLE_NAME + " ORDER BY " + TS + " DESC" +
                        " LIMIT " + (lengthLimit - 1) + ")";
                deletedRows = getWritableDb().delete(TABLE_NAME, whereClause, null);
                deletedCount += deletedRows;
            } catch (Exception e) {
                CLog.e(TAG, "record delete", e);
            }

            ContentValues values = new ContentValues();
            values.put(TS, deviceEvent.ts);
            values.put(EVENT, deviceEvent.event.getValue());
            // Without a blob the column stays NULL, which the coalescing check treats as having no
            // blob; count and last_event_end_ts also start NULL.
            if (blobstr != null) {
                values.put(BLOB, blobstr);
            }
            // Unlike the lookup and the trim, the insert is not wrapped in a try block, so its
            // exceptions leave insertTuple.
            getWritableDb().insert(TABLE_NAME, null, values);
            long rowCount = DatabaseUtils.queryNumEntries(getWritableDb(), TABLE_NAME);

            if (rowCount >= lengthLimit) {
                if (deletedRows > 0) {
                    CLog.i(TAG, "Reached max number of entries, "
                            + lengthLimit + ".  Older entries will be deleted");
                } else {
                    CLog.i(TAG, "Reached max number of entries, " + lengthLimit);
                }
            }
            CLog.v(TAG, "inserted " + deviceEvent + " rowCount=" + rowCount);
            // Logs statistics every max(lengthLimit / 10, 1) inserts, e.g. every 10th insert for a
            // limit of 100 and every insert for a limit of 5, and also while deletedCount is
            // exactly 1.
            if (totalInserted
                    % Math.max(lengthLimit / 10, 1) == 0
                    || deletedCount == 1) {
                CLog.i(TAG, "Storing " + DatabaseUtils.queryNumEntries(getWritableDb(), TABLE_NAME)
                        + " rows. Total inserted=" + totalInserted
                        + " deleted=" + deletedCount
                        + " coalesced=" + coalescedCount);
            }
        }

        /**
         * Deletes the given tuples from the database.
         */
        public synchronized void markSent(List<DeviceEventTuple> entries) {
            if (entries == null) {
                return;
            }
            int deleted = 0;
            for (DeviceEventTuple entry : entries) {
                // Deletes each tuple by its rowId; rows already trimmed or cleared delete nothing,
                // which triggers the mismatch warning below.
                deleted += getWritableDb().delete(TABLE_NAME, ID + " = ?", new String[]{"" + entry.rowId});
            }
            CLog.i(TAG, "onMessageSent deleted " + deleted);
            if (entries.size() != deleted) {
                CLog.w(TAG, "onMessageSent: expected to delete " + entries.size()
                        + " but deleted " + deleted + " instead");
            }
            // deletedCount restarts only once the table is fully drained.
            if (DatabaseUtils.queryNumEntries(getWritableDb(), TABLE_NAME) == 0) {
                deletedCount = 0;
            }
        }

        public synchronized void clearAll() {
            try {
                int deleted = getWritableDb().delete(TABLE_NAME, null, null);
                CLog.i(TAG, "Cleared " + deleted + " from database");
                deletedCount = 0;
            } catch (Exception e) {
                CLog.e(TAG, "Clear database", e);
            }
        }

        public synchronized void dumpTuples() {
            // Java locks are reentrant, so calling the synchronized queryTuples here does not
            // deadlock; a failed query is also reported as empty.
            List<DeviceEventTuple> tuples = queryTuples();
            if (tuples != null) {
                int ii = 0;
                for (DeviceEventTuple tuple : tuples) {
                    CLog.i(TAG, ii++ + " " + tuple);
                }
            } else {
                CLog.i(TAG, "Database is empty");
            }
        }

        /**
         * Reads columns by the eventColumns indices; unparseable blob JSON is logged and the tuple
         * is still returned with a null blob.
         */
        private DeviceEventTuple readTuple(Cursor cursor) {
            Map<String, Object> blob = null;
            if (!cursor.isNull(5)) {
                try {
                    String tmp = cursor.getString(5);
                    Type type = new TypeToken<Map<String, Object>>() {
                    }.getType();
                    blob = GsonHelper.getGson().fromJson(tmp, type);
                } catch (JsonSyntaxException e) {
                    CLog.di(TAG, "getTuple", e.toString());
                }
            }
            DeviceEventTuple tuple = new DeviceEventTuple(
                    cursor.getLong(0),
                    cursor.getLong(1),
                    DeviceEvent.valueOf(cursor.getInt(2)),
                    cursor.isNull(3) ? null : cursor.getLong(3),
                    cursor.isNull(4) ? null : cursor.getInt(4),
                    blob);
            return tuple;
        }
    }

    /**
     * Returned without copying; its order fixes the column indices used by readTuple and
     * insertTuple.
     */
    private static final String[] eventColumns = new String[]{"id", "ts", "event", "last_event_end_ts", "count", "blob"};

    public static String[] getEventColumns() {
        return eventColumns;
    }
}
