/*
 * Controls the device's GPS and network location providers for trips, alerts and short GPS bursts,
 * and judges each finished trip for GPS failure and mock fixes. startTrip, continueTrip,
 * onStartOrExtendAlert and requestGpsBurst push a deadline forward, then start both provider
 * listeners on the main thread. Each listener's watchdog stops its provider once the later of the
 * alert and burst deadlines passes. Fixes arrive through a local broadcast receiver that feeds
 * addGpsFix or addNetlocFix, which count them into the open Trip2 and keep the latest fix of each
 * kind. stopTrip stops the providers unless an alert is active and then evaluates the trip, while
 * onServiceStop and deregister stop them unconditionally and clear all state.
 */
package com.talvario.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.internal.types.LocationSource;
import com.talvario.sdk.tuple.DeviceEvent;
import com.talvario.sdk.tuple.Location;
import com.talvario.sdk.types.DriveStartStopMethod;
import com.talvario.sdk.types.ServiceNotificationType;
import com.talvario.sdk.util.ConcurrentUtils;
import com.talvario.sdk.util.PermissionUtils;

import java.util.concurrent.CountDownLatch;

/**
 * Callers may be on any thread. Provider work goes to the main thread through handler, and shared
 * state is split between two locks that are taken one after the other, never nested.
 */
class CmtLocationManager {

    private static final String TAG = "CmtLocationManager";; // <=23 chars

    /**
     * Set once by get(CoreEnv) and never cleared, so every later get returns the same object.
     */
    private static CmtLocationManager sInstance;
    
    /**
     * One listener per provider, each with its own started flag and watchdog, so the two providers
     * stop independently.
     */
    private final ProviderListener gpsListener = new ProviderListener(LocationSource.GPS);
    private final ProviderListener netlocListener = new ProviderListener(LocationSource.NETLOC);
    
    private final CoreEnv env;
    private final Handler handler;    // needs to talk to GPS and Netloc options that require main thread
    private final CmtNotificationManager notifier;
    private final BatteryMonitor batteryMonitor;
    private final StandbyModeManager standbyModeManager;
    private final LocationEnvironment mockDetector;

    /**
     * Guards only lastGps and lastNetloc, and is held only briefly.
     */
    private final Object locationLock = new Object();
    private Location lastGps = null;  // only the most recent
    private Location lastNetloc = null; // only the most recent

    private final Object stateLock = new Object();     // thread safe members follow:
    /**
     * Both deadlines are Clock.uptimeMillis values that only move forward, through
     * extendAlertTimeout and reserveBurst, until resetState sets them back to 0.
     */
    private long endOfAlertTs    = 0;          // 0 means: no active alert
    private long burstEndTs      = 0;          // 0 means: no active GPS Burst
    /**
     * Replaced by startTrip, counted into by addGpsFix and addNetlocFix, and set back to null by
     * stopTrip or resetState.
     */
    private Trip2 trip;                        // if set, we started trip but haven't stopped it

