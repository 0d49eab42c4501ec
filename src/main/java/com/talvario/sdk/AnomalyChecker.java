/*
 * Watches device settings and permissions that drive detection relies on, records a device event
 * when one of them changes, and shows or cancels the matching service notifications. A single
 * lazily created instance owns a background handler thread. Auth updates from the user manager,
 * trip start and stop, local broadcasts and explicit check requests all become messages on that
 * handler, so handler-driven checks and network-environment logging run on one thread in arrival
 * order. The last-seen value of each watched state is cached in fields, or in shared preferences
 * for notification permission, so events are recorded only on transitions. While
 * network-environment logging is configured and the user is authorized, a connectivity callback
 * tracks internet-capable networks, and a debounced message writes a network snapshot when it
 * differs from the previous one.
 */
package com.talvario.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.att.astb.lib.services.NavigationIconButtons;
import com.talvario.sdk.internal.types.MemoryUsage;
import com.talvario.sdk.internal.types.NetworkEnvironment;
import com.talvario.sdk.tuple.DeviceEvent;
import com.talvario.sdk.types.AppImportance;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.Device;
import com.talvario.sdk.types.DriveDetectorType;
import com.talvario.sdk.types.ServiceNotificationType;
import com.talvario.sdk.util.BatteryOptimizationUtils;
import com.talvario.sdk.util.ConcurrentUtils;
import com.talvario.sdk.util.PermissionUtils;
import com.talvario.sdk.util.TagUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Constructing an instance registers a local broadcast receiver, so each instance built through
 * the public constructor adds another receiver next to the singleton's.
 */
public class AnomalyChecker {
    /**
     * Set once by either get overload under the class lock; later calls return it whatever context
     * or env they pass.
     */
    private static AnomalyChecker instance;
    /**
     * Last network snapshot written, compared with equals in logNetworkEnv; trip start clears it
     * so the first log of each trip is always written.
     */
    private NetworkEnvironment networkEnvironment = null;
    /**
     * These last-seen values start as null, meaning not yet observed, so the first check after
     * startup or resetCachedState always counts as a change and records an event.
     */
    private DeviceEvent lastBluetoothEvent = null;
    private Device.LocationPermissionState lastGpsPermissionState = null;
    private Boolean lastNetLocEnabled = null;
    private Boolean lastGpsEnabled = null;
    private Boolean lastActivityPermissionGranted = null;
    private Boolean lastBluetoothPermissionGranted = null;
    private Boolean lastBatteryOptimizationIgnored = null;
    /**
     * Starts true so a missing LocationManager is reported once; it flips back, with an event,
     * when the manager reappears.
     */
    private boolean locationServicesAvailable = true;
    /**
     * Guards only the creation of handler in getHandler.
     */
    private final Object lock = new Object();
    /**
     * Cleared after registerNetworkCallback throws SecurityException; no code here sets it back,
     * so network registration and network logging stay off for the rest of the process.
     */
    private boolean enabled = true;

    private final CoreEnv env;
    private final ConnectivityManager connectivityManager;
    private final TelephonyManager telephonyManager;
    private final WifiManager wifiManager;
    private final PowerStateMonitor screenStateMonitor;
    private final DeviceEventsManager deviceEventsManager;
    private final CmtNotificationManager serviceNotificationManager;
    private final BtScanBootstraper btScanBootstrapper;
    /**
     * Null until the first getHandler call, then kept for the life of the instance.
     */
    private @Nullable CheckHandler handler;

    /**
     * Receives the five local actions registered in the constructor; each one only logs and posts
     * a PING through checkNow.
     */
    private BroadcastReceiver permissionReceiver;

    /**
     * Package-visible shared-preferences key; runChecks removes it once the app is seen in the
     * foreground.
     */
    static String appLaunchRequiredFlagKey = "APP_LAUNCH_REQUIRED_FLAG";
    /**
     * Preference holding the last recorded notification-permission value, so changes are detected
     * across process restarts.
     */
    private static String notificationPermissionKey = "NOTIFICATION_PERMISSION";

    /**
     * Clears the bluetooth, GPS-permission, network-location and GPS caches so the next runChecks
     * records those events again; the activity, bluetooth-permission and battery-optimization
     * caches are kept and are recorded only on a real change. Resetting locationServicesAvailable
     * means a still-missing LocationManager is reported again.
     */
    private void resetCachedState() {
        lastBluetoothEvent = null;
        lastGpsPermissionState = null;
        lastNetLocEnabled = null;
        lastGpsEnabled = null;
        locationServicesAvailable = true;
    }

