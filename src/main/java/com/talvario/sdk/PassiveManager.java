/*
 * Runs the SDK's passive background feeds (the passive location provider, user activity
 * transitions and a Bluetooth permission flag) from one worker thread, starting or stopping them
 * as permissions and the app's foreground state change. Work arrives as numbered messages at
 * PassiveMessageHandler, which keeps all feed state, so each change is handled one at a time on
 * the worker looper. Broadcast receivers and the process lifecycle observer only turn outside
 * events into those messages, and calls that must run on the main thread are posted to a
 * main-looper handler. Received locations are rebroadcast locally by PassiveLocationListener,
 * whose callbacks also run on the worker looper.
 */
package com.talvario.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talvario.sdk.cms.CmsProvider;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.Device;
import com.talvario.sdk.util.ConcurrentUtils;
import com.talvario.sdk.util.PermissionUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Manages certain passive behaviors of the sdk.
 * <p>
 * Polls for certain changes, such as permissions or the app entering/exiting the foreground,
 * and performs teardown and setup activities of passive feeds as well as
 * broadcasting notices of these events to the client app.
 * <p>
 * Passive features consist of requests to the passive location provider and to
 * activity recognition.
 */
class PassiveManager {
    private static final String TAG = "PassiveManager";
    /**
     * how often to verify that we are in the foreground
     */
    private static long foregroundCheckIntervalMs = TimeUnit.SECONDS.toMillis(15);
    /**
     * Lazily created singleton; getInstance sets it once under the class lock and never clears it.
     */
    private static PassiveManager instance;
    private final Context context;
    private final Configuration configuration;
    private final CmsProvider cmsProvider;
    private final LocalBroadcastManager broadcastManager;
    private final Handler mainHandler; // runs work that has to happen on the main thread
    private final PassiveMessageHandler handler; // processes this manager's messages on its worker thread
    /**
     * Registered with LocationManager on the worker looper, so its counters are read and written
     * on the same thread as the message handler that resets them.
     */
    private final PassiveLocationListener locationListener = new PassiveLocationListener();
    /**
     * Five minutes, i.e. 300000 ms, between per-provider sample summaries in the log.
     */
    private final long summaryIntervalMs = TimeUnit.MINUTES.toMillis(5);

    public PassiveManager(Context context, LocalBroadcastManager localBroadcastManager, Configuration configuration, CmsProvider cmsProvider) {
        this.context = context;
        this.broadcastManager = localBroadcastManager;
        this.configuration = configuration;
        this.cmsProvider = cmsProvider;

        mainHandler = new Handler(Looper.getMainLooper());
        // Start the loop to handle events
        var thread = new ConcurrentUtils.MonitoredHandlerThread("CmtPassiveManager", false);
        // The thread must be running before its looper is taken for the handler below.
        thread.start();
        handler = new PassiveMessageHandler(thread.getLooper());
        //trigger an initial UserActivityTransitions and location requests
        handler.sendEmptyMessage(1008); // register receivers
        handler.sendEmptyMessage(1006); // add lifecycle observer
        handler.sendEmptyMessage(1000); // create location requests, if appropriate
        handler.sendEmptyMessage(1001); // create user activity requests, if appropriate
        handler.sendEmptyMessage(1010); // initialize BT permissions status
    }

    /**
     * Fetch the instance held by the class.
     *
     * @param context any context within the app.
     * @return the instance
     */
    public static synchronized PassiveManager getInstance(@NonNull Context context) {
        // The singleton is built from the application context, so it holds the app-wide context
        // and not the caller's activity or service.
        if (instance == null) {
            // Create one if needed
            Context applicationContext = context.getApplicationContext();
            instance = new PassiveManager(
                    applicationContext,
                    LocalBroadcastManager.getInstance(applicationContext),
                    AppConfiguration.getConfiguration(applicationContext),
                    new CmsProvider(applicationContext)
            );

        }
        return instance;
    }

