/*
 * Runs a telematics background service's logic by serializing all its work onto one handler
 * thread. Start commands, system and local broadcasts, authentication changes and self-posted
 * timers arrive as messages or intents, and are turned into trip start/stop transitions,
 * recording-level changes, listener state notifications and a self-extending shutdown timer. The
 * static create builds the collaborators, the constructor starts the thread and registers
 * receivers, and ServiceHandler.handleMessage runs its one-time startup work on the first message
 * it dispatches. Inner classes reach the outer fields through static accessors, and shutdown
 * unregisters the receivers and ends the thread.
 */
package com.talvario.sdk;

import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.os.PowerManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.support.v4.media.SharedSnippets;

import com.att.astb.lib.services.NavigationIconButtons;
import com.talvario.FilterEngine.EngineEventListener;
import com.talvario.sdk.cms.CmsProvider;
import com.talvario.sdk.cms.VeracodeKt;
import com.talvario.sdk.cms.types.UserActivity;
import com.talvario.sdk.internal.types.CrashDetectorSimultaneousCrashesPolicy;
import com.talvario.sdk.internal.types.FilterEngineException;
import com.talvario.sdk.internal.types.PhoneImpactData;
import com.talvario.sdk.internal.types.PhoneOnlyStartReason;
import com.talvario.sdk.internal.types.TagStatus;
import com.talvario.sdk.tuple.DeviceEvent;
import com.talvario.sdk.tuple.RawModeTuple;
import com.talvario.sdk.tuple.StartStopTuple;
import com.talvario.sdk.tuple.UITuple;
import com.talvario.sdk.types.BtAutoEvent;
import com.talvario.sdk.types.DriveDetectorType;
import com.talvario.sdk.types.DriveStartStopMethod;
import com.talvario.sdk.types.NonStartReasons;
import com.talvario.sdk.types.RecordingLevel;
import com.talvario.sdk.types.ServiceState;
import com.talvario.sdk.util.BatteryOptimizationUtils;
import com.talvario.sdk.util.ConcurrentUtils;
import com.talvario.sdk.util.DebugUtils;
import com.talvario.sdk.util.GsonHelper;
import com.talvario.sdk.util.PermissionUtils;
import com.talvario.sdk.util.RootUtil;
import com.talvario.sdk.util.StringUtils;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs the telematics service logic on a dedicated handler thread.
 */
class TelematicsManager {

    /**
     * Elapsed-realtime timestamp taken in the constructor; destroy subtracts it from the current
     * time to log how long this instance ran.
     */
    private long createdAt = 0;
    /**
     * Set only by onStartCommand, and only for intents that carry an action. The background
     * timeout measures the time since this value against MIN_BACKGROUND_ELAPSED. While it is still
     * 0, that elapsed time equals the whole elapsed realtime, so the 30-second grace does not
     * apply.
     */
    private long lastCommandAt = 0;
    /**
     * Absolute elapsed-realtime time of the latest shutdown timer armed by
     * scheduleServiceShutdown. That method only moves it later, so a shorter request cannot cut
     * short a longer one that is already pending.
     */
    private long shutdownDeadline = 0;
    /**
     * Bound to the main looper, so listener notifications posted through it call onStateChanged on
     * the main thread rather than on the service thread.
     */
    private final Handler mainHandler;

    /**
     * Assigns every collaborator, then starts the service thread. The fields must be set before
     * ServiceHandler is built, because its constructor reads env, motionMonitor and driveDb
     * through the static accessors.
     */
    public TelematicsManager(@NonNull CoreEnv env, @NonNull CmtServiceListener listener, ServiceWatchdog stateStore, AppAnalyticsManager analytics, TagController tagController, DriveDb driveDb, TripRecorder motionMonitor, DistractionStateMonitor networkChecker, BtDistractionMonitor screenMonitor, PhoneOnlyStartDetector tripStateStore, PhoneOnlyStopDetector driveDetectorHub, CmtLocationManager locationManager, CmsProvider cmsProvider, FleetScheduleManager fleetScheduleManager, ImpactManager coordinator, ImpactManagerObservable impactDetector, AnomalyChecker anomalyChecker, Syncher syncher, StillnessDetector stillnessDetector, StandbyModeManager standbyModeManager, BatteryMonitor batteryMonitor, TickUploader tickUploader, LiveTracker liveTracker, SensorMonitor periodicTicker, SensorMonitor pingTicker, ServiceManager tripRecorder, NonStartManager nonStartManager, @NonNull CountryChecker countryChecker) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.env = env;
        this.listener = listener;
        this.stateStore = stateStore;
        this.analytics = analytics;
        this.tagController = tagController;
        this.driveDb = driveDb;
        this.motionMonitor = motionMonitor;
        this.networkChecker = networkChecker;
        this.screenMonitor = screenMonitor;
        this.tripStateStore = tripStateStore;
        this.driveDetectorHub = driveDetectorHub;
        this.locationManager = locationManager;
        this.cmsProvider = cmsProvider;
        this.fleetScheduleManager = fleetScheduleManager;
        this.coordinator = coordinator;
        this.impactDetector = impactDetector;
        this.anomalyChecker = anomalyChecker;
        this.syncher = syncher;
        this.stillnessDetector = stillnessDetector;
        this.standbyModeManager = standbyModeManager;
        this.batteryMonitor = batteryMonitor;
        this.tickUploader = tickUploader;
        this.liveTracker = liveTracker;
        this.periodicTicker = periodicTicker;
        this.pingTicker = pingTicker;
        this.tripRecorder = tripRecorder;
        this.nonStartManager = nonStartManager;
        this.countryChecker = countryChecker;

        CLog.v(TAG, "onCreate");
        // Start time that destroy later uses to report the run duration.
        createdAt = Clock.elapsedRealtime();

        final ConcurrentUtils.MonitoredHandlerThread serviceThread = new ConcurrentUtils.MonitoredHandlerThread(ServiceHandler.THREAD_NAME, false);
        // The thread must be started before getLooper can return its looper for the handler below.
        serviceThread.start();

