/*
 * Decides when a phone-only drive has started and whether new trips should be held back, combining
 * GPS speed samples, activity-recognition reports, activity transitions and geofence exits.
 * addLocation writes into a five-slot ring of locations and runs the speed classifier.
 * detectDriveStart builds a running score and in-vehicle count that logStateChange stores in
 * lastSpeed, lastCount and lastDecision, and the slow-speed branch of detectFromSpeeds reads them
 * back. stopTrip and addGpsBurst keep the last three trips, which shouldSuppress checks together
 * with the current WiFi BSSID and the geoExitTime set by detectDriveStartOnGeoexit. The public
 * methods that touch this state are synchronized on the one instance from getInstance.
 */
package com.talvario.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.cms.types.DetectedActivityType;
import com.talvario.sdk.cms.types.DetectedUserActivity;
import com.talvario.sdk.cms.types.UserActivity;
import com.talvario.sdk.cms.types.UserActivityTransition;
import com.talvario.sdk.internal.types.PhoneOnlyStartReason;
import com.talvario.sdk.internal.types.PhoneOnlyStopReason;
import com.talvario.sdk.internal.types.PhoneOnlySuppressReason;
import com.talvario.sdk.tuple.Location;
import com.talvario.sdk.tuple.Tuple;
import com.talvario.sdk.util.Sp;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

class PhoneOnlyStartDetector {
    /**
     * Not final, so it can be changed at runtime; shouldSuppress skips WiFi-connection suppression
     * for this long after a geofence exit made while on WiFi.
     */
    static long wifiWindowMillis = TimeUnit.MINUTES.toMillis(2);

    /**
     * Last belief actually written by logSpeedResult, used only to dedupe its output; the belief
     * kept by the activity path is lastDecision.
     */
    private DetectorBelief lastBelief;
    /**
     * Last non-duplicate activity accepted by detectDriveStart; the speed and geofence paths trust
     * it only while it is under five minutes old.
     */
    private UserActivity lastUserActivity = null;
    /**
     * Set from outside through setLastTransition; a transition younger than 600 seconds lets slow
     * speeds count as a drive without enough in-vehicle activity.
     */
    private UserActivityTransition lastTransition;

    private static PhoneOnlyStartDetector instance;
    /**
     * Creates the instance lazily; the context is only used on the first call, and synchronization
     * keeps concurrent first calls from creating two.
     */
    public synchronized static PhoneOnlyStartDetector getInstance(Context context) {
        if (instance==null) {
            instance = new PhoneOnlyStartDetector(DriveDetectorConfig.getInstance(context), ConnectionManager.get(context));
        }
        return instance;
    }

    /**
     * Zero until a geofence exit happens on WiFi, so before that shouldSuppress sees the WiFi
     * window as long expired.
     */
    private long geoExitTime = 0;
    @NonNull
    private final DriveDetectorConfig config;
    @NonNull
    private final ConnectionManager connectionManager;

    // deque used as a circular buffer
    private final Deque<PhoneOnlyTrip> recentTrips = new ArrayDeque<>();

    // more circular buffer for Speeds
    private final Location[] speedSamples = new Location[5];
    /**
     * Slot of the newest sample; addLocation increments before writing, so the first sample goes
     * into slot 1, not slot 0.
     */
    private int sampleIdx = 0;

    /**
     * The next four fields are the dedupe key for logSpeedResult: time, whether an activity was
     * given, and the extra text.
     */
    private long lastLogTime = -1;
    private boolean lastHasUa = false;
    private String lastExtra = null;
    /**
     * Holds the activity score from detectDriveStart, not a GPS speed, capped at
     * driveStartThresholdS by logStateChange.
     */
    private float lastSpeed = 0;
    /**
     * In-vehicle report count, kept between 0 and minInVehicleCount by detectDriveStart and
     * logStateChange.
     */
    private int lastCount = 0;

    /**
     * Returned unchanged when detectDriveStart sees a duplicate activity.
     */
    private DetectorBelief lastDecision = DetectorBelief.ND;

    public PhoneOnlyStartDetector(@NonNull DriveDetectorConfig config, @NonNull ConnectionManager connectionManager) {
        this.config = config;
        this.connectionManager = connectionManager;
    }

