/*
 * Connects to Bluetooth LE tags and turns their connection life cycle into trip start and stop
 * events. Scan records, connection callbacks, location fixes and activity transitions are each
 * wrapped in a Message and handled one at a time on a single looper thread. There, validateTag
 * decides whether to connect, onConnected2 starts or continues a trip, and onDisconnected2 begins
 * a delayed trip end. A trip end is held back while recent location fixes show speed at or above a
 * threshold, up to a hard deadline. The one connection object, tagConnection, is shared with
 * callers on other threads under connectionLock; a process-wide instance comes from the
 * synchronized get factories.
 */
package com.talvario.sdk;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.Nullable;

import com.talvario.sdk.bluetooth.BtScanVersion;
import com.talvario.sdk.bluetooth.CmtBluetoothDevice;
import com.talvario.sdk.bluetooth.CmtBluetoothManager;
import com.talvario.sdk.cms.CmsProvider;
import com.talvario.sdk.cms.types.DetectedActivityType;
import com.talvario.sdk.cms.types.UserActivityTransition;
import com.talvario.sdk.cms.types.UserActivityTransitionType;
import com.talvario.sdk.internal.types.BtScanRestart;
import com.talvario.sdk.internal.types.TagImpactData;
import com.talvario.sdk.internal.types.TagPanicNotification;
import com.talvario.sdk.internal.types.TagStatus;
import com.talvario.sdk.internal.types.TagTripAndImpactData;
import com.talvario.sdk.tuple.StartStopTuple;
import com.talvario.sdk.types.NonStartReasons;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.DriveDetectorType;
import com.talvario.sdk.types.TagException;
import com.talvario.sdk.types.TagSummary;
import com.talvario.sdk.types.TripSummary;
import com.talvario.sdk.util.ConcurrentUtils;
import com.talvario.sdk.util.GsonHelper;
import com.talvario.sdk.util.Sp;
import com.talvario.sdk.util.StringUtils;
import com.talvario.sdk.util.TagUtils;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Public methods may be called from any thread. Each one either posts work to the handler thread
 * or reads tagConnection under connectionLock before talking to the tag.
 */
class TagController extends TagServiceBase implements TagHandler {
    /**
     * Builds log text for the integer GATT connection states. The values 0 to 3 match Android's
     * BluetoothProfile STATE_DISCONNECTED, STATE_CONNECTING, STATE_CONNECTED and
     * STATE_DISCONNECTING; any other value gives "Unknown".
     */
    public static String connectionStateName(int i) {
        switch (i) {
            case 0:
                return "Disconnected";
            case 1:
                return "Connecting";
            case 2:
                return "Connected";
            case 3:
                return "Disconnecting";
            default:
                return "Unknown";
        }
    }

    /**
     * Set by the first call to either get overload and never cleared, even by shutdown. The static
     * methods read it under the class monitor.
     */
    @Nullable
    private static TagController sInstance;

    final CoreEnv coreEnv;
    private final TagEnvironment bluetoothHelper;
    /**
     * Bound to the CmtTagController looper created in the constructor. Every message code sent in
     * this class is dispatched by its handleMessage, so trip and trip-end state change on that one
     * thread.
     */
    final TagHandler handler;
    private final TagConnectionStatusObserver connectionStatusObserver;
    private final TagStatusManager statusManager;
    private final ServiceManager intentSender;
    private final TagDb tagDb;
    private final ImpactManagerObservable tripSink;
    private final DriveDb driveDb;
    private final BtScanBootstraper btScanBootstraper;
    private final StillnessDetector stillnessDetector;
    private final PassThruRequester passThruRequester;
    private final CmsProvider cmsProvider;

    /**
     * Guards tagConnection. Some callers copy the reference out under the lock and call it
     * afterwards; others call the connection while still holding the lock.
     */
    private final Object connectionLock = new Object();
    /**
     * A hot subject: notifications emitted before anyone subscribes are not replayed. Each
     * subscriber receives them on the main thread.
     */
    private final PublishSubject panicSubject = PublishSubject.create();
    private final PublishSubject notifyStatusSubject = PublishSubject.create();
    /**
     * Created lazily by the first startTagConnection and reused afterwards; nothing in this class
     * sets it back to null. An idle connection is therefore marked by its DISCONNECTED state, not
     * by null.
     */
    @Nullable
    private TagConnectionManager tagConnection;

    /**
     * Pairs a rejected MAC address with the SystemClock.uptimeMillis of that rejection.
     * validateTag uses it to tell a repeat rejection within 60 seconds from a new one.
     */
    public class TagAttemptMarker {
        final String macAddress;
        final long timestamp;

        public TagAttemptMarker(String macAddress, long timestamp) {
            this.macAddress = macAddress;
            this.timestamp = timestamp;
        }
    }

    /**
     * Last tag rejected as not connectable; clearTagState resets it to null.
     */
    @Nullable
    private TagAttemptMarker unconnectableTag = null;
    /**
     * Last tag rejected for an unknown company id that the status manager has no summary for;
     * clearTagState resets it to null.
     */
    @Nullable
    private TagAttemptMarker wrongCompanyTag = null;

