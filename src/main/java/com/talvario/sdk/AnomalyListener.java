/*
 * Listens for device-level changes (Bluetooth, location providers, power, connectivity, doze,
 * airplane mode, screen, Wi-Fi, power save) through a system broadcast receiver, and for
 * app-internal permission and battery-optimization broadcasts through a local receiver. Selected
 * states are republished on RxJava BehaviorSubjects, and each handler also notifies other SDK
 * components such as anomaly checks, the stillness detector, Bluetooth scan restarts and event
 * recording. One shared instance is created lazily by either get overload, and its constructor
 * subscribes to the user manager so both receivers are registered when the emitted value is
 * positive and unregistered otherwise. Getters return the latest subject value, and subscribe
 * methods deliver on the Android main thread; because a BehaviorSubject replays its latest item, a
 * new subscriber immediately receives the current state once one has been emitted.
 */
package com.talvario.sdk;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.talvario.sdk.internal.types.BtScanRestart;
import com.talvario.sdk.tuple.BatteryTuple;
import com.talvario.sdk.tuple.DeviceEvent;
import com.talvario.sdk.tuple.DeviceEventTuple;
import com.talvario.sdk.types.Device;
import com.talvario.sdk.types.ServiceNotificationType;
import com.talvario.sdk.util.BatteryOptimizationUtils;
import com.talvario.sdk.util.PermissionUtils;
import com.talvario.sdk.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observer;

import java.util.concurrent.TimeUnit;

/**
 * Holds the shared singleton, the registration flag, Wi-Fi loss bookkeeping and one subject per
 * published state; all of these live for the life of the process once created.
 */
class AnomalyListener {

    /**
     * Synchronized on the class, so only the first caller of either overload builds the instance;
     * after that the given Context is ignored and the existing instance is returned.
     */
    public static synchronized AnomalyListener get(Context context) {
        if (instance == null) {
            instance = new AnomalyListener(new DefaultCoreEnv(context));
        }

        return instance;
    }

    /**
     * Whichever get overload runs first decides the CoreEnv for the whole process; an env passed
     * to a later call is silently ignored.
     */
    public static synchronized AnomalyListener get(@NonNull CoreEnv env) {
        if (instance == null) {
            instance = new AnomalyListener(env);
        }

        return instance;
    }

    /**
     * Written only inside the two synchronized static get methods, which share the class lock.
     */
    private static AnomalyListener instance;

    /**
     * Read and written only inside the synchronized registerListener and unregisterListener, so
     * repeated sign-in or sign-out values cannot register or unregister the receivers twice.
     */
    private boolean registered = false;
    /**
     * Last Wi-Fi BSSID seen by the connectivity handler; null means no Wi-Fi connection is known,
     * which is what lets a later null BSSID count as a loss only after a connected state.
     */
    private String lastWifiBssid = null;

    /**
     * Elapsed-realtime timestamp of the last Wi-Fi loss that was acted on; starting at 0 means the
     * first loss is handled as long as the device booted more than two minutes earlier.
     */
    private long lastWifiLossTime = 0;

    /**
     * Every subject starts empty, so each matching getter returns null until its first emission,
     * and subscribers receive nothing until then.
     */
    private final BehaviorSubject<Device.NetworkState> networkStateSubject = BehaviorSubject.create();
    private final BehaviorSubject<Device.GPSProviderChange> gpsProviderSubject = BehaviorSubject.create();
    private final BehaviorSubject<Device.NetlocProviderChange> netlocProviderSubject = BehaviorSubject.create();
    private final BehaviorSubject<Device.WiFiState> wifiStateSubject = BehaviorSubject.create();
    private final BehaviorSubject<Device.BluetoothState> bluetoothStateSubject = BehaviorSubject.create();
    private final BehaviorSubject<Device.LocationPermissionState> locationPermissionSubject = BehaviorSubject.create();
    private final BehaviorSubject<Device.ActivityRecognitionPermissionState> activityRecognitionPermissionSubject = BehaviorSubject.create();
    private final BehaviorSubject<Device.BluetoothPermissionState> bluetoothPermissionSubject = BehaviorSubject.create();
    private final BehaviorSubject<Device.IgnoreBatteryOptimizationState> ignoreBatteryOptimizationSubject = BehaviorSubject.create();

