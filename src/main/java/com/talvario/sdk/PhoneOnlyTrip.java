/*
 * Holds the state of one phone-only trip: its start time and reason, Bluetooth and WiFi identity,
 * a five-minute window of accepted locations, a two-minute window of user activities, and running
 * maxima for speed and distance from the first fix. Setting stopReason closes the trip, after
 * which additions are ignored and isStationary reports true. The stop detector feeds the windows
 * and reads them to decide when to stop.
 */
package com.talvario.sdk;

import androidx.annotation.NonNull;

import com.att.astb.lib.services.NavigationIconButtons;
import com.talvario.sdk.cms.types.UserActivity;
import com.talvario.sdk.internal.types.PhoneOnlyStartReason;
import com.talvario.sdk.internal.types.PhoneOnlyStopReason;
import com.talvario.sdk.tuple.Location;
import com.talvario.sdk.util.StringUtils;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

class PhoneOnlyTrip {
    final long startTime;
    long endTime;

    /**
     * Starts at the trip start, so the Bluetooth stop window counts from there until a driving
     * activity arrives.
     */
    long lastUserActivityDrivingTs;    // last user activity that revealed driving
    /**
     * Counts only locations that passed the accuracy filter.
     */
    int gpsCount;
    private transient Location gpsStartPosition;
    transient Location gpsEndPosition;

    final transient Deque<Location> gpsLocations = new ArrayDeque<>();   // last entry is newest
    final transient Deque<UserActivity> userActivities = new ArrayDeque<>();

    final PhoneOnlyStartReason startReason;
    PhoneOnlyStopReason stopReason;
    float maxSpeed = 0.0f;
    float maxGpsDistance = 0; // largest straight-line distance from the start position
    boolean phantom;
    final boolean btAutoStarted;
    String wifiBssid = null;  // bssid, hashed and truncated, used for comparison
    String btVehicleMac = null;
    private int stationaryCount = 0;
    /**
     * Hash of the BSSID given at construction, shortened the same way as wifiBssid; null when none
     * was given.
     */
    final String initialBssidHash;

    public PhoneOnlyTrip(PhoneOnlyStartReason reason, String bssid, String btMac, boolean btAutoStart) {
        startTime = Clock.now();
        this.startReason = reason;
        this.initialBssidHash = bssid != null ? StringUtils.getShortenedString(StringUtils.hash(bssid)) : null;
        this.btVehicleMac = btMac;
        this.btAutoStarted = btAutoStart;
        this.lastUserActivityDrivingTs = startTime;
    }

    public boolean isOpen() {
        return stopReason == null;
    }

    public boolean hasWiFiBssid() {
        boolean hasEnv = wifiBssid != null;
        NavigationIconButtons.logVerboseBool("hasWiFiEnv: ", hasEnv, "PhoneOnlyTrip");
        return hasEnv;
    }

    /**
     * Sets the current wifi BSSID hash.
     * @param bssid Mac address of the connected WiFi, or null if not connected to WiFi.
     */
    public void setWiFiBssid(String bssid) {
        if (bssid != null) {
            this.wifiBssid = StringUtils.getShortenedString(StringUtils.hash(bssid));
            NavigationIconButtons.logInfoBuilder(new StringBuilder("setWiFiBssid: connected "), wifiBssid, "PhoneOnlyTrip");
        }
        else {
            this.wifiBssid = null;
            CLog.i("PhoneOnlyTrip","setWiFiBssid: not connected");
        }
    }

    /**
     * The first BT MAC address connected during this trip
     * @param btMac Mac address of the connected BT device
     */
    public void setBtVehicle(String btMac) {
        // Only the first non-null MAC is kept; a later, different device does not replace it.
        if (btMac != null && btVehicleMac == null) {
            CLog.i("PhoneOnlyTrip","Setting btVehicle " + btMac);
            this.btVehicleMac = btMac;
        }
    }

    /**
     * Checks for same BT Mac address.
     * @param btMac Mac address of the connected BT device
     */
    public boolean isSameBtVehicle(String btMac) {
        return btMac != null && btVehicleMac != null && btVehicleMac.equals(btMac);
    }


    /**
     * Compare wifi BSSID anonymised hash.
     *
     * @param wifiBssid BSSID to be compared.
     *
     */
    public boolean isSameWiFiBssid(String wifiBssid) {
        // Hashes and shortens the argument the same way setWiFiBssid does, so the comparison is
        // made between hashes; with nothing stored the result is false.
        if (this.wifiBssid == null) {
            CLog.di("PhoneOnlyTrip", "isSameWiFiBssid", "no prior info");
            return false;
        } else {
            String hash = StringUtils.getShortenedString(StringUtils.hash(wifiBssid));
            if (this.wifiBssid.equals(hash)) {
                CLog.di("PhoneOnlyTrip", "isSameWiFiBssid", "still connected to " + this.wifiBssid);
                return true;
            } else {
                CLog.di("PhoneOnlyTrip", "isSameWiFiBssid", "not connected to " + this.wifiBssid);
                return false;
            }
        }
    }