    /**
     * Handed to the TagConnectionManager, which may call it from its own threads. Each callback
     * forwards its argument as a Message to the handler thread, except panic and notify-status
     * data, which go straight to the subjects.
     */
    private final TagCallbacks callbacks = new TagCallbacks() {
        // Counts connection attempts since the last successful connection; onConnected resets it
        // to zero.
        final AtomicInteger pendingCount = new AtomicInteger(0);

        @Override
        public void onImpact(TagImpactData tagImpactData) {
            // Message.obtain reuses a pooled Message. The impact data travels in obj and is cast
            // back in handleMessage case 1005.
            Message message = Message.obtain();
            message.what = 1005;
            message.obj = tagImpactData;
            handler.sendMessage(message);
        }

        @Override
        public void onConnecting(String macAddress) {
            Message message = Message.obtain();
            message.what = 1006;
            message.obj = macAddress;
            handler.sendMessage(message);
        }

        @Override
        public void onDisconnected(String description) {
            Message message = Message.obtain();
            message.what = 1009;
            message.obj = description;
            handler.sendMessage(message);
        }

        @Override
        public void onPanicNotification(TagPanicNotification panicNotification) {
            // Emitted without going through the handler, so panic notifications are not queued
            // behind connection events.
            TagController.this.panicSubject.onNext(panicNotification);
        }

        @Override
        public void onDataReceived() {
            handler.sendEmptyMessage(1012);
        }

        @Override
        public void onConnected(String tagMacAddress, TagStatus tagStatus) {
            // A successful connection restarts the attempt count.
            pendingCount.set(0);
            Message message = Message.obtain();
            message.what = 1007;
            message.obj = tagStatus;
            handler.sendMessage(message);
        }

        @Override
        public void onDisconnecting(String macAddress) {
            Message message = Message.obtain();
            message.what = 1008;
            message.obj = macAddress;
            handler.sendMessage(message);
        }

        @Override
        public void onConnectionAttempt() {
            pendingCount.getAndIncrement();
        }

        @Override
        public void onNotifyStatus(byte[] data) {
            // The raw byte array is passed to subscribers as received.
            notifyStatusSubject.onNext(data);
        }
    };

    /**
     * Copies the reference under the lock and requests the image outside it, so a slow request
     * does not hold connectionLock. Only a null reference counts as not connected here. A
     * connection object in the DISCONNECTED state still receives the request.
     */
    public void getImage(final TagConstants.Camera camera, Observer observer) {
        TagConnectionManager localTagConnection;
        synchronized (connectionLock) {
            localTagConnection = tagConnection;
        }
        if (localTagConnection != null) {
            localTagConnection.requestImage(camera, observer);
        }
        else {
            CLog.w("TagController", "tag_image_response camera=" + camera + " transport=bt Not connected");
            observer.onError(new TagException("Not connected"));
        }
    }

    /**
     * Guarded by the TagController monitor. While it is true, message 1000 re-queues itself every
     * 60 seconds.
     */
    private boolean enabled2 = false;

    /**
     * Also true while the connection is INITIALIZING or DISCOVERING, because getConnectionState2
     * reports those states as CONNECTING.
     */
    public synchronized static boolean isConnecting() {
        return sInstance != null && sInstance.getConnectionState() == TagConnectionState.CONNECTING;
    }

    /**
     * Returns early when the value is unchanged, so repeated enables do not queue extra 1000
     * messages. When disabling, a 1000 that is already running checks enabled2 under the same
     * monitor and does not reschedule itself.
     */
    public synchronized void setEnabled2(boolean enable) {
        if (enabled2 == enable) {
            return;
        }
        enabled2 = enable;
        handler.removeMessages(1000);
        if (enable) {
            // try to resume immediately
            handler.sendEmptyMessage(1000);
        }
    }

    public void onBluetoothStateChanged(boolean enabled) {
        // 1002 only records the event; 1003 also disconnects a live or pending connection.
        handler.sendEmptyMessage(enabled ? 1002 : 1003);
    }

    public static synchronized boolean isConnected() {
        return sInstance != null && sInstance.getConnectionState() == TagConnectionState.CONNECTED;
    }

    public TagConnectionState getConnectionState() {
        // Can be called from any thread, because getConnectionState2 reads tagConnection under
        // connectionLock.
        return handler.getConnectionState2();
    }

    /**
     * The first call builds the instance with default environment objects. Later calls ignore the
     * context and return the same instance. Both overloads lock the class, so two threads cannot
     * build two controllers.
     */
    public synchronized static TagController get(Context context) {
        if (sInstance == null) {
            sInstance = get(new DefaultCoreEnv(context),
                    new TagEnvironment(context));
        }
        return sInstance;
    }

    /**
     * Only the first call's arguments take effect. The remaining collaborators come from their own
     * get methods, and constructing the controller starts a new looper thread.
     */
    public synchronized static TagController get(CoreEnv coreEnv, TagEnvironment bluetoothHelper) {
        if (sInstance == null) {
            sInstance = new TagController(coreEnv, bluetoothHelper,
                    TagStatusManager.get(coreEnv),
                    TagConnectionStatusObserver.get(),
                    ServiceManager.getInstance(coreEnv.getContext()),
                    TagDb.get(coreEnv.getContext()),
                    ImpactManagerObservable.getInstance(),
                    DriveDb.get(coreEnv.getContext()),
                    BtScanBootstraper.get(coreEnv.getContext()),
                    StillnessDetector.get(coreEnv.getContext()),
                    PassThruRequester.get(coreEnv.getContext()));
        }
        return sInstance;
    }

    /**
     * Disconnects the tag and clears the controller state.
     */
    public static void shutdown() {
        // The instance is read under the class lock, but the shutdown work runs outside it.
        TagController instance;
        synchronized (TagController.class) {
            instance = sInstance;
        }
        if (instance != null) {
            // Only queued here. The disconnect runs later on the handler thread, while
            // clearTagState and resetState below run at once on the caller's thread.
            instance.handler.sendEmptyMessage(1010); // disconnect the tag
            CLog.v("TagController", "shutdown");
            instance.clearTagState();
            instance.statusManager.resetState();
        }
        else {
            CLog.v("TagController", "already shutdown");
        }
    }

    public void disconnectTag() {
        // Asynchronous; the connection state may still be CONNECTED when this returns.
        handler.sendEmptyMessage(1010); // disconnect the tag
    }

    /**
     * Adapter for the callback style: any failure, including "Not connected", is reported to
     * onError.
     */
    public void changeWiFiAccessPointState(boolean enabled, CompletableObserver callback) {
        try {
            changeWiFiAccessPointState(enabled);
            callback.onComplete();
        } catch (Exception e) {
            callback.onError(e);
        }
    }
    /**
     * Throws TagException only when no connection object exists; errors raised by the connection
     * itself propagate unchanged.
     */
    public void changeWiFiAccessPointState(boolean enabled) throws Exception {
        TagConnectionManager localTagConnection;
        synchronized (connectionLock) {
            localTagConnection = tagConnection;
        }
        if (localTagConnection != null) {
            localTagConnection.changeWiFiAccessPointState(enabled);
        }
        else {
            throw new TagException("Not connected");
        }
    }