    private final CoreEnv env;
    private final StillnessDetector stillnessDetector;
    private final LocationEnvironment airplaneModeMonitor;

    private final LocationManager locationManager;

    /**
     * Field initializers, including both receivers, run before this body; airplaneModeMonitor and
     * locationManager are assigned before the subscription because registration reads the airplane
     * mode state through airplaneModeMonitor.
     */
    public AnomalyListener(CoreEnv env) {
        this.env = env;
        airplaneModeMonitor = new LocationEnvironment(env.getContext());
        locationManager = (LocationManager) env.getContext().getSystemService(Context.LOCATION_SERVICE);
        env.getUserManager().subscribe(new OnNextObserver<Long>() {
            @Override
            public void onNext(Long value) {
                CLog.v("AnomalyListener", "onNext auth " + (value > 0));
                // Any positive value is treated as signed in and registers the receivers; zero or
                // a negative value unregisters them, and either call is a no-op if already in that
                // state.
                if (value > 0) {
                    registerListener();
                } else {
                    unregisterListener();
                }
            }
        });
        stillnessDetector = StillnessDetector.get(env.getContext());
    }

    /**
     * Because the same receiver object is reused across unregister and re-register, its cached
     * provider flags survive a sign-out and sign-in cycle.
     */
    private final BroadcastReceiver systemReceiver = new BroadcastReceiver() {
        // Null means the provider has not been sampled yet; these two caches are used only on the
        // pre-Q path of handleProvidersChanged.
        private Boolean lastGpsEnabled = null;
        private Boolean lastNetlocEnabled = null;

        private void handleBluetoothStateChange(Intent intent, Context context) {
            CLog.d("AnomalyListener", "received BT state change");
            // A missing extra yields -1, which falls to the default branch and is only logged.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
            // Every state other than STATE_ON maps to OFF here, but the value is only published
            // from the STATE_ON/STATE_OFF case below.
            Device.BluetoothState bluetoothState = state == BluetoothAdapter.STATE_ON ? Device.BluetoothState.ON :
                    Device.BluetoothState.OFF;
            switch (state) {
                case BluetoothAdapter.STATE_ON:
                case BluetoothAdapter.STATE_OFF:
                    CLog.i("AnomalyListener", "BTLE switched " + (state == BluetoothAdapter.STATE_ON ? "on" : "off"));
                    AnomalyChecker.get(context).checkNow("bt");
                    stillnessDetector.setNotStill(StillnessDetector.Trigger.BLUETOOTH);
                    BtScanBootstraper.get(context).restartScan(BtScanRestart.BLUETOOTH_TOGGLE);
                    TagController.get(context).onBluetoothStateChanged(state == BluetoothAdapter.STATE_ON);
                    sendNotifyBroadcast();
                    // Publishes only on change; the first ON or OFF always emits because the
                    // subject starts with a null value.
                    if (bluetoothState != bluetoothStateSubject.getValue()) {
                        bluetoothStateSubject.onNext(bluetoothState);
                    }
                    break;
                // The connecting, connected and turning states are only logged and trigger no
                // checks, scan restarts or notify broadcast.
                case BluetoothAdapter.STATE_CONNECTING:
                case BluetoothAdapter.STATE_DISCONNECTING:
                    CLog.v("AnomalyListener", "Bluetooth state " + (state == BluetoothAdapter.STATE_CONNECTING ? "connecting" : "disconnecting"));
                    break;
                case BluetoothAdapter.STATE_CONNECTED:
                case BluetoothAdapter.STATE_DISCONNECTED:
                    CLog.d("AnomalyListener", "Bluetooth state " + (state == BluetoothAdapter.STATE_CONNECTED ? "connected" : "disconnected"));
                    break;
                case BluetoothAdapter.STATE_TURNING_ON:
                case BluetoothAdapter.STATE_TURNING_OFF:
                    CLog.v("AnomalyListener", "Bluetooth state " + (state == BluetoothAdapter.STATE_TURNING_ON ? "turning on" : "turning off"));
                    break;
                default:
                    CLog.i("AnomalyListener", "Unknown Bluetooth state: " + state);
            }
        }

        private void handleProvidersChanged(Intent intent, Context  context) {
            CLog.i("AnomalyListener", "Location providers changed");
            boolean shouldRestartScan = false;
            // From Q on, the broadcast names the single provider that changed, and only that
            // provider is queried; any provider other than GPS is reported on the netloc subject.
            // Values here are emitted on every broadcast, without comparing to the previous state.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String provider = intent.getStringExtra(LocationManager.EXTRA_PROVIDER_NAME);
                if (locationManager.isProviderEnabled(provider)) {
                    if (provider.equals(LocationManager.GPS_PROVIDER)) {
                        gpsProviderSubject.onNext(Device.GPSProviderChange.ENABLED);
                        BtScanBootstraper.get(context).restartScan(BtScanRestart.GPS_ENABLED_CHANGE);
                    } else {
                        netlocProviderSubject.onNext(Device.NetlocProviderChange.ENABLED);
                    }
                } else {
                    if (provider.equals(LocationManager.GPS_PROVIDER)) {
                        gpsProviderSubject.onNext(Device.GPSProviderChange.DISABLED);
                        BtScanBootstraper.get(context).restartScan(BtScanRestart.GPS_ENABLED_CHANGE);
                    } else {
                        netlocProviderSubject.onNext(Device.NetlocProviderChange.DISABLED);
                    }
                }
            } else {
                // Before Q the broadcast does not say which provider changed, so both GPS and
                // network providers are polled and compared with the cached flags.
                boolean gpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean netlocProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                // The first broadcast seeds the cache and emits once; the change check below then
                // sees equal values and does not emit again. For example, GPS on at first call
                // emits ENABLED once and schedules one scan restart.
                if(lastGpsEnabled == null){
                    lastGpsEnabled = gpsProviderEnabled;
                    CLog.d("AnomalyListener", "Checking GPS location provider for the first time. GPS enabled="+ lastGpsEnabled);
                    gpsProviderSubject.onNext(lastGpsEnabled ? Device.GPSProviderChange.ENABLED : Device.GPSProviderChange.DISABLED);
                    shouldRestartScan = true;
                }
                if(lastNetlocEnabled == null){
                    lastNetlocEnabled = netlocProviderEnabled;
                    CLog.d("AnomalyListener", "Checking Netloc provider for the first time. Netloc enabled="+ lastNetlocEnabled);
                    netlocProviderSubject.onNext(lastNetlocEnabled ? Device.NetlocProviderChange.ENABLED : Device.NetlocProviderChange.DISABLED);
                }
                // gpsProviderEnabled is a primitive, so this comparison unboxes the cached Boolean
                // and compares values, not references.
                if(lastGpsEnabled != gpsProviderEnabled) {
                    lastGpsEnabled = gpsProviderEnabled;
                    CLog.d("AnomalyListener", "GPS location provider status change. GPS Enabled="+ lastGpsEnabled);
                    gpsProviderSubject.onNext(lastGpsEnabled ? Device.GPSProviderChange.ENABLED : Device.GPSProviderChange.DISABLED);
                    shouldRestartScan = true;
                }
                if(lastNetlocEnabled != netlocProviderEnabled) {
                    lastNetlocEnabled = netlocProviderEnabled;
                    CLog.d("AnomalyListener", "Netloc provider status change. Netloc Enabled="+ lastNetlocEnabled);
                    netlocProviderSubject.onNext(lastNetlocEnabled ? Device.NetlocProviderChange.ENABLED : Device.NetlocProviderChange.DISABLED);
                }
                // The scan restart runs at most once per broadcast, even when the first-time
                // seeding and a change both set the flag.
                if(shouldRestartScan){
                    BtScanBootstraper.get(context).restartScan(BtScanRestart.GPS_ENABLED_CHANGE);
                }
            }
            // These follow-up steps run for every providers broadcast on both paths, whether or
            // not any provider state actually changed.
            AnomalyChecker.get(context).checkNow("location");
            stillnessDetector.setNotStill(StillnessDetector.Trigger.LOCATION_PROVIDER);
            BgTripReceiver.bootstrap("AnomalyListener", context);
            sendNotifyBroadcast();
        }

