/*
 * Tracks the drive being recorded and mirrors it into the pending_drives table:
 * changeRecordingLevel starts, restarts or stops a drive, updateCurrentDriveLocation adds
 * throttled GPS samples, distance and endpoints, and onTagTripConnection attaches tag counters.
 * All three share the nullable currentDrive, so location and tag updates only take effect between
 * a HIGH level change and the following stop. A separate pair of methods decides, from a stored
 * percentage and the drive id, whether a drive runs in raw mode.
 */
package com.talvario.sdk;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.att.astb.lib.services.NavigationIconButtons;
import com.talvario.sdk.internal.types.LocationSource;
import com.talvario.sdk.internal.types.TagStatus;
import com.talvario.sdk.tuple.Location;
import com.talvario.sdk.tuple.RawModeTuple;
import com.talvario.sdk.tuple.StartStopTuple;
import com.talvario.sdk.types.DriveStartStopMethod;
import com.talvario.sdk.types.RecordingLevel;
import com.talvario.sdk.types.SimpleLocation;
import com.talvario.sdk.util.Sp;

import java.util.TimeZone;

class DriveManager {
    private final CoreEnv env;
    private final TripRecorder sampleQueue;
    private final DriveDb driveDb;
    private final InterruptedTripManager driveNotifier;
    /**
     * Null when no drive is being recorded; set by a HIGH level change and cleared by the next
     * stop.
     */
    @Nullable
    private RecordingDrive currentDrive;

    /**
     * Returns the id of the drive started, restarted or stopped, or an empty string when a stop
     * arrives with no active drive.
     */
    public String changeRecordingLevel(StartStopTuple startStopTuple, @Nullable String tagMacAddress) {
        String driveId;
        if (startStopTuple.level == RecordingLevel.HIGH) {

            // A HIGH change while a drive is already current closes that drive first by stamping
            // its end time, so it is not left without an end.
            if (currentDrive != null) {
                CLog.e("DriveManager", "changeRecordingLevel currentDrive=" + currentDrive);
                ContentValues values = new ContentValues();
                values.put("end_ts", Clock.now());
                SQLiteDatabase db = getDatabase();
                db.update("pending_drives", values, "drive_id = ?", new String[]{currentDrive.driveId});
            }

            // A tag start must name its tag, since restart matching and the stored row rely on it;
            // this throw happens after any previous drive was already closed above.
            if ((startStopTuple.method == DriveStartStopMethod.TAG) && (tagMacAddress == null)) {
                throw new IllegalStateException("changeRecordingLevel: tagMacAddress missing for " + startStopTuple);
            }
            currentDrive = null;
            RecordingDrive storedDrive = driveDb.getStoredDrive();

            if (storedDrive != null) {
                // The stored drive is resumed only when it is restartable, was started the same
                // way and, for tag starts, by the same tag; otherwise it is ended with an
                // interrupted stop tuple, cleared, and its end worker cancelled.
                if ((storedDrive.isRestartable()) &&
                        (startStopTuple.method == storedDrive.startMethod) &&
                        (
                        (startStopTuple.method != DriveStartStopMethod.TAG) || (
                        (tagMacAddress != null) && (tagMacAddress.equals(storedDrive.tagMacAddress))
                        )
                        )) {
                    currentDrive = storedDrive;
                    CLog.i("DriveManager", "restarting " + currentDrive, startStopTuple);
                } else {
                    TupleWriter.writeStartStopTuple(env.getContext(),StartStopTuple.getInterruptedStop(storedDrive.driveId));
                    driveDb.setStoredDrive(null);
                    driveNotifier.cancelEndWorker(env.getContext(),storedDrive.driveId);
                }
            }
            // For example, if the stored drive was started manually but the new start is by tag,
            // it was stopped above and a fresh RecordingDrive is inserted here.
            if (currentDrive == null) {
                ContentValues values = new ContentValues();
                currentDrive = new RecordingDrive(startStopTuple, tagMacAddress);
                CLog.i("DriveManager", "starting " + currentDrive, startStopTuple);
                values.put("drive_id", currentDrive.driveId);
                values.put("start_ts", currentDrive.lastUpdateTs);
                values.put("last_update_ts", currentDrive.lastUpdateTs);
                values.put("tz", TimeZone.getDefault().getID());
                values.put("is_manual_start", DriveStartStopMethod.getDriveStartStopMethodCode(startStopTuple.method));
                values.put("tag_mac_address", tagMacAddress);
                // Tag-started drives are stored hidden until onTagTripConnection confirms the tag
                // and clears the flag.
                values.put("is_hidden", (startStopTuple.method == DriveStartStopMethod.TAG));
                SQLiteDatabase db = getDatabase();
                db.insert("pending_drives", null, values);
            }
            driveId = this.currentDrive.driveId;

        } else {
            if (this.currentDrive != null) {
                // A point with no location is queued for the drive being stopped.
                sampleQueue.enqueueEvent(new TripPoint(this.currentDrive.driveId, null));
                // distanceCounter serves as the end time here; zero means none was set, so the
                // current time is used instead.
                if (this.currentDrive.distanceCounter == 0) {
                    this.currentDrive.distanceCounter = Clock.now();
                }
                ContentValues values = new ContentValues();
                values.put("end_ts", this.currentDrive.distanceCounter);
                if (startStopTuple.isPhantom()) {
                    values.put("is_hidden", 1);
                }
                SQLiteDatabase db = getDatabase();
                db.update("pending_drives", values, "drive_id = ?", new String[]{this.currentDrive.driveId});
                driveId = this.currentDrive.driveId;
                this.currentDrive = null;
                CLog.i("DriveManager", "stopping " + driveId, startStopTuple);
            } else {
                driveId = "";
                CLog.e("DriveManager", "changeRecordingLevel: no active trip to stop, tuple=" + startStopTuple);
            }
        }

        // Runs on every path, including the empty-id case when no drive was active.
        driveNotifier.cancelEndWorker(env.getContext(),driveId);
        return driveId;
    }

