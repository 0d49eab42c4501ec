/*
 * Decides when an automatically started phone-only drive should end. notifyAutoStart builds a
 * PhoneOnlyTrip and broadcasts a start tuple. onLocation and onUserActivity then feed that trip
 * while it is open. performInDriveChecks runs inDriveChecks, which tries several stop tests in a
 * fixed order; the first reason found goes to notifyAutoStop, which stops the trip through the
 * start detector, broadcasts a stop tuple and clears trip. The trip, the last GPS time and the
 * traffic-monitor start time are shared by all of these. inDriveChecks and detectDriveStop
 * dereference trip, so they need a trip to be set.
 */
package com.talvario.sdk;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talvario.sdk.cms.types.DetectedActivityType;
import com.talvario.sdk.cms.types.UserActivity;
import com.talvario.sdk.internal.types.PhoneOnlyStartReason;
import com.talvario.sdk.internal.types.PhoneOnlyStopReason;
import com.talvario.sdk.tuple.Location;
import com.talvario.sdk.tuple.StartStopTuple;

import java.util.concurrent.TimeUnit;

class PhoneOnlyStopDetector extends TagServiceBase {

    private static final String TAG = "PhoneOnlyStopDetector";

    /**
     * Five minutes; a Bluetooth-started trip stops once no driving activity has been seen for
     * longer than this.
     */
    static final long DEFAULT_WINDOW_MS = TimeUnit.MINUTES.toMillis(5);

    private final PhoneOnlyStartDetector stopListener;
    private final BtAutoManager btVehicleSource;
    private final BatteryMonitor batteryMonitor;
    private final LocationEnvironment airplaneModeMonitor;
    private final ConnectionManager connectionManager;
    private final LocalBroadcastManager localBroadcastManager;
    private final DriveDetectorConfig config;

    /**
     * Time of the last location received, or of the trip start; -1 until either happens.
     */
    private long lastGpsTs = -1;
    /**
     * Time at which the activity score first reached the traffic level; -1 means traffic
     * monitoring is not running, and every broadcast sets it back to -1.
     */
    private long trafficMonitorStartT = -1;

    /**
     * Current trip, or null once notifyAutoStop has run or before any start.
     */
    PhoneOnlyTrip trip = null;


    /**
     * A non-positive stopIfNoLocationMs turns the check off. Example: limit 120000, lastGpsTs
     * 1000, tsMs 200000 gives an age of 199000, which is not below the limit, so the result is
     * false.
     */
    private boolean hasRecentGps(long tsMs) {
        if (config.stopIfNoLocationMs <= 0) {
            return true;
        }

        final long gpsIndicatedTripAge = tsMs - lastGpsTs;
        if (gpsIndicatedTripAge < config.stopIfNoLocationMs) {
            CLog.d(TAG, "receivedRecentGps: recently received location or drive recently started, elapsed=" + gpsIndicatedTripAge);
            return true;
        } else {
            CLog.i(TAG, "receivedRecentGps: no location for " + gpsIndicatedTripAge/1000 + "s so stopping drive");
            return false;
        }
    }


    public void onLocation(@NonNull Location l) {
        if (!isEnabled()) {
            return;
        }

        if (!isTripOpen()) {
            return;
        }

        // The timestamp is refreshed before the trip filters the location, so a fix the trip
        // rejects for poor accuracy still counts as recent GPS.
        lastGpsTs = Clock.now();

        CLog.v(TAG, "adding location " + l);
        trip.addLocation(l);
    }

    /**
     * Averages only the non-zero speeds in the trip's retained track. It reports DR when at least
     * trafficGpsSpeedNonzeroThreshold points are moving and their average is at least
     * trafficGpsSpeedThreshold. Example: speeds 0, 4 and 6 with thresholds 2 and 4 give two moving
     * points averaging 5, so DR.
     */
    private DetectorBelief computeBelief() {
        float speedSum = 0;
        int movingCount = 0;
        float speedThr = config.trafficGpsSpeedThreshold;
        int countThr = config.trafficGpsSpeedNonzeroThreshold;
        int trackSize = trip.gpsLocations.size();

        for(Location l: trip.gpsLocations) {
            if (l.sp != 0) {
                speedSum += l.sp;
                movingCount += 1;
            }
        }

        final String dbg;
        DetectorBelief belief;
        if (movingCount < countThr) {
            belief = DetectorBelief.ND;
            dbg = "nonz: " + movingCount + "/" + trackSize;

        } else {
            float avg = speedSum / movingCount;
            final String levelInfo = "nona: " + avg + " " + speedSum + " " + movingCount + " " + trackSize;
            if (avg >= speedThr) {
                belief = DetectorBelief.DR;
                dbg = levelInfo;
            } else {
                belief = DetectorBelief.ND;
                dbg = levelInfo;
            }
        }

        // A not-driving belief is logged at info level, a driving belief only at debug.
        if (DetectorBelief.DR != belief) {
            CLog.i(TAG, dbg);
        } else {
            CLog.d(TAG,dbg);
        }
        return belief;
    }



