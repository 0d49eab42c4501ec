/*
 * Polls which bluetooth devices are connected and pushes them to the filter engine as a JSON list
 * under "bt". The public entry points only post messages to a background handler created on first
 * use, so all scanning, state changes and timing run on that one handler thread. A scan clears the
 * shared tuple list and collects GATT devices at once. Devices on other profiles are added as
 * their proxy callbacks arrive, and a record message sent 2 s later serializes whatever has been
 * gathered. During a trip a ping repeats every 5 minutes. Outside a trip, background events
 * trigger a scan at most once per 3 hours, measured from a timestamp kept in shared preferences.
 */
package com.talvario.sdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.talvario.sdk.bluetooth.CmtBluetoothProvider;
import com.talvario.sdk.tuple.BluetoothDeviceTuple;
import com.talvario.sdk.util.ConcurrentUtils;
import com.talvario.sdk.util.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * On trip start and background events, queries paired bluetooth devices to give a list of what's connected,
 * and records those tuples to filterengine.
 */
class BtDistractionMonitor {
    static final String TAG = "DistractionBtMonitor";

    private static BtDistractionMonitor instance;

    /**
     * How often to poll in trip.
     */
    static final long intraTripPingDelayMs = TimeUnit.MINUTES.toMillis(5);

    /**
     * How often to poll out of trip.
     */
    static final long backgroundScanIntervalMs = TimeUnit.HOURS.toMillis(3);

    /**
     * Message to poll for the list of devices. This may take a few seconds to complete
     */
    private static final int REQUEST_CONNECTED_DEVICES = 1000;

    /**
     * Message to record the devices to filterengine.
     */
    private static final int RECORD_CONNECTED_DEVICES = 1004;
    /**
     * Message to schedule the intra-trip ping
     */
    private static final int INTRA_TRIP_PING = 1005;

    /**
     * Lifecycle messages posted by the public methods and handled in
     * BtMonitorHandler.handleMessage.
     */
    private static final int ON_TRIP_START = 1001;
    private static final int ON_TRIP_STOP = 1002;
    private static final int ON_BACKGROUND_EVENT = 1003;

    private final CoreEnv env;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Results of the current scan, cleared when each scan starts. It is filled both on the handler
     * thread and from profile-proxy callbacks, so every access is synchronized on this monitor.
     */
    private final List<BluetoothDeviceTuple> deviceTuples = new ArrayList<>();
    /**
     * Lower-cased addresses of paired devices, rebuilt on each scan and passed to
     * BluetoothDeviceTuple.getTuple.
     */
    private final Set<String> bondedAddresses = new HashSet<>();
    private BtMonitorHandler handler;

    public BtDistractionMonitor (CoreEnv env) {
        this.env = env;
    }

    /**
     * Starts one background thread and handler on the first call. Every caller is a synchronized
     * method, so two events arriving together cannot create two threads.
     */
    private void ensureHandler() {
        if (handler == null) {
            CLog.v(TAG, "creating handler");
            ConcurrentUtils.MonitoredHandlerThread backgroundThread = new ConcurrentUtils.MonitoredHandlerThread("CmtDistractionBtMonitor", false);
            backgroundThread.start();
            handler = new BtMonitorHandler(backgroundThread.getLooper());
        }
    }

    /**
     * Only posts a message; the trip and 3-hour checks happen later on the handler thread.
     */
    public synchronized void onBackgroundEvent() {
        ensureHandler();
        handler.sendEmptyMessage(ON_BACKGROUND_EVENT);
    }

    public synchronized void onTripStart() {
        ensureHandler();
        handler.sendEmptyMessage(ON_TRIP_START);
    }

    public synchronized void onTripStop() {
        ensureHandler();
        handler.sendEmptyMessage(ON_TRIP_STOP);
    }

    /**
     * Later calls return the existing instance and ignore their env argument.
     */
    public static synchronized BtDistractionMonitor getInstance(CoreEnv env) {
        if (instance == null) {
            instance = new BtDistractionMonitor(env);
        }
        return instance;
    }

    /**
     * With no stored timestamp the default 0 is used, so the result equals Clock.now() itself.
     */
    public long getTimeSinceLastScan() {
        long lastTime = env.getSp().getLong("last_distraction_bt_scan_ts", 0);
        return Clock.now() - lastTime;
    }

