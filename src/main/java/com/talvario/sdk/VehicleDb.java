/*
 * Keeps a local SQLite cache of vehicles in one table, vehicles, keyed by short_vehicle_id. It
 * also sends vehicle and tag requests to the app server through a PassThruRequester. Reads select
 * the names in vehicleColumns, and readVehicle maps the result by position. setVehicles merges a
 * server list into the table; getVehicles and putVehicle call it on success before passing the
 * reply on, while searchVehicles passes replies on untouched. The table methods are synchronized
 * on the single instance that get() keeps in a static field.
 */
package com.talvario.sdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

import com.talvario.sdk.internal.types.SetVehicleTagRequest;
import com.talvario.sdk.internal.types.SetVehicleTagResponse;
import com.talvario.sdk.types.AppServerResponseObserver;
import com.talvario.sdk.types.TagsLinkStateRequest;
import com.talvario.sdk.types.TagsLinkStateResponse;
import com.talvario.sdk.types.Vehicle;
import com.talvario.sdk.types.VehicleLocations;
import com.talvario.sdk.types.VehicleType;
import com.talvario.sdk.types.Vehicles;
import com.talvario.sdk.util.GsonHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class VehicleDb extends SQLiteOpenHelper {
    /**
     * Set by the first get() call and never reset in this class, so every later get() returns the
     * same object.
     */
    private static VehicleDb instance;

    private static final String TAG = "VehicleDb";
    /**
     * Carries every server call in this class; the table methods never use it.
     */
    private final PassThruRequester requester;

    /**
     * One string holding all twenty names joined by commas, which the query places into the SELECT
     * list as written. readVehicle reads the result by position 0 to 19 in this order, so adding
     * or moving a name means changing readVehicle's indexes too.
     */
    private static final String[] vehicleColumns = {new StringBuilder().append("short_vehicle_id,")
            .append("vehicle_id,")
            .append("registration,")
            .append("vin,")
            .append("make,")
            .append("model,")
            .append("nickname,")
            .append("power_ratio,")
            .append("vehicle_type,")
            .append("allow_all_drivers,")
            .append("primary_driver_short_user_id,")
            .append("icon_id,")
            .append("policy_number,")
            .append("group_id,")
            .append("tag_mac_address,")
            .append("tag_link_date,")
            .append("tag_is_active,")
            .append("effective_date,")
            .append("expiration_date,")
            .append("start_recording_date")
            .toString()};

    private static final String[] shortVehicleIdColumns = {"short_vehicle_id"};
    private static final String[] tagMacAddressColumns = {"tag_mac_address"};

    /**
     * Reads every cached row, then passes the list to dest's onNext and calls onComplete() on it. An empty
     * table still emits one empty list. The cursor is closed before anything is emitted.
     */
    public synchronized void emitCachedVehicles(@NonNull ObservableEmitter<List<Vehicle>> dest) {
        List<Vehicle> vehicles = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getDb();
            cursor = db.query("vehicles", vehicleColumns,
                    null, null, null, null, null);
            while (cursor.moveToNext()) {
                vehicles.add(readVehicle(cursor));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        dest.onNext(vehicles);
        dest.onComplete();
    }

    /**
     * Same read as emitCachedVehicles, but the list is returned on the caller's thread; an empty
     * table gives an empty list, never null.
     */
    public synchronized List<Vehicle> getCachedVehicles() {
        List<Vehicle> vehicles = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getDb();
            cursor = db.query("vehicles", vehicleColumns,
                    null, null, null, null, null);
            while (cursor.moveToNext()) {
                vehicles.add(readVehicle(cursor));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return vehicles;
    }

    /**
     * Returns null when no row has this id; the limit of "1" agrees with the primary key, which
     * allows at most one row anyway.
     */
    public synchronized Vehicle getVehicle(long shortVehicleId) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getDb();
            cursor = db.query("vehicles", vehicleColumns,
                    "short_vehicle_id=?", new String[] { shortVehicleId + "" }, null, null, null, "1");
            if (cursor.getCount() > 0) {
                cursor.moveToNext();
                return readVehicle(cursor);
            } else {
                return null;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * With keepOldEntries false, rows whose ids are absent from the list are deleted, and a null
     * or empty list clears the table.
     */
    public synchronized void setVehicles(List<Vehicle> vehicles) {
        setVehicles(vehicles, false);
    }

    /**
     * Merges vehicles row by row, with no transaction around the writes. Example: the table holds
     * ids 1 and 2, and the list holds a changed 2 and a new 3. Row 2 is updated and 3 inserted;
     * row 1 is deleted, or kept when keepOldEntries is true.
     */
    public synchronized void setVehicles(List<Vehicle> vehicles, boolean keepOldEntries) {
        if (vehicles == null || vehicles.size() == 0) {
            if (!keepOldEntries) {
                clear();
            }
            return;
        }

        // get short vehicle IDs of what's already there
        List<Long> oldShortVidEntriesList = getShortVehicleIds();

        // for every new vehicle
        for (Vehicle vehicle : vehicles) {
            //see if it's present or not
            oldShortVidEntriesList.remove(vehicle.shortVehicleId);

            // Reads the row after any earlier writes in this loop, so if the list holds the same
            // id twice, the later entry is compared with, and may overwrite, the earlier one.
            Vehicle oldVehicle = getVehicle(vehicle.shortVehicleId);
            // An equal stored vehicle means no write at all; a null oldVehicle is never equal, so
            // a new id always goes to the insert branch.
            if (!vehicle.equals(oldVehicle)) {
                ContentValues values = new ContentValues();
                values.put("vehicle_id", vehicle.vehicleId);
                values.put("registration", vehicle.registration);
                values.put("vin", vehicle.vin);
                values.put("make", vehicle.make);
                values.put("model", vehicle.model);
                values.put("nickname", vehicle.nickname);
                values.put("power_ratio", vehicle.powerRatio);
                // Stored as the numeric code from VehicleType; readVehicle turns it back with
                // getVehicleType.
                values.put("vehicle_type", VehicleType.getVehicleTypeCode(vehicle.vehicleType));
                // Booleans are stored as 1 or 0; readVehicle treats only 1 as true.
                values.put("allow_all_drivers", vehicle.allowAllDrivers ? 1 : 0);
                values.put("primary_driver_short_user_id", vehicle.primaryDriverShortUserId);
                values.put("icon_id", vehicle.iconId);
                values.put("policy_number", vehicle.policyNumber);
                values.put("group_id", vehicle.groupId);
                values.put("tag_mac_address", vehicle.tagMacAddress);
                // Dates are stored as epoch milliseconds, with null stored as 0 by toMillis.
                values.put("tag_link_date", toMillis(vehicle.tagLinkDate));
                values.put("tag_is_active", vehicle.tagIsActive ? 1 : 0);
                values.put("effective_date", toMillis(vehicle.effectiveDate));
                values.put("expiration_date", toMillis(vehicle.expirationDate));
                values.put("start_recording_date", toMillis(vehicle.startRecordingDate));

                // if not present, insert, else update vehicle entry in db
                if (oldVehicle == null) {
                    // Only inserts set the key; updates match on it in the where clause and leave
                    // it unchanged.
                    values.put("short_vehicle_id", vehicle.shortVehicleId);
                    getDb().insert("vehicles", null, values);
                } else {
                    getDb().update("vehicles", values, "short_vehicle_id = ?",
                            new String[] { vehicle.shortVehicleId + "" });
                }
            }
            else {
                CLog.v(TAG, "unchanged " + vehicle);
            }
        }

        if (!keepOldEntries) {
            // remove the old vehicles not in the incoming set
            for (long oldShortVid : oldShortVidEntriesList) {
                getDb().delete("vehicles","short_vehicle_id = ?", new String[] { oldShortVid + "" });
            }
        }
    }


    /***
     * Emits the cached vehicles once on the supplied observer
     * @param to
     */
    public void getCachedVehicles(@NonNull Observer<List<Vehicle>> to) {
        // The query runs on the scheduler passed to subscribeOn() and the result is delivered on the
        // scheduler passed to observeOn(). The list is emitted once and then the source completes.
        ObservableOnSubscribe<List<Vehicle>> source = this::emitCachedVehicles;
        // The query runs on the io scheduler and the list arrives on the Android main thread. This
        // method is not synchronized itself, but emitCachedVehicles takes the lock when it runs.
        Observable.create(source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(to);
    }

    /**
     * A null address returns null without querying. The schema does not make addresses unique, so
     * when several rows match, only the first row SQLite returns is read.
     */
    public synchronized Vehicle getVehicle(String tagMacAddress) {
        if (tagMacAddress == null) {
            return null;
        }
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getDb();
            cursor = db.query("vehicles", vehicleColumns,
                    "tag_mac_address=?", new String[] { tagMacAddress }, null, null, null, "1");
            if (cursor.getCount() > 0) {
                cursor.moveToNext();
                return readVehicle(cursor);
            } else {
                return null;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Expects the cursor on a row selected with vehicleColumns. Indexes 15 and 17 to 19 pass
     * through toDate, and 9 and 16 become booleans.
     */
    private Vehicle readVehicle(Cursor cursor) {
        return new Vehicle(
                    cursor.getLong(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getString(4),
                    cursor.getString(5),
                    cursor.getString(6),
                    cursor.getFloat(7),
                    VehicleType.getVehicleType(cursor.getInt(8)),
                    cursor.getInt(9) == 1,
                    cursor.getLong(10),
                    cursor.getInt(11),
                    cursor.getString(12),
                    cursor.getString(13),
                    cursor.getString(14),
                    toDate(cursor.getLong(15)),
                    cursor.getInt(16) == 1,
                    toDate(cursor.getLong(17)),
                    toDate(cursor.getLong(18)),
                    toDate(cursor.getLong(19))
                );
    }

    /**
     * A stored 0 means no date and comes back as null. A Date at the epoch itself, which toMillis
     * also saves as 0, therefore reads back as null.
     */
    private Date toDate(long tagLinkDate) {
        if (tagLinkDate == 0) {
            return null;
        } else {
            return new Date(tagLinkDate);
        }
    }

    /**
     * Inverse of toDate: null becomes 0 and any other date its getTime value, e.g. one second
     * after the epoch becomes 1000.
     */
    private long toMillis(Date tagLinkDate) {
        if (tagLinkDate == null) {
            return 0;
        } else {
            return tagLinkDate.getTime();
        }
    }

    /**
     * Deletes every row; the returned count only goes to the log.
     */
    public synchronized void clear() {
        SQLiteDatabase db = getDb();
        int rows = db.delete("vehicles", null, null);
        CLog.i(TAG, "Cleared " + rows + " from vehicle database");
    }

    /**
     * The helper opens no database here; the file is created on the first getDb call, which
     * triggers onCreate.
     */
    public VehicleDb(Context context, PassThruRequester requester) {
        super(context, "vehicles.talvario.db", null, DATABASE_VERSION);
        this.requester = requester;
        CLog.d(TAG, "init");
    }

    /**
     * Creates the shared instance on the first call, after throwIfNotInitialized. Later calls
     * return that instance and do not use their context argument.
     */
    public static synchronized VehicleDb get(Context context) {
        if (instance == null) {
            Sdk.throwIfNotInitialized();
            CLog.d(TAG, "get");
            instance = new VehicleDb(context, PassThruRequester.get(context));
        }
        return instance;
    }

    /**
     * Logs each cached vehicle with a zero-based index, or a single line when the table is empty.
     */
    public void dump() {
        List<Vehicle> vehicles = getCachedVehicles();
        int c = 0;
        for (Vehicle vehicle : vehicles) {
            CLog.i(TAG, c + " " + vehicle);
            c++;
        }
        if (vehicles.size() == 0) {
            CLog.i(TAG, "Database is empty");
        }
    }

    /**
     * getWritableDatabase opens the database on first use, creating it if needed, and returns the
     * helper's open database on later calls; it throws if the database can't be opened.
     */
    public SQLiteDatabase getDb() {
        return getWritableDatabase();
    }

    /**
     * Returns every stored key in query order as a new ArrayList, which setVehicles then edits in
     * place.
     */
    public synchronized List<Long> getShortVehicleIds() {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getDb();
            cursor = db.query("vehicles", shortVehicleIdColumns,
                    null, null, null, null, null);
            List<Long> result = new ArrayList<>();
            while (cursor.moveToNext()) {
                result.add(cursor.getLong(0));
            }
            return result;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public void getTagLinkState(@NonNull TagsLinkStateRequest request, @NonNull Observer<TagsLinkStateResponse> to) {
        requester.post(
                "/mobile/v3/get_tags_link_state",
                request,
                TagsLinkStateRequest.class,
                TagsLinkStateResponse.class,
                to
        );
    }

    /**
     * Rows with a null address are skipped, and an address stored on two rows appears twice.
     */
    public synchronized List<String> getTagMacAddresses() {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getDb();
            cursor = db.query("vehicles", tagMacAddressColumns,
                    "tag_mac_address is not null", null, null, null, null);
            List<String> result = new ArrayList<>();
            while (cursor.moveToNext()) {
                result.add(cursor.getString(0));
            }
            return result;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * The reply goes to the observer unchanged; nothing is written to the table.
     */
    public void getVehicleLocations(@NonNull Observer<VehicleLocations> to) {
        requester.get(
                "/mobile/v3/get_tag_locations",
                VehicleLocations.class,
                to,
                false
        );
    }

    /**
     * On success, setVehicles replaces the whole cache with the returned list before the
     * observer's onNext runs, so the observer already sees the updated table. A reply whose list
     * is null or empty clears the table.
     */
    public void getVehicles(@NonNull Observer<Vehicles> to) {
        requester.get(
                "/mobile/v3/get_vehicles_v2",
                null,
                null,
                null,
                Vehicles.class,
                new AppServerResponseObserver<Vehicles>(to) {

                    @Override
                    public void onNext(Vehicles vehicles) {
                        setVehicles(vehicles.vehicles);
                        super.onNext(vehicles);
                    }
                },
                null,
                false
        );
    }

    /**
     * The Gson built with serializeNulls writes null request fields as JSON nulls instead of
     * leaving them out. Success and failure are both logged with the request before reaching the
     * observer, and nothing is cached.
     */
    public void linkVehicleToTag(@NonNull final SetVehicleTagRequest request, @NonNull Observer<SetVehicleTagResponse> to) {
        requester.post(
                "/mobile/v3/set_vehicle_tag_v2",
                GsonHelper.getBuilder().serializeNulls().create(),
                request,
                SetVehicleTagRequest.class,
                null,
                null,
                SetVehicleTagResponse.class,
                new AppServerResponseObserver<SetVehicleTagResponse>(to) {

                    @Override
                    public void onNext(SetVehicleTagResponse setVehicleTagResponse) {
                        CLog.i(TAG, "Tag linking SUCCESS: " + request);
                        super.onNext(setVehicleTagResponse);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        CLog.i(TAG, "Tag linking FAILED: " + request + " " + ex);
                        super.onError(ex);
                    }
                },
                null
                );
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        CLog.d(TAG, "Creating database");
        // Column names here must match vehicleColumns. short_vehicle_id is the integer primary
        // key, dates are INTEGER milliseconds, and booleans are INTEGER 0 or 1.
        db.execSQL(new StringBuilder().append("CREATE TABLE ")
                .append("vehicles(")
                .append("short_vehicle_id")
                .append(" INTEGER not null primary key,")
                .append("vehicle_id TEXT,")
                .append("registration TEXT,")
                .append("vin TEXT,")
                .append("make TEXT,")
                .append("model TEXT,")
                .append("nickname TEXT,")
                .append("power_ratio REAL,")
                .append("vehicle_type INTEGER,")
                .append("allow_all_drivers INTEGER,")
                .append("primary_driver_short_user_id INTEGER,")
                .append("icon_id INTEGER,")
                .append("policy_number TEXT,")
                .append("group_id TEXT,")
                .append("tag_mac_address TEXT,")
                .append("tag_link_date INTEGER,")
                .append("tag_is_active INTEGER,")
                .append("effective_date INTEGER,")
                .append("expiration_date INTEGER,")
                .append("start_recording_date INTEGER")
                .append(")").toString());

    }

    /**
     * Passed to the helper's constructor; a value other than 1 makes onUpgrade throw when it runs.
     */
    private static final int DATABASE_VERSION = 1;

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any target version other than 1 throws SQLiteException. For version 1 the table is
        // dropped and rebuilt, losing every cached row.
        if (newVersion != 1) {
            CLog.w(TAG, "someone updated the sqlite db version without updating OpenHelper");
            throw new SQLiteException("someone updated the sqlite db version without updating OpenHelper");
        } else {
            CLog.i(TAG, "Upgrading database");
            CLog.i(TAG, "Upgrading database by dropping tables and recreating.");
            db.execSQL("DROP TABLE IF EXISTS vehicles");
            onCreate(db);
        }
    }

    /**
     * Whichever path is chosen, the reply's list replaces the whole cache through setVehicles
     * before the observer receives it, so rows absent from the reply are deleted.
     */
    public void putVehicle(@NonNull final Vehicle vehicle, @NonNull Observer<Vehicles> to) {

        // a vehicle without a short id is added, otherwise it is updated
        String queryPath = vehicle.shortVehicleId == 0 ?
                "/mobile/v3/add_vehicle_v2" : "/mobile/v3/update_vehicle_v2";
        requester.post(
                queryPath,
                null,
                vehicle,
                Vehicle.class,
                null,
                null,
                Vehicles.class,
                new AppServerResponseObserver<Vehicles>(to) {

                    @Override
                    public void onNext(Vehicles vehicles) {
                        setVehicles(vehicles.vehicles);
                        super.onNext(vehicles);
                    }
                },
                null
                );
    }

    /**
     * Same endpoint as getVehicles, with filters passed where getVehicles passes null. The reply
     * goes to the observer without touching the cache.
     */
    public void searchVehicles(Map<String, String> filters, @NonNull Observer<Vehicles> to) {

        requester.get(
                "/mobile/v3/get_vehicles_v2",
                filters,
                null,
                null,
                Vehicles.class,
                new AppServerResponseObserver<Vehicles>(to) {

                    @Override
                    public void onNext(Vehicles vehicles) {
                        super.onNext(vehicles);
                    }
                },
                null,
                false
        );
    }

}