    /**
     * Only updates the current drive when the status comes from that drive's own tag, recording
     * the tag's trip and connection counters and unhiding the drive.
     */
    public void onTagTripConnection(TagStatus tagStatus) {
        if (currentDrive == null) {
            CLog.e("DriveManager", "onTagTripConnection: no active trip");
            return;
        }
        if ((currentDrive.tagMacAddress == null) || (!currentDrive.tagMacAddress.equals(tagStatus.getTagMacAddress()))) {
            CLog.e("DriveManager", "onTagTripConnection: current drive is with tag "+ currentDrive.tagMacAddress + " but status was received from tag " + tagStatus.getTagMacAddress());
        } else {
            ContentValues values = new ContentValues();
            values.put("tag_trip_number", tagStatus.getTripCount());
            values.put("tag_connection_count", tagStatus.getCountConnections());
            values.put("is_hidden", 0);
            SQLiteDatabase db = getDatabase();
            db.update("pending_drives", values, "drive_id = ?", new String[]{currentDrive.driveId});
        }
    }

    @NonNull
    public RawModeTuple getRawModeTuple(@NonNull String driveId) {
        // The percentage comes from preferences; the decision depends only on it and the drive id,
        // so the same id gets the same answer for a given percentage.
        float percentage = Sp.getPreferenceAsFloat(env.getSp(), 0, "filterengine_raw_mode_trip_percentage", "0");
        RawModeTuple rawModeTuple = computeRawModeTuple(percentage, driveId);

        NavigationIconButtons.logInfoBuilder(new StringBuilder("filterEngineRawMode:").append(rawModeTuple.rawMode)
                .append(", filterengineRawModeTripPercentage:").append(percentage).append(", driveId:"), driveId,
                "DriveManager");
        return rawModeTuple;
    }