    public void onUserActivity(UserActivity tuple) {
        if (!isEnabled()) {
            return;
        }

        if (!isTripOpen()) {
            return;
        }

        // Empty tuples are dropped, so they never enter the stop score.
        if (tuple == null || tuple.activities == null || tuple.activities.size() == 0) {
            CLog.i(TAG, "No activites in tuple, ignoring");
            return;
        }

        trip.addUserActivity(tuple);
        CLog.v(TAG, "adding user activity " + trip.userActivities);
        // An in-vehicle confidence of 60 or more marks the time as driving, which the
        // Bluetooth-started stop window in detectDriveStop measures from.
        if (tuple.inVehicleConfidence >= 60.0f) {
            trip.lastUserActivityDrivingTs = Clock.now();
        }
    }

    /**
     * No enabled check here. The stop listener is only asked to stop a trip that has no stop
     * reason yet, but the stop broadcast and the clearing of trip happen in either case.
     */
    public void notifyAutoStop(PhoneOnlyStopReason stopMethod) {
        if (trip == null) {
            CLog.e(TAG, "notifyAutoStop: no known trip");
            return;
        }

        if (trip.stopReason != null) {
            CLog.e(TAG, "notifyAutoStop: existing trip already stopped");
        } else {
            stopListener.stopTrip(trip, stopMethod);
        }
        broadcastStartStop(StartStopTuple.getAutomaticStop(trip.phantom, trip.btAutoStarted, stopMethod));
        trip = null;
    }

    /**
     * Overwrites any existing trip without stopping it, and resets traffic monitoring through the
     * broadcast.
     */
    public void notifyAutoStart(PhoneOnlyStartReason phoneOnlyStartReason, boolean btAutoStart) {
        if (!isEnabled()) {
            return;
        }

        broadcastStartStop(StartStopTuple.getAutomaticStart(btAutoStart, phoneOnlyStartReason));
        CLog.v(TAG, "notifyAutoStart " + phoneOnlyStartReason);
        lastGpsTs = Clock.now(); // no location yet, so count from the start of the trip
        // The trip hashes this BSSID into initialBssidHash; a null BSSID leaves that hash null.
        String bssid = connectionManager.getWiFiBssid();
        String btMac = btVehicleSource.getConnectedVehicle();
        trip = new PhoneOnlyTrip(phoneOnlyStartReason, bssid, btMac, btAutoStart);
    }

    /**
     * Every start or stop broadcast also ends traffic monitoring. Nothing is sent when there is no
     * LocalBroadcastManager.
     */
    private void broadcastStartStop(StartStopTuple startTuple) {
        trafficMonitorStartT = -1;

        Intent startIntent = new Intent("com.talvario.action.START_STOP_CHANGE");
        startIntent.putExtra("com.talvario.extra.START_STOP_CHANGE", startTuple);
        if (null != localBroadcastManager) {
            localBroadcastManager.sendBroadcast(startIntent);
        }

    }