    private DetectorBelief getLastDecision() {
        return lastDecision;
    }

    /**
     * Only true when all five slots hold a location; since detectFromSpeeds first clears samples
     * over a minute old, this means five samples in the last minute.
     */
    public synchronized boolean isSpeedBufferFull() {
        for (int i = 0; i<speedSamples.length; ++i)
            if (speedSamples[i]==null)
                return false;
        return true;
    }

    private float getLastSpeed() {
        return lastSpeed;
    }

    private int getLastCount() {
        return lastCount;
    }

    /**
     * Ages out old samples, then sorts the five speeds into exclusive bands (90 and up, 8.94 to
     * 90, 5.36 to 8.94); for example 6, 6, 7, 3, 9 gives one medium and three slow, so the slow
     * branch decides.
     */
    public synchronized DetectorBelief detectFromSpeeds(@NonNull String tag) {
        long now = Clock.now();
        // remove anything older than 60 seconds
        for (int i=0; i<speedSamples.length; ++i) {
            Tuple t = speedSamples[i];
            if (t!=null) {
                // Absolute age, so a sample stamped more than a minute in the future is also
                // cleared.
                long age = Math.abs(now-t.ts);
                if (age>TimeUnit.MINUTES.toMillis(1)) {
                    CLog.v("PhoneOnlyStartDetector", "clearing "+i);
                    speedSamples[i] = null;
                }
            }
        }

        boolean recordBicycle = Sp.get().getBoolean("record_bicycle", AppConfiguration.RECORD_BICYCLE_DEFAULT);
        if (!isSpeedBufferFull()) {
            return logSpeedResult(tag, DetectorBelief.ND, now, null, null);
        }

        // A fresh bicycle activity while bicycle trips are not recorded stops the speed check
        // before any counting.
        if (this.lastUserActivity!=null && now-this.lastUserActivity.ts<TimeUnit.MINUTES.toMillis(5) && !recordBicycle
                && this.lastUserActivity.maxType== DetectedActivityType.ON_BICYCLE) {
            return logSpeedResult(tag, DetectorBelief.ND, now, this.lastUserActivity, null);
        }

        int fastCount = 0;
        int mediumCount = 0;
        int slowCount = 0;
        for (int i=0; i<speedSamples.length; ++i) {
            float speed = speedSamples[i].sp;
            if (speed>=90)
                ++fastCount;
            else if (speed>=8.94f)
                ++mediumCount;
            else if (speed>=5.36f)
                ++slowCount;
        }

        // The checks run in order, so a single sample at 90 or above returns ND even if the others
        // look like a car.
        if (fastCount>0) {
            // Too fast for a road vehicle
            return logSpeedResult(tag, DetectorBelief.ND, now, null, "airp");
        } else if (mediumCount>1) {
            // Need two samples at or above about 20 mph
            return logSpeedResult(tag, DetectorBelief.DR, now, null, "car");
        } else if (slowCount>2) {
            // Note this code runs only if the speed array is full.
            if (this.lastUserActivity==null || now-this.lastUserActivity.ts>=TimeUnit.MINUTES.toMillis(5)
                    || (this.getLastCount())<config.minInVehicleCount) {
                // No recent in-vehicle activity: a recent transition still counts as a drive
                if (this.lastTransition!=null && this.lastTransition.getAgeInSeconds(Clock.elapsedRealtime())<600L) {
                    // The transition age is measured against elapsed realtime, not the wall clock
                    // used for the samples.
                    return logSpeedResult(tag, DetectorBelief.DR, now, null, "slow, uaT "+DetectorBelief.DR);
                }
                return logSpeedResult(tag, DetectorBelief.AM, now, null, "slow, !ua "+DetectorBelief.AM);
            } else {
                // Reached only with an activity under five minutes old and lastCount at
                // minInVehicleCount, the most logStateChange lets it hold.
                return logSpeedResult(tag, DetectorBelief.DR, now, this.lastUserActivity, "slow, ua "+DetectorBelief.DR);
            }
        }
        // Fewer than two medium and at most two slow samples, or one medium plus two slow.
        return logSpeedResult(tag, DetectorBelief.ND, now, null, " "+DetectorBelief.ND);
    }