    /**
     * Clamps the percentage to 0..100; 0 and 100 answer without reading the id, otherwise the
     * first four hex bytes of the id, dashes removed, are read little-endian into a value from 0
     * to 2^32 - 1 and compared with percentage/100 of 2^32.
     */
    @NonNull
    public RawModeTuple computeRawModeTuple(float percentage, @NonNull String driveId) {
        //restrict the percentage range between 0~100 then calculate long tid from the driveId
        percentage = Math.min(Math.max(percentage, 0), 100);
        RawModeTuple rawModeTuple;

        //fast path
        if (percentage == 0) {
            rawModeTuple = new RawModeTuple(false, percentage, driveId, null, null);
        } else if (percentage == 100) {
            rawModeTuple = new RawModeTuple(true, percentage, driveId, null, null);
        } else if (driveId == null) {
            rawModeTuple = new RawModeTuple(false, percentage, driveId, null, null);
        } else {
            try {
                String curatedDriverId = driveId.replace("-", "");
                // Example: id "0a1b2c3d-..." gives 0x3d2c1b0a = 1026300682; at 25% the ceiling is
                // 1073741824, so raw mode is on.
                long driveIdToLong = Long.parseLong(curatedDriverId.substring(0, 2), 16) + (Long.parseLong(curatedDriverId.substring(2, 4), 16) << 8) +
                        (Long.parseLong(curatedDriverId.substring(4, 6), 16) << 16) +
                        (Long.parseLong(curatedDriverId.substring(6, 8), 16) << 24);

                long ceiling = (long) ((percentage / 100.0) * Math.pow(2, 32));
                rawModeTuple = new RawModeTuple(driveIdToLong < ceiling, percentage, driveId, driveIdToLong, ceiling);
            } catch (Exception e) {
                rawModeTuple = new RawModeTuple(false, percentage, driveId, null, null);
            }
        }
        return rawModeTuple;
    }

    public DriveManager(CoreEnv env, TripRecorder sampleQueue, DriveDb driveDb, InterruptedTripManager driveNotifier) {
        this.env = env;
        this.sampleQueue = sampleQueue;
        this.driveDb = driveDb;
        this.driveNotifier = driveNotifier;
    }

    @Nullable
    public RecordingDrive getCurrentDrive() {
        return currentDrive;
    }

    /**
     * Only GPS samples for an active drive count, and at most one per ten seconds once the drive
     * has a location.
     */
    public void updateCurrentDriveLocation(@NonNull Location location) {
        if (currentDrive == null || location.source != LocationSource.GPS) {
            return;
        }
        long now = Clock.now();
        long millisecondsSinceLastUpdate = now - currentDrive.lastUpdateTs;
        if ((millisecondsSinceLastUpdate < 10000L) && (currentDrive.currentLocation != null)) {
            CLog.v("DriveManager", "dropping location sample because we got one " + (millisecondsSinceLastUpdate / 1000) + "s ago");
            return;
        }
        // The timestamp advances before the write, so a sample that fails inside the try still
        // restarts the ten-second window.
        currentDrive.lastUpdateTs = now;
        CLog.v("DriveManager", "set lastUpdateTS " + currentDrive.lastUpdateTs);
        try {
            SimpleLocation simpleLocation = Location.getSimpleLocation(location);

            ContentValues values = new ContentValues();
            // Only with local location storage enabled are start coordinates written from the
            // first sample and end coordinates overwritten by each later one.
            if (env.getInternalConfiguration().isStoringLocationLocallyEnabled()) {
                sampleQueue.enqueueEvent(new TripPoint(currentDrive.driveId, simpleLocation));


                if (!currentDrive.hasStartLocation) {
                    values.put("start_lat", simpleLocation.getLatitude());
                    values.put("start_lon", simpleLocation.getLongitude());
                    currentDrive.hasStartLocation = true;
                } else {
                    values.put("end_lat", simpleLocation.getLatitude());
                    values.put("end_lon", simpleLocation.getLongitude());
                }
            }

            Location previousLocation = currentDrive.currentLocation;
            if (previousLocation != null) {
                // The distanceTo result is divided by 1000 before being added to tripDistance; a
                // zero-length segment leaves the distance column unwritten.
                float gpsSegmentDistance = previousLocation.distanceTo(location) / 1000.0f;
                if (gpsSegmentDistance > 0) {
                    currentDrive.tripDistance += gpsSegmentDistance;
                    values.put("trip_distance", currentDrive.tripDistance);
                    CLog.d("DriveManager", "connect-the-dots-gps tripDistance=" + currentDrive.tripDistance);

                }
            }
            currentDrive.currentLocation = location;
            // last_update_ts is written every time, so the update always has at least one column
            // even when nothing else was put.
            values.put("last_update_ts", now);
            SQLiteDatabase db = getDatabase();
            db.update("pending_drives", values, "drive_id = ?", new String[]{currentDrive.driveId});
        } catch (Exception e) {
            CLog.e("DriveManager", "updateCurrentDriveLocation", e);
        }
    }

    private SQLiteDatabase getDatabase() {
        return driveDb.getDb();
    }
}