    private void requestConnectedDevices() {
        // The timestamp is written before the permission and adapter checks. A scan that stops
        // early for missing permission or disabled bluetooth still restarts the 3-hour background
        // wait.
        env.getSp().edit().putLong("last_distraction_bt_scan_ts", Clock.now()).apply();
        if (!CmtBluetoothProvider.hasBluetoothConnectPermission(env.getContext())) {
            CLog.v(TAG, "No permission");
            return;
        } else {
            CLog.d(TAG, "requestConnectedDevices");
        }


        try {
            synchronized (this) {
                // clear results, note they will be gathered asynchronously.
                deviceTuples.clear();
            }

            BluetoothManager bluetoothManager = (BluetoothManager) env.getContext().getSystemService(Context.BLUETOOTH_SERVICE);
            bluetoothAdapter = bluetoothManager.getAdapter();

            if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                CLog.d(TAG, "Bt disabled");
                return;
            }

            {
                // Get the list of paired devices.
                Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
                // Cache the addresses so the connected devices can be matched. These objects
                // may be different.
                bondedAddresses.clear();
                if (!pairedDevices.isEmpty()) {
                    for (BluetoothDevice device : pairedDevices) {
                        // Lower-cased with Locale.US so the case mapping does not change with the
                        // device's language settings.
                        bondedAddresses.add(device.getAddress().toLowerCase(Locale.US));
                    }
                }
            }

            // One listener serves every profile request, and its callbacks feed addConnectedDevice
            // asynchronously.
            ProfileServiceListener listener = new ProfileServiceListener();

            // Request a few bluetooth proxies.
            int[] profiles = {BluetoothProfile.HEADSET, BluetoothProfile.A2DP, BluetoothProfile.HEALTH};
            // getProfileProxy only starts the connection. Devices for these profiles are added
            // when onServiceConnected runs, and they are included only if that happens before the
            // delayed RECORD_CONNECTED_DEVICES fires 2 s later.
            for (int profile : profiles) {
                bluetoothAdapter.getProfileProxy(env.getContext(), listener, profile);
            }

            // Also request the dedicated GATT device listing, as not all connected devices
            // will be represented by proxies above.
            int[] gattProfiles = {BluetoothProfile.GATT_SERVER, BluetoothProfile.GATT};
            // GATT devices are read synchronously from BluetoothManager, so they are already in
            // the list before the record message is scheduled.
            for (int profile : gattProfiles) {
                for (BluetoothDevice device : bluetoothManager.getConnectedDevices(profile)) {
                    addConnectedDevice(device, profile);
                }
            }

            // Schedule recording of connected devices
            handler.sendEmptyMessageDelayed(RECORD_CONNECTED_DEVICES, 2000);
        } catch (Exception e) {
            CLog.e(TAG, "requestConnectedDevices", e);
        }
    }

    /**
     * Intended to be called when bluetooth proxy services respond
     * @param device Connected device
     * @param profile Indicates how the device is connected
     */
    private void addConnectedDevice(BluetoothDevice device, int profile) {
        BluetoothDeviceTuple deviceTuple = null;
        try {
            deviceTuple = BluetoothDeviceTuple.getTuple(device, profile, bondedAddresses);
        } catch (Exception e) {
            CLog.w(TAG, "Exception thrown is " + e);
        }
        //deviceTuple may be null for some devices
        CLog.v(TAG, "found " + deviceTuple);
        // Locked because this runs both on the handler thread, for GATT devices, and inside
        // profile-proxy callbacks.
        synchronized (this) {
            deviceTuples.add(deviceTuple);
        }
    }

    private void recordConnectedDevices() {
        try {
            String json;
            synchronized (this) {
                // Serialized under the lock so a callback cannot change the list mid-write. A scan
                // that found nothing produces an empty JSON array.
                json = GsonHelper.getGson().toJson(deviceTuples, new TypeToken<List<BluetoothDeviceTuple>>(){}.getType());
            }
            // The push happens outside the lock and uses the string snapshot.
            env.getFilterEngine().pushJSON("bt", json);

            CLog.v(TAG, "record " + json);
        } catch (Exception e) {
            CLog.e(TAG, "recordConnectedDevices", e);
        }
    }

    /**
     * Simple listener that forwards the requests to {@link #addConnectedDevice(BluetoothDevice, int)}
     */
    public class ProfileServiceListener implements BluetoothProfile.ServiceListener {

        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            try {
                // Get the list of connected devices.
                List<BluetoothDevice> devices = proxy.getConnectedDevices();
                CLog.v(TAG, "onServiceConnected profile=" + profile + " devices=" + (devices == null ? "null" : devices.size()));

                // Add each device to a list of connected devices for later analysis.
                if (devices != null)
                    for (BluetoothDevice device : devices) {
                        CLog.v(TAG, "device " + device);
                        addConnectedDevice(device, profile);
                    }

                // Close the proxy connection only on success.
                if (BtDistractionMonitor.this.bluetoothAdapter != null) {
                    // The adapter used here is the one stored by the most recent
                    // requestConnectedDevices call.
                    BtDistractionMonitor.this.bluetoothAdapter.closeProfileProxy(profile, proxy);
                } else {
                    CLog.e(TAG, "Cannot access BluetoothAdapter");
                }
            } catch (Exception e) {
                CLog.e(TAG, "onServiceConnected profile=" + profile, e);
            }
        }

        @Override
        public void onServiceDisconnected(int profile) {
            CLog.v(TAG, "onServiceDisconnected profile=" + profile);
        }

    }

    public class BtMonitorHandler extends ConcurrentUtils.MonitoredHandler {

        /**
         * Set by ON_TRIP_START and cleared by ON_TRIP_STOP, and read only on the handler thread.
         * It ends stale pings and suppresses background scans during a trip.
         */
        boolean tripRecording = false;

        public BtMonitorHandler(Looper looper) {
            super("CmtDistractionBtMonitor", looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // When the user is not authenticated or logging is disabled, every queued message is
            // dropped, including the repeating trip ping. tripRecording keeps its value.
            if (!env.getUserManager().isAuthenticated()) {
                CLog.v(TAG, "Ignoring request because not authenticated");
                removeCallbacksAndMessages(null);
                return;
            }
            if (!env.getInternalConfiguration().isBluetoothDevicesLoggingEnabled()) {
                CLog.v(TAG, "Ignoring request because bluetooth device logging not enabled");
                removeCallbacksAndMessages(null);
                return;
            }
            switch (msg.what) {
                case ON_TRIP_START:
                    setEvent("ON_TRIP_START");
                    tripRecording = true;
                    // Sent without delay, so the first scan of a trip starts at once; the ping
                    // then reschedules itself.
                    sendEmptyMessage(INTRA_TRIP_PING);
                    break;
                case ON_TRIP_STOP:
                    setEvent("ON_TRIP_STOP");
                    // Clears pending pings and also any pending record message, so results from a
                    // scan still inside its 2 s wait are not pushed.
                    removeCallbacksAndMessages(null);
                    tripRecording = false;
                    break;
                case ON_BACKGROUND_EVENT:
                    setEvent("ON_BACKGROUND_EVENT");
                    if (tripRecording) {
                        CLog.v(TAG, "Ignoring background event because recording");
                        return;
                    }
                    // Example: a scan 2 hours ago gives about 7,200,000 ms, which is below
                    // 10,800,000 ms, so the event is dropped.
                    if (getTimeSinceLastScan() < backgroundScanIntervalMs) {
                        CLog.v(TAG, "Ignoring background event because not enough time elapsed");
                        return;
                    }
                    requestConnectedDevices();
                    break;
                case REQUEST_CONNECTED_DEVICES:
                    setEvent("REQUEST_CONNECTED_DEVICES");
                    // Dropping queued requests and records first lets the new scan's 2 s timer
                    // replace an older one, so the list is not recorded twice.
                    removeMessages(REQUEST_CONNECTED_DEVICES);
                    removeMessages(RECORD_CONNECTED_DEVICES);
                    requestConnectedDevices();
                    break;
                case RECORD_CONNECTED_DEVICES:
                    setEvent("RECORD_CONNECTED_DEVICES");
                    // Removes any duplicate record or request, so one scan leads to one push.
                    removeMessages(REQUEST_CONNECTED_DEVICES);
                    removeMessages(RECORD_CONNECTED_DEVICES);
                    recordConnectedDevices();
                    break;
                case INTRA_TRIP_PING:
                    setEvent("INTRA_TRIP_PING");
                    // Returning without rescheduling ends the ping cycle when no trip is
                    // recording.
                    if (!tripRecording) {
                        return;
                    }
                    // The next ping is queued 5 minutes ahead, and then a scan is requested
                    // immediately.
                    sendEmptyMessageDelayed(INTRA_TRIP_PING, intraTripPingDelayMs);
                    sendEmptyMessage(REQUEST_CONNECTED_DEVICES);
                    break;
            }
        }
    }
}