    /**
     * Adds the report's confidence minus config.driveBs to the stored score, floored at 0; for
     * example stored 40, confidence 75 and driveBs 50 give 65. The count rises for in-vehicle
     * reports and falls toward 0 for others. The belief is chosen from the unclamped values, while
     * logStateChange stores them capped.
     */
    public synchronized DetectorBelief detectDriveStart(@NonNull String tag, @NonNull UserActivity ua) {

        // ignore a repeated delivery of the same user activity
        if (this.lastUserActivity!=null && this.lastUserActivity.isDuplicate(ua)) {
            CLog.v("PhoneOnlyStartDetector", "detectDriveStart: dropping duplicate");
            // A duplicate changes no state, so repeated deliveries cannot inflate the score or
            // count.
            return getLastDecision();
        }
        this.lastUserActivity = ua;

        float lastScore = getLastSpeed();
        int shortCount = getLastCount();
        float newScore;
        float inVehicleConfidence = ua.inVehicleConfidence;

        // When recording bicycle trips, an on-bicycle confidence may count in place of the IN_VEHICLE one.
        float driveBs = config.driveBs;
        DetectedActivityType type = ua.maxType;
        boolean recordBicycle = Sp.get().getBoolean("record_bicycle", AppConfiguration.RECORD_BICYCLE_DEFAULT);
        if (recordBicycle) {
           // If several ON_BICYCLE entries are listed, the last one's confidence is used.
           int onBicycleConf = 0;
           for (DetectedUserActivity a : ua.activities) {
              if (a.type==DetectedActivityType.ON_BICYCLE) {
                  onBicycleConf = a.confidence;
              }
           }
           inVehicleConfidence = Math.max(ua.inVehicleConfidence, onBicycleConf);
        }

        newScore = lastScore + (inVehicleConfidence - driveBs);
        // With bicycle recording on, ON_BICYCLE raises the count just like IN_VEHICLE.
        if (type!= DetectedActivityType.IN_VEHICLE && (!recordBicycle || type!=DetectedActivityType.ON_BICYCLE)) {
            shortCount--;
            if (shortCount<0)
                shortCount = 0;
        } else
            ++shortCount;
        if (newScore<0)
            newScore = 0;

        DetectorBelief newBelief = classifyBelief(newScore, shortCount, type, recordBicycle);
        logStateChange(newScore, shortCount, newBelief, "ua", ua, tag);
        return newBelief;
    }

    public synchronized void setLastTransition(UserActivityTransition tran) {
        this.lastTransition = tran;
    }

    /**
     * Increments the index before writing, so after the first wrap each call overwrites the oldest
     * sample; returns the speed classification of the updated buffer.
     */
    public synchronized DetectorBelief addLocation(@NonNull String tag, @NonNull Location location) {
        ++sampleIdx;
        if (sampleIdx>=speedSamples.length)
            sampleIdx = 0;
        speedSamples[sampleIdx]=location;
        CLog.v("PhoneOnlyStartDetector", "Adding speed "+location.sp+" index="+sampleIdx );
        return detectFromSpeeds(tag);
    }

    /**
     * Logs the buffer unless the belief, the presence of an activity and the extra text all match
     * the last logged result within a minute. The dedupe fields change only when a line is logged,
     * so the minute runs from the last real log. It returns the given belief either way.
     */
    private DetectorBelief logSpeedResult(@NonNull String tag, DetectorBelief belief, long ts, @Nullable UserActivity ua, String extra) {
        boolean hasUa = ua!=null;
        // Will dedupe identical results within a minute.

        if (belief==lastBelief && (hasUa == lastHasUa) && ((extra==null && lastExtra==null)||(extra!=null && extra.equals(lastExtra))) && (ts-lastLogTime)<TimeUnit.MINUTES.toMillis(1)) {
            CLog.v(tag, "logSpeedResult: skipped belief=" + belief+" hasUa="+hasUa+" extra="+extra);
        } else {
            StringBuilder sb = new StringBuilder("sp [");
            for (int i = 0; i < speedSamples.length; ++i) {
                Location l = speedSamples[i];
                if (l != null) {
                    long age = Math.abs(ts-l.ts);
                    // Samples over a minute old print as -1 and the newest slot is marked with an
                    // asterisk.
                    if (age>TimeUnit.MINUTES.toMillis(1))
                        sb.append("-1");
                    else {
                        sb.append(String.format(Locale.US, "%.2f", speedSamples[i].sp));
                        if (i == sampleIdx)
                            sb.append("*");
                    }
                    // The separator test uses 4 as the last index, matching the five-slot buffer.
                    if (i < 4)
                        sb.append(" ");
                }
            }
            sb.append("]");
            if (ua != null) {
                sb.append(" ").append(ua);
            }
            if (extra != null) {
                sb.append(" ").append(extra);
            }
            CLog.i(tag, sb.toString());
            lastBelief = belief;
            lastLogTime = ts;
            lastHasUa = hasUa;
            lastExtra = extra;
        }
        return belief;
    }