    /**
     * Before Android Q it reports whether full permissions are held; from Q on it reports the
     * permission state that PermissionUtils derives.
     */
    private void logLocationState() {
        String gpsState, netLocState;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            gpsState = "GPS allowed: " + PermissionUtils.hasFullGpsPermissions(env.getContext());
            netLocState = ", Netloc allowed: " + PermissionUtils.hasFullNetLocPermissions(env.getContext());
        } else {
            gpsState = "GPS state: " + PermissionUtils.getGpsPermissionState(env.getContext());
            netLocState = ", Netloc state: " + PermissionUtils.getNetLocPermissionState(env.getContext());
        }
        CLog.i(TAG, "location state: [location services enabled: NA, location access: NA, "
                + gpsState + netLocState
                + ", GPS enabled: " + PermissionUtils.isGpsEnabled(env.getContext())
                + ", Netloc enabled: " + PermissionUtils.isNetLocEnabled(env.getContext()) + "]");
    }

    /**
     * Wraps one provider's registration with the platform LocationManager. Its location callback
     * only logs, so fixes are recorded through the receiver in startLocationLogging instead.
     */
    public class ProviderListener implements LocationListener {

        final LocationSource source;
        final String providerName;
        /**
         * Read and written through the synchronized setStarted and isStarted, so isGpsListening
         * can read it off the main thread.
         */
        boolean started = false;
        /**
         * -1 matches no LocationProvider status, so the first status report always counts as a
         * change.
         */
        private int lastStatus = -1;
        /**
         * Posted on the main handler by start with the time left on the alert or burst; when it
         * fires it stops only this provider.
         */
        private final Runnable watchdog = new Runnable() {
            @Override public void run() {
                stop();  // not removeLocationUpdates(), which would also kill the other provider
                CLog.i(TAG, source + " stopped due to watchdog");
            }
        };
        final ProviderListener self = this;

        ProviderListener(LocationSource source) {
            this.source = source;
            providerName = source == LocationSource.GPS ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        }

        /**
         * Each source needs only its own minimal permission; anything else returns false.
         */
        boolean hasPermission() {
            if (source == LocationSource.GPS && PermissionUtils.hasMinimalGpsPermission(env.getContext())) {
                return true;
            }
            if (source == LocationSource.NETLOC && PermissionUtils.hasMinimalNetLocPermission(env.getContext())) {
                return true;
            }
            return false;
        }

        synchronized void setStarted(boolean started) {
            this.started = started;
        }

        synchronized boolean isStarted() {
            return started;
        }

        /**
         * Registers for updates every 1000 ms with no minimum distance, and reschedules the
         * watchdog on every call. The request overload without a Looper delivers callbacks on the
         * calling thread's Looper, which is why this must run on the main thread.
         */
        void start(long durationMs) {
            // Main thread only
            try {
                if (!hasPermission()) {
                    CLog.w(TAG, source + " missing permissions to start");
                    return;
                }
                LocationManager locationManager = (LocationManager)env.getContext().getSystemService(Context.LOCATION_SERVICE);
                if (locationManager == null) {
                    CLog.w(TAG, "LocationManager not available");
                    return;
                }
                // The isStarted guard keeps a repeated start from registering twice; the GPS
                // broadcast goes out only on a real off-to-on change.
                if (!isStarted()) {
                    locationManager.requestLocationUpdates(providerName, 1000, 0, this);
                    CLog.v(TAG, source + " starting for " + durationMs);
                    setStarted(true);

                    if (source == LocationSource.GPS) {
                        Intent listenerIntent = new Intent("com.talvario.action.ACTION_NOTIFY_LISTENER");
                        env.getLocalBroadcastManager().sendBroadcast(listenerIntent);
                    }
                }
                // Removing the pending watchdog first keeps at most one queued per listener, so a
                // new lease replaces the old deadline.
                handler.removeCallbacks(watchdog);
                long minDurationMs;
                synchronized (stateLock) {
                    // Example: at uptime 100000 with no alert (0) and burst end 160000, the
                    // watchdog fires after 60000 ms. If both deadlines have passed, the delay is
                    // zero or negative and the Handler runs the watchdog on its next turn.
                    minDurationMs = Math.max(endOfAlertTs, burstEndTs) - Clock.uptimeMillis();
                }
                CLog.v(TAG, "start for " + minDurationMs + "ms");
                handler.postDelayed(watchdog, minDurationMs);
            } catch (Exception e) {
                CLog.w(TAG, source + " failed to start " + e);
            }
        }

        /**
         * Unregisters this listener only, leaving the other provider running, and cancels its
         * watchdog. With no permission or no LocationManager it returns before doing either.
         */
        void stop() {
            // Main thread only
            try {
                if (!hasPermission()) {
                    CLog.w(TAG, source + " missing permissions to stop");
                    return;
                }
                LocationManager locationManager = (LocationManager)env.getContext().getSystemService(Context.LOCATION_SERVICE);
                if (locationManager == null) {
                    CLog.w(TAG, "LocationManager not available");
                    return;
                }
                if (isStarted()) {
                    locationManager.removeUpdates(this);
                    CLog.v(TAG, source + " stopped");
                    setStarted(false);

                    // Mirrors the broadcast in start, sent only when GPS actually turns off.
                    if (source == LocationSource.GPS) {
                        Intent listenerIntent = new Intent("com.talvario.action.ACTION_NOTIFY_LISTENER");
                        env.getLocalBroadcastManager().sendBroadcast(listenerIntent);
                    }
                }
                handler.removeCallbacks(watchdog);
            } catch (Exception e) {
                CLog.w(TAG, source + " failed to stop " + e);
            }
        }

        /**
         * Logs a status only when it differs from the previous one; values other than the three
         * known statuses are remembered but not logged.
         */
        private void handleStatus(int s) {
            if (s != lastStatus) {
                lastStatus = s;
                if (s == LocationProvider.OUT_OF_SERVICE) {
                    CLog.w(TAG, source + " OUT_OF_SERVICE");
                } else if (s == LocationProvider.AVAILABLE) {
                    CLog.i(TAG, source + " AVAILABLE");
                } else if (s == LocationProvider.TEMPORARILY_UNAVAILABLE) {
                    CLog.w(TAG, source + " TEMPORARILY_UNAVAILABLE");
                }
            }
        }

        /**
         * Nothing here feeds the trip or lastGps.
         */
        @Override public void onLocationChanged(android.location.Location l) {
            CLog.v(TAG, source + " onLocationChanged " + l);
        }

        @Override public void onProviderDisabled(String s) {
            if ((providerName.equals(s) && source.equals(LocationSource.NETLOC))
                    || (providerName.equals(s) && source.equals(LocationSource.GPS))) {
                CLog.v(TAG, source + " onProviderDisabled");
            }
        }

        @Override public void onProviderEnabled(String s) {
            if ((providerName.equals(s) && source.equals(LocationSource.NETLOC))
                    || (providerName.equals(s) && source.equals(LocationSource.GPS))) {
                CLog.v(TAG, source + " onProviderEnabled");
            }
        }

        /**
         * Both branches do the same thing once the provider name matches this listener's own.
         */
        @Override public void onStatusChanged(String s, int i, Bundle bundle) {
            if (providerName.equals(s) && source.equals(LocationSource.NETLOC)) {
                handleStatus(i);
            } else if (providerName.equals(s) && source.equals(LocationSource.GPS)) {
                handleStatus(i);
            }
        }
    }

    /**
     * On the main thread this starts both listeners directly. From any other thread it posts the
     * work to the main handler and blocks on a latch, bounded by ConcurrentUtils.timedAwait. The
     * Looper check matters because waiting on the main thread would block the very thread that
     * must run the posted work.
     */
    private void requestLocationUpdates(final long durationMs) {
        CLog.v(TAG, "requestLocationUpdates starting");
        if (Looper.myLooper() == Looper.getMainLooper()) {
            startLocationUpdates(durationMs);
        } else {
            final CountDownLatch latch = new CountDownLatch(1);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The countDown follows the start call, and start catches its own exceptions,
                    // so the latch is released once both listeners have been tried.
                    requestUpdatesOnMain(CmtLocationManager.this, durationMs);
                    latch.countDown();
                }
            });
            try {
                // The result is only logged; the method returns either way.
                boolean isOk = ConcurrentUtils.timedAwait(latch, TAG, "requestLocationUpdates");
                CLog.v(TAG, "requestLocationUpdates finished=" + isOk);
            } catch( InterruptedException ie ) {
                CLog.e(TAG, "requestLocationUpdates", ie );
            }
        }
        CLog.v(TAG, "requestLocationUpdates complete");
    }

    /**
     * durationMs only reaches the start log; the watchdog delay comes from the stored deadlines.
     */
    private void startLocationUpdates(long durationMs) {
        gpsListener.start(durationMs);
        netlocListener.start(durationMs);
        CLog.v(TAG, "requestLocationUpdates started");
    }

    /**
     * Uses the same thread handling as requestLocationUpdates, but unlike the watchdog it turns
     * off both providers at once.
     */
    private void removeLocationUpdates() {
        CLog.v(TAG, "removeLocationUpdates starting");
        if (Looper.myLooper() == Looper.getMainLooper()) {
            removeUpdatesOnMain();
        } else {
            final CountDownLatch latch = new CountDownLatch(1);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    stopListeners(CmtLocationManager.this);
                    latch.countDown();
                }
            });
            try {
                ConcurrentUtils.timedAwait(latch, TAG, "removeLocationUpdates");
            } catch(InterruptedException ie) {
                CLog.e(TAG, "removeLocationUpdates", ie );
            }
        }
        CLog.v(TAG, "removeLocationUpdates complete");
    }

    private void removeUpdatesOnMain() {
        // Main thread only
        gpsListener.stop();
        netlocListener.stop();
    }

    /**
     * Per-trip counters plus the first and last usable fix. The manager reads and writes them
     * under its stateLock.
     */
    public static class Trip2 {
        final long startTs;
        long endTs;
        /**
         * gpsCount and netCount include fixes that addFix drops as too coarse, and mockCount
         * counts only GPS fixes flagged as mock.
         */
        int gpsCount = 0;
        int netCount = 0;
        int mockCount = 0;
        boolean lowBattery = false;
        Location firstFix;
        Location lastFix;

        Trip2() {
            this.startTs = Clock.uptimeMillis();
        }

        /**
         * Example: 900 GPS fixes over an 1800 s trip give 0.5. A trip under one second reports 0
         * instead of dividing by zero.
         */
        public float getGpsCoverage() {   // gps fixes per second of trip
            int duration = getDurationSec();
            return duration > 0 ? gpsCount / ((float) duration) : 0;
        }

        /**
         * Fixes with accuracy above 250 are dropped. The first accepted fix stays as firstFix, and
         * each later one overwrites lastFix. For accuracies 10, 300 and 20, the first becomes
         * firstFix, the 300 one is skipped and the 20 one becomes lastFix.
         */
        public void addFix(Location l) {
            // ignore if it's poor
            if (l.acc > 250) {
                return;
            }
            if (firstFix == null) {
                firstFix = l;
            } else {
                lastFix = l;
            }
        }

        /**
         * This is the straight-line distance between the first and last usable fix, not the path
         * length. It is -1 until two usable fixes exist, which keeps such trips below the distance
         * minimum in stopTrip.
         */
        public float getDistanceMeters() {
            if (firstFix == null || lastFix == null) {
                return -1;
            }
            return firstFix.distanceTo(lastFix);
        }

        /**
         * Measured to endTs once stopTrip sets it, otherwise to now. Integer division truncates,
         * so 1999 ms counts as 1 s.
         */
        public int getDurationSec() {
            long now = endTs != 0
                    ? endTs : Clock.uptimeMillis();
            long durationMs = now - startTs;
            return (int)(durationMs/1000);
        }

        @Override
        public String toString() {
            return ("[gps=" + gpsCount + ", net=" + netCount
                    + ", mock=" + mockCount + ", lowB=" + lowBattery
                    + ", dur=" + getDurationSec() + "s"
                    + ", dist=" + getDistanceMeters()
                    + ']');
        }
    }

    /**
     * With no alert, the stored 0 makes this false.
     */
    public boolean isAlertActive() {
        long now = Clock.uptimeMillis();
        synchronized (stateLock) {
            CLog.v(TAG, "now=" + now + " endOfAlert=" + endOfAlertTs);
            return now < endOfAlertTs;
        }
    }

    /**
     * Extends the burst deadline first so that the watchdog scheduled by start covers the whole
     * lease. With good battery and no standby, both providers start. Otherwise low battery (not
     * standby alone) marks the trip, and the providers stop unless an alert is active.
     * assumeBatteryOk only adds a start-of-trip warning.
     */
    private void startOrContinueTrip(long lease, boolean assumeBatteryOk) {

        // A shorter lease leaves the existing burst deadline in place, but location is still
        // requested below.
        reserveBurst(lease);

        boolean isStandbyMode = standbyModeManager.isInStandby();
        boolean isBatteryOk = batteryMonitor.updateBatteryOk(true);
        if (isBatteryOk && !isStandbyMode) {
            CLog.i(TAG, "startOrContinueTrip", "battery OK: requesting location " + describeTrip());
            requestLocationUpdates(lease);
        } else {
            // low battery trips are excluded from GPS failure validation
            synchronized (stateLock) {
                if (trip != null && !isBatteryOk) {
                    trip.lowBattery = true;
                }
            }
            String reason;
            if (isStandbyMode && !isBatteryOk) {
                reason = "standby and battery Low";
            } else if (isStandbyMode) {
                reason = "standby";
            } else {
                reason = "battery Low";
            }
            // An active alert keeps the providers running even in low battery or standby.
            if (isAlertActive()) {
                CLog.i(TAG, "startOrContinueTrip", reason + ": not stopping location because alert active " + describeTrip());
            } else {
                CLog.i(TAG, "startOrContinueTrip", reason + ": stopping location " + describeTrip());
                if (assumeBatteryOk && !isBatteryOk) {
                    CLog.w(TAG, "Not starting GPS at start of trip because low battery");
                }
                removeLocationUpdates();
            }
        }
    }

    /**
     * The new Trip2 exists before location is requested, so fixes arriving afterwards are counted.
     * An unclosed previous trip is logged and discarded along with its counts.
     */
    public void startTrip(long lease) {
        // public method

        Location.resetStats();
        logLocationState();

        synchronized (stateLock) {
            if (trip != null) {
                CLog.e(TAG, "startTrip called with existing trip " + trip);
            }
            trip = new Trip2();
        }
        if (mockDetector.isMockLocationSupported()) {
            CLog.w(TAG, "Mock location: appears to be enabled");
        }

        startOrContinueTrip(lease, true);
    }

    /**
     * A mock trip needs more than 180 GPS fixes with more than 5 flagged mock. A GPS failure needs
     * validation enabled, no low battery and usable location, plus a trip longer than the
     * configured minimum, coverage below the configured percent and over 1500 m between first and
     * last fix.
     */
    public void stopTrip(DriveStartStopMethod startStopMethod) {
        // public method

        CLog.v(TAG, "stopTrip");
        if (!isAlertActive()) {
            removeLocationUpdates();
        } else {
            CLog.i(TAG, "stopTrip: not stopping GPS because alert is active");
        }

        boolean isGpsFailureTrip = false;
        boolean isMockTrip = false;
        boolean showGpsFailureNotification = false;

        int minTripDurationSec = env.getInternalConfiguration().getGpsFailureMinTripDurationSec();
        boolean canUseLocation = PermissionUtils.canLocationBeUsed(env.getContext());
        int minCoveragePct = env.getInternalConfiguration().getGpsFailureCoveragePct();
        int minDistance = 1500;

        synchronized (stateLock) {
            if (trip == null) {
                CLog.e(TAG, "stopTrip but no known trip");
                return;
            }
            trip.endTs = Clock.uptimeMillis();

            if (trip.gpsCount > 180 && trip.mockCount > 5) {
                CLog.w(TAG, "Mock location: " + trip);
                isMockTrip = true;
            }

            // Example: with a 600 s minimum and 50 percent, a 1200 s trip with 300 GPS fixes has
            // coverage 0.25, below 0.5. If its first and last fixes are 3000 m apart, it is a GPS
            // failure. A configured minimum of 0 turns the check off.
            if (minTripDurationSec > 0 && !trip.lowBattery && canUseLocation) {
                float gpsCoverageFraction = trip.getGpsCoverage();
                if (trip.getDurationSec() > minTripDurationSec && gpsCoverageFraction < (float)minCoveragePct/100f
                        && trip.getDistanceMeters() > minDistance) {
                    CLog.w(TAG, "GPS failure " + trip);
                    isGpsFailureTrip = true;

                    // only trips started by a tag show the notification
                    if (startStopMethod == DriveStartStopMethod.TAG) {
                        showGpsFailureNotification = true;
                    }
                } else {
                    CLog.i(TAG, "GPS appears to be working normally " + trip);
                }
            } else {
                CLog.i(TAG, "GPS validation skipped " + trip);
            }
            // Once cleared, later fixes are no longer counted. The events and notification are
            // sent after the lock is released.
            trip = null;
        }

        if (isMockTrip) {
            env.getEventsManager().record(DeviceEvent.MOCK_LOCATION_PROVIDER);
        }
        if (isGpsFailureTrip) {
            env.getEventsManager().record(DeviceEvent.GPS_FAILURE);
        }
        if (showGpsFailureNotification) {
            notifier.show(ServiceNotificationType.GPS_FAILURE, -1);
        }
    }

    /**
     * Unlike stopTrip, this stops the providers even during an alert, then clears both fixes, both
     * deadlines and any open trip.
     */
    public void onServiceStop() {
        // public method

        CLog.v(TAG, "onServiceStop");
        removeLocationUpdates();
        synchronized (stateLock) {
            if (trip != null) {
                CLog.w(TAG, "onServiceStop: trip was not null " + trip);
            }
        }
        resetState();
    }

    private void resetState() {
        synchronized (locationLock) {
            lastGps = null;
            lastNetloc = null;
        }
        synchronized (stateLock) {
            endOfAlertTs = 0;
            burstEndTs = 0;
            trip = null;
        }
    }


    /**
     * Passing false means a low battery here does not log the start-of-trip warning.
     */
    public void continueTrip(long lease) {
        // public method

        CLog.v(TAG, "continueTrip");
        startOrContinueTrip(lease, false);
    }

    /**
     * Drops location intents while no user is authenticated, routes each fix by its gps flag to
     * addGpsFix or addNetlocFix, and then writes it out with TupleWriter. It is registered once,
     * from the constructor.
     */
    private void startLocationLogging(Context context) {
        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.talvario.action.ACTION_LOCATION_RECEIVED");
        env.getLocalBroadcastManager().registerReceiver(new BroadcastReceiver() {

            @Override public void onReceive(final Context context, final Intent intent) {
                CLog.v(TAG, "Received " + intent);
                if (!env.getUserManager().isAuthenticated()) {
                    return;
                }

                // An intent without a location extra is ignored.
                android.location.Location l = intent.getParcelableExtra("location");
                if (l != null) {
                    Location location = new Location(l);
                    if (location.gps) {
                        CLog.v(TAG, "gps received " + location);
                        addGpsFix(location);
                    } else {
                        CLog.v(TAG, "netloc received " + location);
                        addNetlocFix(location);
                    }
                    TupleWriter.writeLocation(location);
                }
            }
        }, filter);
    }

    /**
     * Static helpers run on the main thread from the runnables posted by requestLocationUpdates
     * and removeLocationUpdates.
     */
    private static void requestUpdatesOnMain(CmtLocationManager locationManager, long durationMs) {
        // Main thread only
        locationManager.startLocationUpdates(durationMs);
    }

    private static void stopListeners(CmtLocationManager locationManager) {
        // Main thread only
        locationManager.removeUpdatesOnMain();
    }

    /**
     * Moves the alert end only forward. Example: at uptime 10000 with endOfAlertTs 40000, a lease
     * of 20000 asks for 30000, which is not later, so it returns false and the longer alert stays.
     */
    private boolean extendAlertTimeout(long lease) {
        long requested = Clock.uptimeMillis() + lease;
        synchronized (stateLock) {
            CLog.v(TAG, "extendAlertTimeout requestedTimeout=" + requested + " mEndOfAlertTs=" + endOfAlertTs);
            if (requested <= endOfAlertTs) return false;   // already a longer alert
            endOfAlertTs = requested;
        }
        return true;
    }

    /**
     * Same rule for the burst deadline: returns true only when the new end is later than the
     * stored one.
     */
    private boolean reserveBurst(long durationMs) {
        long requested = Clock.uptimeMillis() + durationMs;
        synchronized (stateLock) {
            if (requested <= burstEndTs) {
                return false;   // already a longer burst
            }
            burstEndTs = requested;
        }
        return true;
    }

    /**
     * Builds a main-looper handler for provider calls, deregisters whenever the user manager
     * reports a user id of 0 or less, and registers the location receiver.
     */
    public CmtLocationManager(CoreEnv env, CmtNotificationManager notifier,
            BatteryMonitor batteryMonitor, StandbyModeManager standbyModeManager,
            LocationEnvironment mockDetector) {
        this.env = env;
        this.handler = new Handler(Looper.getMainLooper());
        this.notifier = notifier;
        this.batteryMonitor = batteryMonitor;
        this.standbyModeManager = standbyModeManager;
        this.mockDetector = mockDetector;

        env.getUserManager().subscribe(new OnNextObserver<Long>() {
            @Override
            public void onNext(Long userId) {
                CLog.v(TAG, "UserManager: onNext userId=" + userId);
                if (userId <= 0) {
                    deregister();
                }
            }
        });

        startLocationLogging(env.getContext());
    }
    
    /**
     * The nested call is allowed because both get methods lock the same class monitor, which is
     * reentrant.
     */
    public static synchronized CmtLocationManager get(Context context) {
        if (sInstance == null) {
            get(new DefaultCoreEnv(context));
        }
        return sInstance;
    }

    /**
     * Once an instance exists, the env argument is ignored.
     */
    public static synchronized CmtLocationManager get(CoreEnv env) {
        if (sInstance == null) {
            CmtNotificationManager notifier = CmtNotificationManager.getInstance(env.getContext());
            BatteryMonitor batteryMonitor = BatteryMonitor.get(env.getContext());
            StandbyModeManager standbyModeManager = StandbyModeManager.get(env.getContext());
            sInstance = new CmtLocationManager(env,  notifier, batteryMonitor, standbyModeManager,
                    new LocationEnvironment(env.getContext()));
        }

        return sInstance;
    }

    /**
     * Counts the fix into the trip before addFix may drop it as too coarse. A null
     * isFromMockProvider counts as not mock. The fix becomes lastGps even when no trip is open.
     */
    public void addGpsFix(@NonNull Location location) {
        CLog.v(TAG, "addGps " + location);
        synchronized (stateLock) {
            if (trip != null) {
                trip.gpsCount++;
                if (location.isFromMockProvider != null && location.isFromMockProvider) {
                    trip.mockCount++;
                }
                trip.addFix(location);
            }
        }
        synchronized (locationLock) {
            lastGps = location;
        }
    }

    /**
     * Same as addGpsFix, but counts network fixes and has no mock check.
     */
    public void addNetlocFix(@NonNull Location location) {
        CLog.v(TAG, "addNetloc " + location);
        synchronized (stateLock) {
            if (trip != null) {
                trip.netCount++;
                trip.addFix(location);
            }
        }
        synchronized (locationLock) {
            lastNetloc = location;
        }
    }

    /**
     * Also run by the user manager subscription for user ids of 0 or less. It stops both providers
     * regardless of alerts and clears all state.
     */
    public void deregister() {
        // public method

        CLog.v(TAG, "deregister");
        removeLocationUpdates();
        resetState();
    }

    /**
     * Location starts only when the alert end actually moves later; an equal or shorter lease
     * changes nothing.
     */
    public void onStartOrExtendAlert(long lease) {
        // public method

        CLog.v(TAG, "onStartOrExtendAlert");
        if (!extendAlertTimeout(lease)) {
            CLog.v(TAG, "onStartOrExtendAlert: ignoring shorter lease");
            return;
        }
        requestLocationUpdates(lease);
    }

    /**
     * The burst is skipped when the burst deadline already reaches as far, which includes a lease
     * reserved by a running trip.
     */
    public void requestGpsBurst() {
        // public method
        long lease = env.getInternalConfiguration().getDriveDetectorStartMonitorGpsCheckDuration();
        if (reserveBurst(lease)) {
            requestLocationUpdates(lease);
            CLog.i(TAG, "requested GPS Burst for " + (lease/1000) + "s");
        } else {
            CLog.i(TAG, "Skipping GPS Burst because location already being recorded");
        }
    }

    /**
     * Returns null when no GPS fix arrived since the last reset.
     */
    public Location getLastGps() {
        // public method
        synchronized (locationLock) {
            if (lastGps != null) {
                return lastGps.clone();
            }
            return null;
        }
    }

    /**
     * Same as getLastGps for the network fix.
     */
    public Location getLastNetloc() {
        synchronized (locationLock) {
            if (lastNetloc != null) {
                return lastNetloc.clone();
            }
            return null;
        }
    }

    /**
     * Reflects the GPS listener's started flag, which start and stop update on the main thread.
     */
    public boolean isGpsListening() {
        return gpsListener.isStarted();
    }

    /**
     * Null when no trip is open; it is used inside log messages.
     */
    @Nullable
    public String describeTrip() {
        synchronized (stateLock) {
            if (trip != null) {
                return trip.toString();
            } else {
                return null;
            }
        }
    }
}