    public void subscribeToTagPanicNotifications(Observer tc) {
        // Each call adds another subscription. observeOn moves delivery to the main thread, so
        // observers never run on the handler or Bluetooth threads.
        panicSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(tc);
    }

    public void subscribeToTagNotifyStatus(Observer tc) {
        notifyStatusSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(tc);
    }

    /**
     * Each construction starts its own looper thread, which is why the get factories keep a single
     * instance.
     */
    public TagController(CoreEnv coreEnv, TagEnvironment bluetoothHelper,
                          TagStatusManager statusManager,
                          TagConnectionStatusObserver connectionStatusObserver, ServiceManager intentSender,
                          TagDb tagDb, ImpactManagerObservable tripSink, DriveDb driveDb, BtScanBootstraper btScanBootstraper,
                          StillnessDetector stillnessDetector, PassThruRequester passThruRequester) {
        this.coreEnv = coreEnv;
        this.bluetoothHelper = bluetoothHelper;
        ConcurrentUtils.MonitoredHandlerThread handlerThread =
                new ConcurrentUtils.MonitoredHandlerThread("CmtTagController", false);
        // The thread is started before its looper is requested, because a thread that has not run
        // has no looper to hand out.
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        this.handler = new TagHandler(looper);
        this.statusManager = statusManager;
        this.connectionStatusObserver = connectionStatusObserver;
        this.intentSender = intentSender;
        this.tagDb = tagDb;
        this.tripSink = tripSink;
        this.driveDb = driveDb;
        this.btScanBootstraper = btScanBootstraper;
        this.stillnessDetector = stillnessDetector;
        this.passThruRequester = passThruRequester;
        this.cmsProvider = new CmsProvider(coreEnv.getContext());
    }

    /**
     * Posting puts the activate command behind connection events already queued, and runs it on
     * the handler thread.
     */
    public void sendActivateCommand(final boolean enable, final CompletableObserver observer) {
        // post onto the handler message queue
        handler.post(() -> sendActivate(enable, observer));
    }

    /**
     * Any exception from the connection goes to the observer's onError instead of being thrown to
     * the handler thread.
     */
    private void sendActivate(boolean enable, CompletableObserver observer) {
        try {
            tagConnection.sendActivateCommand(enable, observer);
            // For a deactivate, a disconnect is requested 3000 ms later. This leaves time for the
            // command to go out before the link drops.
            if (!enable) {
                // a deactivate should be the last thing we do for this connection
                tagConnection.requestDisconnectDelayed(3000);
            }
        } catch (Exception e) {
            CLog.w("TagController", "sendActivateCommand failed: " + e.getLocalizedMessage());
            observer.onError(e);
        }
    }

    @Override
    public void handleTag(BtScanRecord tagScanRecord) {
        CLog.d("TagController", "handleTag begin with BtScanRecord " + tagScanRecord);
        Message message = Message.obtain();
        message.what = 1001;
        message.obj = tagScanRecord;
        handler.sendMessage(message);
    }

    /**
     * State of a trip end in progress. lastLocationTime of 0 means no usable fix since ending
     * began. maxSpeed starts at -1, so the first fix with a speed of 0 or more replaces it.
     */
    public class TripEndState {
        boolean endingInProgress;
        long lastLocationTime;
        float maxSpeed;
        long hardStopTime;

        public TripEndState() {
            reset();
        }

        public void reset() {
            endingInProgress = false;
            lastLocationTime = 0;
            maxSpeed = -1;
            hardStopTime = 0;
        }
    }

    /**
     * Its fields are changed from handleMessage and the methods it calls, all on the
     * CmtTagController looper.
     */
    public class TagHandler extends ConcurrentUtils.MonitoredHandler {
        final TripEndState tripState = new TripEndState();

        /**
         * The trip started by a tag connection; it stays set across reconnects of the same tag
         * until endTrip clears it.
         */
        @Nullable
        TagTrip trip;
        /**
         * Clock.now of the last sensed-tag report. It is shared across all MAC addresses, so the 5
         * second throttle is global rather than per tag.
         */
        private long lastSensedTime = 0;

        @Nullable
        private BroadcastReceiver locationReceiver = null;

        public TagHandler(Looper looper) {
            super("CmtTagController", looper);
        }

        /**
         * Acts only when disconnected. It walks the GATT devices the phone already holds
         * connections to, and connects to the first known tag that is in STATE_CONNECTED and that
         * statusManager allows to resume. It returns that MAC so handleMessage reports it as
         * sensed, or null otherwise.
         */
        @Nullable
        public String resumePhoneConnection() {
            CLog.v("TagController", "ResumePhoneConnection");
            if (getConnectionState2() == TagConnectionState.DISCONNECTED) {
                CmtBluetoothManager manager = bluetoothHelper.getCmtBluetoothManager();
                if (manager == null)
                    return null;

                List<CmtBluetoothDevice> connectedDevices;
                try {
                    // requires BLUETOOTH_CONNECT permission
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (bluetoothHelper.hasBluetoothPermissions()) {
                            connectedDevices = manager.getConnectedDevices(BluetoothProfile.GATT);
                        }
                        else {
                            CLog.w("TagController", "getConnected devices :Missing BLUETOOTH permission");
                            return null;
                        }
                    }
                    else {
                        connectedDevices = manager.getConnectedDevices(BluetoothProfile.GATT);
                    }
                } catch (SecurityException se) {
                    CLog.e("TagController", "resumePhoneConnection", se);
                    return null;
                }

                for (CmtBluetoothDevice device : connectedDevices) {
                    int connectionState = manager.getConnectionState(device, BluetoothProfile.GATT);
                    // Lower-cased with a fixed locale, so the result does not depend on the device
                    // language.
                    String mac = device.getAddress().toLowerCase(Locale.US);

                    boolean isRecording = statusManager.canResumeConnection(mac);
                    TagSummary summary = statusManager.getTagSummary(mac);
                    boolean isKnownTag = summary != null;

                    String msg = "[mac=" + mac
                            + " state=" + connectionStateName(connectionState)
                            + " isKnownTag=" + isKnownTag
                            + " typeOK=" + (device.getType() == BluetoothDevice.DEVICE_TYPE_LE) + "]";
                    if (isKnownTag) {
                        CLog.di("TagController", "ResumePhoneConnection", msg);
                    }
                    else {
                        CLog.d("TagController", "ResumePhoneConnection: " + msg);
                    }

                    if (!isKnownTag) {
                        continue;
                    }

                    // The loop returns on the first match, so at most one resumed connection is
                    // started per pass. The company id is read only for the log line.
                    if (isRecording && connectionState == BluetoothProfile.STATE_CONNECTED) {
                        short companyId = tagDb.getCompanyId(mac);
                        CLog.i("TagController", "ResumePhoneConnection: connecting " + mac + " companyId=" + companyId);
                        startTagConnection(mac, BtScanVersion.RESUMED);
                        return mac;
                    }
                }
            }
            return null;
        }