    /**
     * Each activity from the last two minutes scores 100 minus its in-vehicle confidence minus
     * driveBEnd, plus a weighted term for its dominant type; types not listed add no term.
     * Example: in-vehicle 10 and driveBEnd 20 give 70; STILL at confidence 90 with zStill 80 and
     * wStillUp 0.5 adds 5, for a score of 75. The scores are summed over all the activities.
     */
    public PhoneOnlyStopReason detectDriveStop(long timeMs) {
        float sUserActivity = 0;

        for(UserActivity tuple : trip.userActivities) {
            float s = 100.0f - tuple.inVehicleConfidence;
            s -= config.driveBEnd;
            DetectedActivityType t = tuple.maxType;
            float z = tuple.maxConfidence;
            final float zStill = config.zStill;  // still confidence threshold
            if (t == DetectedActivityType.STILL) {
                // separate weights below and above the still confidence threshold
                if (!(z >= zStill)) {
                    float wStillDown = config.wStillDown;
                    s += (zStill - z) * wStillDown;
                } else {
                    float wStillUp = config.wStillUp;
                    s += (z - zStill) * wStillUp;
                }
            } else if (t == DetectedActivityType.ON_FOOT) {
                float wOnFoot = config.wOnFoot;
                s += z * wOnFoot;
            } else if (t == DetectedActivityType.ON_BICYCLE) {
                float wOnBicycle = config.wOnBicycle;
                s += z * wOnBicycle;
            } else if (t == DetectedActivityType.TILTING) {
                float wTilting = config.wTilting;
                s += z * wTilting;
            } else if (t == DetectedActivityType.UNKNOWN) {
                float wUnknown = config.wUnknown;
                s += z * wUnknown;
            }
            sUserActivity += s;
        }

        CLog.d(TAG, "s_stop=" + sUserActivity + " s_thr_e=" + config.stopThresholdEnd + " traffic_S_THR=" + config.trafficThresholdS);

        // Clamped after logging, so the log shows any negative raw sum.
        if (sUserActivity < 0) {
            sUserActivity = 0;
        }

        final float uaStopThresholdEnd = config.stopThresholdEnd; // minimum points to stop the drive

        // At or above the end threshold, traffic monitoring that has run longer than the ramp
        // decides by GPS speed: not driving gives SPEED, driving counts as traffic, restarts
        // monitoring and returns null. Otherwise the stop goes ahead unless the track is recently
        // fast.
        if (sUserActivity >= uaStopThresholdEnd) {
            // has traffic monitoring been running longer than the ramp threshold?
            if (trafficMonitorStartT != -1 && timeMs - trafficMonitorStartT > config.trafficRampThreshold) {
                if (computeBelief() == DetectorBelief.ND) {
                    return PhoneOnlyStopReason.SPEED;
                } else {
                    CLog.i(TAG, "detectDriveStop: in traffic");
                    trafficMonitorStartT = -1;
                }
            } else {
                if (trafficMonitorStartT != -1) {
                    CLog.v(TAG, "recent traffic monitor " + (timeMs - trafficMonitorStartT) + " <= " + config.trafficRampThreshold);
                }

                // Any retained point faster than 5.36 with an epoch less than two minutes before
                // timeMs blocks the activity stop.
                boolean good = true;
                for(Location trackPoint : trip.gpsLocations) {
                    if (trackPoint.sp > 5.36f) {
                        if (timeMs - trackPoint.epoch < TimeUnit.MINUTES.toMillis(2)) {
                            good = false;
                            break;
                        }
                    }
                }

                if (!good) {
                    CLog.v(TAG, "detectDriveStop: recent high speed overriding user activity");
                    return null;
                } else {
                    CLog.i(TAG, "detectDriveStop: fast s_stop ramp up in " + (timeMs - trafficMonitorStartT) + " (ms)");
                    return PhoneOnlyStopReason.USER_ACTIVITY;
                }
            }

        } else {
            // Below the end threshold, Bluetooth-started trips use only the five-minute driving
            // window and never start traffic monitoring. Other trips start monitoring once the
            // score reaches trafficThresholdS, keep the first start time while it stays there, and
            // reset when it falls below. Example: score 150 against a traffic threshold of 100
            // starts monitoring; a later score of 320 against an end threshold of 300, after the
            // ramp time, brings in computeBelief.
            if (trip.btAutoStarted) {
                // BT started trips stop once no driving activity has been seen for a while
                if (timeMs - trip.lastUserActivityDrivingTs > DEFAULT_WINDOW_MS) {
                    return PhoneOnlyStopReason.USER_ACTIVITY;
                }
            } else if (sUserActivity >= config.trafficThresholdS) {
                if (trafficMonitorStartT == -1) {
                    trafficMonitorStartT = timeMs;
                }
            } else {
                // below the traffic level, so reset traffic detection
                trafficMonitorStartT = -1;
            }
        }

        CLog.v(TAG, "trafficMonitoringStartT=" + trafficMonitorStartT);
        return null;
    }

    public PhoneOnlyStopDetector(PhoneOnlyStartDetector stopListener, BtAutoManager btVehicleSource,
                                 BatteryMonitor batteryMonitor, ConnectionManager connectionManager,
                                 LocationEnvironment airplaneModeMonitor, LocalBroadcastManager localBroadcastManager,
                                 DriveDetectorConfig config) {
        this.stopListener = stopListener;
        this.btVehicleSource = btVehicleSource;
        this.batteryMonitor = batteryMonitor;
        this.airplaneModeMonitor = airplaneModeMonitor;
        this.connectionManager = connectionManager;
        this.localBroadcastManager = localBroadcastManager;
        this.config = config;
    }