    /**
     * Asks the CMS provider for activity transitions, passing the bicycle-trip setting. Any
     * exception is only logged, and the caller still marks the feed active, so a failed request is
     * not retried by later pings while permission stays granted.
     */
    private void createUserActivityTransitions() {
        if (!PermissionUtils.hasUserActivityPermissions(context)) {
            CLog.v(TAG, "createUserActivityTransitions: no permission");
            return;
        }
        try {
            cmsProvider.requestUserActivityTransitions(configuration.isRecordBicycleTrips());
            CLog.i(TAG, "createUserActivityTransitions OK");
        } catch (Exception e) {
            CLog.e(TAG, "createUserActivityTransitions failed", e);
        }
    }

    /**
     * Translates process lifecycle events into local broadcasts; the receiver registered by the
     * handler maps them back to foreground and background messages.
     */
    public static class AppLifecycleObserver implements LifecycleObserver {
        private final LocalBroadcastManager localBroadcastManager;

        public AppLifecycleObserver(LocalBroadcastManager localBroadcastManager) {
            this.localBroadcastManager = localBroadcastManager;
        }

        /**
         * With ProcessLifecycleOwner, ON_START fires when the app's first activity starts and
         * ON_STOP after its last one stops, so these track the whole app and not a single screen.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onEnterForeground() {
            localBroadcastManager.sendBroadcast(new Intent("com.talvario.action.ACTION_APP_LIFECYCLE_FOREGROUND"));
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onEnterBackground() {
            localBroadcastManager.sendBroadcast(new Intent("com.talvario.action.ACTION_APP_LIFECYCLE_BACKGROUND"));
        }
    }

    /**
     * Holds all feed state for the manager. Apart from lifecycleObserver, which is touched only
     * from tasks posted to the main thread, every field is read and written only while handling
     * messages on the worker looper.
     */
    public class PassiveMessageHandler extends ConcurrentUtils.MonitoredHandler {
        AppLifecycleObserver lifecycleObserver = null;
        BroadcastReceiver lifecycleReceiver = null;
        BroadcastReceiver powerReceiver = null;

        /**
         * Each flag records that a request was issued for that feed, not that the platform
         * accepted it; the ping messages use them to avoid repeat requests.
         */
        boolean userActivityActive = false;
        boolean locationActive = false;
        boolean bleActive = false;

        /**
         * Null until the first check, so the first comparison always counts as a change and is
         * logged as null to the current state.
         */
        Device.LocationPermissionState locationPermissionState = null;
        Device.ActivityRecognitionPermissionState activityRecognitionPermissionState = null;
        Device.BluetoothPermissionState bluetoothPermissionState = null;

        /**
         * Both methods are idempotent and run only from tasks posted to the main thread, since a
         * lifecycle's observers are added and removed there.
         */
        private void addLifecycleObserver() {
            if (lifecycleObserver == null) {
                lifecycleObserver = new AppLifecycleObserver(broadcastManager);
                ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
            }
        }

        private void removeLifecycleObserver() {
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
        }

        public PassiveMessageHandler(Looper looper) {
            super("CmtPassiveManager", looper);
        }

        /**
         * Each check reads the current permission state, stores it and returns true only when it
         * differs from the stored one; for example, a state read twice in a row returns true and
         * then false.
         */
        public boolean checkBluetoothPermissionChanged() {
            Device.BluetoothPermissionState currentState = PermissionUtils.getBluetoothScanPermissionState(context);
            if (!currentState.equals(bluetoothPermissionState)) {
                CLog.i(TAG, "bluetoothPermissionState " + bluetoothPermissionState + "->" + currentState);
                bluetoothPermissionState = currentState;
                return true;
            }
            return false;
        }

        public boolean checkLocationPermissionChanged() {
            Device.LocationPermissionState currentState = PermissionUtils.getGpsPermissionState(context);
            if (!currentState.equals(locationPermissionState)) {
                CLog.i(TAG, "locationPermissionState " + locationPermissionState + "->" + currentState);
                locationPermissionState = currentState;
                return true;
            }

            return false;
        }