        // Connect and disconnect share this path; both pass true to updateBatteryOk and differ
        // only in the logged text.
        private void handlePowerConnectionChange(Context context, boolean connected) {
            CLog.i("AnomalyListener", "Power connection change: " + (connected ? "connected" : "disconnected"));
            stillnessDetector.setNotStill(StillnessDetector.Trigger.POWER);
            BgTripReceiver.poke("AnomalyListener", context);

            BatteryMonitor.get(context).updateBatteryOk(true);
            sendNotifyBroadcast();
        }

        private void handleConnectivityChange(Context context, Intent intent) {
            CLog.v("AnomalyListener", "CONNECTIVITY_ACTION " + StringUtils.getString(intent));
            String bssid = ConnectionManager.get(context).getWiFiBssid();
            // Only a transition from a known BSSID to null counts as a loss; null to null and a
            // switch from one BSSID to another fall to the else branch.
            if (lastWifiBssid != null && bssid == null) {
                lastWifiBssid = null;
                // Example: a loss handled at elapsed 600000 ms stores that time; another loss at
                // 690000 ms is 90 s later, under the 120 s limit, so it is ignored and
                // lastWifiLossTime stays at 600000. The BSSID is cleared either way.
                long now = SystemClock.elapsedRealtime();
                // WiFi losses within two minutes of the last handled one are ignored
                if (now - lastWifiLossTime > TimeUnit.MINUTES.toMillis(2)) {
                    CLog.i("AnomalyListener", "CONNECTIVITY_ACTION: lost WiFi");
                    BtScanBootstraper.get(context).requestScanRestart(BtScanRestart.WIFI_LOST);
                    stillnessDetector.setNotStill(StillnessDetector.Trigger.NETWORK);
                    Intent wifiBroadcast = new Intent("com.talvario.bgtripdetector.action.ACTION_WIFI");
                    env.getLocalBroadcastManager().sendBroadcast(wifiBroadcast);
                    lastWifiLossTime = now;
                } else {
                    CLog.v("AnomalyListener", "ignoring redundant WiFi loss");
                }
            } else {
                // Records the current BSSID, which may be null, so the next non-null to null
                // change can be detected.
                lastWifiBssid = bssid;
                CLog.d("AnomalyListener", "CONNECTIVITY_ACTION: WiFi " + bssid);
            }
            // The extra defaults to false, so a broadcast without it is published as CONNECTED;
            // the network state is emitted on every broadcast with no deduplication.
            boolean disconnected = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
            CLog.d("AnomalyListener", "Network state change disconnected=" + disconnected);
            networkStateSubject.onNext(disconnected ? Device.NetworkState.DISCONNECTED : Device.NetworkState.CONNECTED);
        }

