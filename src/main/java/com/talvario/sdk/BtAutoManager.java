/*
 * Tracks which bonded Bluetooth car-audio or hands-free device is currently connected, and
 * broadcasts a local BtAutoEvent when such a vehicle connects or disconnects. Bonded devices are
 * scanned on first use into a set of derived vehicle ids. onConnectionStateChanged checks each
 * connection change against that set and against the one remembered connectedVehicle. A local
 * receiver for the active-trip ping stores the current vehicle's last-seen time in shared
 * preferences under vehicleKey. In the tag detector modes, a connection is announced only if that
 * time exists and is no older than maxVehicleAge.
 */
package com.talvario.sdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.talvario.sdk.tuple.StartStopTuple;
import com.talvario.sdk.types.BtAutoEvent;
import com.talvario.sdk.util.StringUtils;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

class BtAutoManager
{

    private final CoreEnv env;
    /**
     * Id of the vehicle currently connected, or null. It is set and cleared only in
     * onConnectionStateChanged, so at most one vehicle is tracked at a time.
     */
    private String connectedVehicle = null;
    /**
     * Ids of bonded devices whose class is car audio or hands-free. It is null until
     * loadBondedVehicles first runs and is never rebuilt afterwards, so devices bonded later are
     * not picked up by this instance.
     */
    private Set<String> vehicleIds = null;
    private final TagEnvironment adapterHelper;
    /**
     * Prefix for the preference key that holds a vehicle's last-seen time; for example,
     * vehicleKey("abc") gives "BtAuto_abc".
     */
    private static String keyPrefix = "BtAuto_";
    // in tag modes, vehicles not seen within maxVehicleAge are ignored
    static long maxVehicleAge = TimeUnit.DAYS.toMillis(7);