        /**
         * Ends the trip unless every test passes. The tests are: before the hard stop, a trip
         * exists, a usable fix arrived in the last 30 s, and maxSpeed has reached the threshold.
         * If all pass, the check re-runs in 60 s. Example: hard stop at T+600 s, check at T+120 s,
         * last fix 10 s old, maxSpeed 12 with threshold 9, so the next check is at T+180 s. If the
         * last fix is then 40 s old, the trip ends.
         */
        public void checkTripEnd() {
            CLog.i("TagController", "EndTrip run");
            CLog.v("TagController", "EndTrip run: maxSpeed=" + tripState.maxSpeed);
            long now = Clock.now();

            if (now >= tripState.hardStopTime) {
                CLog.i("TagController", "EndTrip: past hard stop");
            }
            else {
                if (trip == null) {
                    CLog.w("TagController", "EndTrip: TagTrip was null");
                }
                else { // Recent location update?
                    if (tripState.lastLocationTime <= 0) {
                        CLog.i("TagController", "EndTrip: no location");
                    }
                    else if (now - tripState.lastLocationTime > 30 * 1000) {
                        CLog.i("TagController", "EndTrip: no recent location");
                    }
                    else { // If speed reaches min, delay
                        // maxSpeed is the highest speed since ending began and is not reset
                        // between checks. One fix at or above the threshold keeps delaying the end
                        // for as long as fixes keep arriving, up to the hard stop.
                        float ms = Sp.getPreferenceAsFloat(Sp.get(),
                                9.0F, "tag_trip_wait_end_min_speed", "9");
                        if (tripState.maxSpeed < ms) {
                            CLog.i("TagController", "EndTrip: too slow " + tripState.maxSpeed);
                        } else {
                            CLog.i("TagController", "EndTrip delayEnd");
                            handler.removeMessages(1011);
                            handler.sendEmptyMessageDelayed(1011, 60 * 1000);
                            return;
                        }
                    }
                }
            }
            endTrip(false);
        }

        /**
         * Called on each new connection so that a reconnect within the waiting period continues
         * the trip. Removing 1011 stops a queued check from ending it afterwards.
         */
        public void cancelEndTrip() {
            if (tripState.endingInProgress) {
                CLog.i("TagController", "EndTrip cancel");
            }
            tripState.reset();
            // cancel any check
            handler.removeMessages(1011);
        }

        /**
         * A second call while ending is in progress is ignored, so repeated disconnects do not
         * push the hard stop later. Example: now = 1,000,000 ms with the default 600,000 ms delay
         * gives a hard stop at 1,600,000 and a first check at 1,120,000.
         */
        public void startEndTrip() {
            if (tripState.endingInProgress) {
                CLog.w("TagController", "EndTrip: already in process of ending");
                return;
            }

            tripState.endingInProgress = true;
            long now = Clock.now();
            tripState.hardStopTime = now +
                    Sp.getPreferenceAsLong(Sp.get(), 600000L, "tag_trip_wait_end_max_delay", "600000");
            CLog.i("TagController", "EndTrip start ts=" + now + " hardStop=" + tripState.hardStopTime);

            handler.removeMessages(1011);
            handler.sendEmptyMessageDelayed(1011, 2 * 60 * 1000);
        }

        /**
         * Broadcasts a tag stop only when a trip exists, but always resets tripState. With
         * rightAway set, the handler thread pauses 3 s after the broadcast, delaying every queued
         * message. onConnected2 uses this just before it creates a replacement trip.
         */
        public void endTrip(boolean rightAway) {
            if (trip != null) {
                CLog.i("TagController", "endTrip " + trip);
                Intent intent = new Intent("com.talvario.action.START_STOP_CHANGE");
                intent.putExtra("com.talvario.extra.START_STOP_CHANGE", StartStopTuple.getTagStop(false));
                coreEnv.getLocalBroadcastManager().sendBroadcast(intent);

                trip = null;
            }
            else {
                CLog.w("TagController", "TagTrip was null");
            }

            if (rightAway) {
                try {
                    Thread.sleep(3000);
                }
                catch (InterruptedException ex) {
                    CLog.e("TagController", "endTrip", ex);
                }
            }

            tripState.reset();
        }

        /**
         * Registers once; later calls do nothing until unregisterLocationReceiver clears the
         * field. The receiver only turns intents into messages 1014 and 1004, so the handling runs
         * on the handler thread.
         */
        public void registerLocationReceiver() {
            // register the local GPS and user activity transition receiver
            if (locationReceiver == null) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.talvario.action.ACTION_LOCATION_RECEIVED");
                intentFilter.addAction("com.talvario.cms.action.ACTION_USER_ACTIVITY_TRANSITION_RECEIVED");

                locationReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {

                        switch (intent.getAction()) {
                            case "com.talvario.cms.action.ACTION_USER_ACTIVITY_TRANSITION_RECEIVED":
                                CLog.v("TagController", "received UAT");
                                UserActivityTransition t = cmsProvider.getUserActivityTransition(intent);
                                if (t == null) {
                                    CLog.w("TagController", "Received empty UAT");
                                }
                                else {
                                    Message message = Message.obtain();
                                    message.what = 1014;
                                    message.obj = t;
                                    handler.sendMessage(message);
                                }
                                break;
                            case "com.talvario.action.ACTION_LOCATION_RECEIVED":
                                // A location intent without a "location" extra is dropped without
                                // a log line.
                                Location gps = intent.getParcelableExtra("location");
                                if (gps != null) {
                                    com.talvario.sdk.tuple.Location location = new com.talvario.sdk.tuple.Location(gps);
                                    CLog.v("TagController", "received gps=" + gps);
                                    Message message = Message.obtain();
                                    message.what = 1004;
                                    message.obj = location;
                                    handler.sendMessage(message);
                                }
                                break;
                            default:
                                CLog.w("TagController", "Unhandled action: " + intent.getAction());
                                break;
                        }
                    }
                };

