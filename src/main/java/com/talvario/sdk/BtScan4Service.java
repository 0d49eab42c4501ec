/*
 * Runs a repeating BLE scan loop on its own HandlerThread. Message 1000 starts a scan cycle, 1001
 * stops the scan after 17 seconds and schedules the next cycle 3 seconds later, and 1002 stops the
 * service. Each cycle re-checks authentication, scan permission, the active drive detector, the
 * SVR setting, stillness and tag connection state. Those checks decide whether to keep scanning
 * and which filters to use. The service stops when a cycle declines to scan, at start-up when the
 * adapter or permissions are missing, or ten minutes after the last start command.
 */
package com.talvario.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.bluetooth.CmtBluetoothAdapter;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.DriveDetectorType;
import com.talvario.sdk.util.TagUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BtScan4Service extends Service {
    private static final String TAG = "BtScan4Service";
    /**
     * Each onStartCommand re-arms this ten-minute self-stop.
     */
    private final static long stopTimeoutMillis = TimeUnit.MINUTES.toMillis(10);
    /**
     * Taken from the static counter in the no-arg constructor, so each instance has its own ID for
     * log messages.
     */
    private final int instanceId;
    private static int instanceCount = 0;
    /**
     * Guarded by this object's monitor; set in onCreate and cleared in onDestroy, after which
     * runScanCycle refuses to scan.
     */
    private boolean running = false;
    private final Object handlerLock = new Object();

    private Context context;
    private UserManager userManager;
    private Configuration configuration;
    private StillnessDetector stillnessDetector;
    private TagController tagController;
    private SvrTagHandler scanPolicy;
    private CmtBluetoothAdapter bluetoothAdapter;
    /**
     * Created by startHandler and cleared by stopHandler, both under handlerLock.
     */
    private ScanLoopHandler scanHandler;
    /**
     * Callback of the scan in progress; stopScan resets it and clears the field.
     */
    private BtScan4Callback activeScanCallback;

    public static int getInstanceId(BtScan4Service instance) {
        return instance.instanceId;
    }

    public synchronized boolean isRunning() {
        return running;
    }

    /**
     * Returns true only when a scan was actually requested; false makes the handler stop the
     * service.
     */
    public boolean runScanCycle(int iteration) {
        if (!isRunning()) {
            return false;
        }
        // Iterations 0, 6, 12 and so on log at info; with 20-second cycles that is about every two
        // minutes.
        if ((iteration % 6) == 0) {
            CLog.i(TAG, "ScanLoopHandler id=" + instanceId + " " + iteration);
        } else {
            CLog.v(TAG, "ScanLoopHandler id=" + instanceId + " " + iteration);
        }


        DriveDetectorType driveDetectorType = configuration.getActiveDriveDetector();
        boolean authenticated = userManager.isAuthenticated();

        boolean allowed = authenticated && TagUtils.canBtScan(context);
        boolean svrEnabled = authenticated && configuration.isSvrEnabled();
        boolean tagScanRequired = authenticated && (driveDetectorType == DriveDetectorType.TAG || driveDetectorType == DriveDetectorType.EXTERNAL_WITH_TAG);
        boolean stillness = stillnessDetector.isStill();

        // Example: authenticated, scanning allowed, detector TAG, SVR off, device moving gives
        // true; if the device is still, the result is false and the service stops.
        boolean keepScanning = allowed && (svrEnabled || tagScanRequired) && !stillness;

        if (keepScanning) {
            // While a tag connection is in progress, this cycle does not scan, so the loop ends.
            boolean bleConnecting = isTagConnecting();
            if (bleConnecting) {
                CLog.i(TAG, "skipping scan while connecting");
                keepScanning = false;
            } else {
                // With SVR off and the tag already connected there is nothing to look for; with
                // SVR on, scanning continues even when the tag is connected.
                keepScanning = (svrEnabled || (tagScanRequired && !isTagConnected()));
                if (!keepScanning) {
                    CLog.i(TAG, "terminating scan: connected");
                }
            }
            // Tag filters are added only when a tag scan is needed and no tag is connected. A
            // failed start returns false and ends the loop.
            if (keepScanning) {
                // the scan filters are rebuilt on every scan cycle
                keepScanning = startScan(tagScanRequired && !isTagConnected(), svrEnabled);
            }
        }

        return keepScanning;
    }

    /**
     * activeScanCallback is replaced even when starting fails. A null adapter shows up as the
     * caught NullPointerException.
     */
    public boolean startScan(boolean tagScan, boolean svrScan) {
        boolean scanRequested;
        List<PendingTagRequest> pendingActions = buildScanFilters(tagScan, svrScan);
        activeScanCallback = new BtScan4Callback(pendingActions);
        try {
            bluetoothAdapter.startLeScan(activeScanCallback);
            scanRequested = true;
        } catch (NullPointerException ex) {
            CLog.w(TAG, "Null adapter in Bt4Scan: " + ex.getMessage());
            scanRequested = false;
        } catch (SecurityException ex) {
            CLog.w(TAG, "Security error in Bt4Scan: " + ex.getMessage());
            scanRequested = false;
        }
        return scanRequested;
    }

    /**
     * Drives the scan, stop and timeout messages on the CmtBtScan4 thread, so scans start and stop
     * one after another.
     */
    public class ScanLoopHandler extends Handler {

        // number of scan cycles started by this handler
        int iteration = 0;

        public ScanLoopHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            CLog.v(TAG, "handleMessage " + msg.what);
            switch (msg.what) {
                // Start a scan cycle; on success, schedule its stop 17 seconds later, otherwise
                // stop the service.
                case 1000:

                    if (runScanCycle(iteration)) {
                        iteration++;
                        this.sendEmptyMessageDelayed(1001, 17*1000);
                    }
                    else {
                        CLog.i(TAG, "ScanLoopHandler: stopping id=" + instanceId);
                        stopSelf();
                    }
                    break;
                // Stop the current scan and schedule the next cycle 3 seconds later, giving one
                // cycle every 20 seconds.
                case 1001:
                    stopScan();
                    this.sendEmptyMessageDelayed(1000, 3*1000);

                    break;
                // Sent by the start-command timeout or at creation when scanning cannot work.
                case 1002:
                    CLog.i(TAG, "Exiting id=" + instanceId + " due to timeout");
                    BtScan4Service.this.stopSelf();
                    break;
                default: CLog.w(TAG, "Unexpected message type " + msg.what);
            }
        }
    }

    public BtScan4Service() {
        this.instanceId = instanceCount++;
    }

    /**
     * Creates the service with the given dependencies.
     */
    public BtScan4Service(@NonNull Context context,
                          @NonNull UserManager userManager,
                          @NonNull Configuration configuration,
                          @NonNull StillnessDetector stillnessDetector,
                          @NonNull TagController tagController,
                          @NonNull SvrTagHandler scanPolicy) {
        // Chains to the no-arg constructor so this instance also gets an ID.
        this();

        this.context = context;
        this.userManager = userManager;
        this.configuration = configuration;
        this.stillnessDetector = stillnessDetector;
        this.tagController = tagController;
        this.scanPolicy = scanPolicy;
    }

    /**
     * SVR scanning adds one request with three fixed UUIDs handled by scanPolicy. Tag scanning
     * adds one with UUIDs from TagController, handled by tagController. With both flags false the
     * list is empty.
     */
    public List<PendingTagRequest> buildScanFilters(boolean tagScan, boolean svrScan) {
        List<PendingTagRequest> pendingActions = new ArrayList<>();

        if (svrScan) {
            List<byte[]> uuids = new ArrayList<>();
            uuids.add(TagConstants.SVR_UUID_ACTIVE);
            uuids.add(TagConstants.SVR_UUID_PARKED);
            uuids.add(TagConstants.SVR_UUID_INACTIVE);
            pendingActions.add(new PendingTagRequest("svr", scanPolicy, uuids));
        }

        if (tagScan) {
            List<byte[]> uuids = TagController.getScanUuids(context, TAG);
            pendingActions.add(new PendingTagRequest("tag", tagController, uuids));
        }

        return pendingActions;
    }

    public CmtBluetoothAdapter getBluetoothAdapter() {
        return TagUtils.getCmtBluetoothAdapter(context);
    }

    public void releaseScanCallback(BtScan4Callback scanCallback) {
        scanCallback.reset();
    }

    public boolean isTagConnected() {
        return TagController.isConnected();
    }

    public boolean isTagConnecting() {
        return TagController.isConnecting();
    }

    /**
     * Idempotent: a second call keeps the existing thread. The thread name is what stopHandler
     * checks to avoid joining itself.
     */
    public void startHandler() {
        synchronized(handlerLock) {
            if (scanHandler == null) {
                HandlerThread handlerThread = new HandlerThread("CmtBtScan4");
                handlerThread.start();
                Looper loop = handlerThread.getLooper();
                scanHandler = new ScanLoopHandler(loop);
            }
        }
    }

    /**
     * Drops pending messages, lets the looper finish its current message and quit, then waits for
     * the thread to end.
     */
    public void stopHandler() {
        synchronized(handlerLock) {
            if (scanHandler != null) {
                // Clear any remaining messages
                scanHandler.removeCallbacksAndMessages(null);
                scanHandler.getLooper().quitSafely();
                // Joining from the handler thread itself would wait on its own termination and
                // never return.
                if (!"CmtBtScan4".equals(Thread.currentThread().getName())) {
                    try {
                        scanHandler.getLooper().getThread().join();
                    } catch (InterruptedException ex) {
                        CLog.e(TAG, "stopHandler", ex);
                    }
                }
                scanHandler = null;
            }
        }
    }

    /**
     * On an exception this returns false and leaves activeScanCallback set.
     */
    public boolean stopScan() {
        try {
            bluetoothAdapter.stopLeScan(activeScanCallback);
        } catch (NullPointerException ex) {
            CLog.w(TAG, "Null adapter in Bt4Scan: " + ex.getMessage());
            return false;
        } catch (SecurityException ex) {
            CLog.w(TAG, "Security error in Bt4Scan: " + ex.getMessage());
            return false;
        }
        releaseScanCallback(activeScanCallback);
        activeScanCallback = null;
        return true;
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before the first message is sent, so the first cycle sees the service as running.
        synchronized(this) {
            running = true;
        }

        startHandler();

        // A null context means the framework created the service, so the dependencies come from
        // their singletons.
        if (context == null) {
            context = getApplicationContext();

            userManager = UserManager.get(context);
            configuration = AppConfiguration.getConfiguration(context);
            stillnessDetector = StillnessDetector.get(context);
            tagController = TagController.get(context);
            scanPolicy = SvrTagHandler.getInstance(context);
        }

        bluetoothAdapter = getBluetoothAdapter();

        // Without an adapter or the needed permissions, the service stops right away instead of
        // starting cycles.
        if (bluetoothAdapter == null) {
            CLog.w(TAG, "Cannot access Bt adapter");
            scanHandler.sendEmptyMessage(1002);
        } else if (!TagUtils.hasTagBluetoothPermissions(context)) {
            CLog.w(TAG, "Missing permissions");
            scanHandler.sendEmptyMessage(1002);
        } else {
            scanHandler.sendEmptyMessage(1000);
        }
        CLog.i(TAG, "created id=" + instanceId);
    }

    @Override
    public void onDestroy() {
        // The handler stops first, so no cycle can start a scan afterward; then any scan still
        // running is stopped.
        stopHandler();
        if (activeScanCallback != null) {
            stopScan();
        }

        synchronized(this) {
            running = false;
        }
        CLog.i(TAG, "destroyed id=" + instanceId);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        long timeout = stopTimeoutMillis;

        CLog.v(TAG, "scheduling SELF_STOP for " + timeout);
        // Removing the earlier 1002 keeps one pending timeout. For example, starts at 0 and 4
        // minutes stop the service at 14 minutes.
        scanHandler.removeMessages(1002);
        scanHandler.sendEmptyMessageDelayed(1002, timeout);

        CLog.v(TAG, "onStartCommand "
                + ((intent != null) ? intent.getAction() : "")
                + " pid=" + android.os.Process.myPid());
        // START_STICKY asks the system to recreate the service after it is killed, possibly with a
        // null intent, which the log line above allows for.
        return Service.START_STICKY;
    }
}
