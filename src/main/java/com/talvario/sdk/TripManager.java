/*
 * Keeps a local SQLite cache of trips and user-assigned trip labels, merges server trip lists into
 * it, and serves trip lists, the latest scored driver trip and streak figures to the app through
 * the event bus and callbacks. Server results enter through saveDriveList, which decides per drive
 * whether to skip, update or insert, then refreshes streaks and posts a results event. Label edits
 * become dirty drive_labels rows that are queued for upload and cleared by clearDirtyDriveLabels
 * afterwards. One lock object, also handed to the geocode manager and the downloader, serializes
 * the database work, while lifecycle hooks start the sync, startup and cleanup tasks.
 */
package com.talvario.sdk;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.bus.BusProvider;
import com.talvario.sdk.tuple.DeviceEvent;
import com.talvario.sdk.tuple.DeviceEventTuple;
import com.talvario.sdk.types.AppEvent;
import com.talvario.sdk.types.AuthStateChange;
import com.talvario.sdk.types.Callback;
import com.talvario.sdk.types.CompetitionMode;
import com.talvario.sdk.types.CustomerStatus;
import com.talvario.sdk.types.DateTimePosition;
import com.talvario.sdk.types.Delay;
import com.talvario.sdk.types.DriveStartStopMethod;
import com.talvario.sdk.types.MapScoredTrip;
import com.talvario.sdk.types.MapUnscoredTrip;
import com.talvario.sdk.types.MyStreaks;
import com.talvario.sdk.types.ProcessedTripSummary;
import com.talvario.sdk.types.QueuedNetworkCallback;
import com.talvario.sdk.types.TripLabel;
import com.talvario.sdk.types.TripLabelsResponse;
import com.talvario.sdk.types.TripList;
import com.talvario.sdk.types.TripListChange;
import com.talvario.sdk.types.TripListResponse;
import com.talvario.sdk.types.TripState;
import com.talvario.sdk.types.TripSummary;
import com.talvario.sdk.types.UserSummaryResponse;
import com.talvario.sdk.types.UserTransportationMode;
import com.talvario.sdk.util.GsonHelper;
import com.talvario.sdk.util.PolylineEncoding;
import com.talvario.sdk.util.Sp;
import com.talvario.sdk.util.StringUtils;
import com.talvario.sdk.util.TimeZoneUtils;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class TripManager extends AbstractManager
{
    /**
     * Resolves the vehicle for each trip row from its tag MAC address when readTripSummary builds
     * a summary.
     */
    private final VehicleDb vehicleDb;
    private VehicleTagsManager vehicleTagsManager;
    private GeocodeManager geocodeManager;
    /**
     * Started with registerBus on the first initialSync and stopped in unregisterBus, so it only
     * listens while a sync session is active.
     */
    private S3ResultDownloader syncManager;
    /**
     * Opened lazily by getPolyPrefs; holds URL-encoded polylines keyed by drive id, and is pruned
     * together with the trips table.
     */
    private SharedPreferences polyPrefs;
    /**
     * Starts as null, which isCompetition reads as not active, so applying false on the first
     * summary posts no event.
     */
    private CompetitionMode competitionMode;
    /**
     * Set by the first initialSync and reset in unregisterBus, so the one-time setup runs again
     * after the next stop and resume.
     */
    private boolean initialSyncDone = false;
    /**
     * Replaced (not OR-ed) on every saveDriveList batch and read under the lock by
     * pollDriveListIfChanged to decide whether to poll again.
     */
    private boolean hasPendingResults = false;

    /**
     * Null until setCustomerMode first succeeds, so the first valid mode always counts as a change
     * and is posted.
     */
    private CustomerStatus customerStatus;

    // trips that started before this window are not listed
    private long keepDurationMillis = 90L * DateUtils.DAY_IN_MILLIS;

    /**
     * Shared with GeocodeManager and S3ResultDownloader through their constructors, so their
     * database work and this class's queries and writes never interleave. Java monitors are
     * reentrant, so methods that hold it may call other locked methods here.
     */
    private final Object lock = new Object();

    private static final String TAG = "TripManager";

    /**
     * Name of the private SharedPreferences file that caches polylines.
     */
    private static final String polyFilename = "poly_encodings";

    /**
     * Column order is a contract: readTripSummary and dumpDrivesTable read these by index, for
     * example 0 is the drive id, 2 start_ts, 18 tag_mac_address and 30 to 35 the start and end
     * geocode fields. Adding or moving an entry means updating every index read.
     */
    private static final String[] tripColumnsDefault = new String[]{
            "drive_id as _id",
            "state",
            "start_ts",
            "start_lat",
            "start_lon",
            "end_ts",
            "end_lat",
            "end_lon",
            "star_rating",
            "trip_distance",
            "tz",
            "processing_sequence",
            "star_rating_accel",
            "star_rating_brake",
            "star_rating_turn",
            "star_rating_speeding",
            "star_rating_motion",
            "night",
            "tag_mac_address",
            "primary_driver",
            "passenger_star_rating",
            "tag_only",
            "classification_label",
            "star_rating_night",
            "star_rating_smoothness",
            "star_rating_awareness",
            "drive_score",
            "passenger_score",
            "stop_reason",
            "star_rating_roads",
            "start_geo_locality",
            "start_geo_admin_area",
            "start_geo_country_code",
            "end_geo_locality",
            "end_geo_admin_area",
            "end_geo_country_code"
    };

    /**
     * Read by updateFactoid, which takes index 6 (star_rating_motion) as the per-trip rating for
     * the streaks.
     */
    private static final String[] scoreColumnsDefault = new String[]{
            "drive_id as _id",
            "star_rating",
            "star_rating_accel",
            "star_rating_brake",
            "star_rating_turn",
            "star_rating_speeding",
            "star_rating_motion",
            "star_rating_night",
            "star_rating_smoothness",
            "star_rating_awareness",
            "drive_score"
    };

    /**
     * readTripLabel and dumpDriveLabelsTable read these by index: 1 drive_id, 2 mode, 3 is_dirty,
     * 4 business_mode, 5 business_note.
     */
    private static final String[] labelColumnsDefault = new String[]{
            "_id",
            "drive_id",
            "mode",
            "is_dirty",
            "business_mode",
            "business_note"
    };

    /**
     * Started on its own thread from onResume: hides stale pending drives and checks for unsent
     * label edits off the main thread, then hops back to the main handler to queue the upload.
     */
    public class StartupTask implements Runnable {
        @Override
        public void run() {
            runClearMissedPendingDrives(TripManager.this);

            boolean dirty = false;

            // check for dirty trip labels
            if (model.getTripManager().getDirtyDriveLabels().size() > 0) {
                dirty = true;
            }
            if (dirty) {
                CLog.i(TAG, "dirty trip labels onStart");
            }

            // The flag is copied into a final local so the anonymous Runnable below can capture
            // it.
            final boolean pushDriveLabels = dirty; // final for runnable
            getModel().getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    // The bus may have been unregistered between the background check and this
                    // post running; in that case nothing is queued and only a warning is logged.
                    if (busRegistered) {
                        if (pushDriveLabels) {
                            pushDriveLabels(null);
                        }
                    } else {
                        CLog.w(TAG, "OnStartTask: busNotRegistered");
                    }
                }
            });
        }
    }

    /**
     * Started on a worker thread by unregisterBus so the expiry deletes do not run on the caller's
     * thread.
     */
    public class CleanupTask implements Runnable {
        @Override
        public void run() {
            runDeleteExpiredTrips(TripManager.this);
        }
    }

    public TripManager(Model model) {
        super(model);
        vehicleTagsManager = new VehicleTagsManager(model);
        // The same lock instance is passed to both helpers; see the lock field.
        geocodeManager = new GeocodeManager(model, lock);
        syncManager = new S3ResultDownloader(model, lock);
        vehicleDb = VehicleDb.get(model.getContext());
    }

    /**
     * Pulls the trip list on every call; only the first call of a session also sets the geocoder
     * locale and registers the downloader on the bus.
     */
    private void initialSync(Delay delay) {
        pullTripList(delay, null);
        if (!initialSyncDone) {
            geocodeManager.setLocale(Locale.getDefault());
            syncManager.registerBus();
            initialSyncDone = true;
        }
    }

    /**
     * A null or empty MAC gives the unfiltered list; otherwise only trips for that tag. No row
     * limit and processed and pending states alike.
     */
    private Cursor queryTripsByTagMac(@Nullable String tagMacAddress) {
        return queryTripRows(tagMacAddress, 0, false);
    }

    /**
     * Deletes trips whose start is older than the expiration time, and their cached polylines
     * first, so the preferences never keep an entry for a row that is gone. Returns early when the
     * expiration time is 0 or less, which happens when no service manager is available.
     */
    private void deleteExpiredTrips() {
        long expirationTime = getExpirationTime();
        if (expirationTime <= 0) {
            return;
        }

        // delete old drives
        String args[] = new String[]{getExpirationTime() + ""};
        // The read of ids and the delete both run under the lock so a concurrent saveDriveList
        // cannot insert a matching row between them.
        synchronized (lock) {
            Cursor cursor = null;
            try {
                cursor = getDatabase().query("trips", new String[]{ "drive_id" },
                        "start_ts < ?", args, null, null, null);
                // Polyline entries are removed in one batched edit, applied once after the cursor
                // loop.
                SharedPreferences.Editor edit = getPolyPrefs().edit();
                if (cursor.moveToFirst()) {
                    do {
                        if (getPolyPrefs().contains(cursor.getString(0))) {
                            edit.remove(cursor.getString(0));
                        }
                    } while (cursor.moveToNext());
                }
                edit.apply();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Uses the same cutoff string as the query above, so the deleted set matches the ids
            // whose polylines were just removed.
            int rows = getDatabase().delete("trips", "start_ts < ?", args);
            if (rows > 0) {
                CLog.i(TAG, "cleaning " + rows + " trips from db");
            }
        }
    }

    // hides pending drives that started a day or more before the end of the latest processed drive
    private void clearMissedPendingDrives()
    {
        // Example: if the latest processed driver trip ended at 1000000000000 ms, eclipse is
        // 1000000000000 minus 86400000, and any not yet processed row that started before that is
        // hidden.
        long eclipse = 0;
        TripSummary d = getLastProcessedTrip();
        // Without a processed driver trip with an end time there is no reference point, so nothing
        // is hidden.
        if (d != null && d.end != null && d.end.ts != null) {
            eclipse = d.end.ts.getTime() - DateUtils.DAY_IN_MILLIS;
            CLog.d(TAG, "eclipse=" + eclipse + " latest=" + d.end.ts.getTime());
        } else {
            CLog.d(TAG, "clearMissedPendingDrives no drive found");
            return;
        }

        ContentValues values = new ContentValues();
        values.put("hide", 1);

        int hid = 0;
        synchronized (lock) {
            // state!=0 selects rows whose state code is not 0, the code the processed-trip queries
            // filter on; rows already hidden are excluded so the logged count only counts newly
            // hidden rows.
            hid = getDatabase().update("trips", values,
                    "state!=0 and start_ts < ? and hide != 1",
                    new String[]{"" + eclipse});
        }
        CLog.d(TAG, "clearMissedPendingDrives hid="+hid);
    }


    /**
     * Returns the end_ts of the newest state 0 row that started inside the list window, or -1 when
     * there is none; saveDriveList stores it only when it is positive.
     */
    private long getLatestMMEndTime() throws Exception
    {
        long endTs = -1;
        synchronized (lock) {
            Cursor cursor = null;
            try {
                // Ordered by end_ts descending with a limit of "1", so at most one row comes back.
                cursor = getDatabase().query("trips", new String[]{
                                "drive_id",
                                "end_ts"
                        },
                        "start_ts>? and state=0",
                        getMinStartTimeArgs(), null, null,
                        "end_ts desc",
                        "1");
                if (cursor.getCount() == 0) {
                    CLog.w(TAG, "getLatestMMEndTime no trips in MM table");
                } else {
                    cursor.moveToNext();
                    String id = cursor.getString(0);
                    endTs = cursor.getLong(1);
                    CLog.d(TAG, "latest driveID=" + id + " endTS=" + endTs);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return endTs;
    }

    /**
     * Called on deregistration: empties both tables and the polyline cache and drops the pending
     * flag so the heartbeat stops polling.
     */
    private void clearAllTables() {
        hasPendingResults = false;
        String tables[] = new String[]{
                "trips",
                "drive_labels"
        };
        // Each table is deleted in its own try, so a failure on one is logged and the other is
        // still cleared.
        for (String table : tables) {
            try {
                synchronized (lock) {
                    getDatabase().delete(table, null, null);
                }
            } catch (Exception e) {
                CLog.w(TAG, e.getMessage());
            }
        }
        SharedPreferences.Editor edit = getPolyPrefs().edit();
        edit.clear();
        edit.apply();
    }

    /**
     * Cutoff for storing and keeping trips: the service manager's time minus the configured day
     * count (default 30). With 30 days and a service time of 5000000000000, the result is
     * 5000000000000 minus 2592000000 ms.
     */
    private long getExpirationTime() {
        int expirationDays = Sp.getPreferenceAsPositiveInteger(Sp.get(), 30, "number_days_to_keep_trip",
                "30");
        // Without a service manager 0 is returned, and both deleteExpiredTrips and saveDriveList
        // treat 0 as "no expiry".
        if (model.getServiceManager() != null) {
            long currentTs = model.getServiceManager().getTime(); //best guess of unix epoch time
            CLog.v(TAG, "expiration currentTs=" + currentTs + " system=" + System.currentTimeMillis());
            // The day count is an int multiplied by a long constant, so the product is computed in
            // long and cannot overflow for large day counts.
            return currentTs - (expirationDays * DateUtils.DAY_IN_MILLIS);
        }
        return 0;
    }

    /**
     * Walks processed, visible trips in the list window newest first and returns the first whose
     * effective label is DRIVER and that is not tag-only; null when none matches or the query
     * fails.
     */
    @Nullable
    private ProcessedTripSummary getLastProcessedTrip() {
        ProcessedTripSummary last = null;
        synchronized (lock) {
            Cursor cursor = null;
            try {
                // Passing true restricts the rows to state 0; no limit, because rows may need to
                // be skipped until a driver trip is found.
                cursor = queryTripRows(null, 0, true);
                if (cursor.getCount() != 0) {
                    while (cursor.moveToNext()) {
                        ProcessedTripSummary next = readTripSummary(cursor);
                        UserTransportationMode effectiveLabel = getEffectiveLabel(next);
                        // getEffectiveLabel takes the same lock again, which is allowed because
                        // the monitor is reentrant.
                        if (effectiveLabel == UserTransportationMode.DRIVER && ! next.tagOnly) {
                            last = next;
                            break;
                        }
                    }
                    CLog.v(TAG, "getLastProcessedTrip: " + (last==null ? "" : getEffectiveLabel(last)) +
                            "  " + last);
                }
            } catch (Exception e) {
                CLog.e(TAG, "getLastProcessedTrip " + e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return last;
    }

    /**
     * Lower bound on start_ts for every listed trip: the later of now minus keepDurationMillis and
     * the stored policy effective date, ignoring a date that is unset, 0 or still in the future.
     * Example with a 90-day window at day 100: a date of day 50 gives day 50, day 5 gives day 10,
     * day 120 gives day 10.
     */
    private long getMinStartTime() {
        // A missing preference reads as 0, which the checks below turn into the default window.
        long effectiveDate = Sp.get().getLong("com.talvario.drivewell.TRIP_LIST_POLICY_EFFECTIVE_DATE", 0);
        long now = System.currentTimeMillis();
        boolean passed = now > effectiveDate;

        // Logs only when the passed/not-passed status differs from the stored flag; the default of
        // !passed makes the first check after setPolicyEffectiveDate removes the flag always log.
        if (Sp.get().contains("com.talvario.drivewell.TRIP_LIST_POLICY_EFFECTIVE_DATE")) {
            String key = "TRIP_LIST_POLICY_EFFECTIVE_DATE_LOGGED";
            if (Sp.get().getBoolean(key, !passed) != passed) {
                CLog.i(TAG, "User effective_date has " + (passed ? "passed" : "not passed") +". effective_date is set to "+ TimeZoneUtils.ISO_8610_DATEFORMAT.format(new Date(effectiveDate)));
                Sp.get().edit().putBoolean(key, passed).apply();
            }
        }

        // Uses the device clock, unlike getExpirationTime, which uses the service manager's time.
        long minStartTimeThreshold = now - keepDurationMillis;

        if (effectiveDate <= 0)
            return minStartTimeThreshold;

        // an effective date in the future is ignored
        if (now < effectiveDate)
            return minStartTimeThreshold;

        // an effective date older than the default window falls back to the default
        if (effectiveDate < minStartTimeThreshold)
            return minStartTimeThreshold;

        return effectiveDate; // user effective date is more recent
    }

    private String[] getMinStartTimeArgs() {
        return new String[]{getMinStartTime() + ""};
    }

    /**
     * Builds the shared trips query: visible rows that started after the minimum start time,
     * optionally only state 0 and only one tag MAC, newest first. A limit of 0 or less means no
     * LIMIT clause.
     */
    private Cursor queryTripRows(@Nullable String tagMacAddress, int limit, boolean forGetLastProcessedTrip) {
        String limitStr = limit>0 ? limit+"" : null;
        long minStartTime = getMinStartTime();
        // The optional state clause starts with a space, so the concatenated filter keeps valid
        // spacing.
        StringBuilder filter = new StringBuilder("hide=0 and start_ts>? ".concat(forGetLastProcessedTrip ? " and state=0" : ""));
        String args[];
        // The MAC argument is appended after the start time so the placeholders and arguments stay
        // in the same order.
        if (tagMacAddress != null && !tagMacAddress.isEmpty()) {
            args = new String[]{ "" + minStartTime, tagMacAddress };
            filter.append(" and tag_mac_address=?");
        } else {
            args = new String[]{ "" + minStartTime };
        }
        return getDatabase().query("trips", tripColumnsDefault, filter.toString(), args,
                null, null, "start_ts desc", limitStr);
    }

    /**
     * Merges one server batch into the trips table and returns true if any row was inserted or
     * updated. Rules per drive: a missing state means COMPLETE, a stored COMPLETE row is never
     * replaced by a non-COMPLETE one, and trips starting before the expiration time are skipped. A
     * null or empty list returns false with no side effects.
     */
    public boolean saveDriveList(List<? extends TripSummary> trips, long processingSequence, String source) {
        CLog.d(TAG, "recordDriveList start");
        if (trips == null || trips.size() == 0) {
            CLog.d(TAG, "recordDriveList trips null or 0");
            return false;
        }
        int rowsInsert = 0;
        int rowsUpdate = 0;
        int rowsSkip = 0;
        int rowsComplete = 0;
        // Read once so every trip in the batch is judged against the same cutoff.
        long expirationTime = getExpirationTime();
        int rowsHide = 0;
        // fire the results event iff any drive became COMPLETE
        boolean newResults = false;
        // Collects drive ids that arrived as COMPLETE, skipped or not; their DriveDb entries are
        // deleted after the lock is released.
        ArrayList<String> erasedDrives = new ArrayList<String>();
        synchronized (lock) {
            // Set before any skip decision, so a skipped drive that is waiting for results still
            // keeps the heartbeat polling.
            boolean pendingResults = false;
            for (TripSummary trip : trips) {
                try {
                    ContentValues values = new ContentValues();
                    if (trip.hide)
                        rowsHide++;
                    // A missing start or end time is stored as 0 so the NOT-null-style numeric
                    // columns always have a value.
                    if (trip.start != null && trip.start.ts!=null) {
                        values.put("start_ts", trip.start.ts.getTime());
                    } else {
                        values.put("start_ts", 0);
                    }
                    if (trip.end != null && trip.end.ts != null) {
                        values.put("end_ts", trip.end.ts.getTime());
                    } else {
                        values.put("end_ts", 0);
                    }
                    // Must happen before the pending check and the cast below: a state-less trip
                    // is then handled as a scored ProcessedTripSummary.
                    if (trip.tripState == null) {
                        trip.tripState = TripState.COMPLETE;
                    }

                    if (trip.tripState == TripState.WAITING_FOR_RESULTS) {
                        pendingResults = true;
                    }

                    // Looks up the stored state under the same reentrant lock; null when the drive
                    // is new or the lookup failed.
                    TripState previousState = getTripState(trip.driveId);
                    // a COMPLETE drive is never overwritten by a non-COMPLETE one
                    boolean skip = previousState != null && previousState == TripState.COMPLETE
                            && trip.tripState != TripState.COMPLETE;
                    // Only used to choose between info and verbose logging of the included trip.
                    boolean stateChanged = previousState == null || previousState != trip.tripState;
                    // Example: with an expiration time of 2000 and a start of 1500, the trip is
                    // skipped even if it would otherwise be new.
                    if (expirationTime > 0 && trip.start != null && trip.start.ts != null && trip.start.ts.getTime() < expirationTime) {
                        CLog.d(TAG, "Skipping old trip " + StringUtils.getShortenedString(trip.driveId)
                                + " startTs=" + trip.start.ts.getTime() + " < expiration=" + expirationTime);
                        skip = true;
                    }
                    if (trip.tripState == TripState.COMPLETE) {
                        erasedDrives.add(trip.driveId);
                    }
                    // A negative processingSequence logs skips at verbose level only.
                    if (skip) {
                        if (processingSequence >= 0) {
                            CLog.i(TAG, "SKIP " + trip);
                        } else {
                            CLog.v(TAG, "SKIP " + trip);
                        }
                        ++rowsSkip;
                        // Reached for COMPLETE trips only through the expiry rule; an existing row
                        // is still hidden if the server marked the trip hidden.
                        if (trip.tripState == TripState.COMPLETE && trip.hide) {
                            ContentValues upd = new ContentValues();
                            upd.put("hide", 1);
                            getDatabase().update("trips", upd, "drive_id = ?", new String[]{trip.driveId});
                        }
                        continue;
                    }

                    values.put("start_lat", (trip.start == null ? 0.0 : trip.start.lat));
                    values.put("start_lon", (trip.start == null ? 0.0 : trip.start.lon));
                    values.put("end_lat", (trip.end == null ? 0.0 : trip.end.lat));
                    values.put("end_lon", (trip.end == null ? 0.0 : trip.end.lon));
                    values.put("tag_mac_address", trip.tagMacAddress);
                    if (trip.tripState == TripState.COMPLETE) {
                        // A COMPLETE trip that is not a ProcessedTripSummary throws here; the
                        // catch below logs it and moves on to the next trip.
                        ProcessedTripSummary cnfrmd = (ProcessedTripSummary) trip;
                        values.put("star_rating", cnfrmd.starRating);
                        values.put("star_rating_accel", cnfrmd.starRatingAccel);
                        values.put("star_rating_brake", cnfrmd.starRatingBrake);
                        values.put("star_rating_turn", cnfrmd.starRatingTurn);
                        values.put("star_rating_speeding", cnfrmd.starRatingSpeeding);
                        values.put("star_rating_motion", cnfrmd.starRatingPhoneMotion);
                        values.put("star_rating_night", cnfrmd.starRatingNight);
                        values.put("star_rating_smoothness", cnfrmd.starRatingSmoothness);
                        values.put("star_rating_awareness", cnfrmd.starRatingAwareness);
                        values.put("star_rating_roads", cnfrmd.starRatingRoads);
                        values.put("night", (cnfrmd.night) ? 1 : 0);
                        values.put("drive_score", cnfrmd.score);
                        values.put("passenger_score", cnfrmd.passengerScore);
                        if (cnfrmd.stopReason != null) {
                            CLog.v(TAG, "recordDriveList "+trip.driveId+" stopReason="+cnfrmd.stopReason);
                            values.put("stop_reason", DriveStartStopMethod.getDriveStartStopMethodCode(cnfrmd.stopReason));
                        }
                        values.put("primary_driver", cnfrmd.primaryDriver ? 1 : 0);
                        values.put("passenger_star_rating", cnfrmd.passengerStarRating);
                        values.put("tag_only", cnfrmd.tagOnly ? 1 : 0);
                        if (cnfrmd.classificationLabel != null) {
                            values.put("classification_label", UserTransportationMode.getUserTransportationModeCode(cnfrmd.classificationLabel));
                        }
                        // Tag-only scored trips always store the device time zone, replacing the
                        // one that came with the trip.
                        if (cnfrmd.tagOnly) {
                            trip.tz = TimeZone.getDefault();
                        }
                        rowsComplete++;
                    } else {
                        // Pending drives are hidden when flagged, or when both ends are missing or
                        // at 0,0; otherwise the row is explicitly made visible again.
                        if (trip.hide == true) {
                            CLog.v(TAG, "hiding pending drive with no GPS or phantom");
                            values.put("hide", 1);
                        } else if (trip.hide == false &&
                                   (trip.start == null || (trip.start.lat == 0 && trip.start.lon == 0)) &&
                                   (trip.end == null || (trip.end.lat == 0 && trip.end.lon == 0))) {
                            CLog.v(TAG, "hiding pending drive with no GPS or phantom");
                            values.put("hide", 1);
                        } else {
                            values.put("hide", 0);
                        }
                    }
                    // newResults becomes true only when a drive reaches COMPLETE from another or
                    // no prior state, so rewriting an already scored drive posts no event.
                    if (trip.tripState == TripState.COMPLETE) {
                        if (previousState != TripState.COMPLETE) {
                            newResults = true;
                        }
                    }
                    values.put("processing_sequence", trip.processingSequence);
                    values.put("trip_distance", trip.distanceMapmatchedKm);
                    // A missing zone falls back to the device default so the tz column is always a
                    // valid zone id.
                    if (trip.tz==null) {
                        trip.tz = TimeZone.getDefault();
                    }
                    values.put("tz", trip.tz.getID());
                    if (trip.tripState == TripState.COMPLETE) {
                        values.put("hide", trip.hide ? 1 : 0);
                    }
                    // tripState can no longer be null here, so the code always comes from
                    // TripState.getCode.
                    int tripStateCode = (trip.tripState != null ? TripState.getCode(trip.tripState) : 0);
                    values.put("state", tripStateCode);

                    // drive_id is a string key, so update first and insert if nothing matched
                    if (getDatabase().update("trips", values, "drive_id = ?", new String[]{trip.driveId}) == 0) {
                        // drive_id is only added for the insert, so the update above never
                        // rewrites the key.
                        values.put("drive_id", trip.driveId);
                        getDatabase().insert("trips", null, values);
                        rowsInsert++;
                    } else {
                        rowsUpdate++;
                    }
                    if (stateChanged) {
                        CLog.i(TAG, "INCL " + trip);
                    } else {
                        CLog.v(TAG, "INCL " + trip);
                    }
                } catch (Exception e) {
                    CLog.e(TAG, "recordDriveList " + e.getMessage());
                }
            }
            // Written under the lock; pollDriveListIfChanged reads it under the same lock.
            hasPendingResults = pendingResults;
        }
        // Runs outside the lock; getLatestMMEndTime and updateFactoid take it themselves. A
        // failure here is logged and does not change the return value.
        try {
            long latestMMEndTime = getLatestMMEndTime();
            if (latestMMEndTime > 0) {
                saveLatestMMEndTime(latestMMEndTime);
            }
            if (rowsComplete > 0) {
                // streaks only change when scored drives were written
                updateFactoid();
            }
        } catch (Exception e) {
            CLog.e(TAG, "getLatestMMEndTime exception", e);
        }
        // Runs after all trips are written, for COMPLETE drives only.
        for (String driveID : erasedDrives) {
            DriveDb.get(getModel().getContext()).delete(driveID);
        }
        CLog.i(TAG, "recordDriveList seq=" + processingSequence
                + " received=" + trips.size()
                + " inserted=" + rowsInsert
                + " updated=" + rowsUpdate
                + " hidden=" + rowsHide
                + " skipped=" + rowsSkip);
        // Posted after every write and the streak update, so subscribers that reload see the new
        // rows.
        if (newResults) {
            BusProvider.getInstance().post(AppEvent.NEW_DRIVE_RESULTS);
        }
        return rowsInsert > 0 || rowsUpdate > 0;
    }


    private void saveLatestMMEndTime(long latestEndTs) {
        Sp.putSharedPreference("com.talvario.drivewell.LATEST_MM_END_TIME", latestEndTs, "TripManager");
    }

    /**
     * Returns 0 until saveDriveList has stored a positive end time.
     */
    public long getLatestMMEndTimePref() {
        return Sp.get().getLong("com.talvario.drivewell.LATEST_MM_END_TIME", 0);
    }

    /**
     * Null columns stay null in the label: no mode, no business flag or no note; business_mode 1
     * means business, any other stored value means private.
     */
    private TripLabel readTripLabel(Cursor c) {
        UserTransportationMode mode = null;
        if (!c.isNull(2)) {
            mode = UserTransportationMode.getUserTransportationMode(c.getInt(2));
        }
        Boolean isBusiness = null;
        if (!c.isNull(4)) {
            isBusiness = (c.getInt(4) == 1);
        }
        String businessNote = null;
        if (!c.isNull(5)) {
            businessNote = c.getString(5);
        }
        return new TripLabel(c.getString(1), mode, isBusiness, businessNote);
    }

   /**
    * Clears dirty flags only for rows that still hold the uploaded values, so an edit made while
    * the upload was in flight stays dirty.
    */
   public void clearDirtyDriveLabels(List<TripLabel> uploaded) {
       // One update per uploaded label, all under the lock so a concurrent writeDriveLabel cannot
       // slip between them. Example: if DRIVER was uploaded but the row now holds a different
       // mode, the mode clause fails, nrows is 0 and the row stays dirty.
       synchronized (lock) {
           for (TripLabel label : uploaded) {
               // clear the is_dirty column of the ones we just sent up to the server
               ContentValues values = new ContentValues();
               values.put("is_dirty", 0);
               StringBuilder where = new StringBuilder("drive_id = ?");
               ArrayList<String> args = new ArrayList<>();
               args.add(label.driveId);
               if (label.userTransportationMode == null) {
                   // a label without a mode reads back from a null or a 0 (no label) column
                   where.append(" and (mode is null or mode = 0)");
               } else {
                   where.append(" and mode = ?");
                   args.add("" + UserTransportationMode.getUserTransportationModeCode(label.userTransportationMode));
               }
               // Null business values match only SQL NULL, because "= ?" never matches NULL.
               if (label.business == null) {
                   where.append(" and business_mode is null");
               } else {
                   where.append(" and business_mode = ?");
                   args.add(label.business ? "1" : "0");
               }
               if (label.businessNote == null) {
                   where.append(" and business_note is null");
               } else {
                   where.append(" and business_note = ?");
                   args.add(label.businessNote);
               }
               int nrows = getDatabase().update("drive_labels", values,
                       where.toString(),
                       args.toArray(new String[0]));
               CLog.v(TAG, "clearChangedDriveLabels rows=" + nrows + " id=" + label.driveId);
           }
       }
    }


    /**
     * Loads the latest processed driver trip on its own thread and posts it to the bus and the
     * callback.
     */
    public class LoadMostRecentTripTask implements Runnable {
        @Nullable
        final Callback<ProcessedTripSummary> callback;

        private LoadMostRecentTripTask(@Nullable Callback<ProcessedTripSummary> callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            ProcessedTripSummary trip = getLastProcessedTripFor(TripManager.this);
            // An empty summary is posted when no trip matches, so bus subscribers always receive
            // an event.
            if (trip == null) {
                trip = new ProcessedTripSummary();
            }
            BusProvider.getInstance().post(trip);
            postCallback(callback, trip);
        }
    }

    /**
     * Static accessors like this one let code holding a TripManager reach its private members.
     */
    public static ProcessedTripSummary getLastProcessedTripFor(TripManager dm){ return dm.getLastProcessedTrip(); }

    public void loadMostRecentTrip() {
        loadMostRecentTrip(null);
    }
    /**
     * Each call starts a new plain thread; nothing limits concurrent loads.
     */
    public void loadMostRecentTrip(@Nullable final Callback<ProcessedTripSummary> callback) {
        new Thread(new LoadMostRecentTripTask(callback)).start();
    }


    /**
     * Reads trips on a worker thread, optionally filtered by tag MAC, and posts a TripList
     * carrying the same MAC, null for the full list.
     */
    public class LoadTripListTask implements Runnable {
        @Nullable
        final String tagMacAddress;
        @Nullable
        final Callback<TripList> callback;

        public LoadTripListTask(@Nullable String tagMacAddress, @Nullable Callback<TripList> callback) {
            this.tagMacAddress = tagMacAddress;
            this.callback = callback;
        }

        @Override
        public void run() {
            ArrayList<ProcessedTripSummary> trips = new ArrayList<>();

            // The lock is held for the whole cursor walk and released before posting, so bus
            // subscribers never run while it is held.
            synchronized (getLock(TripManager.this)) {
                Cursor cursor = null;
                try {
                    cursor = queryTripsForTagMac(TripManager.this, tagMacAddress);

                    while (cursor.moveToNext()) {
                        trips.add(readTripSummaryFor(TripManager.this, cursor));
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            TripList tripList = new TripList(trips, tagMacAddress);
            BusProvider.getInstance().post(tripList);
            postCallback(callback, tripList);
        }
    }

    public static Object getLock(TripManager dm){ return dm.lock; }
    public static ProcessedTripSummary readTripSummaryFor(TripManager dm, Cursor cursor) {
        return dm.readTripSummary(cursor);
    }
    public static Cursor queryTripsForTagMac(TripManager dm, String tagMacAddress){
        return dm.queryTripsByTagMac(tagMacAddress);
    }


    public void loadTripList() {
        loadTripList(null);
    }

    /**
     * Loads all cached trips and posts them.
     */
    public void loadTripList(@Nullable final Callback<TripList> callback) {
        // Called before the thread starts, so the check applies to the caller's thread rather than
        // the worker.
        checkMainThreadAndBusRegistered();
        new Thread(new LoadTripListTask(null, callback)).start();
    }

    public void loadFilteredTripList(String tagMacAddress) {
        loadFilteredTripList(tagMacAddress, null);
    }


    /**
     * An empty MAC behaves like null and returns the unfiltered list, because queryTripRows adds
     * the MAC clause only for a non-empty value.
     */
    public void loadFilteredTripList(String tagMacAddress, @Nullable final Callback<TripList> callback) {
        checkMainThreadAndBusRegistered();
        new Thread(new LoadTripListTask(tagMacAddress, callback)).start();
    }

    /**
     * Builds a trip summary from a row of the trips table.
     */
    private ProcessedTripSummary readTripSummary(Cursor c) {
        // Indices follow tripColumnsDefault: 2, 3 and 4 are start_ts, start_lat and start_lon; 30
        // to 32 the start geocode fields. Coordinates are narrowed from double to float.
        DateTimePosition start = new DateTimePosition(
                new Date(c.getLong(2)),
                (float) c.getDouble(3),
                (float) c.getDouble(4),
                c.getString(30),
                c.getString(31),
                c.getString(32)
        );
        DateTimePosition end = new DateTimePosition(
                new Date(c.getLong(5)),
                (float) c.getDouble(6),
                (float) c.getDouble(7),
                c.getString(33),
                c.getString(34),
                c.getString(35)
        );

        // hide is fixed at false because the queries that feed this method select hide=0 rows
        // only. A null stop_reason or classification_label column reads back through getInt as 0
        // before being mapped.
        ProcessedTripSummary summary = new ProcessedTripSummary(
                c.getString(0), // driveId
                c.getLong(11), // processingSeq
                false, // hide
                TimeZone.getTimeZone(c.getString(10)), //tz timezone
                start,
                end,
                c.getFloat(9), //tripDistance
                TripState.getDriveState(c.getInt(1)),
                c.getFloat(8), // starRating overall
                c.getFloat(12), // starRatingAccel
                c.getFloat(13), // starRatingBrake
                c.getFloat(14), // starRatingTurn
                c.getFloat(15), // starRatingSpeeding
                c.getFloat(16), // starRatingPhoneMotion
                c.getFloat(23), //starRatingNight
                c.getFloat(24), //starRatingSmoothness
                c.getFloat(25), //starRatingAwareness
                c.getFloat(29), // starRatingRoads
                (c.getInt(17) == 1), // night
                c.getString(18), // tag_mac_address
                (c.getInt(19) == 1), // primary_driver
                c.getFloat(20), //passenger_star_rating
                (c.getInt(21) == 1), // tag_only
                UserTransportationMode.getUserTransportationMode(c.getInt(22)),
                c.getFloat(26), // drive_score
                c.getFloat(27), // passenger_score
                DriveStartStopMethod.getDriveStartStopMethod(c.getInt(28)), // stop_reason
                vehicleDb.getVehicle(c.getString(18))
        );
        return summary;

    }

    /**
     * Rejects a null or empty set with IllegalStateException; each drive gets a dirty label, then
     * streaks are recomputed once and a single upload is queued.
     */
    public void setUserTransportationMode(Set<String> driveIds, UserTransportationMode mode) {
        if (driveIds == null || driveIds.size() == 0) {
            throw new IllegalStateException("driveIds cannot be null or empty");
        }
        for (String driveId : driveIds) {
            writeDriveLabel(driveId, mode, true);
        }
        // Streaks count only trips whose effective mode is driver, so a mode change can change
        // them.
        updateFactoid();
        pushDriveLabels(null);
    }

    /**
     * Single-drive variant with the same order: write the dirty label, recompute streaks, queue
     * the upload.
     */
    public void setUserTransportationMode(String driveId, UserTransportationMode mode) {
        if (driveId == null || driveId.length() == 0) {
            throw new IllegalStateException("driveId cannot be null or empty");
        }
        writeDriveLabel(driveId, mode, true);
        updateFactoid();
        pushDriveLabels(null);
    }

    public static void runClearMissedPendingDrives(TripManager tripManager)
    {
        tripManager.clearMissedPendingDrives();
    }
    public static void runDeleteExpiredTrips(TripManager tripManager)
    {
         tripManager.deleteExpiredTrips();
    }
    public static void applyCompetitionState(TripManager tripManager, boolean competitionState)
    {
        tripManager.updateCompetitionMode(competitionState);
    }

    /**
     * Posts the new mode only when it differs from the current one, so repeated summaries with the
     * same value stay silent.
     */
    private void updateCompetitionMode(boolean isComp) {
        if (isCompetition() != isComp) {
            CompetitionMode newMode =  isComp ? CompetitionMode.ACTIVE : CompetitionMode.NOT_ACTIVE;
            competitionMode = newMode;
            BusProvider.getInstance().post(newMode);
        }
    }

    public void setCustomerMode(String customerMode) {
        if (customerMode == null) {
            return;
        }
        // Any value other than the two accepted strings is logged and ignored, leaving the current
        // status in place.
        if (!"TRIAL_USER".equals(customerMode) && !"CLIENT_USER".equals(customerMode)) {
            CLog.e(TAG, "Unknown customer mode "+customerMode);
            return;
        }

        CustomerStatus value = "TRIAL_USER".equals(customerMode) ? CustomerStatus.Trial : CustomerStatus.PolicyHolder;
        if (value == customerStatus) {
            CLog.v(TAG, "customer status unchanged " + value);
            return;
        }

        CLog.i(TAG, "Changing from "+customerStatus+" to "+value);
        {
            SharedPreferences prefs = Sp.get();
            SharedPreferences.Editor edit = prefs.edit();
            // Persisted as 0 for trial and 1 for the other status.
            edit.putInt("com.talvario.drivewell.PROFILE_CUSTOMER_STATUS", value == CustomerStatus.Trial ? 0 : 1);
            edit.apply();
        }

        customerStatus = value;
        BusProvider.getInstance().post(value);
    }

    /**
     * Update-then-insert on drive_labels keyed by drive_id. A null label stores SQL NULL, clearing
     * any mode. User edits pass true and mark the row dirty; server-applied labels pass false and
     * leave the dirty flag as it was.
     */
    private void writeDriveLabel(String driveId, UserTransportationMode newLabel, boolean forModeTag) {
        synchronized (lock) {
            ContentValues values = new ContentValues();
            if (newLabel == null) {
                values.putNull("mode");
            } else {
                values.put("mode", UserTransportationMode.getUserTransportationModeCode(newLabel));
            }
            // Without this, an update keeps the previous is_dirty value, so a pending user edit is
            // not lost when a server label arrives.
            if (forModeTag) {
                values.put("is_dirty", 1);
            }
            int nrows = getDatabase().update("drive_labels", values, "drive_id = ?", new String[]{driveId});
            if (nrows > 0) {
                CLog.v(TAG, "setUserTransportationMode update rows=" + nrows + " driveID=" + driveId + " mode=" + newLabel);
            } else {
                // drive_id is added only for the insert, after the update matched no row.
                values.put("drive_id", driveId);
                getDatabase().insert("drive_labels", null, values);
                CLog.v(TAG, "setUserTransportationMode insert rows=" + nrows + " driveID=" + driveId + " mode=" + newLabel);
            }
        }

        // update the stop reason if this drive is currently recording
        TripState tripState = getTripState(driveId);
        // Only a drive that is still recording is touched; for other states the label write above
        // is the only effect.
        if (tripState == TripState.RECORDING) {
            ContentValues values = new ContentValues();
            // Marks the recording drive's stop reason as a user label, stored as its numeric code
            // in the trips row.
            values.put("stop_reason", DriveStartStopMethod.getDriveStartStopMethodCode(DriveStartStopMethod.USER_LABEL));
            int update;
            synchronized (lock) {
                update = getDatabase().update("trips", values, "drive_id = ?", new String[]{driveId});
            }
            CLog.i(TAG, "User labeled recording drive mode=" + newLabel);
            // A new environment object is built for each labeled recording drive to record the
            // device event.
            CoreEnv coreEnv = new DefaultCoreEnv(getModel().getContext());
            if (newLabel != null) {
                coreEnv.getEventsManager().record(new DeviceEventTuple(DeviceEvent.USER_LABEL_WHILE_RECORDING, "label", newLabel.toString()));
            } else {
                CLog.v(TAG, "User labeled recording drive mode is null");
            }
            CLog.i(TAG, "setUserTransportationMode updated recording driveId=" + driveId
                    + " label=" + newLabel + " stop_reason_rows=" + update);
        }
    }

    /*
    * Either update the drive's business label or insert a new one, and mark it dirty.
    * */
    public void setBusinessPrivateMode(@NonNull String driveId, boolean isBusiness, String businessNote) {
        writeBusinessLabel(driveId, isBusiness, businessNote, true);
    }

    /**
     * Same update-then-insert pattern as writeDriveLabel. A null note leaves any stored note
     * untouched on update and absent on insert; the mode column is never written here.
     */
    private void writeBusinessLabel(String driveId, boolean b, String businessNote, boolean isDirty) {
        ContentValues values = new ContentValues();
        values.put("business_mode", b ? 1 : 0);
        if (businessNote != null) {
            values.put("business_note", businessNote);
        }
        if (isDirty) {
            values.put("is_dirty", 1);
        }
        synchronized (lock) {
            int updated_rows = getDatabase().update("drive_labels", values,
                    "drive_id = ?",
                    new String[]{driveId});
            if (updated_rows > 0) {
                CLog.v(TAG, "setBusinessPrivateMode update rows=" + updated_rows + " driveID=" + driveId + " isBusiness=" + b + " businessNote=" + businessNote );
            } else {
                values.put("drive_id", driveId);
                getDatabase().insert("drive_labels", null, values);
                CLog.v(TAG, "setBusinessPrivateMode insert rows=" + updated_rows + " driveID=" + driveId + " isBusiness=" + b + " businessNote=" + businessNote );
            }
        }
    }

    /**
     * False both when the mode is NOT_ACTIVE and before any summary has set it.
     */
    public boolean isCompetition(){
        return competitionMode==CompetitionMode.ACTIVE;
    }

    /**
     * Finds all drives from the drive_labels table that have been changed.
     * @return the changed drive labels
     */
    public List<TripLabel> getDirtyDriveLabels() {
        ArrayList<TripLabel> result;
        synchronized (lock) {
            result = new ArrayList<>();
            Cursor cursor = null;
            try {
                // Returns an empty list when no rows are dirty; never null.
                cursor = getDatabase().query("drive_labels", labelColumnsDefault, "is_dirty=1",
                        null, null, null, null, null);
                while (cursor.moveToNext()) {
                    result.add(readTripLabel(cursor));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return result;
    }

    /**
     * For each trip label in the given list, set the user transportation mode of the corresponding trip.
     * Also, cache the business/private mode label.
     */
    public void applyTripLabels(List<TripLabel> labels) {
        // A null or empty list is a no-op.
        if (labels == null || labels.size() == 0) {
            return;
        }

        for (TripLabel label : labels) {

            // A null business flag skips the business write entirely, keeping any cached business
            // label and note.
            if (label.business != null) {
                writeBusinessLabel(label.driveId, label.business, label.businessNote, false);
            }
            // Written without the dirty flag, and always, so a label with a null mode clears the
            // stored mode.
            writeDriveLabel(label.driveId, label.userTransportationMode, false);
        }
    }

    public SQLiteDatabase getDatabase() {
        return TripDatabaseHelper.getInstance(getModel().getContext());
    }

    /**
     * Logs every visible row, including rows outside the list window; vis shows whether the start
     * is after the minimum start time.
     */
    public void dumpDrivesTable() {
        long ets = getMinStartTime();
        CLog.i(TAG, "minStartTime=" + ets);

        synchronized (lock) {
            Cursor result = null;
            try {
                result = getDatabase().query("trips", tripColumnsDefault, "hide=0",
                        null, null, null, "start_ts desc", null);
                while (result.moveToNext()) {
                    // Same comparison as the start_ts>? filter used for listing.
                    boolean ok = result.getLong(2) > ets;
                    String mac = result.getString(18);
                    int primaryDriver = result.getInt(19);
                    float passengerStarRating = result.getFloat(20);
                    int tag_only = result.getInt(21);
                    int classificationLabel = result.getInt(22);
                    StringBuilder buf = new StringBuilder();
                    buf.append("drive_id=").append(result.getString(0))
                    .append(" vis=").append(ok)
                    .append(" state=").append(TripState.getDriveState(result.getInt(1)))
                    .append(" start_ts=").append(result.getLong(2))
                    .append(" start_lat=").append(result.getFloat(3));
                    buf.append(" start_lon=").append(result.getFloat(4))
                    .append(" end_ts=").append(result.getLong(5))
                    .append(" end_lat=").append(result.getFloat(6));
                    buf.append(" end_lon=").append(result.getFloat(7))
                    .append(" star_rating=").append(result.getFloat(8))
                    .append(" trip_distance=").append(result.getFloat(9))
                    .append(" tz=").append(result.getString(10))
                    .append(" seq=").append(result.getLong(11))
                    .append(" night=").append(result.getInt(17))
                    .append(" mac=").append(mac)
                    .append(" is_primary_driver=").append(primaryDriver)
                    .append(" passenger_star_rating=").append(passengerStarRating)
                    .append(" tag_only=").append(tag_only)
                    .append(" classification_label=").append(classificationLabel)
                    ;
                    buf.append(" star_rating_accel=").append(result.getFloat(12))
                    .append(" star_rating_brake=").append(result.getFloat(13))
                    .append(" star_rating_turn=").append(result.getFloat(14))
                    .append(" star_rating_speeding=").append(result.getFloat(15))
                    .append(" star_rating_motion=").append(result.getFloat(16))
                    .append(" star_rating_night=").append(result.getFloat(23))
                    .append(" star_rating_smoothness=").append(result.getFloat(24))
                    .append(" star_rating_awareness=").append(result.getFloat(25))
                    .append(" star_rating_roads=").append(result.getFloat(29))
                    .append(" drive_score=").append(result.getFloat(26)) //drive level for current user
                    .append(" stop_reason=").append(result.getInt(28))
                    ;
                    CLog.i(TAG, buf.toString());
                }
            } catch (Exception e) {
                CLog.e(TAG, "dumpDrivesTable " + e.getMessage());
            } finally {
                if (result != null) {
                    result.close();
                }
            }
        }
    }

    public void dumpDriveLabelsTable() {
        CLog.i(TAG, "dumpDriveLabelsTable");
        synchronized (lock) {
            Cursor result = null;
            try {
                result = getDatabase().query("drive_labels", labelColumnsDefault, null,
                        null, null, null, null, null);
                int row = 0;
                while (result.moveToNext()) {
                    // row++ is evaluated first in the string concatenation, so numbering starts at
                    // 0.
                    CLog.i(TAG, row++ + " driveID=" + result.getString(1)
                            + " label=[" + readTripLabel(result) + "]"
                            + " is_dirty=" + result.getInt(3));
                }
            } finally {
                if (result != null) {
                    result.close();
                }
            }
        }
    }

    /**
     * Synchronized on this instance rather than on lock, so the lazy open happens once even when
     * called from several threads.
     */
    private synchronized SharedPreferences getPolyPrefs() {
        if (polyPrefs == null) {
            polyPrefs = getModel().getContext().getSharedPreferences(polyFilename, Context.MODE_PRIVATE);
        }
        return polyPrefs;
    }

    /**
     * Ends a sync session started by initialSync: schedules expired-trip cleanup, queues any label
     * upload and stops the downloader. Nothing beyond the base unregister happens when no sync
     * ran.
     */
    @Override
    public void unregisterBus() {
        super.unregisterBus();
        CLog.d(TAG, "onStop");
        if (initialSyncDone) {
            new Thread(new CleanupTask()).start();
            pushDriveLabels(null);
            syncManager.unregisterBus();
            initialSyncDone = false;
        }
    }

    /**
     * Returns false and keeps everything when any label is dirty, so unsent user edits are not
     * lost.
     */
    @Deprecated
    public boolean resetDriveLabels() {
        List<TripLabel> dirty = getDirtyDriveLabels();
        if (!dirty.isEmpty()) {
            return false; //prevent reset if modes have been modified.
        }

        synchronized (lock) {
            // Clear out user transportation modes
            try {
                // Deletes all label rows, not just clean ones; the check above is what keeps dirty
                // rows from being removed.
                getDatabase().delete("drive_labels", null, null);
            } catch (Exception e) {
                CLog.w(TAG, e.getMessage());
            }
        }
        DriveLabelsTask.clearDriveLabelSequence();
        return true;
    }

    /**
     * Encodes the scored (matched) or pending drive's points as a polyline, URL-encodes it and
     * caches it by drive id. Returns null when the drive or its points are missing or empty, and
     * then nothing is cached.
     */
    public String cacheEncodedPolyline(String driveId, MapDataReader tester, boolean matched) {
        String encodedEncoding;
        if (matched) {
            MapScoredTrip scoredDrive = tester.getScoredDrive(driveId);
            if (scoredDrive == null || scoredDrive.points == null || scoredDrive.points.isEmpty()) {
                return null;
            }
            encodedEncoding = PolylineEncoding.encode(scoredDrive.points);
            encodedEncoding = URLEncoder.encode(encodedEncoding);
        } else {
            MapUnscoredTrip unscoredDrive = tester.getPendingDrive(driveId);
            if (unscoredDrive == null || unscoredDrive.points == null || unscoredDrive.points.isEmpty()) {
                return null;
            }
            encodedEncoding = PolylineEncoding.encode(unscoredDrive.points);
            encodedEncoding = URLEncoder.encode(encodedEncoding);
        }
        // Stored value is the URL-encoded form, which getPolyline later returns as is.
        SharedPreferences.Editor editor = getPolyPrefs().edit();
        editor.putString(driveId, encodedEncoding);
        editor.apply();
        return encodedEncoding;
    }

    /**
     * Serves the cached encoding if present; otherwise encodes and caches through
     * cacheEncodedPolyline, which may return null.
     */
    public String getPolyline(String driveId, MapDataReader tester, boolean matched) {
        // The matched flag is ignored on a cache hit, so a cached encoding is returned whichever
        // kind is requested.
        if (getPolyPrefs().contains(driveId)) {
            return getPolyPrefs().getString(driveId, "");
        }
        return cacheEncodedPolyline(driveId, tester, matched);
    }

    /**
     * Precedence: the user's stored mode, then the classifier's label for COMPLETE trips, then
     * DRIVER. Example: a COMPLETE trip with no user label and no classifier label counts as
     * DRIVER.
     */
    public UserTransportationMode getEffectiveLabel(ProcessedTripSummary d) {
        UserTransportationMode label = getUserTransportationMode(d.driveId);
        if (label == null && d.tripState == TripState.COMPLETE) {
            label = d.classificationLabel;
        }
        if (label == null) {
            label = UserTransportationMode.DRIVER;
        }
        return label;
    }

    public VehicleTagsManager getVehicleTagsManager() {
        return vehicleTagsManager;
    }

    public GeocodeManager getGeocodeManager() {
        return geocodeManager;
    }

    public S3ResultDownloader getSyncManager() {
        return syncManager;
    }

    /**
     * Null when no label row exists or its mode column is NULL, so callers fall back to their own
     * default.
     */
    public UserTransportationMode getUserTransportationMode(String driveId) {
        synchronized (lock) {
            Cursor cursor = null;
            try {
                cursor = getDatabase().query("drive_labels", labelColumnsDefault,
                        "drive_id=?", new String[]{driveId},
                        null, null, null, null);
                if (cursor.getCount() <= 0) {
                    return null;
                }
                cursor.moveToNext();
                if (cursor.isNull(2)) {
                    return null;
                } else {
                    return UserTransportationMode.getUserTransportationMode(cursor.getInt(2));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Returns null for an unknown drive and also when the query throws, so callers cannot tell a
     * missing row from a failed read.
     */
    public TripState getTripState(String driveId) {
        synchronized (lock) {
            Cursor cursor = null;
            try {
                cursor = getDatabase().query("trips", new String[]{"state"},
                        "drive_id=?", new String[]{"" + driveId},
                        null, null, null, "1");
                if (cursor.getCount() <= 0) {
                    return null;
                }
                cursor.moveToNext();
                return TripState.getDriveState(cursor.getInt(0));
            } catch (Exception e) {
                CLog.e(TAG, "getTripState " + e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * Null when the drive has no label row; otherwise every label field, each possibly null.
     */
    public TripLabel getDriveLabel(String driveId) {
        synchronized (lock) {
            Cursor cursor = null;
            try {
                cursor = getDatabase().query("drive_labels", labelColumnsDefault,
                        "drive_id=?", new String[]{driveId},
                        null, null, null, null);
                if (cursor.getCount() <= 0) {
                    return null;
                }
                cursor.moveToNext();
                return readTripLabel(cursor);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Queues the upload of the changed drive labels.
     */
    public void pushDriveLabels(QueuedNetworkCallback<TripLabelsResponse> callback) {
        // Scheduled with runUniqueTask, unlike the pulls below, which use runTask.
        SetLabelsTask setLabelsTask = new SetLabelsTask(callback, model);
        model.getTaskScheduler().runUniqueTask(setLabelsTask, callback);
    }

    public void pullTripList(Delay delay, QueuedNetworkCallback<TripListResponse> callback) {
        checkMainThreadAndBusRegistered();

        // The delay is passed both to the task and to the scheduler.
        DriveListTask tripListTask = new DriveListTask(delay, callback, model);
        model.getTaskScheduler().runTask(tripListTask, delay, callback);
    }

    /**
     * Initiates the pull of trip labels from the server.
     */
    public void pullTripLabels(Delay delay, QueuedNetworkCallback<TripLabelsResponse> callback) {
        // Like pullTripList, checks the calling thread and bus state before scheduling.
        checkMainThreadAndBusRegistered();
        DriveLabelsTask tripLabelTask = new DriveLabelsTask(callback, model);
        model.getTaskScheduler().runTask(tripLabelTask, delay, callback);
    }

    // current and best streaks of five-star phone motion ratings on driver trips, newest first
    private void updateFactoid() {
        // Both stay -1 only if the query fails, and then nothing is stored or posted because of
        // the early return.
        int current = -1;
        int best = -1;
        // getUserTransportationMode below takes the same lock again, which the reentrant monitor
        // allows.
        synchronized (lock)
        {
            Cursor result = null;
            try {
                result = getDatabase().query("trips", scoreColumnsDefault,
                        "hide=0 and state=0", null, null, null, "start_ts desc", null);
                // Rows come newest first, so the first run of fives before any lower rating is the
                // current streak.
                int currentStreak = 0;
                while (result.moveToNext()) {
                    // Only the stored user mode is checked here, not the classifier label that
                    // getEffectiveLabel would use.
                    UserTransportationMode mode = getUserTransportationMode(result.getString(0));
                    if (mode == null) {
                        mode = UserTransportationMode.DRIVER;
                    }
                    if (mode != UserTransportationMode.DRIVER) {
                        continue;
                    }
                    float rating = result.getFloat(6);
                    // 5.0 extends the run, a negative rating is skipped without breaking it, and
                    // any other rating ends it. Example newest first 5,5,3,5,5,5,2: the 3 sets
                    // current 2 and best 2, the 2 raises best to 3, giving current 2 and best 3.
                    if (rating == 5.0f) {
                        currentStreak++;
                    } else if (rating < 0) {
                        continue;
                    } else {
                        // best is still -1 only at the first break, so current is captured once.
                        if (best == -1) {
                            current = currentStreak;
                        }
                        if (best < currentStreak) {
                            best = currentStreak;
                        }
                        currentStreak = 0;
                    }
                }
                // Closes the final run: with no break at all, current and best both equal the run
                // length, and an empty result gives 0 and 0.
                if (best == -1) {
                    current = currentStreak;
                }
                if (best < currentStreak) {
                    best = currentStreak;
                }
                CLog.v(TAG, "updateFactoid current=" + current + " best=" + best);
            } catch (Exception e) {
                CLog.e(TAG, "updateFactoid " + e.getMessage());
                return;
            } finally {
                if (result != null) {
                    result.close();
                }
            }
        }
        // Stored and posted outside the lock.
        SharedPreferences.Editor edit = Sp.get().edit();
        edit.putInt("com.talvario.drivewell.FACTOID_CURRENT_STREAK", current);
        edit.putInt("com.talvario.drivewell.FACTOID_BEST_STREAK", best);
        edit.apply();
        MyStreaks myStreaks = new MyStreaks(current, best);
        BusProvider.getInstance().post(myStreaks);
    }

    @Subscribe
    public void onAuthStateChange(AuthStateChange stateChange) {
        CLog.v(TAG, "onAuthStateChange "+stateChange);
        // AUTHENTICATED starts the sync without delay, DEREGISTERED wipes local data, other states
        // are ignored.
        switch (stateChange) {
            case AUTHENTICATED:
                initialSync(Delay.NONE);
                break;
            case DEREGISTERED:
                clearAllTables();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onTripsChanged(TripListChange change) {
        CLog.v(TAG, "onTripsChanged "+change);
        switch (change) {
            case REMOTE:
                loadMostRecentTrip(null);
                loadTripList();
                // REMOTE also fetches the user summary; the parser below stores its JSON and
                // applies the customer and competition modes before the value is posted on the
                // bus.
                Observable<String> obs = PassThruRequester.get(getModel().getContext())
                        .get("/mobile/v3/get_user_summary", (Map) null, (Map) null, true);
                // Runs for each response string: parses it, saves it as JSON under the summary
                // preference key, updates the customer status and competition mode, and passes the
                // parsed response on.
                Function<String, UserSummaryResponse> parser = new Function<String, UserSummaryResponse>() {
                    @Override
                    public UserSummaryResponse apply(String s) throws Exception {
                        UserSummaryResponse r = GsonHelper.getGson().fromJson(s, UserSummaryResponse.class);
                        TripManager.this.saveToJson(TAG, "com.talvario.drivewell.USER_SUMMARY_JSON", r, new TypeToken<UserSummaryResponse>() {}.getType());
                        TripManager.this.setCustomerMode(r.customerMode);
                        applyCompetitionState(TripManager.this, r.competitionMode);
                        return r;
                    }
                };
                Observable<UserSummaryResponse> summaries = new io.reactivex.internal.operators.observable.g(obs, parser, 1);
                Scheduler scheduler = Schedulers.b;
                summaries.a(scheduler)
                        .d(scheduler)
                        .b(new OnNextObserver<UserSummaryResponse>()
                        {
                            @Override
                            public void onNext(UserSummaryResponse value) {
                                BusProvider.getInstance().post(value);
                            }
                        });
                break;
            // A LOCAL change only reloads from the cache; no network request is made.
            case LOCAL:
                loadMostRecentTrip(null);
                loadTripList();
                break;
            default:
                break;
        }
    }

    /**
     * The locale is refreshed on every resume; the sync and startup work only run when
     * authenticated.
     */
    public void onResume() {
        CLog.v(TAG, "onResume");
        geocodeManager.setLocale(Locale.getDefault());
        if (model.isAuthenticated()) {
            // Uses Delay.OK here, while the authentication event uses Delay.NONE.
            initialSync(Delay.OK);
            new Thread(new StartupTask()).start();
        }
    }

    /*
        force a network call if the SDK thinks there are pending drives
         */
    public void pollDriveListIfChanged() {
        if (!model.isAuthenticated()) {
            CLog.v(TAG, "heartbeat: no auth");
            return;
        }
        boolean polling = false;
        // Copied under the lock so the decision uses the value written by the last saveDriveList.
        synchronized (lock) {
            polling = hasPendingResults;
        }

        if (polling) {
            CLog.v(TAG, "heartbeat polling drive list");
            // The pull runs on the main handler thread and only while busRegistered is set.
            model.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (busRegistered) {
                        pullTripList(Delay.OK, null);
                    }
                }
            });
        }
    }

    /**
     * Stores the new date only when it differs, and removes the logged flag so getMinStartTime
     * logs the status again on its next call.
     */
    public void setPolicyEffectiveDate(@NonNull Date date) {
        long timeMilliseconds = date.getTime();
        SharedPreferences sharedPreferences = Sp.get();
        // -1 as the missing value makes the first call always store the date.
        long current_effective_date = sharedPreferences.getLong("com.talvario.drivewell.TRIP_LIST_POLICY_EFFECTIVE_DATE", -1);
        if(current_effective_date != timeMilliseconds) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putLong("com.talvario.drivewell.TRIP_LIST_POLICY_EFFECTIVE_DATE", timeMilliseconds).remove("TRIP_LIST_POLICY_EFFECTIVE_DATE_LOGGED").apply();
        }
    }

    /**
     * Delegates to the downloader's hasDrivesToDownload.
     */
    public boolean hasPendingUploads() {
        return syncManager.hasDrivesToDownload();
    }


}