        public boolean checkActivityRecognitionPermissionChanged() {
            Device.ActivityRecognitionPermissionState currentState = PermissionUtils.getActivityRecognitionPermissionState(context);
            if (!currentState.equals(activityRecognitionPermissionState)) {
                CLog.i(TAG, "activityRecognitionPermissionState " + activityRecognitionPermissionState + "->" + currentState);
                activityRecognitionPermissionState = currentState;
                return true;
            }
            return false;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Message codes: 1000 location ping, 1001 activity-transition ping, 1002 set location
            // enabled by arg1, 1003 foreground check, 1004 background, 1005 power connected, 1006
            // and 1007 add and remove the lifecycle observer, 1008 and 1009 register and
            // unregister receivers, 1010 Bluetooth ping.
            switch (msg.what) {
                case 1006: {
                    setEvent("ADD_LIFECYCLE_OBSERVER");
                    // Observer changes are posted to the main thread; the handler thread only
                    // records the event.
                    mainHandler.post(() -> addLifecycleObserver());
                }
                break;
                case 1007: {
                    setEvent("REMOVE_LIFECYCLE_OBSERVER");
                    mainHandler.post(() -> removeLifecycleObserver());
                }
                break;
                case 1008: {
                    setEvent("REGISTER_RECEIVERS");
                    // Null checks make registration idempotent, so a repeated register message
                    // does not add a second receiver.
                    if (lifecycleReceiver == null) {
                        lifecycleReceiver = new BroadcastReceiver() {
                            @Override
                            public void onReceive(Context context, Intent intent) {
                                // Each permission change re-runs the matching ping so the feed is
                                // started or dropped, and lifecycle actions become the foreground
                                // and background messages; receivers only enqueue work.
                                switch (intent.getAction()) {
                                    case "com.talvario.action.ACTION_LOCATION_PERMISSION_CHANGED" -> {
                                        CLog.v(TAG, "Received ACTION_LOCATION_PERMISSION_CHANGED");
                                        handler.sendEmptyMessage(1000);
                                    }
                                    case "com.talvario.action.ACTION_ACTIVITY_RECOGNITION_PERMISSION_CHANGED" -> {
                                        CLog.v(TAG, "Received ACTION_ACTIVITY_RECOGNITION_PERMISSION_CHANGED");
                                        handler.sendEmptyMessage(1001);
                                    }
                                    case "com.talvario.action.ACTION_BLUETOOTH_PERMISSION_CHANGED" -> {
                                        CLog.v(TAG, "Received ACTION_BLUETOOTH_PERMISSION_CHANGED");
                                        handler.sendEmptyMessage(1010);
                                    }
                                    case "com.talvario.action.ACTION_APP_LIFECYCLE_FOREGROUND" -> {
                                        CLog.v(TAG, "Received ACTION_APP_LIFECYCLE_FOREGROUND");
                                        handler.sendEmptyMessage(1003);
                                    }
                                    case "com.talvario.action.ACTION_APP_LIFECYCLE_BACKGROUND" -> {
                                        CLog.v(TAG, "Received ACTION_APP_LIFECYCLE_BACKGROUND");
                                        handler.sendEmptyMessage(1004);
                                    }
                                    default -> {
                                        CLog.w(TAG, "Unexpected intent action " + intent.getAction());
                                    }
                                }
                            }
                        };
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.talvario.action.ACTION_ACTIVITY_RECOGNITION_PERMISSION_CHANGED");
                        intentFilter.addAction("com.talvario.action.ACTION_BLUETOOTH_PERMISSION_CHANGED");
                        intentFilter.addAction("com.talvario.action.ACTION_LOCATION_PERMISSION_CHANGED");
                        intentFilter.addAction("com.talvario.action.ACTION_APP_LIFECYCLE_FOREGROUND");
                        intentFilter.addAction("com.talvario.action.ACTION_APP_LIFECYCLE_BACKGROUND");
                        // Registered with the local broadcast manager, so only broadcasts sent
                        // inside this app, such as those from the observer and the foreground
                        // check, reach it.
                        broadcastManager.registerReceiver(lifecycleReceiver, intentFilter);
                    }
                    if (powerReceiver == null) {
                        powerReceiver = new BroadcastReceiver() {
                            @Override
                            public void onReceive(Context context, Intent intent) {
                                // The switch below throws on a null string, so an intent without
                                // an action is ignored first.
                                if (intent.getAction() == null) {
                                    return;
                                }
                                switch (intent.getAction()) {
                                    case Intent.ACTION_POWER_CONNECTED:
                                        CLog.v(TAG, "Received ACTION_POWER_CONNECTED");
                                        handler.sendEmptyMessage(1005);
                                        break;
                                    default:
                                        CLog.w(TAG, "Unexpected  intent action " + intent.getAction());
                                        break;
                                }
                            }
                        };
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
                        // Registered on the real context because power-connected is a system
                        // broadcast that local broadcasting never carries.
                        context.registerReceiver(powerReceiver, intentFilter);
                    }
                }
                break;
                case 1009: {
                    setEvent("UNREGISTER_RECEIVERS");
                    // Each receiver is unregistered from the same source it was registered with,
                    // and the field is cleared so a later register message can create it again.
                    if (lifecycleReceiver != null) {
                        broadcastManager.unregisterReceiver(lifecycleReceiver);
                        lifecycleReceiver = null;
                    }
                    if (powerReceiver != null) {
                        context.unregisterReceiver(powerReceiver);
                        powerReceiver = null;
                    }
                }
                break;
                // Periodic foreground check: each run clears pending foreground and background
                // messages, broadcasts any permission change and schedules itself again, so
                // exactly one check stays queued, every 15000 ms with the 15-second interval.
                case 1003: {
                    setEvent("ON_ENTER_FOREGROUND");
                    CLog.v(TAG, "onEnterForeground");
                    removeMessages(1003);
                    removeMessages(1004);
                    // These broadcasts come back through the lifecycle receiver as ping messages,
                    // so a permission granted in settings starts its feed on the next check
                    // without a separate call.
                    if (checkLocationPermissionChanged()) {
                        CLog.i(TAG, "broadcasting ACTION_LOCATION_PERMISSION_CHANGED");
                        var i = new Intent("com.talvario.action.ACTION_LOCATION_PERMISSION_CHANGED");
                        broadcastManager.sendBroadcast(i);
                    }
                    if (checkActivityRecognitionPermissionChanged()) {
                        CLog.i(TAG, "broadcasting ACTION_ACTIVITY_RECOGNITION_PERMISSION_CHANGED");
                        var i = new Intent("com.talvario.action.ACTION_ACTIVITY_RECOGNITION_PERMISSION_CHANGED");
                        broadcastManager.sendBroadcast(i);
                    }
                    // The Bluetooth scan permission exists only from Android 12 (API level S), so
                    // older devices skip this check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (checkBluetoothPermissionChanged()) {
                            CLog.i(TAG, "broadcasting ACTION_BLUETOOTH_PERMISSION_CHANGED");
                            var i = new Intent("com.talvario.action.ACTION_BLUETOOTH_PERMISSION_CHANGED");
                            broadcastManager.sendBroadcast(i);
                        }
                    }
                    // re-check periodically while in the foreground
                    sendEmptyMessageDelayed(1003, foregroundCheckIntervalMs);
                }
                break;
                // Removing the queued foreground message ends the periodic loop until the next
                // foreground event.
                case 1004: {
                    setEvent("ON_ENTER_BACKGROUND");
                    removeMessages(1004);
                    removeMessages(1003);
                }
                break;
                // Uses power-connected events as a watchdog: zero samples since the previous event
                // means the passive listener is restarted.
                case 1005: {
                    setEvent("ON_POWER_CONNECTED");
                    if (locationListener.getSampleCount() == 0) {
                        CLog.w(TAG, "No locations received since last power connected event. Restarting passive location listener.");
                        // Stop first with SET_LOCATION_ENABLED and arg1 0, which removes updates
                        // and clears locationActive, then re-request 5000 ms later through a
                        // location ping that now sees the flag off.
                        Message off = Message.obtain();
                        off.what = 1002; // SET_LOCATION_ENABLED
                        off.arg1 = 0;   // disabled
                        sendMessage(off);

                        sendEmptyMessageDelayed(1000, 5000);
                    }
                    // Reset on every event so the next one measures only samples received since
                    // now.
                    locationListener.setSampleCount(0);
                }
                break;
                // The permission check here also records the state, so a later foreground check
                // does not report this same state as a change.
                case 1000: {
                    setEvent("PING_LOCATION");
                    checkLocationPermissionChanged();
                    // The passive request needs both the GPS and network location permission
                    // checks to pass; otherwise the flag is only cleared and no removal is made.
                    if (PermissionUtils.hasMinimalGpsPermission(context) && PermissionUtils.hasMinimalNetLocPermission(context)) {
                        // LocationManager is called on the main thread, but the looper argument
                        // makes the listener callbacks run on the worker thread.
                        if (!locationActive) {
                            // the request is made from the main thread
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                                        // The passive provider delivers fixes other requesters
                                        // obtain, with at most one per 1000 ms and no minimum
                                        // distance.
                                        locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER,
                                                1000L,
                                                0, // 0 minimum distance
                                                locationListener,
                                                handler.getLooper()   // callbacks run on the worker thread
                                        );
                                        CLog.i(TAG, "Location requested");
                                    } catch (Exception e) {
                                        CLog.e(TAG, "Failed to request location", e);
                                    }
                                }
                            });
                            // Set when the request is posted, before it runs, so a second ping
                            // queued meanwhile does not post a duplicate; an exception inside the
                            // task does not reset it.
                            locationActive = true;
                        } else {
                            CLog.v(TAG, "Location request already active");
                        }
                    } else {
                        if (locationActive) {
                            CLog.w(TAG, "Location request became inactive due to permissions change");
                        } else {
                            CLog.v(TAG, "Location request not active due to lack of permissions");
                        }
                        // Clearing the flag lets a later ping, after permission returns, post a
                        // new request.
                        locationActive = false;
                    }
                }
                break;

                // Does nothing below API level S. When permission is granted it only records the
                // state and sets the flag; no scan is started here.
                case 1010: {
                    setEvent("PING_BLE");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (PermissionUtils.hasBluetoothScanPermissions(context)) {
                            if (!bleActive) {
                                checkBluetoothPermissionChanged();
                                bleActive = true;
                            } else {
                                CLog.v(TAG, "BLE request already active");
                            }
                        } else {
                            if (bleActive) {
                                CLog.w(TAG, "BLE request became inactive due to permissions change");
                            } else {
                                CLog.v(TAG, "BLE request not active due to lack of permissions");
                            }
                            bleActive = false;
                        }
                    }

                }
                break;

                // Mirrors the location ping: record the permission state, request transitions once
                // while granted, and clear the flag when permission is lost.
                case 1001: {
                    setEvent("PING_UAT");
                    checkActivityRecognitionPermissionChanged();
                    if (PermissionUtils.hasUserActivityPermissions(context)) {
                        if (!userActivityActive) {
                            createUserActivityTransitions();
                            userActivityActive = true;
                        } else {
                            CLog.v(TAG, "UAT request already active");
                        }
                    } else {
                        if (userActivityActive) {
                            CLog.w(TAG, "UAT request became inactive due to permissions change");
                        } else {
                            CLog.v(TAG, "UAT request not active due to lack of permissions");
                        }
                        userActivityActive = false;
                    }
                }
                break;
                // arg1 1 queues a location ping; any other value removes location updates if a
                // request is active.
                case 1002: {
                    setEvent("SET_LOCATION_ENABLED" + msg.arg1);
                    if (msg.arg1 == 1) { // enabled
                        sendEmptyMessage(1000);
                    } else if (locationActive) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                                    locationManager.removeUpdates(locationListener);
                                } catch (Exception e) {
                                    CLog.e(TAG, "Failed to remove location requests", e);
                                }
                            }
                        });
                        CLog.i(TAG, "Location requests removed");
                    }
                    // Cleared in both branches; with arg1 1 the queued ping runs after this, sees
                    // the flag off and posts a fresh request.
                    locationActive = false;
                }
                break;
                default: {
                    CLog.w(TAG, "Unexpected message type " + msg.what);
                }
                break;
            }
        }

    }

    /**
     * Counts samples for the power-connected watchdog, logs per-provider counts at most every five
     * minutes of fix time, and rebroadcasts each accepted location locally.
     */
    public class PassiveLocationListener implements LocationListener {
        /**
         * Starts at -1 so the first reported status differs and is logged.
         */
        private int lastStatus = -1;

        /**
         * Whether active location providers are available or not.
         */
        public Boolean providerEnabled = null;
        /**
         * Samples per provider since the last summary; it is cleared after each summary line.
         */
        private final Map<String, Integer> providerCounts = new HashMap<>();
        /**
         * Fix time of the last summary; at 0, the first fix with a real wall-clock time logs a
         * summary at once.
         */
        private long lastLogTime = 0;

        /**
         * Accepted samples since the handler last reset it on power connect.
         */
        private int sampleCount = 0;

        public int getSampleCount() {
            return sampleCount;
        }

        /**
         * Returns the value just assigned.
         */
        public int setSampleCount(int sampleCount) {
            return this.sampleCount = sampleCount;
        }

        @Override
        public void onLocationChanged(@NonNull Location loc) {
            // A fix with either coordinate exactly 0.0 is dropped before counting, so it neither
            // feeds the watchdog nor reaches local receivers.
            if (loc.getLatitude() == 0.0 || loc.getLongitude() == 0.0) {
                CLog.i(TAG, "Dropping questionable location sample " + loc);
                return;
            }
            final String provider = loc.getProvider();
            CLog.v(TAG, "onLocationChanged " + provider + " " + loc);

            this.sampleCount++;

            int count = 0;
            // Missing providers start at 0, so two gps fixes and one network fix give counts 2 and
            // 1.
            if (providerCounts.containsKey(provider)) {
                count = providerCounts.get(provider);
            }
            count++;
            providerCounts.put(provider, count);
            // Uses the fix's own time, not the clock; a summary such as [gps->2][network->1] lists
            // entries in hash-map order.
            if (loc.getTime() - lastLogTime > summaryIntervalMs) {
                StringBuilder sb = new StringBuilder();
                for (Map.Entry<String, Integer> entry : providerCounts.entrySet()) {
                    sb.append("[").append(entry.getKey()).append("->").append(entry.getValue()).append("]");
                }
                CLog.i(TAG, sb.toString());
                lastLogTime = loc.getTime();
                providerCounts.clear();
            }

            // publish the location to local receivers
            Intent i = new Intent("com.talvario.action.ACTION_LOCATION_RECEIVED");
            // The location travels under the platform's standard location extra key, so receivers
            // read it as a Location parcelable.
            i.putExtra(LocationManager.KEY_LOCATION_CHANGED, loc);
            broadcastManager.sendBroadcast(i);
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
            // The Boolean is null until the first callback, so that first call always logs; later
            // ones log only on an actual transition.
            if (providerEnabled == null || providerEnabled) {
                CLog.i(TAG, "onProviderDisabled");
                providerEnabled = false;
            }
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
            if (providerEnabled == null || !providerEnabled) {
                CLog.i(TAG, "onProviderEnabled");
                providerEnabled = true;
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // Logs only on a status change; an unlisted status still updates lastStatus without a
            // log line.
            if (status != lastStatus) {
                lastStatus = status;
                if (status == LocationProvider.OUT_OF_SERVICE) {
                    CLog.w(TAG, "OUT_OF_SERVICE");
                } else if (status == LocationProvider.AVAILABLE) {
                    CLog.i(TAG, "AVAILABLE");
                } else if (status == LocationProvider.TEMPORARILY_UNAVAILABLE) {
                    CLog.w(TAG, "TEMPORARILY_UNAVAILABLE");
                }
            }
        }
    }

}