    /**
     * Wraps the application context so the singleton does not hold on to the caller's context;
     * only the first call builds the instance, and it requires the SDK to be initialized first.
     */
    public synchronized static AnomalyChecker get(@NonNull Context context) {
        if (instance == null) {
            Sdk.throwIfNotInitialized();
            CoreEnv env = new DefaultCoreEnv(context.getApplicationContext());
            instance = new AnomalyChecker(env,
                    (ConnectivityManager) env.getContext().getSystemService(Context.CONNECTIVITY_SERVICE),
                    (TelephonyManager) env.getContext().getSystemService(Context.TELEPHONY_SERVICE),
                    (WifiManager) env.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE),
                    new PowerStateMonitor(env.getContext()),
                    DeviceEventsManager.getInstance(env.getContext()),
                    CmtNotificationManager.getInstance(env.getContext()),
                    BtScanBootstraper.get(env.getContext())
            );
        }
        return instance;
    }

    /**
     * Same construction with a caller-supplied env; the argument is ignored if the instance
     * already exists.
     */
    public synchronized static AnomalyChecker get(CoreEnv env) {
        if (instance == null) {
            Sdk.throwIfNotInitialized();
            instance = new AnomalyChecker(env,
                    (ConnectivityManager) env.getContext().getSystemService(Context.CONNECTIVITY_SERVICE),
                    (TelephonyManager) env.getContext().getSystemService(Context.TELEPHONY_SERVICE),
                    (WifiManager) env.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE),
                    new PowerStateMonitor(env.getContext()),
                    DeviceEventsManager.getInstance(env.getContext()),
                    CmtNotificationManager.getInstance(env.getContext()),
                    BtScanBootstraper.get(env.getContext())
            );
        }
        return instance;
    }

    /**
     * The handler resets the caches and re-evaluates the network callback on its own thread.
     */
    public void onTripStateChanged(boolean isOnTrip) {
        int msgType = isOnTrip ? CheckHandler.ON_TRIP_START : CheckHandler.ON_TRIP_STOP;
        getHandler().sendEmptyMessage(msgType);
    }

    /**
     * Creates the handler thread on first use under lock. Then, outside the lock and only in the
     * call that created it, it subscribes to auth updates, starts memory polling and obtains the
     * AnomalyListener for env. Until the first auth value arrives, the handler's authorized flag
     * is null and PING messages run no checks.
     */
    @NonNull
    public CheckHandler getHandler() {
        boolean firstTime = false;
        final CheckHandler handler;
        // Only creation is locked; the reference is copied to a local so the code after the lock
        // uses the same instance.
        synchronized (lock) {
            if (this.handler == null) {
                CLog.v("AnomalyChecker", "creating handler");
                ConcurrentUtils.MonitoredHandlerThread thread
                    = new ConcurrentUtils.MonitoredHandlerThread("CmtAnomalyChecker", false);
                thread.start();
                this.handler = new CheckHandler(thread.getLooper());
                firstTime = true;
            }
            handler = this.handler;
        }
        // handler is never reset to null, so firstTime is true in exactly one call and the
        // subscription and polling start once.
        if (firstTime) {
            env.getUserManager().subscribe(new OnNextObserver<Long>() {
                @Override
                public void onNext(@NonNull Long val) {
                    CLog.v("AnomalyChecker", "onNext auth " + (val > 0));
                    // A value above zero posts ON_AUTH and anything else posts ON_NO_AUTH, e.g. 42
                    // gives ON_AUTH and 0 gives ON_NO_AUTH.
                    int msgType = val > 0 ? CheckHandler.ON_AUTH : CheckHandler.ON_NO_AUTH;
                    handler.sendEmptyMessage(msgType);
                }
            });

            long memoryPollMs = env.getInternalConfiguration().getMemoryUsageLogIntervalMs();
            // A non-positive interval turns memory logging off entirely.
            if (memoryPollMs > 0) {
                handler.sendEmptyMessageDelayed(CheckHandler.LOG_MEMORY_USAGE, memoryPollMs);
            }

            AnomalyListener.get(env);
        }
        return handler;
    }

    /**
     * May return null; runChecks reports that as missing location services.
     */
    public LocationManager getLocationManager() {
        final LocationManager locationManager = (LocationManager)env.getContext().getSystemService(Context.LOCATION_SERVICE);
        return locationManager;
    }

    /**
     * The network callback is registered with this handler, so its callbacks are delivered on the
     * same thread as handleMessage and share these fields without locking.
     */
    public class CheckHandler extends ConcurrentUtils.MonitoredHandler {
        private static final int PING = 1000;
        private static final int LOG_NETWORK_ENV = 1003;
        private static final int ON_AUTH = 1004; // user just logged in
        private static final int ON_NO_AUTH = 1005; // user just logged out
        private static final int LOG_CHANGED_NETWORK_ENV = 1006;
        private static final int LOG_MEMORY_USAGE = 1007;

        /**
         * Internet-capable networks and their latest capabilities, used to build
         * NetworkEnvironment snapshots.
         */
        private Map<Network, NetworkCapabilities> capabilitiesByNetwork;
        private ConnectivityManager.NetworkCallback networkCallback;
        /**
         * Command from the last registerForNetworkEnv call that got past its early returns;
         * ON_TRIP_START keeps the callback registered after a log.
         */
        private int lastEventType = 0;
        /**
         * Whether networkCallback is currently registered with the ConnectivityManager.
         */
        private boolean registered = false;
        /**
         * Null until the first auth message, then true or false.
         */
        private Boolean authorized = null;

        private static final int ON_TRIP_START = 1001; // just started a trip
        private static final int ON_TRIP_STOP = 1002; // just finished a trip

        public CheckHandler(Looper looper) {
            super("CmtAnomalyChecker", looper);
        }

        public Map<Network, NetworkCapabilities> getCapabilitiesByNetwork() {
            if (capabilitiesByNetwork == null) {
                capabilitiesByNetwork = new HashMap<>();
            }
            return capabilitiesByNetwork;
        }

        /**
         * Sizes are whole megabytes, truncated: 200,000,000 bytes / 1,048,576 = 190. Any exception
         * returns false, which stops the polling chain in handleMessage.
         */
        public boolean logMemoryUsage() {
            try {
                Runtime runtime = Runtime.getRuntime();
                long heapMb = runtime.totalMemory() / (1024 * 1024);
                long freeMb = runtime.freeMemory() / (1024 * 1024);
                long maxMb = runtime.maxMemory() / (1024 * 1024);
                MemoryUsage memoryUsage = new MemoryUsage(heapMb, freeMb, maxMb);
                CLog.i("AnomalyChecker", "memory: " + memoryUsage);
                TupleWriter.writeMemoryUsage(memoryUsage);
                return true;
            } catch (Exception e) {
                CLog.e("AnomalyChecker", "logMemoryUsage", e);
                return false;
            }
        }

        @Override
        public void handleMessage(Message msg) {
            boolean callCheckNow = false;
            switch (msg.what) {
                // Reschedules itself every interval while logging succeeds; a failure or a
                // non-positive interval ends the chain until ON_TRIP_START posts another.
                case LOG_MEMORY_USAGE: {
                    long memoryPollMs = env.getInternalConfiguration().getMemoryUsageLogIntervalMs();
                    if (memoryPollMs > 0 && logMemoryUsage()) {
                        sendEmptyMessageDelayed(LOG_MEMORY_USAGE, memoryPollMs);
                    }
                    break;
                }
                // Falls through into PING, so checks run with authorized=false, which
                // force-cancels the notifications. If this is the first auth value, callCheckNow
                // stays true and runChecks is invoked again after the switch.
                case ON_NO_AUTH:
                    setEvent("ON_NO_AUTH");
                    callCheckNow = (authorized == null);
                    authorized = false;
                    registerForNetworkEnv(msg.what);
                    // fall through
                case PING: {
                    setEvent("PING");
                    // Before any auth message authorized is null, so a PING only clears
                    // callCheckNow and runs no checks.
                    if (authorized != null) {
                        runChecks(authorized);
                    } else {
                        callCheckNow = false;
                    }
                    break;
                }
                // Debounced change log: writes only if the snapshot differs.
                case LOG_CHANGED_NETWORK_ENV:
                    setEvent("LOG_CHANGED_NETWORK_ENV");
                    logNetworkEnv(false);
                    break;
                // Forced log: writes even if the snapshot is unchanged.
                case LOG_NETWORK_ENV:
                    setEvent("LOG_NETWORK_ENV");
                    logNetworkEnv(true);
                    break;
                // Clearing networkEnvironment forces the trip's first snapshot to be written; the
                // immediate LOG_MEMORY_USAGE also starts a polling chain.
                case ON_TRIP_START:
                    setEvent("ON_TRIP_START");
                    resetCachedState();
                    networkEnvironment = null;
                    registerForNetworkEnv(msg.what);
                    sendEmptyMessage(LOG_MEMORY_USAGE);
                    break;
                // Passing ON_TRIP_STOP makes registerForNetworkEnv drop the callback.
                case ON_TRIP_STOP:
                    setEvent("ON_TRIP_STOP");
                    resetCachedState();
                    registerForNetworkEnv(msg.what);
                    break;
                // Checks run right away only the first time authorization becomes known; later
                // ON_AUTH messages only re-evaluate the network callback.
                case ON_AUTH:
                    setEvent("ON_AUTH");
                    callCheckNow = (authorized == null);
                    authorized = true;
                    registerForNetworkEnv(msg.what);
                    break;
                default:
                    CLog.w("AnomalyChecker", "Unexpected message type " + msg.what);
            }
            if (callCheckNow) {
                runChecks(authorized);
            }
        }

        /**
         * Registers the internet callback when network-env logging is configured on, the user is
         * authorized and cmd is not ON_TRIP_STOP, and unregisters it otherwise, acting only when
         * that differs from registered. Example: ON_AUTH with logging on registers; a later
         * ON_TRIP_STOP unregisters and drops networkCallback, so the next registration builds a
         * fresh callback.
         */
        public void registerForNetworkEnv(int cmd) {
            if (!enabled) {
                return; // hit SecurityException once
            } else if (authorized == null) {
                CLog.w("AnomalyChecker", "User in unknown authorization state");
                return;
            }
            boolean enable = env.getInternalConfiguration().isNetworkEnvLoggingEnabled() && authorized
                    && cmd != CheckHandler.ON_TRIP_STOP;
            if (registered != enable) {
                if (enable) {
                    NetworkRequest.Builder request = new NetworkRequest.Builder();
                    request.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                    CLog.v("AnomalyChecker", "registerForNetworkEnv: register");
                    // On R and later a SecurityException turns the feature off for the process;
                    // registered and lastEventType are left unchanged in that case.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        try {
                            connectivityManager.registerNetworkCallback(request.build(), getNetworkCallback(), this);
                        } catch (SecurityException e) {
                            CLog.e("AnomalyChecker", "registerNetworkCallback", e);
                            enabled = false;
                            return;
                        }
                    } else {
                        // Below R the call is made without catching SecurityException.
                        connectivityManager.registerNetworkCallback(request.build(), getNetworkCallback(), this);
                    }
                } else {
                    CLog.v("AnomalyChecker", "registerForNetworkEnv: unregister");
                    connectivityManager.unregisterNetworkCallback(getNetworkCallback());
                    networkCallback = null;
                }
                registered = enable;
            }
            // Recorded even when registration did not change, so logNetworkEnv sees the latest
            // command.
            lastEventType = cmd;
        }

        /**
         * Debounces callbacks: each call cancels the pending change log and reposts it 5000 ms
         * later, so a burst of callbacks ending at time t gives one log at t plus 5 s.
         */
        public void scheduleChangedNetworkLog() {
            removeMessages(LOG_CHANGED_NETWORK_ENV);
            sendEmptyMessageDelayed(LOG_CHANGED_NETWORK_ENV, 5000);
        }

        /**
         * Built lazily and reused, because unregisterNetworkCallback must receive the same object
         * that was registered.
         */
        public ConnectivityManager.NetworkCallback getNetworkCallback() {
            if (networkCallback == null) {
                networkCallback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                        Map<Network, NetworkCapabilities> map = getCapabilitiesByNetwork();
                        NetworkCapabilities prev = map.get(network);
                        // A network that loses the internet capability is dropped from the map as
                        // if it were lost.
                        if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                            map.put(network, capabilities);
                        } else {
                            map.remove(network);
                        }
                        CLog.v("AnomalyChecker", "onChange " + network + " cap: " + prev + "->" + capabilities);
                        scheduleChangedNetworkLog();
                    }

                    @Override
                    public void onLost(Network network) {
                        NetworkCapabilities prev = getCapabilitiesByNetwork().remove(network);
                        CLog.v("AnomalyChecker", "onLost " + network + " " + prev);
                        scheduleChangedNetworkLog();
                    }
                };
            }
            return networkCallback;
        }

        /**
         * Builds a snapshot from telephony, Wi-Fi and the tracked networks and writes it when it
         * differs from the last one or when force is set. Outside a trip it then unregisters the
         * callback, so outside trips the callback lasts only until the first log it triggers; it
         * is registered again on the next ON_AUTH or ON_TRIP_START.
         */
        public void logNetworkEnv(boolean force) {
            if (!enabled) {
                return; // hit SecurityException once
            }
            NetworkEnvironment newEnv = NetworkEnvironment.getInstance(telephonyManager, wifiManager, getCapabilitiesByNetwork());
            if (!newEnv.equals(networkEnvironment)) {
                CLog.i("AnomalyChecker", "NetEnv changed " + networkEnvironment + "->" + newEnv);
                networkEnvironment = newEnv;
                TupleWriter.writeNetworkEnvironment(newEnv);
            } else if (force) {
                networkEnvironment = newEnv;
                CLog.i("AnomalyChecker", "Logging unchanged NetEnv " + networkEnvironment);
                TupleWriter.writeNetworkEnvironment(newEnv);
            } else {
                CLog.v("AnomalyChecker", "NetEnv unchanged " + newEnv);
            }
            // While the last command is ON_TRIP_START the callback stays registered, so every
            // change during the trip is logged.
            if (lastEventType != CheckHandler.ON_TRIP_START && registered) {
                CLog.v("AnomalyChecker", "logNetworkEnv: unregister");
                connectivityManager.unregisterNetworkCallback(getNetworkCallback());
                networkCallback = null;
                registered = false;
            }
        }
    }

    /**
     * Stores the collaborators and registers the local receiver; the handler thread is not started
     * here but on the first getHandler call, which any received action triggers.
     */
    public AnomalyChecker(@NonNull CoreEnv env,
                                   @NonNull ConnectivityManager connectivityManager,
                                   @NonNull TelephonyManager telephonyManager,
                                   @NonNull WifiManager wifiManager,
                                   @NonNull PowerStateMonitor screenStateMonitor,
                                   @NonNull DeviceEventsManager deviceEventsManager,
                                   @NonNull CmtNotificationManager serviceNotificationManager,
                                   @NonNull BtScanBootstraper btScanBootstraper) {
        this.env = env;
        this.connectivityManager = connectivityManager;
        this.telephonyManager = telephonyManager;
        this.wifiManager = wifiManager;
        this.screenStateMonitor = screenStateMonitor;
        this.deviceEventsManager = deviceEventsManager;
        this.serviceNotificationManager = serviceNotificationManager;
        this.btScanBootstrapper = btScanBootstraper;

        final IntentFilter actionFilter = new IntentFilter();
        actionFilter.addAction("com.talvario.action.ACTION_LOCATION_PERMISSION_CHANGED");
        actionFilter.addAction("com.talvario.action.ACTION_ACTIVITY_RECOGNITION_PERMISSION_CHANGED");
        actionFilter.addAction("com.talvario.action.ACTION_BLUETOOTH_PERMISSION_CHANGED");
        actionFilter.addAction("com.talvario.action.ACTION_SERVICE_RUNNING");
        actionFilter.addAction("com.talvario.action.CONFIGURATION_CHANGED");

        permissionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                switch (intent.getAction()) {
                    case "com.talvario.action.ACTION_ACTIVITY_RECOGNITION_PERMISSION_CHANGED":
                        CLog.v("AnomalyChecker", "Received ACTION_ACTIVITY_RECOGNITION_PERMISSION_CHANGED");
                        checkNow("ua_permission");
                        break;

                    case "com.talvario.action.ACTION_BLUETOOTH_PERMISSION_CHANGED":
                        CLog.v("AnomalyChecker", "Received ACTION_BLUETOOTH_PERMISSION_CHANGED");
                        checkNow("ble_permission");
                        break;

                    case "com.talvario.action.ACTION_LOCATION_PERMISSION_CHANGED":
                        CLog.v("AnomalyChecker", "Received ACTION_LOCATION_PERMISSION_CHANGED");
                        checkNow("gps_permission");
                        break;

                    case "com.talvario.action.ACTION_SERVICE_RUNNING":
                        CLog.v("AnomalyChecker", "Received ACTION_SERVICE_RUNNING");
                        checkNow("service_start_stop");
                        break;

                    case "com.talvario.action.CONFIGURATION_CHANGED":
                        CLog.v("AnomalyChecker", "Received ACTION_CONFIGURATION_CHANGED");
                        checkNow("config_change");
                        break;

                    // Any other action is only logged as an error.
                    default:
                        CLog.e("AnomalyChecker", "Unhandled action: " + intent.getAction());
                }
            }
        };
        env.getLocalBroadcastManager().registerReceiver(permissionReceiver, actionFilter);
    }

    public @NonNull AppImportance getAppImportance() {
        return BatteryOptimizationUtils.getAppImportance();
    }

    public @NonNull boolean hasNotificationPermission() {
        return PermissionUtils.hasNotificationPermission(env.getContext());
    }

    /**
     * Null when the state is unknown; runChecks then skips the battery-optimization check.
     */
    public @Nullable Boolean isIgnoringBatteryOptimizations() {
        return BatteryOptimizationUtils.getIsIgnoringBatteryOptimizations(env.getContext());
    }

    public @NonNull boolean isInPowerSave() {
        return BatteryOptimizationUtils.isInPowerSave(env.getContext());
    }

    /**
     * Runs every device check when the user is authorized and drive detection is active, and
     * otherwise force-cancels the anomaly notifications; the notification-permission and
     * app-launch checks run in both cases. Each check compares with its cached last value and
     * records a device event only on a transition. The bluetooth notification is refreshed on
     * every run, the others only on a transition.
     */
    public void runChecks(boolean isAuthorized) {
        Configuration config = env.getConfiguration();
        UserManager user = env.getUserManager();
        boolean detectionActive = isAuthorized && user.isDriveDetectionActive();
        if (detectionActive) {
            // Bluetooth state matters only for tag-based detectors or when isSvrEnabled is true.
            if (config.getActiveDriveDetector() == DriveDetectorType.TAG
                    || config.getActiveDriveDetector() == DriveDetectorType.EXTERNAL_WITH_TAG
                    || config.isSvrEnabled()) {
                CLog.v("AnomalyChecker", "checking bt");
                boolean isBtOn = TagUtils.isBtEnabled(env.getContext());
                if (isBtOn) {
                    serviceNotificationManager.cancel(ServiceNotificationType.BTLE_DISABLED);
                } else {
                    serviceNotificationManager.show(ServiceNotificationType.BTLE_DISABLED, -1);
                    // While bluetooth is off, btScanBootstrapper is pinged on every run, not only
                    // on a change.
                    btScanBootstrapper.ping();
                }
                DeviceEvent btEvent = isBtOn ? DeviceEvent.BLUETOOTH_ON : DeviceEvent.BLUETOOTH_OFF;
                if (btEvent != lastBluetoothEvent) {
                    lastBluetoothEvent = btEvent;
                    deviceEventsManager.record(btEvent);
                }
            }
            CLog.v("AnomalyChecker", "checking location");
            LocationManager locationMgr = getLocationManager();
            // A missing LocationManager records one event and returns from runChecks, skipping
            // every later check in this run, including notification permission and app launch.
            if (null == locationMgr) {
                if (locationServicesAvailable) { // one-shot
                    CLog.e("AnomalyChecker", "Cannot access LocationManager");
                    locationServicesAvailable = false;
                    deviceEventsManager.record(DeviceEvent.LOCATION_SERVICES_MISSING);
                }
                return;
            } else {
                if (!locationServicesAvailable) {
                    locationServicesAvailable = true;
                    deviceEventsManager.record(DeviceEvent.LOCATION_SERVICES_AVAILABLE);
                }
            }
            boolean screenOn = screenStateMonitor.isScreenOn();
            boolean isInPowerSave = isInPowerSave();

            boolean isNetLocOn = PermissionUtils.isNetLocEnabled(locationMgr);
            NavigationIconButtons.logVerboseBool("netlocEnabled=", isNetLocOn, "AnomalyChecker");
            // The cache is updated even when the notification is skipped for power save with the
            // screen off, so the notification is not shown on later runs until the setting flips
            // again.
            if (lastNetLocEnabled == null || isNetLocOn != lastNetLocEnabled) {
                DeviceEvent event = DeviceEvent.NETLOC_OFF;
                if (!isNetLocOn) {
                    // Without the minimal permission only the NETLOC_OFF event is recorded, with
                    // no notification.
                    if (PermissionUtils.hasMinimalNetLocPermission(env.getContext())) {
                        if (isInPowerSave && !screenOn) {
                            CLog.v("AnomalyChecker", "skipping display of netloc disabled because power save and screen off");
                        } else {
                            serviceNotificationManager.show(ServiceNotificationType.NETLOC, -1);
                        }
                    }
                } else {
                    serviceNotificationManager.cancel(ServiceNotificationType.NETLOC);
                    event = DeviceEvent.NETLOC_ON;
                }
                deviceEventsManager.record(event);
                lastNetLocEnabled = isNetLocOn;
            }

            Device.LocationPermissionState locationPermState = PermissionUtils.getGpsPermissionState(env.getContext());
            CLog.v("AnomalyChecker", "locationPermissionState= " + locationPermState);
            // A null permission state is always treated as a change and handled as missing
            // permission.
            if (locationPermState == null || lastGpsPermissionState != locationPermState) {
                DeviceEvent event;
                // A missing state is then stored as null, so GPS_PERMISSION_MISSING is recorded
                // and the bootstrapper pinged again on every run while the state stays null.
                switch (locationPermState == null ? Device.LocationPermissionState.PERMISSION_DENIED : locationPermState) {
                    case ALWAYS:
                        serviceNotificationManager.cancel(ServiceNotificationType.GPS_PERMISSION);
                        event = DeviceEvent.GPS_PERMISSION_GRANTED;
                        break;
                    case WHEN_IN_USE:
                        // With isNoLoEnabled the event is still recorded, but no notification or
                        // broadcast is sent.
                        if (!env.getConfiguration().isNoLoEnabled()) {
                            serviceNotificationManager.show(ServiceNotificationType.GPS_PERMISSION, -1);
                            env.getLocalBroadcastManager().sendBroadcast(new Intent(
                                    "com.talvario.action.ACTION_BACKGROUND_GPS_PERMISSION_MISSING"));
                        }
                        event = DeviceEvent.GPS_BACKGROUND_PERMISSION_MISSING;
                        break;
                    default:
                        if (!env.getConfiguration().isNoLoEnabled()) {
                            serviceNotificationManager.show(ServiceNotificationType.GPS_PERMISSION, -1);
                            env.getLocalBroadcastManager().sendBroadcast(new Intent(
                                    "com.talvario.action.ACTION_GPS_PERMISSIONS_MISSING"));
                        }
                        event = DeviceEvent.GPS_PERMISSION_MISSING;
                        break;
                }
                deviceEventsManager.record(event);
                lastGpsPermissionState = locationPermState;
                // Every permission transition pings btScanBootstrapper.
                btScanBootstrapper.ping();
            }

            boolean isGpsOn = PermissionUtils.isGpsEnabled(locationMgr);
            NavigationIconButtons.logVerboseBool("gpsEnabled=", isGpsOn, "AnomalyChecker");
            if (lastGpsEnabled == null || isGpsOn != lastGpsEnabled) {
                DeviceEvent event = DeviceEvent.LOCATION_SERVICES_OFF;
                // The notification needs isNoLoEnabled off, GPS off, full GPS permissions, and not
                // power save with the screen off; the event is recorded either way.
                if (!env.getConfiguration().isNoLoEnabled() && !isGpsOn && PermissionUtils.hasFullGpsPermissions(env.getContext())) {
                    if (isInPowerSave && !screenOn) {
                        CLog.v("AnomalyChecker", "skipping display of gps disabled because power save and screen off");
                    } else {
                        serviceNotificationManager.show(ServiceNotificationType.GPS, -1);
                    }
                }
                if (isGpsOn) {
                    event = DeviceEvent.LOCATION_SERVICES_ON;
                    serviceNotificationManager.cancel(ServiceNotificationType.GPS);
                }
                deviceEventsManager.record(event);
                lastGpsEnabled = isGpsOn;
            }

            // Activity recognition became a runtime permission in Android 10 (Q), so older
            // versions skip this check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                boolean isActivityRecognitionPermissionGranted = PermissionUtils.hasUserActivityPermissions(env.getContext());
                if ((lastActivityPermissionGranted == null) || (lastActivityPermissionGranted != isActivityRecognitionPermissionGranted)) {
                    NavigationIconButtons.logVerboseBool("isActivityRecognitionPermissionGranted=", isActivityRecognitionPermissionGranted, "AnomalyChecker");
                    deviceEventsManager.record(isActivityRecognitionPermissionGranted ?
                            DeviceEvent.ACTIVITY_RECOGNITION_PERMISSION_GRANTED :
                            DeviceEvent.ACTIVITY_RECOGNITION_PERMISSION_MISSING);
                    if (!isActivityRecognitionPermissionGranted) {
                        serviceNotificationManager.show(ServiceNotificationType.ACTIVITY_RECOGNITION_PERMISSION_MISSING, -1);
                    } else {
                        serviceNotificationManager.cancel(ServiceNotificationType.ACTIVITY_RECOGNITION_PERMISSION_MISSING);
                    }
                    lastActivityPermissionGranted = isActivityRecognitionPermissionGranted;
                }
            }
            // Bluetooth scan permissions exist from Android 12 (S) and are checked only for
            // tag-based detectors, not for SVR alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    (config.getActiveDriveDetector() == DriveDetectorType.TAG
                    || config.getActiveDriveDetector() == DriveDetectorType.EXTERNAL_WITH_TAG)) {
                boolean isBluetoothPermissionGranted = PermissionUtils.hasBluetoothScanPermissions(env.getContext());
                if ((lastBluetoothPermissionGranted == null) || (lastBluetoothPermissionGranted != isBluetoothPermissionGranted)) {
                    NavigationIconButtons.logVerboseBool("isBluetoothPermissionGranted=", isBluetoothPermissionGranted, "AnomalyChecker");
                    deviceEventsManager.record(isBluetoothPermissionGranted ?
                            DeviceEvent.BLUETOOTH_PERMISSION_GRANTED :
                            DeviceEvent.BLUETOOTH_PERMISSION_MISSING);
                    if (!isBluetoothPermissionGranted) {
                        serviceNotificationManager.show(ServiceNotificationType.BLUETOOTH_PERMISSION_MISSING, -1);
                    } else {
                        serviceNotificationManager.cancel(ServiceNotificationType.BLUETOOTH_PERMISSION_MISSING);
                    }
                    lastBluetoothPermissionGranted = isBluetoothPermissionGranted;
                }
            }

            Boolean ignoreBatteryOptimization = isIgnoringBatteryOptimizations();
            // A null answer leaves the cache unchanged, so the next known value is compared with
            // the last known one.
            if (ignoreBatteryOptimization != null) {
                // The first known value always differs from the initial null cache; each change is
                // recorded and broadcast with the new value as a boolean extra.
                if ((lastBatteryOptimizationIgnored != ignoreBatteryOptimization)) {
                    DeviceEvent event = ignoreBatteryOptimization
                            ? DeviceEvent.IGNORE_BATTERY_OPTIMIZATION_ON
                            : DeviceEvent.IGNORE_BATTERY_OPTIMIZATION_OFF;
                    deviceEventsManager.record(event);

                    Intent intent = new Intent("com.talvario.action.ACTION_IGNORE_BATTERY_OPTIMIZATION_CHANGED");
                    intent.putExtra("com.talvario.extra.EXTRA_IGNORE_BATTERY_OPTIMIZATION_VALUE", ignoreBatteryOptimization);
                    env.getLocalBroadcastManager().sendBroadcast(intent);
                    lastBatteryOptimizationIgnored = ignoreBatteryOptimization;
                }
            }
        } else {
            CLog.v("AnomalyChecker", "Cancel: auth=" + isAuthorized + " detectionActive=" + user.isDriveDetectionActive());
            // Nine notification types are force-cancelled. The caches are not reset, so when
            // detection resumes, events are recorded only for values that differ from those last
            // seen.
            serviceNotificationManager.forceCancel(ServiceNotificationType.BTLE_DISABLED);
            serviceNotificationManager.forceCancel(ServiceNotificationType.GOOGLE_PLAY_SERVICE);
            serviceNotificationManager.forceCancel(ServiceNotificationType.GPS);
            serviceNotificationManager.forceCancel(ServiceNotificationType.GPS_PERMISSION);
            serviceNotificationManager.forceCancel(ServiceNotificationType.NETLOC);
            serviceNotificationManager.forceCancel(ServiceNotificationType.SUSPENDED_POWER_SAVE);
            serviceNotificationManager.forceCancel(ServiceNotificationType.SUSPENDED_LOW_BATTERY);
            serviceNotificationManager.forceCancel(ServiceNotificationType.ACTIVITY_RECOGNITION_PERMISSION_MISSING);
            serviceNotificationManager.forceCancel(ServiceNotificationType.BLUETOOTH_PERMISSION_MISSING);
        }
        // The importance is reused below to decide whether the app-launch flag can be cleared.
        AppImportance importance = getAppImportance();
        if (importance == AppImportance.FOREGROUND) {
            CLog.v("AnomalyChecker", "cancelling APP_LAUNCH_REQUIRED");
        }

        SharedPreferences sp = env.getSp();

        boolean hasNotificationPermission = hasNotificationPermission();
        // Defaulting to the opposite of the current value makes the first run count as a change:
        // with permission granted and no stored key the default is false, so PUSH_NOTIFICATION_ON
        // is recorded and true is stored.
        boolean lastHasNotificationPermission = sp.getBoolean(notificationPermissionKey, !hasNotificationPermission);
        if (lastHasNotificationPermission != hasNotificationPermission) {
            NavigationIconButtons.logVerboseBool("notificationPermission changed to ", hasNotificationPermission, "AnomalyChecker");
            deviceEventsManager.record(hasNotificationPermission
                    ? DeviceEvent.PUSH_NOTIFICATION_ON
                    : DeviceEvent.PUSH_NOTIFICATION_OFF);
            sp.edit().putBoolean(notificationPermissionKey, hasNotificationPermission).apply();
        }

        // The flag is cleared only when the app is seen in the foreground; otherwise it stays set
        // and is logged on each run.
        boolean appLaunchRequired = sp.getBoolean(appLaunchRequiredFlagKey, false);
        if (appLaunchRequired) {
            if (importance == AppImportance.FOREGROUND) {
                CLog.i("AnomalyChecker", "App launch is no longer required");
                sp.edit().remove(appLaunchRequiredFlagKey).apply();
            } else {
                CLog.i("AnomalyChecker", "Last attempt to launch service failed");
            }
        }
    }

    /**
     * Replaces any pending message of the same kind with an immediate one. forceLog picks
     * LOG_NETWORK_ENV, which always writes, over LOG_CHANGED_NETWORK_ENV, which writes only on
     * change; a pending message of the other kind stays queued.
     */
    public void checkNetworkEnvironmentNow(boolean forceLog) {
        CLog.d("AnomalyChecker", "Checking network now");
        CheckHandler handler = getHandler();
        int what = forceLog ? CheckHandler.LOG_NETWORK_ENV : CheckHandler.LOG_CHANGED_NETWORK_ENV;
        handler.removeMessages(what);
        handler.sendEmptyMessage(what);
    }

    public void checkNow(@NonNull String reason) { // checks any state that has been observed and could change
        CLog.d("AnomalyChecker","checkNow "+reason);
        // The reason is only logged. getHandler starts the thread if needed, and the PING runs
        // checks only after an auth value has arrived.
        CheckHandler handler = getHandler();
        handler.sendEmptyMessage(CheckHandler.PING);
    }
}