    /**
     * Returns AM, never DR, when a fresh activity supports a start at the moment of leaving the
     * geofence.
     */
    public synchronized DetectorBelief detectDriveStartOnGeoexit(@NonNull String tag, boolean isWifi, float distance) {
        long now = Clock.now();
        // set this before the activity checks
        if (isWifi) {
            // Recorded before the activity checks so that a WiFi exit counts for shouldSuppress
            // even when this returns ND.
            geoExitTime = now;
        }
        if (lastUserActivity==null) {
            CLog.i(tag, "detectDriveStartOnGeoexit: no UA available");
            return DetectorBelief.ND;
        }
        if (now - lastUserActivity.ts > TimeUnit.MINUTES.toMillis(5)) {
            CLog.i(tag, "detectDriveStartOnGeoexit: UA is stale "+lastUserActivity);
            return DetectorBelief.ND;
        }

        // Accepts IN_VEHICLE at up to 10 below the normal start threshold.
        if (lastUserActivity.maxType== DetectedActivityType.IN_VEHICLE && lastUserActivity.inVehicleConfidence >= config.driveStartThresholdS-10) {
            CLog.i(tag, "detectDriveStartOnGeoexit: driving "+lastUserActivity);
            return DetectorBelief.AM;
        }
        // A negative wifiLossDistance turns this path off; otherwise any foot, walking, running or
        // bicycle entry in the activity list vetoes the match, even when the top type fits.
        if (config.wifiLossDistance>=0 && distance>config.wifiLossDistance &&
            (lastUserActivity.maxType== DetectedActivityType.IN_VEHICLE ||
             lastUserActivity.maxType== DetectedActivityType.STILL ||
             lastUserActivity.maxType== DetectedActivityType.TILTING)
           ) {
            for (DetectedUserActivity a : lastUserActivity.activities) {
                switch (a.type) {
                    case ON_FOOT:
                    case WALKING:
                    case RUNNING:
                    case ON_BICYCLE:
                        CLog.i(tag, "detectDriveStartOnGeoexit: UA mismatch, WiFiD=" + distance + " " + lastUserActivity);
                        return DetectorBelief.ND;
                }
            }
            CLog.i(tag, "detectDriveStartOnGeoexit: UA match, WiFiD="+distance+" "+lastUserActivity);
            return DetectorBelief.AM;
        }
        return DetectorBelief.ND;
    }

    /**
     * At or above driveStartThresholdS the result is DR only for an in-vehicle type (or bicycle
     * when recorded) with count at least minInVehicleCount, else AM; between
     * startMonitorThresholdS and that it is AM; below it is ND.
     */
    private DetectorBelief classifyBelief(float score, int count, DetectedActivityType type, boolean recordBicycle) {
        if (score>= config.driveStartThresholdS) {
            // a drive in progress also needs enough recent in-vehicle activity
            if (type== DetectedActivityType.IN_VEHICLE || (recordBicycle && type==DetectedActivityType.ON_BICYCLE)) {
                 if (count < config.minInVehicleCount) {
                    return DetectorBelief.AM;
                 } else {
                    return DetectorBelief.DR;
                 }
            }
            else
                return DetectorBelief.AM;
        }
        else if (score>= config.startMonitorThresholdS)
            return DetectorBelief.AM;
        else
            return DetectorBelief.ND;

    }