    public void addUserActivity(@NonNull UserActivity currentTuple) {
        if (!isOpen()) {
            return;
        }

        // The purge walks from the oldest entry and stops at the first one inside the window, so
        // it relies on activities arriving in timestamp order.
        long prepurgeTimeMs = currentTuple.ts - TimeUnit.MINUTES.toMillis(2);
        while (!userActivities.isEmpty() && userActivities.getFirst().ts < prepurgeTimeMs) {
            userActivities.removeFirst();
        }

        // near-duplicate compression: an activity arriving soon after the last one replaces it
        UserActivity lastTuple = userActivities.peekLast();
        // Example: last ts 100000 and new ts 108000 differ by 8000, under 9500, so the new one
        // replaces the old; at 110000 both are kept.
        if (lastTuple != null && currentTuple.ts - lastTuple.ts < 9500) {
            userActivities.removeLast();
        }
        userActivities.addLast(currentTuple);
    }

    public void addLocation(Location l) {
        if (!isOpen()) {
            return;
        }

        if (l == null) {
            return;
        }

        // Fixes with accuracy above 100 are dropped before they affect the count, maxima or
        // window.
        if (l.acc > 100) {
            return;
        }

        ++gpsCount;
        // The first accepted fix becomes the fixed reference for maxGpsDistance.
        if (gpsStartPosition == null) {
            gpsStartPosition = l;
        } else {
            float dist = gpsStartPosition.distanceTo(l);
            if (dist > maxGpsDistance) {
                maxGpsDistance = dist;
            }
        }
        gpsEndPosition = l;

        if (l.sp > maxSpeed) {
            maxSpeed = l.sp;
        }

        gpsLocations.add(l);
        // The window is measured back from the newest fix's ts, not from the clock.
        long prepurgeTimeMs = l.ts - TimeUnit.MINUTES.toMillis(5);
        while (!gpsLocations.isEmpty() && gpsLocations.getFirst().ts < prepurgeTimeMs) {
            gpsLocations.removeFirst();
        }

    }

    private long tripAgeMs() {
        return Clock.now() - startTime;
    }

    /**
     * Needs at least two fixes and a trip at least stopIfNoLocationMs old. It walks from the
     * newest fix back and returns false at any fix farther than stopIfRecentDistanceMeters from
     * the newest or faster than 5.36. The walk stops after checking the first fix older than that
     * span. Example: span 120000, radius 200, all fixes slow and within 150 over the span gives
     * true.
     */
    public boolean isStationary(DriveDetectorConfig config) {
        if (!isOpen()) {
            return true;
        }

        CLog.v("PhoneOnlyTrip", "gpsSize " + gpsLocations.size());

        if (gpsLocations.size() <= 1) {
            // two needed to calc distance
            return false;
        }

        long MIN = config.stopIfNoLocationMs;

        CLog.v("PhoneOnlyTrip", "age " + tripAgeMs() + " min=" + MIN);
        if (tripAgeMs() < MIN) {
            return false;
        }

        Location endPos = this.gpsLocations.getLast();

        Iterator<Location> iter = gpsLocations.descendingIterator();
        double maxD = 0.0;
        while (iter.hasNext()) {
            Location l = iter.next();
            double d = l.distanceTo(endPos);
            if (d > config.stopIfRecentDistanceMeters) {
                CLog.d("PhoneOnlyTrip", "isStationary: " + d + " > " + config.stopIfRecentDistanceMeters);
                return false;
            } else if (d > maxD) {
                maxD = d;
            }

            if (l.sp > 5.36f) {
                String info = "isStationary: SP " + l.sp + " > 5.36";
                final int cnt = 5;
                // The counter persists across calls, so one in five speed rejections is logged at
                // info level.
                if (++stationaryCount == cnt) {
                    CLog.i("PhoneOnlyTrip", info); // log at info level only every fifth time
                    stationaryCount = 0;
                } else {
                    CLog.d("PhoneOnlyTrip", info);
                }
                return false;
            }

            if (endPos.ts - l.ts > MIN) {
                break;
            }
        }

        CLog.i("PhoneOnlyTrip", "isStationary: maxD=" + maxD);
        return true;
    }

    @Override
    public String toString() {
        return "PhoneOnlyTrip{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                ", lastUserActivityDetectedDrivingAtTs=" + lastUserActivityDrivingTs +
                ", gpsCount=" + gpsCount +
                ", gpsStartPosition=" + gpsStartPosition +
                ", gpsEndPosition=" + gpsEndPosition +
                ", startReason=" + startReason +
                ", stopReason=" + stopReason +
                ", maxSpeed=" + maxSpeed +
                ", phantom=" + phantom +
                ", bssid=" + wifiBssid +
                ", gps=" + (gpsLocations == null ? "null" : gpsLocations.size()) +
                ", btAutoMac=" + btVehicleMac +
                '}';
    }
}