        // The intent carries no mode, so the current doze state is read directly; only leaving
        // doze restarts the Bluetooth scan.
        private void handleDozeModeChange(Context context) {
            boolean isDozeMode = BatteryOptimizationUtils.isInDozeMode(env.getContext());
            CLog.d("AnomalyListener", "Doze mode changed. New mode " + isDozeMode);
            if (isDozeMode) {
                CLog.i("AnomalyListener", "DozeMode is on");
                env.getEventsManager().record(DeviceEvent.DOZE_MODE_ON);
            } else {
                CLog.i("AnomalyListener", "DozeMode is off");
                env.getEventsManager().record(DeviceEvent.DOZE_MODE_OFF);
                BtScanBootstraper.get(context).restartScan(BtScanRestart.DOZE_MODE_OFF);
            }
        }

        // The airplane state is read from airplaneModeMonitor rather than the intent; the scanner
        // is pinged only when the mode turns on, and the anomaly check runs after the notify
        // broadcast.
        private void handleAirplaneModeChange(Context context) {
            boolean on = airplaneModeMonitor.isAirplaneModeOn();
            CLog.i("AnomalyListener", "AirplaneMode is " + (on ? "on" : "off"));
            env.getEventsManager().record(on ? DeviceEvent.AIRPLANE_MODE_ON : DeviceEvent.AIRPLANE_MODE_OFF);
            if (on) {
                BtScanBootstraper.get(context).ping();
            }
            sendNotifyBroadcast();
            AnomalyChecker.get(context).checkNow("ACTION_AIRPLANE_MODE_CHANGED");
        }