    /**
     * Needs more than three retained locations. It returns true as soon as four consecutive points
     * exceed 90, and any slower point resets the run. Example: 95, 95, 80, 95, 95, 95, 95 resets
     * at 80 and reaches four on the last point.
     */
    private boolean isAirplaneSpeed() {
        if (trip.gpsLocations.size() > 3) {
            // counts consecutive locations above airplane speed
            int airplaneSpeedCount = 0;
            for(Location loc : trip.gpsLocations) {
                float airplaneTooFast = 90;
                if(loc.sp > airplaneTooFast) {
                    airplaneSpeedCount += 1;
                    if(airplaneSpeedCount > 3) {
                        CLog.i(TAG, "airplaneSpeedCount= " + airplaneSpeedCount + " - stopping");
                        return true;
                    }
                } else {
                    airplaneSpeedCount = 0;
                }
            }
        }
        return false;
    }

    /**
     * True when the stop distance is configured, a trip exists, and the trip reports itself
     * stationary within that distance.
     */
    private boolean distanceExceeded() {
        if (config.stopIfRecentDistanceMeters <= 0) {
            return false;
        }
        if (trip == null) {
            return false;
        }

        return trip.isStationary(config);
    }

    /**
     * Records the first connected Bluetooth device before comparing, so a device connected now can
     * match immediately. Checks then run in order: battery, GPS recency (not for Bluetooth-started
     * trips), airplane mode, airplane speed, stationarity (not for Bluetooth-started trips), then
     * activity scoring. Scoring is skipped when the same vehicle is connected and the trip's top
     * speed has exceeded 5.36.
     */
    public PhoneOnlyStopReason inDriveChecks() {
        final long tNow = Clock.now();

        String connectedVehicle = btVehicleSource.getConnectedVehicle();
        trip.setBtVehicle(connectedVehicle);
        boolean isSameBtVehicle = trip.isSameBtVehicle(connectedVehicle) && trip.maxSpeed > 5.36f;

        // A false result from the battery monitor broadcasts its status and stops with LOW_BATTERY
        // before any other test.
        if (!batteryMonitor.updateBatteryOk(true)) {
            batteryMonitor.broadcastBatteryStatus();
            CLog.i(TAG, "inDriveChecks", "stopping drive due low battery/power save");
            return PhoneOnlyStopReason.LOW_BATTERY;
        }

        if (!trip.btAutoStarted) {
            if (!hasRecentGps(tNow)) {
                return PhoneOnlyStopReason.NO_LOCATION;
            }
        }

        if (airplaneModeMonitor.isAirplaneModeOn()) {
            CLog.i(TAG, "inDriveChecks", "stopping drive due to airplane mode");
            return PhoneOnlyStopReason.AIRPLANE_MODE;
        }

        if (isAirplaneSpeed()) {
            return PhoneOnlyStopReason.TOO_FAST;
        }

        if (!trip.btAutoStarted && distanceExceeded()) {
            return PhoneOnlyStopReason.DISTANCE;
        }

        if (!isSameBtVehicle) {
            PhoneOnlyStopReason reason = detectDriveStop(tNow);
            if (reason != null) {
                return reason;
            }
        }

        CLog.di(TAG, "inDriveChecks", "recently received location or drive recently started. BtAuto=" + isSameBtVehicle);
        return null;
    }

    /**
     * Open means a trip exists and has no stop reason yet.
     */
    public boolean isTripOpen() {
        if (trip == null) {
            return false;
        }
        if (trip.stopReason != null) {
            return false;
        }

        return true;
    }

    /*
     * Periodic checks: automatic drive end detection.
     */
    public void performInDriveChecks() {
        if (!isEnabled()) {
            return;
        }

        if (!isTripOpen()) {
            return;
        }

        CLog.v(TAG, "performInDriveChecks");

        if (trip == null) {
            CLog.w(TAG, "performInDriveChecks: null trip");
            return;
        }

        // Any non-null reason ends the trip; null leaves it running until the next periodic call.
        PhoneOnlyStopReason stopMethod = inDriveChecks();
        if (stopMethod != null) {
            notifyAutoStop(stopMethod);
        }
    }
}