                coreEnv.getLocalBroadcastManager().registerReceiver(locationReceiver, intentFilter);
            }
        }

        /**
         * Normally reached through message 1013 from clearTagState, so it runs on the handler
         * thread like registration does.
         */
        public void unregisterLocationReceiver() {
            Log.v("TagController", "unregisterReceiver " + locationReceiver);
            if (locationReceiver != null) {
                coreEnv.getLocalBroadcastManager().unregisterReceiver(locationReceiver);
                locationReceiver = null;
            }
        }

        /**
         * Returns early while any connection is not DISCONNECTED, so only one connection attempt
         * runs at a time. The check and requestConnect share one lock hold, so two callers cannot
         * both start. Locks in Java are reentrant, so validateTag can call this while already
         * holding connectionLock.
         */
        public void startTagConnection(final String macAddress, final BtScanVersion btScanVersion) {
            synchronized(connectionLock) {
                if(tagConnection != null && tagConnection.getConnectionState() != TagConnectionState.DISCONNECTED) {
                    CLog.w("TagController", "startTagConnection: existing connection " + tagConnection.getConnectionState());
                    return;
                }

                CLog.i("TagController", "startTagConnection starting connection to " + macAddress + " using btScanVersion " + btScanVersion);

                if(tagConnection == null) {
                    // Built only once; later connections reuse this manager and the shared
                    // callbacks.
                    tagConnection = new TagConnectionManager(coreEnv, bluetoothHelper, callbacks, statusManager, tagDb, new com.talvario.sdk.TagSynchronousAccess(), tripSink, passThruRequester);
                }

                tagConnection.requestConnect(macAddress);
            }
            // Runs after the lock is released, and only when a connection was requested.
            btScanBootstraper.restartScan(BtScanRestart.START_TAG_CONNECTION);
        }

        /**
         * The same intent serves the local broadcast and, from onConnected2, the service intent.
         */
        private Intent buildConnectionIntent(boolean connected, String macAddress) {
            Intent intent = new Intent("com.talvario.action.ACTION_TAG_CONNECTION_CHANGED");
            intent.putExtra("extra.TAG_CONNECTED_STATE", connected);
            intent.putExtra("extra.TAG_CONNECTED_MAC", macAddress);
            return intent;
        }
        private void broadcastConnectionState(boolean connected, String macAddress) {
            Intent intent = buildConnectionIntent(connected, macAddress);
            coreEnv.getLocalBroadcastManager().sendBroadcast(intent);
        }

        /**
         * INITIALIZING and DISCOVERING are reported as CONNECTING, and a missing connection object
         * as DISCONNECTED.
         */
        public TagConnectionState getConnectionState2() {
            synchronized (connectionLock) {
                if (tagConnection != null) {
                    TagConnectionState state = tagConnection.getConnectionState();
                    switch (state) {
                        case INITIALIZING:
                        case DISCOVERING:
                            return TagConnectionState.CONNECTING;
                        default:
                            return state;
                    }
                }
            }
            return TagConnectionState.DISCONNECTED;
        }

        @Override
        public void handleMessage(Message message) {
            // Only cases 1000 and 1001 set this; the sensed-tag report after the switch runs only
            // for them.
            String maybeSensedTag = null;

            switch (message.what) {
                case 1000:  // RESUME_PHONE_CONNECTION
                {
                    setEvent("RESUME_PHONE_CONNECTION");
                    // Drops any other queued 1000, so a manual trigger and the periodic loop do
                    // not stack up.
                    handler.removeMessages(1000);
                    maybeSensedTag = resumePhoneConnection();
                    // check every 60s
                    synchronized (TagController.this) {
                        if (enabled2) {
                            handler.sendEmptyMessageDelayed(1000, 60000);
                        }
                    }
                    break;
                }
                case 1001:  // TAG_SCAN_RECORD
                {
                    setEvent("TAG_SCAN_RECORD");
                    // Besides the returned MAC, this may start a connection as a side effect.
                    maybeSensedTag = validateTag((BtScanRecord) message.obj);
                    break;
                }
                case 1002:  // ON_BT_ENABLED
                    setEvent("ON_BT_ENABLED");
                    break;
                case 1003:  // ON_BT_DISABLED
                {
                    setEvent("ON_BT_DISABLED");
                    TagConnectionState _state = getConnectionState2();
                    if (_state != TagConnectionState.DISCONNECTED) {
                        CLog.w("TagController", "Bluetooth switched off while " + _state);
                        // Queues message 1010 rather than disconnecting inline; it is handled
                        // after the current message.
                        disconnectTag();
                    }
                    break;
                }
                case 1004:  // ON_LOCATION_RECEIVED
                    setEvent("ON_LOCATION_RECEIVED");
                    onLocationReceived((com.talvario.sdk.tuple.Location) message.obj);
                    break;
                case 1005:  // ON_IMPACT
                    setEvent("ON_IMPACT");
                    onImpact((TagImpactData) message.obj);
                    break;
                case 1006:  // ON_CONNECTING
                    setEvent("ON_CONNECTING");
                    onConnecting2((String) (message.obj));
                    break;
                case 1007:  // ON_CONNECTED
                    setEvent("ON_CONNECTED");
                    onConnected2((TagStatus) (message.obj));
                    break;
                case 1008:  // ON_DISCONNECTING
                    setEvent("ON_DISCONNECTING");
                    onDisconnecting2((String) (message.obj));
                    break;
                case 1009:  // ON_DISCONNECTED
                    setEvent("ON_DISCONNECTED");
                    onDisconnected2((String) (message.obj));
                    break;
                case 1010:  // DISCONNECT
                    setEvent("DISCONNECT");
                    // The disconnect request is made while holding the lock; message 1010 does
                    // nothing when no connection was ever started.
                    synchronized (connectionLock) {
                        if (tagConnection == null) {
                            CLog.v("TagController", "TagConnectionManager never started");
                        } else {
                            tagConnection.requestDisconnect();
                        }
                    }
                    break;
                case 1011:  // CHECK_TRIP_END
                    setEvent("CHECK_TRIP_END");
                    checkTripEnd();
                    break;
                case 1012:  // ON_DATA_RECEIVED
                    setEvent("ON_DATA_RECEIVED");
                    connectionStatusObserver.onDataReceived();
                    break;
                case 1013:
                    // Sent by clearTagState; unlike the other cases it records no event name.
                    unregisterLocationReceiver();
                    break;
                case 1014: { // ON_UAT_RECEIVED
                    setEvent("ON_UAT_RECEIVED");
                    UserActivityTransition uat = (UserActivityTransition) message.obj;
                    CLog.i("TagController", "ON_UAT_RECEIVED " + uat);
                    // Ends a trip early only when the activity service reports leaving IN_VEHICLE
                    // and the preference allows it.
                    if (uat.activityType == DetectedActivityType.IN_VEHICLE
                            && uat.transitionType == UserActivityTransitionType.EXIT
                            // always subject to UAT enable
                            && coreEnv.getSp().getBoolean(
                            "tag_trip_enable_uat_stop",
                            AppConfiguration.PREF_TAG_TRIP_UAT_STOP_DEFAULT)) {
                        // A queued 1011 exists only between startEndTrip or a delaying
                        // checkTripEnd and the next trip end or cancel.
                        if (hasMessages(1011)) { // only while a trip end is pending
                            CLog.i("TagController", "EndTrip: UAT Exit IN_VEHICLE");
                            removeMessages(1011);
                            endTrip(false);
                        }
                    }
                    break;
                }
                default:
                    CLog.w("TagController", "handleMessage: unexpected message " + message.what);
                    break;
            }

            if (maybeSensedTag != null) {
                CLog.di("TagController", "TagSensed",
                        (CmtService.isRunning())
                                ? "Service already running " + maybeSensedTag : "Starting Service " + maybeSensedTag);

                long now = Clock.now();
                // report a sensed tag at most once every 5 seconds
                if (now - lastSensedTime > 5000) {
                    lastSensedTime = now;

                    connectionStatusObserver.onSensed(maybeSensedTag);

                    Intent intent = new Intent("com.talvario.action.TAG_SENSED");
                    intent.putExtra("extra.TAG_CONNECTED_MAC", maybeSensedTag);

                    // The TAG_SENSED intent goes to the service manager, which may start the
                    // service.
                    intentSender.handleIntent(intent);
                }
                else {
                    CLog.v("TagController", "Ignoring sensedTagMacAddress " + maybeSensedTag);
                }
            }
        }

        /**
         * Impacts are dropped unless a trip exists. The sink receives a clone of the trip taken
         * when the impact is handled.
         */
        public void onImpact(TagImpactData data) {
            if (trip == null) {
                CLog.w("TagController", "Received impact message without tag trip in progress, dropping");
                return;
            }
            if (data == null) {
                CLog.w("TagController", "Received impact message with null impact data, dropping");
                return;
            }

            tripSink.onReceiveTagImpact(new TagTripAndImpactData(trip.clone(), data));
        }

        public void onConnecting2(String tagMacAddress) {
            connectionStatusObserver.onConnecting(tagMacAddress);
        }

        public void onDisconnecting2(String tagMacAddress) {
            // The MAC argument is not passed on.
            connectionStatusObserver.onDisconnecting();
        }

        @Nullable
        private String validateTag(BtScanRecord record) {
            // are we happy with the state of the phone?
            if (!bluetoothHelper.canBtScan()) {
                CLog.di("TagController", "validateTag", "BT is off");
                return null;
            }
            // Any non-disconnected connection makes every scan record count as sensed, without
            // inspecting it further.
            synchronized (connectionLock) {
                if (tagConnection != null && tagConnection.getConnectionState() != TagConnectionState.DISCONNECTED) {
                    CLog.di("TagController", "validateTag", tagConnection.getConnectionState() +"");
                    return record.macAddress;
                }
            }
            // A result that arrives when tag scanning should be off triggers a scan restart and is
            // rejected.
            if (!btScanBootstraper.isTagScaning()) {
                CLog.di("TagController", "validateTag", "Should not be scanning");
                btScanBootstraper.restartScan(BtScanRestart.SCAN_RESULT);
                return null;
            }
            List<NonStartReasons> cannotRecordMessages = ServiceUtils.getNonStartReasons(coreEnv.getContext());

            if (!cannotRecordMessages.isEmpty()) {
                CLog.di("TagController", "validateTag", "Cannot record: " + StringUtils.getString(cannotRecordMessages));
                return null;
            }

            CLog.v("TagController", "validateTag begin " + record.macAddress);
            if (record.scanBytes == null) {
                CLog.di("TagController", "validateTag", "Scan record is null");
                return null;
            }
            // Byte index 2 is read below, so at least three bytes are needed.
            if (record.scanBytes.length < 3) {
                CLog.di("TagController", "validateTag", "Too short scan record " + Arrays.toString(record.scanBytes));
                return null;
            }
            // The byte is sign-extended into an int, but the mask below only looks at its two low
            // bits.
            int flags = record.scanBytes[2];

            // Records where neither low bit is set are treated as not connectable. The marker is
            // replaced only for a different MAC or after 60 s. Example: the same MAC at uptime
            // 100,000 and 130,000 keeps the marker at 100,000; at 170,001 it is replaced.
            if ((flags & 3) == 0) {
                if (unconnectableTag != null && unconnectableTag.macAddress.equals(record.macAddress) && SystemClock.uptimeMillis() - unconnectableTag.timestamp <= 60_000) {
                    CLog.di("TagController", "validateTag", "not connectable " + record.macAddress);
                }
                else {
                    CLog.di("TagController", "validateTag", "not connectable " + record.macAddress);
                    unconnectableTag = new TagAttemptMarker(record.macAddress, SystemClock.uptimeMillis());
                }
                return null;
            }

            if (tagDb.isTagBlacklisted(record.macAddress)) {
                CLog.di("TagController", "validateTag", "tag in blacklist " + record.macAddress);
                return null;
            }

            if (statusManager.isWhiteListEnabled() && !statusManager.isInWhiteList(record.macAddress)) {
                CLog.di("TagController", "validateTag", "not in whitelist " + record.macAddress);
                return null;
            }

            // With an override UUID configured, the company id is forced to 0, so only tags that
            // already have a summary pass the next check.
            short tagCompanyId = coreEnv.getConfiguration().getOverrideTagUuid() == null
                    ? TagUtils.getCompanyId(record.scanBytes)
                    : 0;
            // Company id 0 is accepted only for tags statusManager already knows; a known tag
            // continues to the delay check.
            if (tagCompanyId == 0) {
                if (statusManager.getTagSummary(record.macAddress) == null) {
                    if (wrongCompanyTag != null && wrongCompanyTag.macAddress.equals(record.macAddress) && SystemClock.uptimeMillis() - wrongCompanyTag.timestamp <= 60_000) {
                        CLog.di("TagController", "validateTag", "not right company " + record.macAddress);
                    }
                    else {
                        CLog.i("TagController", "validateTag", "not right company " + record.macAddress);
                        wrongCompanyTag = new TagAttemptMarker(record.macAddress, SystemClock.uptimeMillis());
                    }
                    return null;
                }
            }
            else {
                CLog.v("TagController", "validateTag tagCompanyId=" + tagCompanyId);
            }

            // shouldDelay sign: negative rejects the tag, positive reports it as sensed without
            // connecting, zero connects. A tag this phone is recording a trip with skips all three
            // and connects.
            int shouldDelay;

            // if we are actively recording a trip with this tag, always try to connect
            boolean phoneIsActivelyRecordingWithThisTag = isRecordingTripWithTag(record.macAddress);
            shouldDelay = statusManager.shouldDelayConnection(record.macAddress, record.rssi);

            if (phoneIsActivelyRecordingWithThisTag) {
                CLog.di("TagController", "validateTag", "actively recording trip with " + record.macAddress + " that we have just spotted");
            }
            else {
                if (shouldDelay < 0) {
                    CLog.di("TagController", "validateTag", "ignoring " + record.macAddress + " because we will not connect to it");
                    return null;
                }
                else  if (shouldDelay > 0) {
                    CLog.di("TagController", "validateTag", "delaying connection to " + record.macAddress);
                    return record.macAddress;
                }
                else {
                    CLog.di("TagController", "validateTag", "not delaying connection to " + record.macAddress + " shouldDelayConnection=" + shouldDelay);
                }
            }

            // Re-checked under the lock, since another thread may have started a connection since
            // the check above; startTagConnection checks again inside.
            synchronized (connectionLock) {
                if (tagConnection == null
                        || tagConnection.getConnectionState() == TagConnectionState.DISCONNECTED) {
                    startTagConnection(record.macAddress, record.version);
                }
                else {
                    CLog.d("TagController", "handleTag: " + tagConnection.getConnectionState());
                }
            }

            return record.macAddress;
        }

        public boolean isRecordingTripWithTag(String macAddress) {
            // Compares with equals, so the stored MAC must match the scanned one exactly,
            // including letter case.
            TripSummary recordingTrip = driveDb.getRecordingDriveSummary();
            boolean recording = recordingTrip != null
                    && recordingTrip.tagMacAddress != null
                    && recordingTrip.tagMacAddress.equals(macAddress);
            CLog.v("TagController", "isRecordingTripWithTag " + macAddress + " " + recording);
            return recording;
        }

        /**
         * The trip is not ended here. startEndTrip waits for checkTripEnd, so a quick reconnect
         * can continue the same trip.
         */
        public void onDisconnected2(String macAddress) {
            CLog.v("TagController", "onTagDisconnected: " + macAddress);

            if (trip != null) {
                // Do not stop here, wait for the trip end check
                startEndTrip();
            }
            else {
                CLog.v("TagController", "onTagDisconnected: skipping EndTrip because no trip started");
            }

            connectionStatusObserver.onDisconnected();
            broadcastConnectionState(false, macAddress);

            // Marks the phone as not still, with the tag disconnect as the trigger.
            stillnessDetector.setNotStill(StillnessDetector.Trigger.TAG_DISCONNECT);

            btScanBootstraper.ping();
        }

        /**
         * Cancels any pending trip end first. A trip is created only when the active drive
         * detector is TAG.
         */
        public void onConnected2(TagStatus tagStatus) {
            CLog.v("TagController", "onTagConnected: " + tagStatus.getTagMacAddress());

            cancelEndTrip();

            boolean shouldStartTripsOnTagConnection =
                    coreEnv.getConfiguration().getActiveDriveDetector() == DriveDetectorType.TAG;
            boolean needStart = false;
            if (shouldStartTripsOnTagConnection) {
                // A trip is kept only when isConnectionValid accepts this tag's trip count and
                // MAC. Otherwise the old trip is ended at once, with the 3 s pause, and a new trip
                // replaces it.
                if (trip == null || !trip.isConnectionValid(tagStatus.getTripCount(), tagStatus.getTagMacAddress())) {
                    // if we have a trip that is not from this tag or a trip in-progress is "not the same instance of the tag"
                    if (trip != null) {
                        // this will end the existing trip even if we are waiting until stop
                        endTrip(true);
                    }

                    trip = new TagTrip(tagStatus.getTagMacAddress(), tagStatus.getTripCount(), tagStatus.getCountConnections());
                    CLog.i("TagController", "onTagConnected: created tag trip " + trip);
                    needStart = true;
                }
                else {
                    // On a valid reconnect only the connection count is refreshed; the trip keeps
                    // its identity.
                    trip.tagConnectionCount = tagStatus.getCountConnections();
                    CLog.i("TagController", "onTagConnected: Reconnected to tag, continuing existing trip " + trip);
                }
            }
            else {
                CLog.i("TagController", "Not starting trip because shouldStartTripsOnTagConnection = false");
            }

            tripSink.onTagConnected(tagStatus.getTagMacAddress(), tagStatus.getTripCount(), tagStatus.getCountConnections());
            connectionStatusObserver.onConnected();
            broadcastConnectionState(true, tagStatus.getTagMacAddress());

            // A new trip is announced with a tag-start tuple and the tag status as JSON; otherwise
            // the service gets a plain connection-changed intent.
            if (needStart) {
                CLog.d("TagController", "onTagConnected: Starting a drive.");
                StartStopTuple startStopTuple = StartStopTuple.getTagStart();

                Intent intent = new Intent("com.talvario.action.START_STOP_CHANGE");
                intent.putExtra("com.talvario.extra.START_STOP_CHANGE", startStopTuple);
                intent.putExtra("com.talvario.extra.TAG_STATUS", GsonHelper.getGson().toJson(tagStatus));
                intentSender.handleIntent(intent);
            }
            else {
                intentSender.handleIntent(buildConnectionIntent(true, tagStatus.getTagMacAddress()));
            }

            registerLocationReceiver();

            btScanBootstraper.ping();
        }

        /**
         * Every location is forwarded to the connection. Trip and trip-end tracking use only fixes
         * with speed ≥ 0 and accuracy strictly between 0 and 250. Example: accuracy 300, or a
         * speed of -1, is forwarded but otherwise ignored.
         */
        public void onLocationReceived(com.talvario.sdk.tuple.Location location) {
            CLog.v("TagController", "onLocationReceived " + location);

            synchronized (connectionLock) {
                if (tagConnection != null) {
                    tagConnection.onLocationReceived(location);
                }
            }

            if (location.sp >= 0 && location.acc > 0 && location.acc < 250) {
                if (trip != null) {
                    trip.setLocation(location);
                }

                if (tripState.endingInProgress) {
                    // Uses the handler's clock time of arrival, not the fix's own timestamp, for
                    // the 30 second recency test in checkTripEnd.
                    tripState.lastLocationTime = Clock.now();
                    if (tripState.maxSpeed < location.sp) {
                        CLog.v("TagController", "onLocationReceived " + tripState.maxSpeed + "->" + location.sp);
                    } else {
                        CLog.v("TagController", "onLocationReceived " + tripState.maxSpeed + " (no change)");
                    }
                    tripState.maxSpeed = Math.max(location.sp, tripState.maxSpeed);
                }
            }
        }
    }


    /**
     * helper to get the manufacturer data filters for scanning
     */
    public static List<byte[]> getScanUuidsAndFilters(Context ctx, String tag) {
        // One manufacturer-data filter per UUID, in the same order as getScanUuids returns them.
        List<byte[]> uuidsForFilter = getScanUuids(ctx, tag);
        List uuidsAndFiltersForScanner = new ArrayList<>();
        for (byte[] uuid : uuidsForFilter) {
            uuidsAndFiltersForScanner.add(TagUtils.getManufactureData(uuid));
        }
        return uuidsAndFiltersForScanner;
    }

    /**
     * helper to get the UUIDs for scanning
     */
    public static List<byte[]> getScanUuids(Context ctx, String tag) {
        // The tag argument is only a log tag. An override UUID replaces the whole list. Otherwise
        // the generic UUID comes first, then one UUID per configured company id in config order,
        // with duplicates kept; the HashSet only shapes the log line. A null id list leaves the
        // generic UUID alone.
        List<byte[]> uuids = new ArrayList<>();
        Configuration config = AppConfiguration.getConfiguration(ctx);
        byte[] overrideUuid = config.getOverrideTagUuid();
        if (overrideUuid != null) {
            CLog.v(tag, "startScanning: " + StringUtils.getHex(overrideUuid));
            uuids.add(overrideUuid);
        }
        else {
            uuids.add(TagConstants.DRIVEWELL_GENERIC_UUID);

            // get the UUIDs for the tag company ids that we are supporting
            List<Short> tagCompanyIds = config.getTagCompanyIds();
            if (tagCompanyIds != null) {
                for (short tagCompanyId : tagCompanyIds) {
                    byte[] uuid = TagUtils.getCompanyUuid(tagCompanyId);
                    uuids.add(uuid);
                    String hex = StringUtils.getHex(uuid);
                    CLog.d(tag, "startScanning: tag_company_id=" + tagCompanyId + " uuid=" + hex);
                }
                CLog.di(tag, "startScanning", new HashSet<>(tagCompanyIds).toString());
            }
            else {
                CLog.di(tag, "startScanning", "no tag company ids");
            }
        }
        return uuids;
    }

    /**
     * The markers are cleared at once on the caller's thread. Receiver removal runs later on the
     * handler thread through message 1013.
     */
    public void clearTagState() {
        unconnectableTag = null;
        wrongCompanyTag = null;
        handler.sendEmptyMessage(1013);
    }

    /**
     * Returns false only when no connection object exists at call time. True means the command was
     * queued for the handler thread, not that the tag received it.
     */
    public boolean sendPanicCommand(boolean enable, String type, TagConstants.TriggerSource triggerSource, short duration) {
        synchronized (connectionLock) {
            if (tagConnection == null) {
                return false;
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (connectionLock) {
                    if (tagConnection != null) {
                        tagConnection.sendPanicCommand(enable, type, triggerSource, duration);
                    }
                }
            }
        });
        return true;
    }

    /**
     * Follows the same pattern as changeWiFiAccessPointState: it throws TagException with no
     * connection object, and exceptions from the send propagate to the caller.
     */
    public void sendBleCommand(byte[] commandBytes) throws Exception {
        TagConnectionManager localTagConnection;
        synchronized (connectionLock) {
            localTagConnection = tagConnection;
        }
        if (localTagConnection != null) {
            localTagConnection.sendBleCommand(commandBytes);
        }
        else {
            throw new TagException("Not connected");
        }
    }
}