        // A missing extra (-1) and every state other than ENABLED or UNKNOWN, such as enabling,
        // disabling or disabled, map to OFF; for example WIFI_STATE_ENABLING publishes OFF.
        // getWiFiState supplies the previous value so only changes are emitted.
        private void handleWifiStateChange(Context context, Intent intent) {
            int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1);
            Device.WiFiState wifiState = Device.WiFiState.OFF;
            if (state >= 0) {
                if (state == WifiManager.WIFI_STATE_ENABLED) {
                    wifiState = Device.WiFiState.ON;
                } else if (state == WifiManager.WIFI_STATE_UNKNOWN) {
                    wifiState = Device.WiFiState.UNKNOWN;
                }
            }
            if (getWiFiState() != wifiState) {
                wifiStateSubject.onNext(wifiState);
            }
        }

        // Order: anomaly check, then a fresh battery tuple is read and written, then the power
        // save state is handled. handlePowerSaveMode also sends a notify broadcast, so this path
        // sends two.
        private void handlePowerSaveModeChange(Context context){
            AnomalyChecker.get(context).checkNow("power save mode");

            //Re-read batt tuple
            BatteryMonitor batMon = BatteryMonitor.get(context);
            BatteryTuple tuple = batMon.readBatteryState();
            CLog.i("AnomalyListener", "Received PowerManager.ACTION_POWER_SAVE_MODE_CHANGED tuple=" + tuple);
            TupleWriter.writeBatteryTuple(tuple);

            handlePowerSaveMode();

            sendNotifyBroadcast();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Dispatches on the action string; only actions added in registerSystemReceivers are
            // expected, and anything else is only logged.
            switch (intent.getAction()) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    handleBluetoothStateChange(intent, context);
                    break;
                case LocationManager.PROVIDERS_CHANGED_ACTION:
                    handleProvidersChanged(intent, context);
                    break;
                case Intent.ACTION_POWER_CONNECTED:
                    handlePowerConnectionChange(context, true);
                    break;
                case Intent.ACTION_POWER_DISCONNECTED:
                    handlePowerConnectionChange(context, false);
                    break;
                case ConnectivityManager.CONNECTIVITY_ACTION:
                    handleConnectivityChange(context, intent);
                    break;
                case PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED:
                    handleDozeModeChange(context);
                    break;
                case Intent.ACTION_AIRPLANE_MODE_CHANGED:
                    handleAirplaneModeChange(context);
                    break;
                // Screen on both marks motion and restarts the Bluetooth scan, while screen off
                // only marks motion.
                case Intent.ACTION_SCREEN_ON:
                    stillnessDetector.setNotStill(StillnessDetector.Trigger.SCREEN_ON);
                    BtScanBootstraper.get(context).restartScan(BtScanRestart.SCREEN_ON);
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    stillnessDetector.setNotStill(StillnessDetector.Trigger.SCREEN_OFF);
                    break;
                case Intent.ACTION_USER_PRESENT:
                    stillnessDetector.setNotStill(StillnessDetector.Trigger.USER_PRESENT);

                    // User presence is recorded as a DeviceEventTuple, while the other handlers
                    // pass the DeviceEvent value directly to record.
                    env.getEventsManager().record(new DeviceEventTuple(DeviceEvent.USER_PRESENT));

                    break;
                case WifiManager.WIFI_STATE_CHANGED_ACTION:
                    handleWifiStateChange(context, intent);
                    break;
                case PowerManager.ACTION_POWER_SAVE_MODE_CHANGED:
                    handlePowerSaveModeChange(context);
                    break;
                default:
                    CLog.w("AnomalyListener", "Unknown intent received in AnomalyListener: " + intent.getAction());
            }
        }
    };

    /**
     * Records the current power save state and shows or cancels the power save notification. It is
     * called at registration, to reflect the state at that moment, and on each power save
     * broadcast.
     */
    private void handlePowerSaveMode(){
        boolean isPowerSave = BatteryOptimizationUtils.isInPowerSave(env.getContext());
        BatteryMonitor batMon = BatteryMonitor.get(env.getContext());
        env.getEventsManager().record(isPowerSave ? DeviceEvent.POWER_SAVE_MODE_ON : DeviceEvent.POWER_SAVE_MODE_OFF);

        if (isPowerSave) {
            CLog.i("AnomalyListener", "Power Save Mode Activated");
            BatteryTuple tuple = batMon.readBatteryState();
            // The warning is skipped when the battery state cannot be read, is below 50, or is
            // reported low; for example level 40 skips it, while level 80 on a battery that is not
            // low shows it.
            if (tuple == null || tuple.level < 50 || batMon.isPhoneBatteryLow()) {
                CLog.d("AnomalyListener", "Skipping power save warning");
            } else {
                CmtNotificationManager.getInstance(env.getContext()).show(ServiceNotificationType.SUSPENDED_POWER_SAVE, -1);
            }
        } else {
            // Leaving power save always cancels the notification, whether or not it was shown.
            CmtNotificationManager.getInstance(env.getContext()).cancel(ServiceNotificationType.SUSPENDED_POWER_SAVE);
        }

        sendNotifyBroadcast();
        batMon.broadcastBatteryStatus();
    }

    /**
     * Carries no extras; listeners must re-read state through the getters or their own sources.
     */
    private void sendNotifyBroadcast() {
        Intent notifyIntent = new Intent("com.talvario.action.ACTION_NOTIFY_LISTENER");
        env.getLocalBroadcastManager().sendBroadcast(notifyIntent);
    }

    /**
     * Records the initial power save, doze and airplane states before registering, so the event
     * log starts with the state at registration time; the receiver itself is registered last.
     */
    private void registerSystemReceivers() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
        CLog.d("AnomalyListener", "Registered PowerManager.ACTION_POWER_SAVE_MODE_CHANGED");

        // Can show or cancel the power save notification during registration, before any broadcast
        // arrives.
        handlePowerSaveMode();

        filter.addAction(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED);

        if (BatteryOptimizationUtils.isInDozeMode(env.getContext())) {
            CLog.i("AnomalyListener", "DozeMode is on");
            env.getEventsManager().record(DeviceEvent.DOZE_MODE_ON);
        } else {
            env.getEventsManager().record(DeviceEvent.DOZE_MODE_OFF);
        }
        if (airplaneModeMonitor.isAirplaneModeOn()) {
            CLog.i("AnomalyListener", "AirplaneMode is on");
            env.getEventsManager().record(DeviceEvent.AIRPLANE_MODE_ON);
        } else {
            env.getEventsManager().record(DeviceEvent.AIRPLANE_MODE_OFF);
        }

        Context context = env.getContext();
        context.registerReceiver(systemReceiver, filter);
        CLog.d("AnomalyListener", "Registered anomaly listener");
    }

    /**
     * The three location actions publish a fixed state without querying the system, while the
     * activity recognition and Bluetooth actions re-read the permission through PermissionUtils.
     */
    private final BroadcastReceiver localReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.talvario.action.ACTION_LOCATION_PERMISSION_CHANGED":
                    locationPermissionSubject.onNext(Device.LocationPermissionState.ALWAYS);
                    break;
                case "com.talvario.action.ACTION_BACKGROUND_GPS_PERMISSION_MISSING":
                    locationPermissionSubject.onNext(Device.LocationPermissionState.WHEN_IN_USE);
                    break;
                case "com.talvario.action.ACTION_GPS_PERMISSIONS_MISSING":
                    locationPermissionSubject.onNext(Device.LocationPermissionState.PERMISSION_DENIED);
                    break;
                case "com.talvario.action.ACTION_ACTIVITY_RECOGNITION_PERMISSION_CHANGED":
                    refreshActivityRecognitionPermission();
                    break;
                case "com.talvario.action.ACTION_BLUETOOTH_PERMISSION_CHANGED":
                    // Below S this action publishes nothing, and it is the only event path that
                    // refreshes the Bluetooth permission, so that subject stays empty on older
                    // releases.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                        refreshBluetoothPermission();
                    }
                    break;
                case "com.talvario.action.ACTION_IGNORE_BATTERY_OPTIMIZATION_CHANGED":
                    // A broadcast without the extra publishes nothing, leaving the previous state
                    // in place.
                    if (intent.hasExtra("com.talvario.extra.EXTRA_IGNORE_BATTERY_OPTIMIZATION_VALUE")) {
                        boolean state = intent.getBooleanExtra("com.talvario.extra.EXTRA_IGNORE_BATTERY_OPTIMIZATION_VALUE", false);
                        ignoreBatteryOptimizationSubject.onNext(state ? Device.IgnoreBatteryOptimizationState.ON : Device.IgnoreBatteryOptimizationState.OFF);
                    }
                    break;
                // Any unexpected action publishes SYSTEM_DISABLED as the location permission
                // state.
                default:
                    CLog.w("AnomalyListener", "Local broadcast receiver received unexpected intent: " + intent.getAction());
                    locationPermissionSubject.onNext(Device.LocationPermissionState.SYSTEM_DISABLED);
            }
        }
    };

    /**
     * The actions listed here match the cases handled in localReceiver.
     */
    private void registerLocalReceivers() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.talvario.action.ACTION_LOCATION_PERMISSION_CHANGED");
        filter.addAction("com.talvario.action.ACTION_BACKGROUND_GPS_PERMISSION_MISSING");
        filter.addAction("com.talvario.action.ACTION_GPS_PERMISSIONS_MISSING");
        filter.addAction("com.talvario.action.ACTION_ACTIVITY_RECOGNITION_PERMISSION_CHANGED");
        filter.addAction("com.talvario.action.ACTION_BLUETOOTH_PERMISSION_CHANGED");
        filter.addAction("com.talvario.action.ACTION_IGNORE_BATTERY_OPTIMIZATION_CHANGED");

        env.getLocalBroadcastManager().registerReceiver(localReceiver, filter);
        CLog.d("AnomalyListener", "Registered LocalBroadcastReceiver");
    }

    /**
     * Reads the current permission state and emits only when it differs from the last value; the
     * first read always emits because the subject starts empty.
     */
    private void refreshActivityRecognitionPermission() {
        Device.ActivityRecognitionPermissionState newState = PermissionUtils.getActivityRecognitionPermissionState(env.getContext());
        if (activityRecognitionPermissionSubject.getValue() != newState) {
            activityRecognitionPermissionSubject.onNext(newState);
        }

    }

    private void refreshBluetoothPermission(){
        Device.BluetoothPermissionState newState = PermissionUtils.getBluetoothScanPermissionState(env.getContext());
        if (newState != bluetoothPermissionSubject.getValue()) {
            bluetoothPermissionSubject.onNext(newState);
        }
    }

    /**
     * Shares the instance lock with unregisterListener; system receivers are registered first,
     * then local ones, and the flag is set only after both.
     */
    private synchronized void registerListener() {
        if (!registered) {
            registerSystemReceivers();
            registerLocalReceivers();
            registered = true;
            CLog.i("AnomalyListener", "Registered AnomalyListener");
        }
    }

    /**
     * Unregisters both receivers and clears the flag; a second call while unregistered does
     * nothing.
     */
    private synchronized void unregisterListener() {
        if (registered) {
            env.getContext().unregisterReceiver(systemReceiver);
            env.getLocalBroadcastManager().unregisterReceiver(localReceiver);
            registered = false;
            CLog.i("AnomalyListener", "Unregistered AnomalyListener");
        }
    }

    /**
     * Unlike the other getters, this one seeds the value on first access by querying the
     * permission directly, so it does not return null before any broadcast.
     */
    public Device.ActivityRecognitionPermissionState getActivityRecognitionPermissionState() {
        if (activityRecognitionPermissionSubject.getValue() == null) {
            // first try, read direct
            refreshActivityRecognitionPermission();
        }
        return activityRecognitionPermissionSubject.getValue();
    }

    /**
     * Null until the first Bluetooth on or off broadcast after registration.
     */
    public Device.BluetoothState getBluetoothState() {
        return bluetoothStateSubject.getValue();
    }

    /**
     * Filled only by the local receiver, so it stays null until one of its broadcasts arrives.
     */
    public Device.LocationPermissionState getGPSPermissionState() {
        return locationPermissionSubject.getValue();
    }

    /**
     * Null until a battery-optimization broadcast carrying the value extra arrives.
     */
    public Device.IgnoreBatteryOptimizationState getIgnoreBatteryOptimizationState() {
        return ignoreBatteryOptimizationSubject.getValue();
    }

    /**
     * Before Q this is set by the first providers broadcast; from Q on it is set only when a
     * broadcast names the GPS provider.
     */
    public Device.GPSProviderChange getLastGPSProviderChange() {
        return gpsProviderSubject.getValue();
    }

    public Device.NetlocProviderChange getLastNetlocProviderChange() {
        return netlocProviderSubject.getValue();
    }

    /**
     * Null until the first connectivity broadcast.
     */
    public Device.NetworkState getNetworkState() {
        return networkStateSubject.getValue();
    }

    /**
     * Also read by handleWifiStateChange to decide whether a new Wi-Fi state should be emitted.
     */
    public Device.WiFiState getWiFiState() {
        return wifiStateSubject.getValue();
    }

    /**
     * Seeds the subject before subscribing, so the replayed first value is the current permission
     * state rather than nothing.
     */
    public void subscribeToActivityRecognitionPermissionState(@NonNull Observer observer) {
        if (activityRecognitionPermissionSubject.getValue() == null) {
            // first try, read direct
            refreshActivityRecognitionPermission();
        }
        // Delivery moves to the main thread; the subscription is not kept here, so the caller's
        // observer decides when to stop.
        activityRecognitionPermissionSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Below S there is no seeding and no event path that emits, so the observer receives no items
     * on those releases.
     */
    public void subscribeToBluetoothPermissionState(@NonNull Observer observer) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && bluetoothPermissionSubject.getValue() == null) {
            // first try, read direct
            refreshBluetoothPermission();
        }
        bluetoothPermissionSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Like the remaining subscribe methods, this one does no seeding; the observer receives a
     * value only after the matching event has been seen.
     */
    public void subscribeToBluetoothState(@NonNull Observer observer) {
        bluetoothStateSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void subscribeToGPSPermissionState(@NonNull Observer observer) {
        locationPermissionSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void subscribeToGPSProviderChanges(@NonNull Observer observer) {
        gpsProviderSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void subscribeToIgnoreBatteryOptimizationState(@NonNull Observer observer) {
        ignoreBatteryOptimizationSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void subscribeToNetlocProviderChanges(@NonNull Observer observer) {
        netlocProviderSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void subscribeToNetworkState(@NonNull Observer observer) {
        networkStateSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Receives an item only when the Wi-Fi state differs from the last published one.
     */
    public void subscribeToWiFiState(@NonNull Observer observer) {
        wifiStateSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