    /**
     * Zeroes the stored score and count and sets the decision to ND through the normal logging
     * path.
     */
    public synchronized void resetDetection(@NonNull String tag, @NonNull String reason) {
        logStateChange(0, 0, DetectorBelief.ND, "reset "+reason, null, tag);
    }

    // should log if nonzero, only at v or d otherwise
    private void logStateChange(float score, int count, DetectorBelief belief, String reason, @Nullable UserActivity ua, @NonNull String tag) {
        if (score>config.driveStartThresholdS)
            score = config.driveStartThresholdS;
        if (count>config.minInVehicleCount)
            count = config.minInVehicleCount;

        boolean change = false;
        float oldScore = lastSpeed;
        int oldCount = lastCount;
        DetectorBelief oldBelief = lastDecision;
        if (oldScore!=score) {
            lastSpeed = score;
            change = true;
        }
        if (oldCount!=count) {
            lastCount = count;
            change = true;
        }
        if (oldBelief!=belief) {
            lastDecision = belief;
            change = true;
        }

        String msg = reason+" s:"+oldScore+"->"+score+" c:"+oldCount+"->"+count+" b:"+oldBelief+"->"+belief+(ua!=null?" ua="+ua:"");
        if (!change)
            CLog.d(tag, msg);
        else if (oldScore<10 && score<10 && oldCount<1 && count<1 && belief==DetectorBelief.ND && oldBelief==DetectorBelief.ND)
            CLog.v(tag, msg);
        else
           CLog.i(tag, msg);
    }

    /**
     * Fills in the stop BSSID, end time and reason before isPhantomTrip runs, since it reads all
     * three, then keeps only the three latest trips.
     */
    public synchronized void stopTrip(@NonNull PhoneOnlyTrip trip, @NonNull PhoneOnlyStopReason reason) {
        trip.setWiFiBssid(connectionManager.getWiFiBssid());
        trip.endTime = Clock.now();
        trip.stopReason = reason;
        trip.phantom = isPhantomTrip(trip);
        recentTrips.addLast(trip);
        if (recentTrips.size()>3)
            recentTrips.removeFirst();
        CLog.i("PhoneOnlyStartDetector", "stopTrip "+trip);
    }

    // records a GPS burst as a phantom trip
    public synchronized void addGpsBurst() {
        CLog.d("PhoneOnlyStartDetector", "addGpsBurst");
        // Counted as phantom without classification, so bursts can make up the three trips that
        // shouldSuppress needs for PHANTOM.
        PhoneOnlyTrip trip = new PhoneOnlyTrip(PhoneOnlyStartReason.GPS_BURST, null, null, false);
        trip.phantom = true;
        recentTrips.addLast(trip);
        if (recentTrips.size()>3)
            recentTrips.removeFirst();
    }

    // forgets the recent trips so that a following trip is not suppressed as a phantom
    public synchronized void clearPhantomState(@NonNull String reason) {
        if (recentTrips.isEmpty())
           CLog.v("PhoneOnlyStartDetector", "clearPhantomState: "+ reason);
        else {
            CLog.i("PhoneOnlyStartDetector", "clearPhantomState: " + reason);
            recentTrips.clear();
        }
    }