        // The handler constructor also creates the wake lock and the DriveManager and subscribes
        // to the secrets provider. Authentication changes can therefore be queued as messages from
        // this point on.
        serviceHandler = new ServiceHandler(serviceThread.getLooper());
        // Registered last, because globalReceiver is delivered on serviceHandler and both
        // receivers need serviceHandler to exist before any intent arrives.
        registerReceivers();
    }

    private static final String TAG = "TelematicsManager";

    private final CmtServiceListener listener;
    private final ServiceHandler serviceHandler;
    private final CoreEnv env;
    private final CmsProvider cmsProvider;
    private final AppAnalyticsManager analytics;
    private final TagController tagController;
    private final DriveDb driveDb;
    private final TripRecorder motionMonitor;
    private final DistractionStateMonitor networkChecker;
    private final BtDistractionMonitor screenMonitor;
    private final PhoneOnlyStartDetector tripStateStore;
    private final PhoneOnlyStopDetector driveDetectorHub;
    private final CmtLocationManager locationManager;
    private final FleetScheduleManager fleetScheduleManager;
    private final ServiceWatchdog stateStore;
    private final ImpactManagerObservable impactDetector;
    private final ImpactManager coordinator;
    private final AnomalyChecker anomalyChecker;
    private final StandbyModeManager standbyModeManager;
    private final Syncher syncher;
    private final BatteryMonitor batteryMonitor;
    private final TickUploader tickUploader;
    private final LiveTracker liveTracker;
    private final StillnessDetector stillnessDetector;
    private final NonStartManager nonStartManager;
    private final CountryChecker countryChecker;
    private final SensorMonitor periodicTicker;
    private final SensorMonitor pingTicker;
    private final ServiceManager tripRecorder;

    /**
     * -1 is outside the 0..100 range that getMemorySummary computes, so the first memory reading
     * is never suppressed as unchanged.
     */
    private int lastMemoryPercent = -1;
    /**
     * -1 sentinel, so the first trim level reported is always logged.
     */
    private int lastTrimLevel = -1;

    /** Upper bound for a scheduled service shutdown delay. */
    static final long MAX_SHUTDOWN_DELAY = TimeUnit.MINUTES.toMillis(10);

    /** Min time since the last start command before the background timeout may stop the service. */
    static final long MIN_BACKGROUND_ELAPSED = TimeUnit.SECONDS.toMillis(30);

    /**
     * Period of the MSG_ACTIVE_TRIP_PING rebroadcast during a trip, which is 60000 ms.
     */
    static final long PING_INTERVAL = TimeUnit.MINUTES.toMillis(1);

    /**
     * Guards unregisterReceivers, so a second shutdown does not unregister receivers that are no
     * longer registered. Context.unregisterReceiver throws IllegalArgumentException for a receiver
     * it does not know.
     */
    private boolean receiversRegistered = false;

    /**
     * Receivers are unregistered first so no new intents arrive during teardown. Then any queued
     * work is discarded, the handler is destroyed on its own thread after any message in progress
     * has finished, and the looper is quit.
     */
    public void shutdown() {
        unregisterReceivers();
        serviceHandler.removeCallbacksAndMessages(null);
        serviceHandler.post(() -> ServiceHandler.destroyHandler(serviceHandler));
        serviceHandler.getLooper().quitSafely();
    }

    /**
     * Builds the production object graph. Shared collaborators come from their get or getInstance
     * singletons, and the rest are constructed here in dependency order. driveDb, locationManager
     * and anomalyChecker must exist before ImpactManager, and tripStateStore, btAutoManager and
     * batteryMonitor before PhoneOnlyStopDetector.
     */
    public static TelematicsManager create(@NonNull Context context, @NonNull CmtServiceListener listener) {
        CoreEnv env = new DefaultCoreEnv(context);
        TagEnvironment tagEnv = new TagEnvironment(context);
        AppAnalyticsManager analytics = new AppAnalyticsManager(context);
        TagController tagController = TagController.get(context);
        DriveDb driveDb = DriveDb.get(context);
        TripRecorder motionMonitor = TripRecorder.getInstance(context);
        PhoneOnlyStartDetector tripStateStore = PhoneOnlyStartDetector.getInstance(context);
        Syncher syncher = Syncher.get(context);
        StillnessDetector stillnessDetector = StillnessDetector.get(context);
        StandbyModeManager standbyModeManager = StandbyModeManager.get(context);
        BatteryMonitor batteryMonitor = BatteryMonitor.get(context);
        CmtLocationManager locationManager = CmtLocationManager.get(env);
        CmsProvider cmsProvider = new CmsProvider(env.getContext());
        FleetScheduleManager fleetScheduleManager = FleetScheduleManager.get(context);
        AnomalyChecker anomalyChecker = AnomalyChecker.get(context);
        // The same ImpactManagerObservable singleton goes into this ImpactManager and, below, into
        // the impactDetector field. registerReceivers then links the two with setManager.
        ImpactManager impactManager = new ImpactManager(env, driveDb, locationManager, anomalyChecker, ImpactManagerObservable.getInstance());
        TickUploader tickUploader = TickUploader.get(context);
        LiveTracker liveTracker = LiveTracker.get(env);
        // The two SensorMonitor instances differ only in sensor type: accelerometer for
        // periodicTicker, gyroscope for pingTicker. Both share the environment's events manager.
        SensorMonitor periodicTicker = new SensorMonitor(context, Sensor.TYPE_ACCELEROMETER, env.getEventsManager());
        SensorMonitor pingTicker = new SensorMonitor(context, Sensor.TYPE_GYROSCOPE, env.getEventsManager());
        BtAutoManager btAutoManager = BtAutoManager.getInstance(env, tagEnv);
        PhoneOnlyStopDetector driveDetectorHub = new PhoneOnlyStopDetector(tripStateStore, btAutoManager, batteryMonitor, env.getConnectionManager(), new LocationEnvironment(context), env.getLocalBroadcastManager(), DriveDetectorConfig.getInstance(context));

        // The arguments are positional and must follow the constructor's parameter order.
        // periodicTicker and pingTicker share the SensorMonitor type, so swapping them would still
        // compile.
        return new TelematicsManager(env, listener,
                ServiceWatchdog.getInstance(context),
                analytics, tagController, driveDb,
                motionMonitor,
                new DistractionStateMonitor(env, tagEnv.getBluetoothAdapter()),
                BtDistractionMonitor.getInstance(env),
                tripStateStore,
                driveDetectorHub,
                locationManager,
                cmsProvider,
                fleetScheduleManager,
                impactManager,
                ImpactManagerObservable.getInstance(),
                anomalyChecker,
                syncher,
                stillnessDetector,
                standbyModeManager,
                batteryMonitor,
                tickUploader,
                liveTracker,
                periodicTicker,
                pingTicker,
                ServiceManager.getInstance(env),
                NonStartManager.get(env),
                CountryChecker.getInstance(env)
        );
    }

    /**
     * Splits subscriptions in two. System broadcasts go through the Context, and the app's own
     * actions go through the local broadcast manager. Each action string must match a literal case
     * in onIntentReceived, so renaming an action means changing both places.
     */
    private void registerReceivers() {
        // system broadcasts
        IntentFilter filter = new IntentFilter();
        // Screen, power, shutdown and user-present broadcasts feed UI-state recording, battery
        // status and the SHUTDOWN UI tuple in onIntentReceived.
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(Intent.ACTION_SHUTDOWN);
        filter.addAction(Intent.ACTION_USER_PRESENT);

        // the app's local broadcasts
        IntentFilter lbmfilter = new IntentFilter();
        // App-local actions. ACTION_STOP_SERVICE is included, so the stop request sent after a
        // trip upload comes back through localReceiver.
        lbmfilter.addAction("com.talvario.cms.action.ACTION_USER_ACTIVITY_RECEIVED");
        lbmfilter.addAction("com.talvario.action.ACTION_TRIP_START_DETECTED");
        lbmfilter.addAction("action.ACTION_BATTERY_STATUS");
        lbmfilter.addAction("com.talvario.action.CONFIGURATION_CHANGED");
        lbmfilter.addAction("com.talvario.action.ACTION_UI_SETTING_CHANGED");
        lbmfilter.addAction("com.talvario.action.APP_FOREGROUND");
        lbmfilter.addAction("com.talvario.action.LOG_USER_ACTION");
        lbmfilter.addAction("com.talvario.action.ACTION_RECORDING_SCHEDULE_CHANGED");
        lbmfilter.addAction("com.talvario.action.START_STOP_CHANGE");
        lbmfilter.addAction("com.talvario.action.ACTION_LOCATION_RECEIVED");
        lbmfilter.addAction("com.talvario.action.ACTION_NOTIFY_LISTENER");
        lbmfilter.addAction("com.talvario.action.ACTION_STOP_SERVICE");
        lbmfilter.addAction("com.talvario.action.ACTION_BT_AUTO");
        lbmfilter.addAction("com.talvario.action.ACTION_TAG_CONNECTION_CHANGED");

        final Context context = env.getContext();
        // Passing serviceHandler as the scheduler makes the system run globalReceiver.onReceive on
        // the service thread instead of the main thread. That is why that receiver may call
        // onIntentReceived directly.
        context.registerReceiver(globalReceiver, filter, null, serviceHandler);
        // LocalBroadcastManager delivers on the main thread, which is why localReceiver wraps each
        // intent in a message rather than handling it there.
        env.getLocalBroadcastManager().registerReceiver(localReceiver, lbmfilter);

        // Pairs the impact observable's manager with the receiver lifetime; unregisterReceivers
        // clears it again.
        impactDetector.setManager(coordinator);
        receiversRegistered = true;
    }

    private void unregisterReceivers() {
        // The flag is cleared only after all three steps succeed. If an unregister call throws,
        // the flag stays true.
        if (receiversRegistered) {
            env.getLocalBroadcastManager().unregisterReceiver(localReceiver);
            env.getContext().unregisterReceiver(globalReceiver);
            impactDetector.clearManager();
            receiversRegistered = false;
        }
    }

    /**
     * Static accessors used by the inner classes as getX(TelematicsManager.this).
     * setShutdownDeadline is the only writer among them and returns the value it stored.
     */
    public static CoreEnv getEnv(TelematicsManager o) { return o.env; }
    public static Handler getMainHandler(TelematicsManager o) { return o.mainHandler; }
    public static TagController getTagController(TelematicsManager o) { return o.tagController; }
    public static DriveDb getDriveDb(TelematicsManager o) { return o.driveDb; }
    public static ServiceHandler getServiceHandler(TelematicsManager o) { return o.serviceHandler; }
    public static ServiceWatchdog getStateStore(TelematicsManager o) { return o.stateStore; }
    public static CountryChecker getCountryChecker(TelematicsManager o) { return o.countryChecker; }
    public static PhoneOnlyStopDetector getDriveDetectorHub(TelematicsManager o) { return o.driveDetectorHub; }
    public static long getLastCommandAt(TelematicsManager o) { return o.lastCommandAt; }
    public static FleetScheduleManager getFleetScheduleManager(TelematicsManager o) { return o.fleetScheduleManager; }
    public static DistractionStateMonitor getNetworkChecker(TelematicsManager o) { return o.networkChecker; }
    public static AnomalyChecker getAnomalyChecker(TelematicsManager o) { return o.anomalyChecker; }
    public static StillnessDetector getStillnessDetector(TelematicsManager o) { return o.stillnessDetector; }
    public static Syncher getSyncher(TelematicsManager o) { return o.syncher; }
    public static ImpactManagerObservable getImpactDetector(TelematicsManager o) { return o.impactDetector; }
    public static StandbyModeManager getStandbyModeManager(TelematicsManager o) { return o.standbyModeManager; }
    public static CmtServiceListener getListener(TelematicsManager o) { return o.listener; }
    public static ServiceManager getTripRecorder(TelematicsManager o) { return o.tripRecorder; }
    public static long getCreatedAt(TelematicsManager o) { return o.createdAt; }
    public static long getShutdownDeadline(TelematicsManager o) { return o.shutdownDeadline; }
    public static long setShutdownDeadline(TelematicsManager o, long deadline) { o.shutdownDeadline = deadline; return deadline; }
    public static BatteryMonitor getBatteryMonitor(TelematicsManager o) { return o.batteryMonitor; }
    public static CmsProvider getCmsProvider(TelematicsManager o) { return o.cmsProvider; }
    public static NonStartManager getNonStartManager(TelematicsManager o) { return o.nonStartManager; }
    public static PhoneOnlyStartDetector getTripStateStore(TelematicsManager o) { return o.tripStateStore; }
    public static AppAnalyticsManager getAnalyticsManager(TelematicsManager o) { return o.analytics; }
    public static TripRecorder getMotionMonitor(TelematicsManager o) { return o.motionMonitor; }
    public static TickUploader getTickUploader(TelematicsManager o) { return o.tickUploader; }
    public static BtDistractionMonitor getScreenMonitor(TelematicsManager o) { return o.screenMonitor; }
    public static LiveTracker getLiveTracker(TelematicsManager o) { return o.liveTracker; }
    public static SensorMonitor getPeriodicTicker(TelematicsManager o) { return o.periodicTicker; }
    public static SensorMonitor getPingTicker(TelematicsManager o) { return o.pingTicker; }
    public static CmtLocationManager getLocationManager(TelematicsManager o) { return o.locationManager; }

    /**
     * Returns null when the available-memory percentage matches the previous call, so repeated
     * reports with the same figure log no detail. Example: availMem 1610612736 and totalMem
     * 4294967296 give 0.375 × 100 = 37.5, and the int cast truncates that to 37. A zero totalMem
     * does not throw, because float division gives infinity or NaN, which the int cast turns into
     * Integer.MAX_VALUE or 0.
     */
    private String getMemorySummary() {
        try {
            ActivityManager activityManager = (ActivityManager) env.getContext().getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(mi);
            final int pct = (int) ( (float) mi.availMem / mi.totalMem * 100 );
            if (pct == lastMemoryPercent) {
                return null;
            }
            lastMemoryPercent = pct;
            // Dividing by 1048576 reports the byte counts in whole MiB, truncated.
            return "avail=" + mi.availMem / 1048576L + " lowMemory=" + mi.lowMemory +
                    " threshold=" + mi.threshold / 1048576L + " totalMem=" + mi.totalMem / 1048576L + " pct=" + pct;
        } catch (Exception e) {
            CLog.e(TAG, "getMemorySummary", e);
            // On failure, the exception message becomes the info text, and it may itself be null.
            return e.getMessage();
        }
    }

    /**
     * Logs each distinct trim level once in a row. The memory summary is sampled only after the
     * level check, so the memory de-duplication sees only level changes. Example: RUNNING_LOW
     * twice logs once, and RUNNING_LOW, BACKGROUND, RUNNING_LOW logs three times.
     */
    public void trimMemory(int level) {
        if (level == lastTrimLevel) {
            return;
        }
        // Updated before the switch, so an unknown level is also remembered, and an immediate
        // repeat of it is not warned about again.
        lastTrimLevel = level;
        final String info = getMemorySummary();
        switch (level) {
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE:
                NavigationIconButtons.logInfo("onTrimMemory TRIM_MEMORY_RUNNING_MODERATE ", info, TAG);
                break;
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW:
                NavigationIconButtons.logInfo("onTrimMemory TRIM_MEMORY_RUNNING_LOW ", info, TAG);
                break;
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL:
                NavigationIconButtons.logInfo("onTrimMemory TRIM_MEMORY_RUNNING_CRITICAL ", info, TAG);
                break;
            case ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN:
                NavigationIconButtons.logInfo("onTrimMemory TRIM_MEMORY_UI_HIDDEN ", info, TAG);
                break;
            case ComponentCallbacks2.TRIM_MEMORY_BACKGROUND:
                // BACKGROUND is the only level logged at verbose rather than info.
                NavigationIconButtons.logVerbose("onTrimMemory TRIM_MEMORY_BACKGROUND ", info, TAG);
                break;
            case ComponentCallbacks2.TRIM_MEMORY_COMPLETE:
                NavigationIconButtons.logInfo("onTrimMemory TRIM_MEMORY_COMPLETE ", info, TAG);
                break;
            case ComponentCallbacks2.TRIM_MEMORY_MODERATE:
                NavigationIconButtons.logInfo("onTrimMemory TRIM_MEMORY_MODERATE ", info, TAG);
                break;
            default:
                CLog.w(TAG, "onTrimMemory unknown level=" + level);
        }
    }

    /**
     * Runs on the main thread. It posts the intent as MSG_ON_INTENT_RECEIVED, so handling happens
     * in order on the service thread after handleMessage's abort check and lazy startup.
     */
    private final BroadcastReceiver localReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            CLog.v(TAG, "local onReceive: " + intent);
            Message m = Message.obtain();
            m.what = ServiceHandler.MSG_ON_INTENT_RECEIVED;
            m.obj = intent;
            getServiceHandler(TelematicsManager.this).sendMessage(m);
        }
    };

    /**
     * Already runs on the service thread because of the scheduler passed at registration. It calls
     * onIntentReceived directly, without a message, so handleMessage's abort check, lazy startup
     * and ON_INTENT_RECEIVED event label are not involved.
     */
    private final BroadcastReceiver globalReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            CLog.v(TAG, "global onReceive: " + intent);
            ServiceHandler.handleIntent(getServiceHandler(TelematicsManager.this), intent);
        }
    };

    /**
     * Runs on the caller's thread and only queues work. Example: a command at 100000 ms followed
     * by a background timeout at 115000 ms gives elapsed 15000, which is under 30000, so the
     * timeout keeps the service alive unless foregroundPending is set.
     */
    public void onStartCommand(@Nullable Intent startIntent, int flags, int startId) {
        CLog.d(TAG, "onStartCommand startIntent=" + startIntent);

        // intents without an action are only logged
        if (startIntent != null && startIntent.getAction() != null) {
            // Written here and read on the service thread when
            // MSG_BACKGROUND_SERVICE_LIMIT_TIMEOUT runs.
            lastCommandAt = Clock.elapsedRealtime();
            Message m = Message.obtain();
            m.what = ServiceHandler.MSG_ON_START_COMMAND;
            m.obj = startIntent;
            serviceHandler.sendMessage(m);
        } else {
            CLog.w(TAG, "onStartCommand: " + startIntent);
        }
    }

    /**
     * Owns all service state and runs on the dedicated looper. Every mutation of trip,
     * authentication and timer state happens inside handleMessage or the methods it calls, except
     * notifyListener, which runs on the main thread through mainHandler.
     */
    public class ServiceHandler extends ConcurrentUtils.MonitoredHandler {

        static final String THREAD_NAME = "CmtServiceThread";

        /**
         * Message codes 9001..9012 are distinct values dispatched by handleMessage.
         * ON_START_COMMAND and ON_INTENT_RECEIVED differ only in their event label.
         */
        static final int MSG_ON_HEART_BEAT = 9001;
        static final int MSG_BACKGROUND_SERVICE_LIMIT_TIMEOUT = 9002;
        static final int MSG_IN_TRIP_PING = 9003;
        static final int MSG_ACTION_TAG_SENSED_TIMEOUT = 9004;
        static final int MSG_ON_START_COMMAND = 9005;
        static final int MSG_ON_INTENT_RECEIVED = 9006;
        static final int MSG_USER_AUTHENTICATED = 9007;
        static final int MSG_USER_NOT_AUTHENTICATED = 9008;
        static final int MSG_ON_WATCHDOG = 9009;
        static final int MSG_ACTIVE_TRIP_PING = 9010;
        static final int MSG_ON_PUSH_DRIVE_START_TICK = 9011;
        static final int MSG_ON_PUSH_TAG_STATUS_TICK = 9012;

        /**
         * Mirrors the rate last set on the filter engine. It is read and written only inside the
         * synchronized setRecordingHigh and setRecordingLow, so each method acts once per real
         * change.
         */
        boolean highRecording;
        /**
         * Count stamped on start/stop and tag-stop tuples. A trip start resets it to 1, and the
         * start tuple takes 1. Each push tick then re-stamps that same tuple object with 2, 3 and
         * so on, and the stop tuple takes the next value.
         */
        private int sequence = 1;

        /**
         * False until the first dispatched message triggers onStartupLooperPrepared, whatever that
         * message's type.
         */
        private boolean initialized = false;
        /**
         * Set once by destroy under the TelematicsManager monitor. From then on handleMessage
         * drops every message, and a second destroy returns early.
         */
        private boolean aborting = false;

        /**
         * Seeded from the user manager at construction and afterwards changed only by the
         * MSG_USER_AUTHENTICATED and MSG_USER_NOT_AUTHENTICATED handlers. While false, every
         * action except notify-listener and stop-service is ignored, and the state is NO_AUTH.
         */
        private boolean authenticated = false;

        /**
         * Set by checkPasscoded from the API key; nothing in this class sets it back to false. It
         * appears only in the startup log.
         */
        private boolean passcoded = false;

        /**
         * Country validity seen at the last heartbeat. It is reset to true after every start/stop
         * transition, so an invalid country met during a new trip counts as a change at the next
         * heartbeat and stops that trip.
         */
        private boolean validCountry = true;

        /**
         * Partial wake lock in non-reference-counted mode. Each timed acquire replaces the
         * previous timeout rather than stacking, and one release frees it.
         */
        private final PowerManager.WakeLock wakeLock;
        /**
         * Captured in onSubscribe so destroy can dispose the authentication subscription.
         */
        private Disposable authSubscription = null;

        /**
         * Set when a UI setting changes. It lets the next background timeout skip the 30-second
         * grace after the last command, and it is cleared when a timeout keeps the service
         * running.
         */
        private boolean foregroundPending = false;

        /**
         * Tracks the current drive, its tag MAC and its drive id. Trip transitions, location
         * updates and tag connections all go through it.
         */
        private final DriveManager tripTagTracker;
        private final EngineEventListener engineListener;
        /**
         * Reasons sent with the last reported state change. They are compared only while the state
         * stays SUSPENDED, and are written on the main thread by notifyListener.
         */
        private List<NonStartReasons> lastNonStartReasons = null;


        /**
         * Static bridges used from other classes and anonymous inner classes.
         */
        public static void destroyHandler(ServiceHandler o) { o.destroy(); }
        public static boolean isAuthenticated2(ServiceHandler o) { return o.authenticated; }
        public static void redisplayState(ServiceHandler o) { o.redisplayState(); }
        public static void handleIntent(ServiceHandler o, Intent intent) { o.onIntentReceived(intent); }

        /**
         * Logs and always returns true. Its only caller is checkDuplicateThread.
         */
        private static boolean duplicateThreadDetected() {
            Log.e(TAG, "Duplicate engine thread detected.. aborting");
            return true;
        }

        /**
         * Queues a synthetic START_STOP_CHANGE stop rather than handling it inline, so the current
         * message finishes first. The stop then takes the normal transition path. The manual-trip
         * guard there ignores only AUTOMATIC and TAG stops, so INVALID_LOCATION and FORCED stops
         * end manual trips too.
         */
        private void sendStartStopChange(DriveStartStopMethod method) {
            Message e = Message.obtain();
            e.what = MSG_ON_INTENT_RECEIVED;
            Intent in = new Intent("com.talvario.action.START_STOP_CHANGE");
            in.putExtra("com.talvario.extra.START_STOP_CHANGE", StartStopTuple.getStop(method));
            e.obj = in;
            getServiceHandler(TelematicsManager.this).sendMessage(e);
        }

        /**
         * One-time startup, run on the service thread. initialized is set only after this returns,
         * so an exception thrown here leaves the flag false.
         */
        private void onStartupLooperPrepared() {
            try {
                // Listeners are set before the filter engine is reconfigured, so engine events
                // raised from then on reach engineListener.
                getEnv(TelematicsManager.this).getFilterEngine().setListeners(new DuplicateEngineListener(), engineListener);
            } catch (Exception e) {
                throw NavigationIconButtons.logAndWrapFilterError(e, new StringBuilder("exception thrown when trying to set listeners in filterengine: "), TAG, e);
            }
            getEnv(TelematicsManager.this).getFilterEngineWrapper().reconfigureFilterEngineIfNecessary(false);
            getAnomalyChecker(TelematicsManager.this).checkNetworkEnvironmentNow(false);
            CLog.v(TAG, "onLooperPrepared start");
            checkPasscoded();
            reinitializeDrivingDetector();
            // First heartbeat comes 60 s after startup. Each heartbeat then re-posts itself every
            // 60 s.
            getServiceHandler(TelematicsManager.this).sendEmptyMessageDelayed(MSG_ON_HEART_BEAT, 60000L);
            getStillnessDetector(TelematicsManager.this).setNotStill(StillnessDetector.Trigger.SERVICE_LAUNCH);
            getSyncher(TelematicsManager.this).poke(new SyncCallback() {
                @Override
                public void finished(boolean needsReschedule) {
                    CLog.i(TAG, "syncher finished needsReschedule=" + needsReschedule);
                }
            });
            NavigationIconButtons.logInfoBuilder(new StringBuilder("onLooperPrepared app_version=")
                    .append(getEnv(TelematicsManager.this).getConfiguration().getAppVersion()).append(" sdk_version=")
                    .append(getEnv(TelematicsManager.this).getConfiguration().getSdkVersion()).append(" userid=")
                    .append(getEnv(TelematicsManager.this).getUserManager().getUserID()).append(" deviceid=")
                    .append(StringUtils.getShortenedString(getEnv(TelematicsManager.this).getConfiguration().getDeviceID()))
                    .append(" isPasscoded=").append(passcoded).append(" standby=").append(getStandbyModeManager(TelematicsManager.this).isInStandby())
                    .append(" still=").append(getStillnessDetector(TelematicsManager.this).isStill()).append(" "), authenticated ? "AUTH" : "NOAUTH",
                    TAG);
            // Arms a 60 s shutdown timer. The background-timeout keep-alive rules decide whether
            // the service really stops when it fires.
            scheduleServiceShutdown(60000L);
            ServiceState serviceState = getListener(TelematicsManager.this).getServiceState();
            // No state notification is posted at startup while the listener already reports
            // ACTIVE_RECORDING or ACTIVE_SEARCHING.
            if (serviceState != ServiceState.ACTIVE_RECORDING && serviceState != ServiceState.ACTIVE_SEARCHING) {
                postStateNotification();
            }
            broadcastServiceRunning(true);
            getTripRecorder(TelematicsManager.this).onServiceStarted();
            // The state store hears that the service started only 15 s after startup, through
            // MSG_ON_WATCHDOG.
            sendEmptyMessageDelayed(MSG_ON_WATCHDOG, 15000L);
            CLog.v(TAG, "onLooperPrepared end");
        }

        /**
         * Runs on the thread that constructs TelematicsManager, not on this handler's looper.
         */
        public ServiceHandler(Looper l) {
            super(THREAD_NAME, l);

            wakeLock = ((PowerManager) getEnv(TelematicsManager.this).getContext().getSystemService(Context.POWER_SERVICE)).newWakeLock
                    (PowerManager.PARTIAL_WAKE_LOCK, "TelematicsManager:SERVICE");
            // Non-reference-counted, so the many timed acquires in this class reset one timeout
            // instead of needing matching releases.
            wakeLock.setReferenceCounted(false);
            authenticated = getEnv(TelematicsManager.this).getUserManager().isAuthenticated();

            tripTagTracker = new DriveManager(getEnv(TelematicsManager.this), getMotionMonitor(TelematicsManager.this), getDriveDb(TelematicsManager.this), InterruptedTripManager.getInstance(getEnv(TelematicsManager.this).getContext()));

            // onNext may run on the secrets provider's thread. It only compares and posts a
            // message, so the authenticated flag changes on the service thread.
            getEnv(TelematicsManager.this).getSecretsProvider().subscribe(new OnNextObserver<Long> (){

                @Override
                public void onNext(Long value) {
                    // Any value above 0 counts as authenticated, and 0 or a negative value as not.
                    // Example: 0 while authenticated posts MSG_USER_NOT_AUTHENTICATED.
                    boolean nowAuth = value > 0;
                    if (nowAuth != ServiceHandler.isAuthenticated2(ServiceHandler.this)) {
                        CLog.v(TAG, "LocalServiceHandler auth " + ServiceHandler.isAuthenticated2(ServiceHandler.this) + "->" + nowAuth);
                        getServiceHandler(TelematicsManager.this).sendEmptyMessage(nowAuth ? ServiceHandler.MSG_USER_AUTHENTICATED : ServiceHandler.MSG_USER_NOT_AUTHENTICATED);
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                    ServiceHandler.setSubscription(ServiceHandler.this, d);
                }
            });
            // Created last; onStartupLooperPrepared hands it to the filter engine.
            engineListener = new EngineListener();
        }

        public static Disposable setSubscription(ServiceHandler o, Disposable subscription) { o.authSubscription = subscription; return subscription; }

        /* This must only be called from the manager thread */
        private void deregisterDevice() {
            // Ends a recording drive by clearing the start method before activateRecordingLevel,
            // which derives its level from CmtService.isInDrive(), and passes a null method on to
            // stopTrip. It then re-applies the detector configuration and posts the new state.
            CLog.i(TAG, "DeregisterDevice start");
            if(CmtService.isInDrive()) {
                CmtService.clearStartMethod();
                activateRecordingLevel(null);
                CLog.i(TAG, "Stopped drive");
            }
            reinitializeDrivingDetector();
            postStateNotification();
            CLog.d(TAG, "DeregisterDevice end");
        }

        private void checkPasscoded() {
            // A non-empty API key sets the flag. An empty key leaves the flag as it was, only
            // logging.
            if (!getEnv(TelematicsManager.this).getConfiguration().getApiKey().equals("")) {
                this.passcoded = true;
                CLog.d(TAG, "app has been passcoded");
            } else {
                CLog.d(TAG, "app has not been passcoded");
            }
        }

        /**
         * Precedence, first match winning. Unauthenticated is always NO_AUTH. While driving, a bad
         * battery, standby or power save downgrades ACTIVE_RECORDING to the reduced-power state.
         * While idle, the order is GPS listening, non-start reasons, location permission, location
         * disabled, activity permission, standby, power save, then low battery. Example: idle, GPS
         * listening and in standby gives ACTIVE_SEARCHING. An impact recording then overrides
         * every authenticated result.
         */
        private ServiceState computeServiceState() {
            ServiceState state = ServiceState.NO_AUTH;
            if (authenticated) {
                if (CmtService.isInDrive()) {
                    state = ServiceState.ACTIVE_RECORDING;
                    if (!getBatteryMonitor(TelematicsManager.this).updateBatteryOk(false) || getStandbyModeManager(TelematicsManager.this).isInStandby() || BatteryOptimizationUtils.isInPowerSave(getEnv(TelematicsManager.this).getContext())) {
                        state = ServiceState.ACTIVE_RECORDING_REDUCED_POWER;
                        CLog.v(TAG, "notifyListener: ACTIVE_RECORDING_REDUCED_POWER");
                    }
                } else {
                    state = ServiceState.ACTIVE_IDLE;
                    if (getLocationManager(TelematicsManager.this).isGpsListening()) {
                        state = ServiceState.ACTIVE_SEARCHING;
                    } else if (!getNonStartManager(TelematicsManager.this).getNonStartReasons().isEmpty()) {
                        state = ServiceState.SUSPENDED;
                    } else if (!getEnv(TelematicsManager.this).getConfiguration().isNoLoEnabled() &&
                            !PermissionUtils.hasFullGpsPermissions(getEnv(TelematicsManager.this).getContext())) {
                        state = ServiceState.ACTIVE_IDLE_LOCATION_PERMISSION_MISSING;
                    } else if (!getEnv(TelematicsManager.this).getConfiguration().isNoLoEnabled() &&
                            !PermissionUtils.isGpsEnabled(getEnv(TelematicsManager.this).getContext())) {
                        state = ServiceState.ACTIVE_IDLE_LOCATION_DISABLED;
                    } else if (!PermissionUtils.hasUserActivityPermissions(getEnv(TelematicsManager.this).getContext())) {
                        state = ServiceState.ACTIVE_IDLE_ACTIVITY_RECOGNITION_PERMISSION_MISSING;
                    } else if (getStandbyModeManager(TelematicsManager.this).isInStandby()) {
                        state = ServiceState.ACTIVE_IDLE_TAG_MODE_STANDBY;
                    } else if (BatteryOptimizationUtils.isInPowerSave(getEnv(TelematicsManager.this).getContext())) {
                        state =ServiceState.ACTIVE_IDLE_TAG_MODE_POWER_SAVE;
                    } else if (!getBatteryMonitor(TelematicsManager.this).updateBatteryOk(false)) {
                        state = ServiceState.ACTIVE_IDLE_TAG_MODE_LOW_BATTERY;
                    }
                }
                // Checked after all other branches, so an impact recording wins over both
                // recording and idle states.
                if (getImpactDetector(TelematicsManager.this).isRecording()) {
                    state = ServiceState.ACTIVE_IMPACT;
                }
            }
            return state;
        }

        /**
         * Drops repeat notifications. A SUSPENDED state is also compared by its reason list, and a
         * null list counts as unchanged. Example: SUSPENDED with [A] followed by SUSPENDED with
         * [A, B] notifies again, but the same state with [A] does not.
         */
        private void notifyListener(ServiceState rawState, List<NonStartReasons> reasons) {
            ServiceState currState = getListener(TelematicsManager.this).getServiceState();
            if (currState == rawState && (rawState != ServiceState.SUSPENDED || reasons == null || NonStartReasons.equalLists(reasons, lastNonStartReasons))) {
                CLog.v(TAG, "notifyListener: " + rawState + " (unchanged)");
            } else {
                CLog.i(TAG, "notifyListener: " + currState + " (" + lastNonStartReasons + ")->" + rawState + " (" + reasons + ")");
                lastNonStartReasons = reasons;
                getListener(TelematicsManager.this).onStateChanged(rawState);
            }
        }

        /**
         * Local broadcast announcing whether the service runs; startup sends true and destroy
         * sends false.
         */
        public void broadcastServiceRunning(boolean isRunning) {
            Intent intent = new Intent("com.talvario.action.ACTION_SERVICE_RUNNING");
            intent.putExtra("com.talvario.extra.EXTRA_IS_SERVICE_RUNNING", isRunning);
            getEnv(TelematicsManager.this).getLocalBroadcastManager().sendBroadcast(intent);
        }

        /**
         * A delay of 0 schedules nothing, and delays above MAX_SHUTDOWN_DELAY are cut to 10
         * minutes. A request wins only if its deadline is not earlier than the stored one.
         * Example: with a deadline 50 s away, a 30 s request is ignored, while a 120 s request
         * replaces it and re-posts the timer. An equal deadline re-posts the timer too.
         */
        public void scheduleServiceShutdown(long delay) {
            if (delay == 0) {
                return;
            }
            final long maxDelay = MAX_SHUTDOWN_DELAY;
            if (delay > maxDelay) {
                delay = maxDelay;
            }
            final long deadline = Clock.elapsedRealtime() + delay;
            if (getShutdownDeadline(TelematicsManager.this) > deadline) {
                CLog.v(TAG, "scheduleServiceShutdown " + delay + " ignored");
            } else {
                CLog.v(TAG, "scheduleServiceShutdown " + delay + " used");
                setShutdownDeadline(TelematicsManager.this, deadline);
                // Removing before sending keeps exactly one timeout pending.
                removeMessages(MSG_BACKGROUND_SERVICE_LIMIT_TIMEOUT);
                sendEmptyMessageDelayed(MSG_BACKGROUND_SERVICE_LIMIT_TIMEOUT, delay);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            CLog.v(TAG, "Received " + msg);
            // Every message is dropped once destroy() has set aborting under this same lock,
            // including the first one that would run the startup work. destroy() is reached from
            // stopSelf2 and from the task that shutdown() posts, both on this thread.
            synchronized (TelematicsManager.this) {
                if (aborting) {
                    CLog.i(TAG, "Dropping " + msg + " because aborting");
                    return;
                }
            }

            // Startup runs lazily before the first message is dispatched. The constructor posts
            // nothing, so the first message that arrives starts the service logic.
            if (!initialized) {
                onStartupLooperPrepared();
                initialized = true;
            }

            switch (msg.what) {

            // Removes any pending heartbeat before re-posting, so exactly one stays queued even
            // after a trip transition has re-armed it at 30 s.
            case MSG_ON_HEART_BEAT: {
                setEvent("HEARTBEAT");
                getServiceHandler(TelematicsManager.this).removeMessages(MSG_ON_HEART_BEAT);
                getServiceHandler(TelematicsManager.this).sendEmptyMessageDelayed(MSG_ON_HEART_BEAT, 60000L);

                final boolean nowValid = getCountryChecker(TelematicsManager.this).isValidCountry();
                // Acts only when validity changes. Leaving a valid country during a drive queues
                // an INVALID_LOCATION stop, and each change records a device event.
                if (validCountry != nowValid) {
                    CLog.i(TAG, "isValidCountry " + validCountry + "->" + nowValid);
                    validCountry = nowValid;
                    if (CmtService.isInDrive()) {
                        CLog.i(TAG, "Stopping drive because we have left a valid country");
                        sendStartStopChange(DriveStartStopMethod.INVALID_LOCATION);
                    }
                    if (nowValid) {
                        getEnv(TelematicsManager.this).getEventsManager().record(DeviceEvent.VALID_COUNTRY);
                    } else {
                        getEnv(TelematicsManager.this).getEventsManager().record(DeviceEvent.INVALID_COUNTRY);
                    }
                }

                // Refreshes only during a drive in a valid country. The 120 s trip continuation
                // and 240 s wake lock outlast the 60 s heartbeat period, so they lapse by
                // themselves if heartbeats stop.
                if (CmtService.isInDrive() && nowValid) {
                    CLog.d(TAG, "Refreshing wake lock");
                    getLocationManager(TelematicsManager.this).continueTrip(120000L);
                    wakeLock.acquire(240000L);
                    TupleWriter.logWiFiState(getEnv(TelematicsManager.this).getContext(), "heartbeat");
                    getPeriodicTicker(TelematicsManager.this).requestStart();
                    getPingTicker(TelematicsManager.this).requestStart();

                    // Manual trips skip the detector's in-drive checks.
                    if (CmtService.getStartMethod() != DriveStartStopMethod.MANUAL) {
                        getDriveDetectorHub(TelematicsManager.this).performInDriveChecks();
                    }
                }
                break;
            }

            case MSG_ON_WATCHDOG: {
                setEvent("NOTIFY_WATCHDOG");
                getStateStore(TelematicsManager.this).onServiceStarted();
                break;
            }

            // Each listed condition keeps the service alive and re-arms a 30 s check. Only when
            // none holds does the service stop, and the break skips the re-arm. Example: idle, no
            // foreground preference and 10 s since the last command takes the "elapsed" branch; at
            // 40 s the same check falls through to the later conditions and stops if no impact,
            // fleet duty or tag connection remains.
            case MSG_BACKGROUND_SERVICE_LIMIT_TIMEOUT: {
                setEvent("BACKGROUND_SERVICE_LIMIT_TIMEOUT");

                final long elapsed = Clock.elapsedRealtime() - getLastCommandAt(TelematicsManager.this);
                CLog.v(TAG, "BACKGROUND_SERVICE_LIMIT_TIMEOUT ******** inDrive=" + CmtService.isInDrive() + " fgMode=" + getEnv(TelematicsManager.this).getConfiguration().isRunningServiceInForegroundPreferred() +
                        " fleetOnDuty=" + (getEnv(TelematicsManager.this).getConfiguration().isFleetUser() && !getFleetScheduleManager(TelematicsManager.this).isOffDuty()) + " impact=" + getImpactDetector(TelematicsManager.this).isRecording() +
                        " tagConn=" + TagController.isConnected() + " elapsed=" + elapsed);
                if (CmtService.isInDrive()) {
                    CLog.di(TAG, "bgtimeout", "in drive");
                } else if (getEnv(TelematicsManager.this).getConfiguration().isRunningServiceInForegroundPreferred()) {
                    CLog.di(TAG, "bgtimeout", "isRunningServiceInForegroundPreferred");
                } else if (elapsed < MIN_BACKGROUND_ELAPSED && !foregroundPending) {
                    CLog.di(TAG, "bgtimeout", "elapsed");
                } else if (getImpactDetector(TelematicsManager.this).isRecording()) {
                    CLog.di(TAG, "bgtimeout", "impact");
                } else if (getEnv(TelematicsManager.this).getConfiguration().isFleetUser() && !getFleetScheduleManager(TelematicsManager.this).isOffDuty()) {
                    CLog.di(TAG, "bgtimeout", "fleet");
                } else if (TagController.isConnected()) {
                    CLog.di(TAG, "bgtimeout", "tagConnected");
                } else if (TagController.isConnecting()) {
                    CLog.di(TAG, "bgtimeout", "tagConnecting");
                } else {
                    stopSelf2("BACKGROUND_SERVICE_LIMIT_TIMEOUT");
                    break;
                }
                // Reached only on the keep-alive branches.
                foregroundPending = false;
                // Works despite the forward-only deadline rule, because this message fires at or
                // after the old deadline, so now plus 30 s is always later.
                scheduleServiceShutdown(30 * 1000L);
                break;
            }

            // Records all states every 10 s and re-arms only while a drive is active, so the cycle
            // ends by itself after a stop.
            case MSG_IN_TRIP_PING: {
                setEvent("IN_TRIP_PING");
                getNetworkChecker(TelematicsManager.this).recordAllStates();
                if (CmtService.isInDrive()) {
                    scheduleInTripPing();
                }
                break;
            }

            case MSG_ACTION_TAG_SENSED_TIMEOUT: {
                // no trip started after the tag was sensed, so send a tag stop
                setEvent("ACTION_TAG_SENSED_TIMEOUT");
                CLog.i(TAG, "Trip not started after sensing tag. Stopping.");
                // Builds a tag-stop tuple stamped with the next sequence number and queues it
                // through the normal intent path, where the manual-trip guard and duplicate checks
                // still apply.
                Message m = obtainMessage(MSG_ON_INTENT_RECEIVED,
                        new Intent("com.talvario.action.START_STOP_CHANGE")
                                .putExtra("com.talvario.extra.START_STOP_CHANGE", StartStopTuple.getTagStop(true).setCount(sequence++)));
                sendMessage(m);
                break;
            }

            case MSG_ON_INTENT_RECEIVED: {
                setEvent("ON_INTENT_RECEIVED");
                final Intent intent = (Intent) msg.obj;
                onIntentReceived(intent);
                break;
            }

            case MSG_ON_START_COMMAND: {
                setEvent("ON_START_COMMAND");
                final Intent intent = (Intent) msg.obj;
                onIntentReceived(intent);
                break;
            }

            // The flag is cleared before deregisterDevice, so the state it posts computes NO_AUTH.
            case MSG_USER_NOT_AUTHENTICATED: {
                setEvent("ON_NO_AUTH");
                authenticated = false;
                deregisterDevice();
                break;
            }

            // Only sets the flag; the next notification or intent reflects the new state.
            case MSG_USER_AUTHENTICATED: {
                setEvent("ON_AUTH");
                authenticated = true;
                break;
            }

            // Re-stamps the same start tuple with the next sequence number each tick and writes it
            // again with its raw-mode tuple. The interval is read on every tick, so a configured
            // value of 0 or less stops the repetition. A trip stop removes any pending tick.
            case MSG_ON_PUSH_DRIVE_START_TICK: {
                setEvent("PUSH_DRIVE_START_TICK");
                final StartPayload drivePayload = (StartPayload) msg.obj;
                drivePayload.startTuple.setCount(sequence++);
                TupleWriter.writeStartStopTuple(getEnv(TelematicsManager.this).getContext(), drivePayload.startTuple);
                if (drivePayload.rawTuple != null) {
                    TupleWriter.writeRawModeTuple(drivePayload.rawTuple);
                }

                long pushJsonInterval = getEnv(TelematicsManager.this).getInternalConfiguration().getPushDriveStartTickFrequencyMs();
                if (pushJsonInterval > 0) {
                    // A new payload wraps the same tuple objects, so later ticks keep re-stamping
                    // the original start tuple.
                    sendMessageDelayed(obtainMessage(MSG_ON_PUSH_DRIVE_START_TICK, new StartPayload(drivePayload.startTuple, drivePayload.rawTuple)), pushJsonInterval);
                }

                break;
            }

            // Pushes the tag status as JSON to the filter engine and re-posts itself while the
            // configured interval is positive. A failure is rethrown as FilterEngineException, and
            // no re-post is made.
            case MSG_ON_PUSH_TAG_STATUS_TICK: {
                setEvent("PUSH_TAG_STATUS_TICK");
                final TagStatus tagStatus = (TagStatus) msg.obj;

                long pushJsonInterval = getEnv(TelematicsManager.this).getInternalConfiguration().getPushDriveTagStatusTickFrequencyMs();
                try {
                    CLog.v(TAG,"pushJson: tag_status:" + GsonHelper.getGson().toJson(tagStatus));
                    getEnv(TelematicsManager.this).getFilterEngine().pushJSON("tag_status", GsonHelper.getGson().toJson(tagStatus));
                    if (pushJsonInterval > 0) {
                        sendMessageDelayed(obtainMessage(MSG_ON_PUSH_TAG_STATUS_TICK, tagStatus), pushJsonInterval);
                    }
                } catch (Exception e) {
                    CLog.e(TAG, "exception thrown when trying to push tag_status json entry to filterengine", e);
                    throw new FilterEngineException(e);
                }
                break;
            }

            // Rebroadcasts the trip's start/stop tuple every PING_INTERVAL until a stop removes
            // the message.
            case MSG_ACTIVE_TRIP_PING: {
                setEvent("ACTIVE_TRIP_PING");

                final Intent activeTripPingIntent = new Intent("com.talvario.action.ACTIVE_TRIP_PING");
                activeTripPingIntent.putExtra("com.talvario.extra.START_STOP_CHANGE", (StartStopTuple) msg.obj);
                getEnv(TelematicsManager.this).getLocalBroadcastManager().sendBroadcast(activeTripPingIntent);

                // reschedule the ping
                Message m = Message.obtain();
                m.what = MSG_ACTIVE_TRIP_PING;
                m.obj = msg.obj;
                getServiceHandler(TelematicsManager.this).sendMessageDelayed(m, PING_INTERVAL);

                break;
            }

            default: {
                setEvent("UNKNOWN");
                CLog.w(TAG, "received unhandled message");
                break;
            }
            }

        }

        /**
         * Shared intent handler for messages and global broadcasts. A null action is rejected.
         * Notify-listener and stop-service are honored even without authentication, and every
         * other action needs it.
         */
        private void onIntentReceived(Intent intent) {
            String action = intent.getAction();
            CLog.d(TAG, "onReceiveIntent thread=" + Thread.currentThread().getName() + " action=" + action);

            if (action == null) {
                CLog.e(TAG, "onReceiveIntent: null action");
                return;
            }
            setEvent(action);

            if (action.equals("com.talvario.action.ACTION_NOTIFY_LISTENER")) {
                CLog.d(TAG, "Notify Listener");
                postStateNotification();
                return;
            }
            if (action.equals("com.talvario.action.ACTION_STOP_SERVICE")) {
                // Delay codes: 0 runs the background timeout now, under its keep-alive rules. 1
                // stops unconditionally. 2 schedules a 30 s shutdown. Any other value does
                // nothing, and a missing extra reads as 0.
                final int delay = intent.getIntExtra("com.talvario.extra.EXTRA_STOP_SERVICE_DELAY", 0);
                CLog.i(TAG, "Received intent to stop service, delay=" + delay);
                switch (delay) {
                    case 0:
                        getServiceHandler(TelematicsManager.this).removeMessages(MSG_BACKGROUND_SERVICE_LIMIT_TIMEOUT);
                        getServiceHandler(TelematicsManager.this).sendEmptyMessage(MSG_BACKGROUND_SERVICE_LIMIT_TIMEOUT);
                        break;
                    case 1:
                        stopSelf2("ACTION_STOP_SERVICE");
                        break;
                    case 2:
                        scheduleServiceShutdown(30 * 1000L);
                        break;
                }
                return;
            }
            if (!authenticated) {
                CLog.di(TAG, "onReceiveIntent", "NOAUTH");
                return;
            }
            switch (action) {
                // Parses the activity through the CMS provider and passes it to the detector hub.
                case "com.talvario.cms.action.ACTION_USER_ACTIVITY_RECEIVED": {
                    CLog.v(TAG, "Received ACTION_USER_ACTIVITY_DATA");
                    UserActivity activity = getCmsProvider(TelematicsManager.this).getUserActivity(intent);
                    getDriveDetectorHub(TelematicsManager.this).onUserActivity(activity);
                    break;
                }
                case "com.talvario.action.ACTION_TRIP_START_DETECTED": {
                    // A missing belief extra defaults to DetectorBelief.AM. A value valueOf cannot
                    // map gives null and is only warned about.
                    final int beliefValue = intent.getIntExtra("com.talvario.EXTRA_TRIP_START_DETECTED_BELIEF", DetectorBelief.AM.getValue());
                    final DetectorBelief belief = DetectorBelief.valueOf(beliefValue);

                    if (belief == null) {
                        CLog.w(TAG, "Received ACTION_TRIP_START_DETECTED,  invalid EXTRA_TRIP_START_DETECTED_BELIEF=" + beliefValue);
                        break;
                    }

                    CLog.i(TAG, "Received ACTION_TRIP_START_DETECTED, belief=" + belief);

                    // -1 means no shutdown is scheduled. ND leaves it there, and a PB duration of
                    // 0 or less also schedules nothing.
                    long killDelay = -1;

                    switch (belief) {
                        case DR:
                            if (CmtService.isInDrive()) {
                                // Uses return rather than break, so no shutdown is scheduled when
                                // a drive is already active or recording is disabled.
                                return;
                            }
                            PhoneOnlyStartReason reason = PhoneOnlyStartReason.UNKNOWN;
                            if (intent.hasExtra("com.talvario.EXTRA_TRIP_START_DETECTED_START_REASON")) {
                                // The reason stays UNKNOWN when the intent carries no reason
                                // extra.
                                reason = (PhoneOnlyStartReason) intent.getSerializableExtra("com.talvario.EXTRA_TRIP_START_DETECTED_START_REASON");
                            }
                            boolean noLO = intent.getBooleanExtra("com.talvario.EXTRA_TRIP_START_DETECTED_NO_LO", false);
                            if (!getNonStartManager(TelematicsManager.this).isTripRecordingEnabled()) {
                                CLog.w(TAG, "notifyAutoStart: trip recording disabled " + reason);
                                return;
                            }
                            getDriveDetectorHub(TelematicsManager.this).notifyAutoStart(reason, noLO);
                            killDelay = 30 * 1000L;
                            break;
                        case PB:
                            // PB holds the wake lock for the configured duration and reuses it as
                            // the shutdown delay, which scheduleServiceShutdown caps at 10
                            // minutes.
                            killDelay = getEnv(TelematicsManager.this).getInternalConfiguration().getPhoneBeliefWakeLockDuration();
                            wakeLock.acquire(killDelay);
                            break;
                        case ND:
                            CLog.w(TAG, "Received ACTION_TRIP_START_DETECTED with belief NOT_DRIVING");
                            break;
                        default:
                            // AM and any other belief not listed hold a 60 s wake lock, request a
                            // GPS burst and schedule a 30 s shutdown.
                            wakeLock.acquire(60000);
                            getLocationManager(TelematicsManager.this).requestGpsBurst();
                            killDelay = 30 * 1000L;
                    }

                    if (killDelay > 0) {
                        scheduleServiceShutdown(killDelay);
                    }

                    break;
                }
                case "action.ACTION_BATTERY_STATUS": {
                    // The extra is only logged; the state is recomputed anyway.
                    final boolean isRecordingActive = intent.getExtras().getBoolean("extra.EXTRA_IS_RECORDING_ACTIVE");
                    NavigationIconButtons.logVerboseBool("Battery level change: ok=", isRecordingActive, TAG);
                    postStateNotification();
                    break;
                }
                // Re-applies the detector choice before posting, so the state reflects the new
                // configuration.
                case "com.talvario.action.CONFIGURATION_CHANGED": {
                    // config setting has changed
                    reinitializeDrivingDetector();
                    postStateNotification();
                    break;
                }
                case "com.talvario.action.ACTION_TAG_CONNECTION_CHANGED": {
                    CLog.d(TAG, "ACTION_TAG_CONNECTION_CHANGED");
                    // A missing extra defaults to connected, which extends the shutdown by 60 s; a
                    // disconnect schedules nothing.
                    final boolean connected = intent.getBooleanExtra("extra.TAG_CONNECTED_STATE", true);
                    if (connected) {
                        scheduleServiceShutdown( 60 * 1000L);
                    }
                    break;
                }
                case "com.talvario.action.ACTION_RECORDING_SCHEDULE_CHANGED":
                case "com.talvario.fleet.action.ACTION_RECORDING_SCHEDULE_PERIOD_ENDED":
                    CLog.d(TAG, "Fleet recording schedule changed or ended");
                    // scheduleNotify computes the state on the main thread, not here.
                    scheduleNotify();
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    // The three screen-related actions all record the UI state; only user-present
                    // also records a device event.
                    CLog.v(TAG, "screen off received");
                    getNetworkChecker(TelematicsManager.this).recordUiState();
                    break;
                case Intent.ACTION_SCREEN_ON:
                    CLog.v(TAG, "screen on received");
                    getNetworkChecker(TelematicsManager.this).recordUiState();
                    break;
                case Intent.ACTION_USER_PRESENT:
                    CLog.v(TAG, "screen: user present received");
                    getNetworkChecker(TelematicsManager.this).recordUiState();
                    getEnv(TelematicsManager.this).getEventsManager().record(DeviceEvent.USER_PRESENT);
                    break;
                case Intent.ACTION_POWER_CONNECTED:
                case Intent.ACTION_POWER_DISCONNECTED:
                    // Both power changes trigger a fresh battery status broadcast.
                    getBatteryMonitor(TelematicsManager.this).broadcastBatteryStatus();
                    break;
                case Intent.ACTION_SHUTDOWN:
                    TupleWriter.writeUITuple(new UITuple(UITuple.UIEvent.SHUTDOWN));
                    break;
                case "com.talvario.action.TAG_SENSED": {
                    // Needs a MAC. While a drive is already recording it only logs. Otherwise it
                    // arms the 5-minute tag timeout and a 60 s shutdown, then falls through to
                    // start a tag trip.
                    CLog.d(TAG, "ACTION_TAG_SENSED");

                    String sensedMac = intent.getStringExtra("extra.TAG_CONNECTED_MAC");
                    if (sensedMac == null) {
                        CLog.e(TAG, "ACTION_TAG_SENSED missing EXTRA_TAG_CONNECTED_MAC");
                        return;
                    }

                    RecordingDrive trip = tripTagTracker.getCurrentDrive();
                    if (trip != null) {
                        NavigationIconButtons.logInfoBuilder(new StringBuilder("ACTION_TAG_SENSED: currently recording trip with ")
                                .append(trip.tagMacAddress),
                                !sensedMac.equals(trip.tagMacAddress) ? " but sensed ".concat(sensedMac) : "",
                                TAG);
                        return;
                    }
                    // Removing first makes a repeated sensing restart the full 300000 ms window
                    // rather than stacking timeouts.
                    removeMessages(MSG_ACTION_TAG_SENSED_TIMEOUT);
                    sendEmptyMessageDelayed(MSG_ACTION_TAG_SENSED_TIMEOUT, 5 * 60 * 1000);
                    scheduleServiceShutdown(60 * 1000L);
                }
                // falls through: a sensed tag starts a tag trip
                case "com.talvario.action.START_STOP_CHANGE": {
                    // this is the one that makes the trip start/stop happen
                    String mac = VeracodeKt.stripCrlf(intent.getStringExtra("extra.TAG_CONNECTED_MAC"));
                    // mac starts as the intent's MAC extra passed through stripCrlf. A TAG_STATUS
                    // JSON extra replaces it with the status's MAC. The TAG_SENSED fall-through
                    // uses a fresh tag-start tuple instead of a parcelled one.
                    StartStopTuple sst;
                    TagStatus status = null;
                    if ("com.talvario.action.START_STOP_CHANGE".equals(action)) {

                        sst = intent.getParcelableExtra("com.talvario.extra.START_STOP_CHANGE");
                        if (intent.hasExtra("com.talvario.extra.TAG_STATUS")) {
                            String statusJSON = intent.getStringExtra("com.talvario.extra.TAG_STATUS");
                            Type type = new TypeToken<TagStatus>() { }.getType();
                            status = GsonHelper.getGson().fromJson(statusJSON, type);
                            mac = status.getTagMacAddress();
                        }
                    } else {
                        sst = StartStopTuple.getTagStart();
                    }
                    // A HIGH tag start with neither a status nor a MAC has no tag to record
                    // against, so it is rejected.
                    if (sst.method == DriveStartStopMethod.TAG && sst.level == RecordingLevel.HIGH && status == null && mac == null) {
                        CLog.e(TAG, "OOOPS! No tag status or address were available at trip start!");
                        return;
                    }
                    CLog.v(TAG, "START_STOP_CHANGE " + sst);

                    RecordingLevel newRecordingLevel = sst.level;
                    // A tag status for the MAC of the drive already being recorded counts as a
                    // connection update. It cancels the tag-sensed timeout, restarts the status
                    // ticks, forwards the intent to BgTripReceiver and returns without a level
                    // change. Any other tag start continues as a normal start.
                    if ("com.talvario.action.START_STOP_CHANGE".equals(action) && sst.method == DriveStartStopMethod.TAG &&
                            sst.level == RecordingLevel.HIGH && status != null) {
                        removeMessages(MSG_ACTION_TAG_SENSED_TIMEOUT);
                        if (tripTagTracker.getCurrentDrive() == null || mac == null || !mac.equals(tripTagTracker.getCurrentDrive().tagMacAddress)) {
                            NavigationIconButtons.logInfo("ACTION_START_STOP_CHANGE: did not find existing trip for ", mac, TAG);
                        } else {
                            CLog.i(TAG, "ACTION_START_STOP_CHANGE: trip for " + mac + " has connected");
                            tripTagTracker.onTagTripConnection(status);
                            removeMessages(MSG_ON_PUSH_TAG_STATUS_TICK);
                            sendMessage(obtainMessage(MSG_ON_PUSH_TAG_STATUS_TICK, status));
                            CLog.i(TAG, "Tag Status JSON: " + GsonHelper.getGson().toJson(status));
                            // setClass makes the intent explicit, and it goes out through
                            // Context.sendBroadcast rather than the local manager.
                            intent.setClass(getEnv(TelematicsManager.this).getContext(), BgTripReceiver.class);
                            getEnv(TelematicsManager.this).getContext().sendBroadcast(intent);
                            return;
                        }
                    }

                    // Automatic and tag starts are vetoed while any non-start reason exists;
                    // manual starts bypass the check.
                    if (newRecordingLevel == RecordingLevel.HIGH && sst.method != DriveStartStopMethod.MANUAL) {
                        final List<NonStartReasons> nonStartReasons = getNonStartManager(TelematicsManager.this).getNonStartReasons();

                        if (!nonStartReasons.isEmpty()) {
                            DebugUtils.toast(getEnv(TelematicsManager.this).getContext(), TAG, "start trip rejected: " + StringUtils.getString(nonStartReasons), false);
                            return;
                        }
                    }

                    final boolean autoStop = sst.method == DriveStartStopMethod.AUTOMATIC || sst.method == DriveStartStopMethod.TAG;

                    // An automatic or tag stop never ends a manually started trip.
                    if ((newRecordingLevel == RecordingLevel.LOW) && autoStop && CmtService.getStartMethod() == DriveStartStopMethod.MANUAL) {
                        // don't stop a trip that was started manually
                        CLog.i(TAG, "last start was manual so not stopping");
                        return;
                    }
                    // Rejects a transition to the current state. Example: HIGH while in a drive
                    // gives true == true and returns; LOW while idle gives false == false and
                    // returns.
                    if ((newRecordingLevel == RecordingLevel.HIGH) == CmtService.isInDrive()) {
                        CLog.w(TAG, "Received " + newRecordingLevel + " when already " + newRecordingLevel);
                        return;
                    }

                    // From here the transition is committed. The steps follow in order: detection
                    // reset, anomaly state, battery, drive id, tuples, timers and broadcasts.
                    getTripStateStore(TelematicsManager.this).resetDetection("TelematicsManager", "START_STOP");

                    getAnomalyChecker(TelematicsManager.this).onTripStateChanged(newRecordingLevel == RecordingLevel.HIGH);

                    // A start captures the battery drain rate on its tuple; a stop discards the
                    // pending battery point.
                    if (newRecordingLevel == RecordingLevel.HIGH) {
                        sst.batteryDrainRate = getBatteryMonitor(TelematicsManager.this).getBatteryDrainRate();
                    } else {
                        getBatteryMonitor(TelematicsManager.this).discardBatteryPoint();
                    }

                    // The drive id returned here feeds the raw-mode lookup, the analytics calls
                    // and the toast.
                    sst.driveId = tripTagTracker.changeRecordingLevel(sst, mac);

                    RawModeTuple rawModeTuple = null;

                    if (newRecordingLevel == RecordingLevel.HIGH) {
                        // The trip boundary is marked before the raw-mode tuple is fetched and the
                        // engine is reconfigured for its raw mode.
                        getDriveDb(TelematicsManager.this).markTripBoundary();
                        rawModeTuple = tripTagTracker.getRawModeTuple(sst.driveId);
                        getEnv(TelematicsManager.this).getFilterEngineWrapper().reconfigureFilterEngineIfNecessary(rawModeTuple.rawMode);
                    }

                    // add analytics on trip start/stop
                    if (newRecordingLevel == RecordingLevel.HIGH) {
                        // activateRecordingLevel below derives its level from
                        // CmtService.isInDrive(), so the start method is set or cleared before
                        // that call.
                        CmtService.setStartMethod(sst.method);
                        sequence = 1;
                        // Dashes are stripped for analytics, for example "a1-b2" becomes "a1b2".
                        getAnalyticsManager(TelematicsManager.this).logStartDrive(sst.driveId.replaceAll("-", ""));
                    } else {
                        CmtService.clearStartMethod();
                        getAnalyticsManager(TelematicsManager.this).logStopDrive(sst.driveId.replaceAll("-", ""));
                    }

                    activateRecordingLevel(sst.method);
                    // Incremented after the reset to 1 on start, so a start tuple always carries
                    // count 1.
                    sst.setCount(sequence++);
                    TupleWriter.writeStartStopTuple(getEnv(TelematicsManager.this).getContext(), sst);
                    if (rawModeTuple != null) {
                        TupleWriter.writeRawModeTuple(rawModeTuple);
                    }
                    // On start, the periodic start-tuple push begins after one interval, and tag
                    // status ticks begin at once when a status arrived.
                    if (newRecordingLevel == RecordingLevel.HIGH) {
                        long pushJsonInterval = getEnv(TelematicsManager.this).getInternalConfiguration().getPushDriveStartTickFrequencyMs();
                        if (pushJsonInterval > 0) {
                            final StartPayload startPayload = new StartPayload(sst, rawModeTuple);
                            sendMessageDelayed(obtainMessage(MSG_ON_PUSH_DRIVE_START_TICK, startPayload), pushJsonInterval);
                        }
                        if(status != null) {
                            tripTagTracker.onTagTripConnection(status);
                            removeMessages(MSG_ON_PUSH_TAG_STATUS_TICK);
                            sendMessage(obtainMessage(MSG_ON_PUSH_TAG_STATUS_TICK, status));
                            CLog.i(TAG, "Tag Status JSON: " + GsonHelper.getGson().toJson(status));
                        }
                    } else {
                        // stop the periodic pushes
                        removeMessages(MSG_ON_PUSH_DRIVE_START_TICK);
                        removeMessages(MSG_ON_PUSH_TAG_STATUS_TICK);
                    }

                    DebugUtils.toast(getEnv(TelematicsManager.this).getContext(), TAG,
                            (newRecordingLevel == RecordingLevel.HIGH ? "Starting " : "Stopping ") + sst.method +
                                    " trip! driveid=" + StringUtils.getShortenedString(sst.driveId) +
                                    (sst.cannedTripIdentifier != null ? SharedSnippets.endToString(new StringBuilder(" can="), sst.cannedTripIdentifier, " ") : "") +
                                    ( sst.trigger != null ? " " + sst.trigger : ""),
                            false);
                    postStateNotification();

                    // A start broadcasts this at once. A stop broadcasts it only after the tick
                    // upload finishes, inside the callback.
                    final Intent recordingIntent = new Intent("com.talvario.action.RECORDING_STATE_CHANGE");
                    recordingIntent.putExtra("com.talvario.extra.RECORDING_STATE_CHANGE_DATA", (Parcelable) newRecordingLevel);
                    if(status != null) {
                        recordingIntent.putExtra("com.talvario.extra.EXTRA_RECORDING_TAG_MAC_ADDRESS", status.getTagMacAddress());
                        recordingIntent.putExtra("com.talvario.extra.EXTRA_RECORDING_TAG_TRIP_NUMBER", status.getTripCount());
                    }
                    CLog.d(TAG, "sent ACTION_RECORDING_STATE_CHANGE broadcast mode=" + newRecordingLevel);
                    getNetworkChecker(TelematicsManager.this).resetLastStates();
                    if (newRecordingLevel == RecordingLevel.HIGH) {
                        getEnv(TelematicsManager.this).getFilterEngineWrapper().logCurrentTime();
                        getTickUploader(TelematicsManager.this).onTripStart();
                        TupleWriter.resetBatteryTuple();

                        getBatteryMonitor(TelematicsManager.this).broadcastBatteryStatus();

                        getNetworkChecker(TelematicsManager.this).recordAllStates();

                        if (RootUtil.isDeviceRooted()) {
                            getEnv(TelematicsManager.this).getEventsManager().record(DeviceEvent.DEVICE_IS_JAILBROKEN);
                        }

                        // Starts the 10 s in-trip state recording cycle.
                        scheduleInTripPing();

                        getPeriodicTicker(TelematicsManager.this).reset();
                        getPingTicker(TelematicsManager.this).reset();
                        getScreenMonitor(TelematicsManager.this).onTripStart();
                        getLiveTracker(TelematicsManager.this).onTripStart(sst, mac);
                        getEnv(TelematicsManager.this).getLocalBroadcastManager().sendBroadcast(recordingIntent);

                        // The first active-trip ping goes out one minute after the start and
                        // carries the start tuple.
                        final Message m = Message.obtain();
                        m.what = MSG_ACTIVE_TRIP_PING;
                        m.obj = sst;
                        getServiceHandler(TelematicsManager.this).sendMessageDelayed(m, PING_INTERVAL);
                    } else {
                        // Once the upload finishes, the recording and trip-list changes are
                        // broadcast. With no dropped data, a local stop-service request goes out
                        // with code 0 for detectors other than EXTERNAL_ONLY and
                        // EXTERNAL_WITH_TAG, and code 2 for those two. Example: PHONE_ONLY sends
                        // 0, which runs the timeout check at once. Dropped data instead schedules
                        // a 30 s shutdown.
                        getTickUploader(TelematicsManager.this).onTripStop(sst, new TickUploadCallback() {
                            @Override
                            public void finished(boolean droppedData) {
                                getEnv(TelematicsManager.this).getLocalBroadcastManager().sendBroadcast(recordingIntent);

                                final Intent localTriplistIntent = new Intent("com.talvario.action.LOCAL_TRIP_LIST_CHANGED");
                                getEnv(TelematicsManager.this).getLocalBroadcastManager().sendBroadcast(localTriplistIntent);

                                if (!droppedData) {
                                    final Intent stopIntent = new Intent("com.talvario.action.ACTION_STOP_SERVICE");
                                    stopIntent.putExtra("com.talvario.extra.EXTRA_STOP_SERVICE_DELAY",
                                            getEnv(TelematicsManager.this).getConfiguration().getActiveDriveDetector() != DriveDetectorType.EXTERNAL_ONLY
                                                    && getEnv(TelematicsManager.this).getConfiguration().getActiveDriveDetector() != DriveDetectorType.EXTERNAL_WITH_TAG
                                                    ? 0 : 2);
                                    getEnv(TelematicsManager.this).getLocalBroadcastManager().sendBroadcast(stopIntent);
                                } else {
                                    scheduleServiceShutdown(30 * 1000L);
                                }
                            }
                        });
                        getPeriodicTicker(TelematicsManager.this).onTripStop();
                        getPingTicker(TelematicsManager.this).onTripStop();
                        getScreenMonitor(TelematicsManager.this).onTripStop();
                        getLiveTracker(TelematicsManager.this).onTripStop();
                        // Stops the one-minute active-trip rebroadcast.
                        getServiceHandler(TelematicsManager.this).removeMessages(MSG_ACTIVE_TRIP_PING);
                    }

                    // Re-arms the country check, so the next heartbeat evaluates validity afresh
                    // for this trip state.
                    validCountry = true;

                    // rejuvenate heartbeat
                    getServiceHandler(TelematicsManager.this).removeMessages(MSG_ON_HEART_BEAT);
                    // The next heartbeat comes 30 s after a transition instead of the usual 60 s.
                    getServiceHandler(TelematicsManager.this).sendEmptyMessageDelayed(MSG_ON_HEART_BEAT, 30 * 1000);

                    // Only real START_STOP_CHANGE intents are forwarded; a TAG_SENSED fall-through
                    // is not.
                    if ("com.talvario.action.START_STOP_CHANGE".equals(action)) {
                        intent.setClass(getEnv(TelematicsManager.this).getContext(), BgTripReceiver.class);
                        getEnv(TelematicsManager.this).getContext().sendBroadcast(intent);
                    }

                    break;
                }
                case "com.talvario.action.ACTION_BT_AUTO": {
                    // Events that fromIntent cannot parse are ignored.
                    BtAutoEvent btev = BtAutoEvent.fromIntent(intent);
                    if (btev != null) {
                        CLog.i(TAG, "BtAuto " + btev);
                        getNetworkChecker(TelematicsManager.this).recordAllStates();
                    }
                    break;
                }
                case "com.talvario.action.APP_FOREGROUND": {
                    final boolean fg = intent.getExtras().getBoolean("com.talvario.extra.APP_FOREGROUND");
                    NavigationIconButtons.logVerboseBool("App is foreground=", fg, TAG);
                    // Only a move to the foreground acts; going to the background is just logged.
                    if (fg) {
                        getStillnessDetector(TelematicsManager.this).setNotStill(StillnessDetector.Trigger.APP_FG);
                        // poll battery state when the app comes to the foreground
                        getBatteryMonitor(TelematicsManager.this).broadcastBatteryStatus();
                    }
                    break;
                }
                // Posts a fresh state and sets foregroundPending, so the next timeout skips the
                // grace period. Unless the user prefers a foreground service, that timeout check
                // runs at once.
                case "com.talvario.action.ACTION_UI_SETTING_CHANGED":
                    scheduleNotify();

                    foregroundPending = true;

                    if(!getEnv(TelematicsManager.this).getConfiguration().isUserPreferenceServiceForeground()) {
                        getServiceHandler(TelematicsManager.this).removeMessages(MSG_BACKGROUND_SERVICE_LIMIT_TIMEOUT);
                        getServiceHandler(TelematicsManager.this).sendEmptyMessage(MSG_BACKGROUND_SERVICE_LIMIT_TIMEOUT);
                    }
                    break;
                case "com.talvario.action.LOG_USER_ACTION": {
                    String logUserActionData = intent.getExtras().getString("com.talvario.extra.LOG_USER_ACTION");
                    // QUOTE_REQUESTED is the only value recorded as an event; any other value is
                    // logged.
                    if ("QUOTE_REQUESTED".equals(logUserActionData)) {
                        getEnv(TelematicsManager.this).getEventsManager().record(DeviceEvent.QUOTE_REQUESTED);
                        CLog.i(TAG, "QUOTE_REQUESTED");
                    } else {
                        CLog.w(TAG, "Log user action unknown=" + logUserActionData);
                    }
                    break;
                }
                case "com.talvario.action.ACTION_LOCATION_RECEIVED": {
                    Location l = intent.getParcelableExtra("location");
                    if (l != null) {
                        final com.talvario.sdk.tuple.Location pl = new com.talvario.sdk.tuple.Location(l);
                        CLog.v(TAG, "ACTION_LOCATION_RECEIVED " + pl);
                        // Only GPS fixes update the current drive and the detector hub; other
                        // fixes are only logged.
                        if (pl.gps) {
                            // record gps location in trips
                            tripTagTracker.updateCurrentDriveLocation(pl);
                            getDriveDetectorHub(TelematicsManager.this).onLocation(pl);
                        }
                    }
                    break;
                }
                default:
                    CLog.w(TAG, "received unknown action=" + action);
                    break;
            }
        }

        /**
         * Posts the whole notification to the main thread, so the state is computed there.
         * postStateNotification, by contrast, computes on the calling thread and posts only the
         * result.
         */
        private void scheduleNotify() {
            mainHandler.post(this::postStateNotification);
        }

        private void postNotifyListener(@NonNull ServiceState rawState, List<NonStartReasons> reasons) {
            mainHandler.post(() -> notifyListener(rawState, reasons));
        }

        /**
         * Re-sends the listener's current state with no duplicate check. With no prior state it
         * only warns.
         */
        void redisplayState() {
            ServiceState state = getListener(TelematicsManager.this).getServiceState();
            if(state != null) {
                CLog.i(TAG, "notifyListener: redisplay " + state);
                getListener(TelematicsManager.this).onStateChanged(state);
            } else {
                CLog.w(TAG, "notifyListener: redisplay failure because no prior state");
            }
        }

        private void postStateNotification() {
            // The state and reasons are captured now on the calling thread; the listener sees them
            // later on the main thread.
            postNotifyListener(computeServiceState(), getNonStartManager(TelematicsManager.this).getNonStartReasons());
        }

        /**
         * The level comes from CmtService.isInDrive(), not from the argument. The method is used
         * only for stopTrip and the log, and a HIGH level starts the location trip with 120 s.
         */
        private void activateRecordingLevel(DriveStartStopMethod startStopMethod) {
            final RecordingLevel newLevel = CmtService.isInDrive() ? RecordingLevel.HIGH : RecordingLevel.LOW;
            if (newLevel == RecordingLevel.HIGH) {
                setRecordingHigh();
                getLocationManager(TelematicsManager.this).startTrip(120000L);
            } else {
                setRecordingLow();
                getLocationManager(TelematicsManager.this).stopTrip(startStopMethod);
            }

            getAnomalyChecker(TelematicsManager.this).checkNow("start_stop");

            CLog.i(TAG, "activateRecordingLevelChange level=" + newLevel + " importance=" + BatteryOptimizationUtils.getAppImportance() + " method=" + startStopMethod);
        }

        /**
         * Synchronized on the handler and idempotent. It holds a 240 s wake lock, then sets the
         * engine rate to 1 when phone telematics logging is enabled and to 0 otherwise.
         * highRecording is set only after setRate succeeds, so a failure leaves the level LOW and
         * rethrows as FilterEngineException.
         */
        private synchronized void setRecordingHigh() {
            if (!highRecording) {
                CLog.v(TAG, "Setting recordingLevel to HIGH");
                wakeLock.acquire(240000);

                final int rate = AppConfiguration.isPhoneTelematicsLoggingEnabled() ? 1 : 0;
                try {
                    getEnv(TelematicsManager.this).getFilterEngine().setRate(rate);
                } catch (Exception e) {
                    CLog.e(TAG, "exception thrown when trying to set rate in filterengine: " + e.getMessage());
                    throw new FilterEngineException(e);
                }
                highRecording = true;
            } else {
                CLog.v(TAG, "recordingLevel already HIGH");
            }
        }

        /**
         * Shortens the wake lock to 60 s, which replaces any 240 s timeout because the lock is not
         * reference-counted, then sets the engine rate to 0. A setRate failure leaves
         * highRecording true and rethrows.
         */
        private synchronized void setRecordingLow() {
            if (highRecording) {
                CLog.v(TAG, "Setting recordingLevel to LOW");
                wakeLock.acquire(60000);
                try {
                    getEnv(TelematicsManager.this).getFilterEngine().setRate(0);
                } catch (Exception e) {
                    CLog.e(TAG, "exception thrown when trying to set rate in filterengine: " + e.getMessage());
                    throw new FilterEngineException(e);
                }
                highRecording = false;
            } else {
                CLog.v(TAG, "recordingLevel already LOW");
            }
        }

        /**
         * Re-arms a single pending in-trip ping 10 s out.
         */
        public void scheduleInTripPing() {
            removeMessages(MSG_IN_TRIP_PING);
            sendEmptyMessageDelayed(MSG_IN_TRIP_PING, 10 * 1000L);
        }

        /**
         * Tells the state store first. When the context is a Service, stopSelf is asked to stop
         * it. Otherwise destroy runs directly on this thread.
         */
        private void stopSelf2(@NonNull String tag) {
            getStateStore(TelematicsManager.this).onServiceStopped();
            final Context context = getEnv(TelematicsManager.this).getContext();
            if (context instanceof Service) {
                NavigationIconButtons.logInfo("stopSelf: ", tag, TAG);
                ((Service) context).stopSelf();
            } else {
                CLog.w(TAG, "Cannot stopSelf because context is not a Service, trigger=" + tag);
                destroy();
            }
        }

        /**
         * Idempotent: only the first caller gets past the aborting check, and from then on
         * handleMessage drops every message.
         */
        private void destroy() {
            synchronized (TelematicsManager.this) {
                if (aborting) {
                    return;
                }
                aborting = true;
            }
            if (authSubscription != null && !authSubscription.isDisposed()) {
                 authSubscription.dispose();
            }
            CLog.i(TAG, "onDestroy start, ran for " + (Clock.elapsedRealtime() - getCreatedAt(TelematicsManager.this)));

            // Lowers the engine rate first; setRecordingLow may re-acquire the wake lock for 60 s.
            getServiceHandler(TelematicsManager.this).setRecordingLow();

            // Released after setRecordingLow because that call may have just re-acquired it.
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }

            // A drive still active at teardown ends with FORCED. By now highRecording is already
            // false, so only the location trip is stopped.
            if (CmtService.isInDrive()) {
                CmtService.clearStartMethod();
                activateRecordingLevel(DriveStartStopMethod.FORCED);
            }

            getLocationManager(TelematicsManager.this).onServiceStop();
            broadcastServiceRunning(false);
            ServiceUtils.scheduleBackgroundJobs(TAG, getEnv(TelematicsManager.this).getContext());

            TagController.shutdown();

            try {
                // Listeners are cleared last, and a failure is logged and rethrown.
                getEnv(TelematicsManager.this).getFilterEngine().setListeners(null, null);
            } catch (Exception e) {
                throw NavigationIconButtons.logAndWrapFilterError(e, new StringBuilder("exception thrown when trying to clear listeners from filterengine: "), TAG, e);
            }
            DebugUtils.toast(getEnv(TelematicsManager.this).getContext(), TAG, "Stopped Driving Monitor", false);
            CLog.i(TAG, "onDestroy finished");
        }

        private void reinitializeDrivingDetector() {
            // Mapping while detection is active: TAG or EXTERNAL_WITH_TAG enables the tag
            // controller and disables the hub. PHONE_ONLY enables the hub only. Any other
            // detector, such as EXTERNAL_ONLY, disables both. While inactive, a running drive gets
            // a queued FORCED stop and both are disabled.
            final DriveDetectorType persistedDetector = getEnv(TelematicsManager.this).getConfiguration().getActiveDriveDetector();
            final boolean isDetectionActive = getEnv(TelematicsManager.this).getUserManager().isDriveDetectionActive();
            NavigationIconButtons.logInfoBuilder(new StringBuilder("reinitializeDrivingDetector detector=").append(persistedDetector)
                    .append(" isDetectionActive=").append(isDetectionActive).append(" inDrive=")
                    .append(CmtService.isInDrive()).append(" "), authenticated ? "AUTH" : "NOAUTH", TAG);

            if (isDetectionActive) {
                if (persistedDetector == DriveDetectorType.TAG || persistedDetector == DriveDetectorType.EXTERNAL_WITH_TAG) {
                    getDriveDetectorHub(TelematicsManager.this).setEnabled(false);
                    getTagController(TelematicsManager.this).setEnabled2(true);
                } else if (persistedDetector == DriveDetectorType.PHONE_ONLY) {
                    getDriveDetectorHub(TelematicsManager.this).setEnabled(true);
                    getTagController(TelematicsManager.this).setEnabled2(false);
                } else {
                    getDriveDetectorHub(TelematicsManager.this).setEnabled(false);
                    getTagController(TelematicsManager.this).setEnabled2(false);
                }
            } else {
                if (CmtService.isInDrive()) {
                    CLog.i(TAG, "Stopping active trip");
                    sendStartStopChange(DriveStartStopMethod.FORCED);
                }

                getDriveDetectorHub(TelematicsManager.this).setEnabled(false);
                getTagController(TelematicsManager.this).setEnabled2(false);

            }
        }

        /**
         * Always returns true after logging the duplicate-thread error.
         */
        public static boolean checkDuplicateThread() {
            return ServiceHandler.duplicateThreadDetected();
        }
    }

    /**
     * Filter-engine callbacks installed at startup; every method returns 0 on every path.
     */
    public class EngineListener implements EngineEventListener {

        @Override
        public int onEngineEvent(int eventType, int eventData) {
            Log.v(TAG, "Engine event type: " + eventType + " value:" + eventData + " received.");
            // Event type 7 gets an extra info log; all events are logged at verbose.
            if(eventType == 7) {
                CLog.i(TAG, "phone-only impact event " + eventData);
            }
            return 0;
        }

        @Override
        public int onPhoneImpactEvent(String jsonObj) {
            // The server notification flag gates everything. Tag users whose policy is
            // suppress_phone_impacts are then muted. JSON that cannot be parsed is logged and
            // swallowed, so the engine still gets 0.
            if (!getEnv(TelematicsManager.this).getInternalConfiguration().isPhoneImpactServerNotificationEnabled()) {
                CLog.i(TAG, "Received phone-only impact event, not sending data to server");
                return 0;
            }

            // look at the tag user policy to decide whether to send it
            boolean tagUser = (getEnv(TelematicsManager.this).getConfiguration().getActiveDriveDetector() == DriveDetectorType.EXTERNAL_WITH_TAG) ||
                    (getEnv(TelematicsManager.this).getConfiguration().getActiveDriveDetector() == DriveDetectorType.TAG);
            CrashDetectorSimultaneousCrashesPolicy policy = getEnv(TelematicsManager.this).getInternalConfiguration().getCrashDetectorSimultaneousCrashesPolicy();
            if (tagUser && policy == CrashDetectorSimultaneousCrashesPolicy.suppress_phone_impacts) {
                CLog.i(TAG, "Received phone-only impact event but muting because tag user with policy " + policy);
                return 0;
            }

            try {
                Type type = new TypeToken<PhoneImpactData>() {}.getType();
                PhoneImpactData data = GsonHelper.getGson().fromJson(jsonObj, type);
                CLog.i(TAG, "Received phone-only impact data: " + data.toString());
                getImpactDetector(TelematicsManager.this).onReceivePhoneOnlyImpact(data);
            } catch (Exception e) {
                CLog.e(TAG, "Received phone-only impact but failed to parse phone-only impact data", e);
            }
            return 0;
        }

        @Override
        public int onTagImpactEvent(String tagImpactJSONString) {
            // Tag impacts are only logged here.
            CLog.i(TAG, "onTagImpactEvent****");
            return 0;
        }
    }

    /**
     * Pairs a start tuple with its optional raw-mode tuple for MSG_ON_PUSH_DRIVE_START_TICK. Each
     * tick wraps the same tuple objects in a new payload.
     */
    public static class StartPayload {
        final StartStopTuple startTuple;
        @Nullable
        final RawModeTuple rawTuple;

        public StartPayload(StartStopTuple startTuple, @Nullable RawModeTuple rawTuple) {
            this.startTuple = startTuple;
            this.rawTuple = rawTuple;
        }
    }
}