    /**
     * Registers a receiver for the active-trip ping on the local broadcast manager. Each ping
     * writes Clock.now() under the connected vehicle's key, and that stored time is what later
     * lets onVehicleConnected accept this vehicle in tag modes.
     */
    public BtAutoManager(CoreEnv env, TagEnvironment adapterHelper) {
        this.env = env;
        this.adapterHelper = adapterHelper;

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.talvario.action.ACTIVE_TRIP_PING");
        env.getLocalBroadcastManager().registerReceiver(new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                StartStopTuple tuple = intent.getParcelableExtra("com.talvario.extra.START_STOP_CHANGE");
                // getConnectedVehicle is synchronized on the outer instance, so this read waits
                // for any connection change in progress. When it returns null, nothing is stored.
                String vehicle = getConnectedVehicle();
                CLog.di("BtAutoManager", "Received ACTIVE_TRIP_PING", "method=" + tuple.method + " vehicle=" + vehicle);
                if (vehicle != null) {
                    BtAutoManager.this.env.getSp().edit().putLong(vehicleKey(vehicle), Clock.now()).apply();
                }

            }
        }, filter);

    }

    /**
     * Builds vehicleIds once. Each bonded device's lowercased address goes through
     * StringUtils.hash and then getShortenedString with 16 to form its id, and the id is kept only
     * for car-audio or hands-free classes. The set is assigned before the adapter check, so
     * without an adapter it stays empty and the scan is not retried. The log lists every device as
     * (id,class), with a trailing * on the ones kept.
     */
    private void loadBondedVehicles() {
        if (vehicleIds == null) {
            vehicleIds = new HashSet<>();
            BluetoothAdapter adapter =  adapterHelper.getBluetoothAdapter();
            if (adapter == null) {
                CLog.w("BtAutoManager","Could not access BluetoothAdapter");
                return;
            }

            StringBuilder sb = new StringBuilder("[");
            Set<BluetoothDevice> devices = adapter.getBondedDevices();
            if (!devices.isEmpty()) {
                for (BluetoothDevice device : devices) {
                    // Lowercasing with Locale.US matches the derivation in
                    // onConnectionStateChanged, so both paths give equal ids for the same device
                    // whatever the device locale.
                    String mac = device.getAddress().toLowerCase(Locale.US);
                    String id = StringUtils.getShortenedString(StringUtils.hash(mac), 16);
                    int klass = device.getBluetoothClass().getDeviceClass();
                    sb.append("(");
                    sb.append(id);
                    sb.append(",");
                    sb.append(klass);
                    if (klass == BluetoothClass.Device.AUDIO_VIDEO_CAR_AUDIO ||
                        klass == BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE) {
                        vehicleIds.add(id);
                        sb.append("*");
                    }
                    sb.append(")");
                }
            }
            sb.append("]");
            CLog.i("BtAutoManager", "veh=" + sb.toString());
        }
    }

    //singleton boilerplate
    private static BtAutoManager instance;
    /**
     * Creates the single instance on the first call; arguments passed in later calls are ignored.
     */
    public static synchronized BtAutoManager getInstance(CoreEnv env, TagEnvironment adapterHelper) {
        if (instance == null) {
            instance = new BtAutoManager(env, adapterHelper);
        }
        return instance;
    }

    public synchronized String getConnectedVehicle()
    {
        loadBondedVehicles();
        return connectedVehicle;
    }

    /**
     * A connect from a vehicle id different from the current one replaces it and announces the new
     * one, with no disconnect event for the previous one; a repeated connect is only logged. A
     * disconnect clears state only when it matches the current vehicle. States other than
     * connected and disconnected are ignored.
     */
    public synchronized void onConnectionStateChanged(int newState,
        @NonNull BluetoothDevice device)
    {
        loadBondedVehicles();
        String mac = device.getAddress().toLowerCase(Locale.US);
        String id = StringUtils.getShortenedString(StringUtils.hash(mac), 16);
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            if (vehicleIds.contains(id)) {
                if (!id.equals(connectedVehicle)) {
                    // This is recorded before the mode checks in onVehicleConnected, so the
                    // vehicle counts as connected even when its event is suppressed. Later trip
                    // pings can then store its last-seen time.
                    connectedVehicle = id;
                    onVehicleConnected(id);
                } else {
                    CLog.d("BtAutoManager", "Already connected to vehicle " + id);
                }
            } else {
                CLog.v("BtAutoManager", "Connected to non-vehicle " + id);
            }

        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            if (vehicleIds.contains(id)) {
                if (connectedVehicle != null) {
                    if (id.equals(connectedVehicle)) {
                        onVehicleDisconnected(id);
                        connectedVehicle = null;
                    } else {
                        CLog.w("BtAutoManager", "Disconnected from unexpected vehicle " + id);
                    }

                }
            } else {
                CLog.v("BtAutoManager", "Disconnected from non-vehicle " + id);
            }
        }
    }

    private void broadcastEvent(@NonNull BtAutoEvent evt)
    {
        Intent intent = evt.toIntent("com.talvario.action.ACTION_BT_AUTO");
        env.getLocalBroadcastManager().sendBroadcast(intent);
    }

    @NonNull
    public String vehicleKey(@NonNull String vehicle) {
        return keyPrefix + vehicle;
    }

    /**
     * EXTERNAL_ONLY never announces. TAG and EXTERNAL_WITH_TAG need a stored last-seen time no
     * older than maxVehicleAge. Any other detector value skips the switch and announces.
     */
    private void onVehicleConnected(@NonNull String vehicle) {
        switch (env.getConfiguration().getActiveDriveDetector()) {

        case EXTERNAL_ONLY:
            // ignore, we're not doing this for external drive mode
            CLog.i("BtAutoManager", "Connected to vehicle " + vehicle + ", but ignoring because EXTERNAL_ONLY");
            return;

        case EXTERNAL_WITH_TAG:
        case TAG:
            // require the vehicle to be in our database and lately seen
            long seen = env.getSp().getLong(vehicleKey(vehicle), -1);
            if (seen < 0) {
                CLog.i("BtAutoManager", "Connected to vehicle " + vehicle + ", but ignoring because unknown vehicle");
                return;
            }
            // With the default, a vehicle seen 8 days ago gives 691,200,000 ms, which is above
            // 604,800,000, so it is ignored. Exactly 7 days still passes because the test is
            // strictly greater.
            if (Clock.now() - seen > maxVehicleAge) {
                CLog.i("BtAutoManager", "Connected to vehicle " + vehicle + ", but ignoring because too long since vehicle has been seen");
                return;
            }
            break;
        }

        CLog.i("BtAutoManager", "Connected to vehicle " + vehicle);
        BtAutoEvent evt = new BtAutoEvent(true, vehicle);
        broadcastEvent(evt);
    }

    private void onVehicleDisconnected(@NonNull String vehicle) {
        CLog.i("BtAutoManager", "Disconnected from vehicle " + vehicle);
        BtAutoEvent evt = new BtAutoEvent(false, vehicle);
        broadcastEvent(evt);
    }
}