    /**
     * lengthLimit is stopIfNoLocationMs in seconds minus 30; for example 300000 ms gives 270 s.
     * gpsCoverage is GPS points per second, and a zero-second trip gives infinity or NaN from
     * float division rather than an exception.
     */
    public boolean isPhantomTrip(@NonNull PhoneOnlyTrip t) {
        CLog.v("PhoneOnlyStartDetector","classify: usePhantomDetection="+config.usePhantomDetection);
        if (t.stopReason == PhoneOnlyStopReason.LOW_BATTERY) {
            return false;
        }

        int lengthSec = (int)((t.endTime-t.startTime)/1000);
        int servTime = (int)(config.stopIfNoLocationMs/1000);
        int lengthLimit = servTime - 30;

        boolean isSameWifi = (t.initialBssidHash!=null && t.initialBssidHash.equals(t.wifiBssid));
        float gpsCoverage = (float)t.gpsCount/lengthSec;
        CLog.i("PhoneOnlyStartDetector","phantomCheck"
                +" distance="+t.maxGpsDistance+" gpsCoverage="+gpsCoverage+" isSameWifi="+isSameWifi
                +" duration="+lengthSec
                +" btAuto="+t.btVehicleMac
                +" noLo="+t.btAutoStarted
        );

        // The tests run in order: a Bluetooth vehicle MAC rules out phantom first, then auto-start
        // trips are judged only by length, and the others by WiFi, speed and GPS coverage.
        if (t.btVehicleMac!=null) {
            // a trip with a Bluetooth vehicle is not a phantom
            return false;

        } else if(t.btAutoStarted) {
            // it's a phantom if the trip duration < lengthLimit
            if (lengthSec<lengthLimit) {
                CLog.i("PhoneOnlyStartDetector","phantom: NoLo duration="+lengthSec);
                return true;
            }
        } else {
            // same wifi bssid at start and stop, with at most one GPS point
            if (t.gpsCount<=1 && isSameWifi && lengthSec>lengthLimit) {
                CLog.i("PhoneOnlyStartDetector", "phantom: isSameWifi gpsCount=" + t.gpsCount);
                return true;
            } else if (lengthSec > lengthLimit) {
                // too slow, or too few GPS points for the duration
                if (config.stopIfSpeedLessThan > 0 && t.maxSpeed < config.stopIfSpeedLessThan) {
                   CLog.i("PhoneOnlyStartDetector", "phantom: maxSpeed=" + t.maxSpeed);
                   return true;
                } else if (gpsCoverage < 0.1f) {
                   CLog.i("PhoneOnlyStartDetector", "phantom: gpsCoverage " + gpsCoverage + "<0.1");
                   return true;
                }
            } else {
               // Trips at or under the limit are never phantom in this branch.
               CLog.v("PhoneOnlyStartDetector", "gpsCoverage<0.1 or durationSec<" + lengthLimit);
            }
        }
        return false;
    }

    /**
     * check if the state of this detector requires suppressing the starting of new trips
     * @return the reason for suppressing, or null if new trips are not suppressed
     */
    public synchronized PhoneOnlySuppressReason shouldSuppress() {
        // WiFi suppression applies only outside the window after a geofence exit on WiFi.
        if (config.isSuppressOnWifiConnection() && connectionManager.getWiFiBssid()!=null) {
            if (Clock.now() - geoExitTime > wifiWindowMillis) {
                return PhoneOnlySuppressReason.WIFI;
            }
        }

        // we will move onto suppression based on trip comparison
        PhoneOnlyTrip lastTrip = recentTrips.size()==0? null : recentTrips.getLast();

        // No history, or a last trip whose start time is 0, means there is nothing to compare
        // against.
        if (lastTrip==null || lastTrip.startTime==0) {
            CLog.di("PhoneOnlyStartDetector", "shouldSuppress", "no recent trip found");
            return null;
        }

        // suppress while the wifi bssid is unchanged since the last trip
        if (config.suppressOnUnchangedWifi && lastTrip.hasWiFiBssid()) {
            // A changed BSSID clears the trip history, so phantom counting starts again from zero.
            if (lastTrip.isSameWiFiBssid(connectionManager.getWiFiBssid())) {
                CLog.di("PhoneOnlyStartDetector", "shouldSuppress", "net");
                return PhoneOnlySuppressReason.NET;
            } else {
                clearPhantomState("WIFI_CHANGED");
                return null;
            }
        }

        if (!config.usePhantomDetection) {
            CLog.di("PhoneOnlyStartDetector", "shouldSuppress", "phantom suppression disabled");
            return null;
        }

        // Three is the most recentTrips ever holds, so PHANTOM needs a full history in which every
        // trip is phantom.
        if (recentTrips.size()<3) {
          CLog.d("PhoneOnlyStartDetector", "shouldSuppress: only "+recentTrips.size()+" previous trips");
          return null; // not enough previous trips
        }

        // if all current trips are phantom, then suppress a new one
        for (PhoneOnlyTrip phantom : recentTrips) {
          if (!phantom.phantom) {
            CLog.d("PhoneOnlyStartDetector", "shouldSuppress: non phantom");
            return null;
          }
        }

        CLog.di("PhoneOnlyStartDetector", "shouldSuppress", "phantom");
        return PhoneOnlySuppressReason.PHANTOM;
    }
}
