package com.talvario.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.bluetooth.CmtBluetoothAdapter;
import com.talvario.sdk.internal.types.BtScanRestart;
import com.talvario.sdk.types.DriveDetectorType;

/**
 * Keeps the background BLE scans (for vehicle tags and for SVR beacons) running exactly when they
 * are needed: with a signed-in user who may scan, tags are looked for while a tag drive detector
 * is active and no tag is connected, SVR beacons while SVR is enabled, and neither while the phone
 * is still. While a vehicle is being linked to a tag, tags are looked for whatever the detector and
 * stillness. Each change of the phone's state that may matter pings it or asks for a restart of the
 * scans; all of it runs in order on its own thread.
 */
class BtScanBootstraper {
    private static final String TAG = "BtScanBootstraper";
    private static final int MSG_PING = 1;
    private static final int MSG_RESTART = 2;
    private static final int MSG_BLUETOOTH_ON = 3;
    /**
     * Restart requests that come close together are run as one.
     */
    private static final long RESTART_DELAY_MS = 2000L;

    @Nullable
    private static BtScanBootstraper instance;

    private final CoreEnv env;
    private final TagEnvironment tagEnv;
    private final Handler handler;
    @Nullable
    private TagRegistrar tagRegistrar;
    @Nullable
    private SvrRegistrar svrRegistrar;
    private int registrationId = 0;
    private volatile boolean tagScanning = false;
    private volatile boolean linking = false;

    BtScanBootstraper(@NonNull CoreEnv env, @NonNull TagEnvironment tagEnv) {
        this.env = env;
        this.tagEnv = tagEnv;
        HandlerThread thread = new HandlerThread("CmtBtScanBootstraper");
        thread.start();
        this.handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_PING:
                        update(false, null);
                        break;
                    case MSG_RESTART:
                        update(true, (BtScanRestart) msg.obj);
                        break;
                    case MSG_BLUETOOTH_ON:
                        enableBluetooth();
                        break;
                    default:
                        CLog.w(TAG, "unexpected message " + msg.what);
                }
            }
        };
    }

    public static synchronized BtScanBootstraper get(@NonNull Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            instance = new BtScanBootstraper(new DefaultCoreEnv(appContext), new TagEnvironment(appContext));
        }
        return instance;
    }

    public static synchronized BtScanBootstraper get(@NonNull CoreEnv env, @NonNull TagEnvironment tagEnv) {
        if (instance == null) {
            instance = new BtScanBootstraper(env, tagEnv);
        }
        return instance;
    }

    /**
     * Starts or stops the scans to match the phone's state now.
     */
    public void ping() {
        handler.sendEmptyMessage(MSG_PING);
    }

    /**
     * Stops the scans that run and starts again those that are needed, at once.
     */
    public void restartScan(@NonNull BtScanRestart reason) {
        CLog.i(TAG, "restartScan " + reason);
        handler.removeMessages(MSG_RESTART);
        handler.sendMessage(handler.obtainMessage(MSG_RESTART, reason));
    }

    public void restart(@NonNull BtScanRestart reason) {
        restartScan(reason);
    }

    /**
     * As restartScan, but shortly: requests that follow within a moment are run once.
     */
    public void requestScanRestart(@NonNull BtScanRestart reason) {
        CLog.d(TAG, "requestScanRestart " + reason);
        handler.removeMessages(MSG_RESTART);
        handler.sendMessageDelayed(handler.obtainMessage(MSG_RESTART, reason), RESTART_DELAY_MS);
    }

    /**
     * A vehicle is being linked to a tag: scan for tags until stop().
     */
    public void start() {
        linking = true;
        restartScan(BtScanRestart.START_TAG_CONNECTION);
    }

    public void stop() {
        linking = false;
        ping();
    }

    public boolean isTagScaning() {
        return tagScanning;
    }

    /**
     * Turns Bluetooth off and, offMs later, on again: the last resort when the system's scanner
     * keeps failing.
     */
    public void restartBluetooth(@NonNull String reason, long offMs) {
        CmtBluetoothAdapter adapter = tagEnv.getCmtBluetoothAdapter();
        android.bluetooth.BluetoothAdapter systemAdapter = tagEnv.getBluetoothAdapter();
        if (adapter == null || systemAdapter == null || !tagEnv.hasBluetoothPermissions()) {
            CLog.w(TAG, "restartBluetooth " + reason + ": no adapter or permission");
            return;
        }
        CLog.i(TAG, "restartBluetooth " + reason);
        try {
            systemAdapter.disable();
            handler.sendEmptyMessageDelayed(MSG_BLUETOOTH_ON, offMs);
        } catch (SecurityException e) {
            CLog.e(TAG, "restartBluetooth", e);
        }
    }

    private void enableBluetooth() {
        android.bluetooth.BluetoothAdapter systemAdapter = tagEnv.getBluetoothAdapter();
        try {
            if (systemAdapter != null && !systemAdapter.isEnabled()) {
                systemAdapter.enable();
            }
        } catch (SecurityException e) {
            CLog.e(TAG, "enableBluetooth", e);
        }
        restartScan(BtScanRestart.BLUETOOTH_TOGGLE);
    }

    private void update(boolean restart, @Nullable BtScanRestart reason) {
        boolean authenticated = env.getUserManager().isAuthenticated();
        boolean mayScan = authenticated && tagEnv.canBtScan();
        boolean allowed = mayScan && !tagEnv.getStillnessDetector().isStill();
        DriveDetectorType detector = env.getConfiguration().getActiveDriveDetector();
        boolean wantTags = (mayScan && linking) || (allowed
                && (detector == DriveDetectorType.TAG || detector == DriveDetectorType.EXTERNAL_WITH_TAG)
                && !TagController.isConnected());
        boolean wantSvr = allowed && env.getConfiguration().isSvrEnabled();
        boolean hasPermissions = tagEnv.hasTagBluetoothPermissions();
        int id = ++registrationId;
        CLog.v(TAG, id + " update restart=" + restart + " reason=" + reason + " tags=" + wantTags + " svr=" + wantSvr);
        try {
            if (tagRegistrar == null) {
                tagRegistrar = TagRegistrar.create(env, tagEnv, this);
            }
            if (svrRegistrar == null) {
                svrRegistrar = SvrRegistrar.create(env, tagEnv, this);
            }
            if (restart || !wantTags) {
                tagRegistrar.stop(id, hasPermissions);
                tagScanning = false;
            }
            if (restart || !wantSvr) {
                svrRegistrar.stop(id, hasPermissions);
            }
            if (wantTags) {
                tagRegistrar.start(id);
                tagScanning = true;
            }
            if (wantSvr) {
                svrRegistrar.start(id);
            }
        } catch (InterruptedException e) {
            CLog.w(TAG, id + " update interrupted");
        }
    }
}
