/*
 * Decides from background signals when a phone-only trip may be starting, and keeps in place the
 * low-power sensing that produces those signals. Broadcasts reach the receiver and are filtered by
 * online-config flags. Each accepted one is wrapped with a per-request snapshot in RequestContext
 * and queued by enqueue onto one handler thread, where process and updateCurrentLocation handle
 * requests in arrival order. That pipeline checks authentication, detector mode, geofence errors
 * and network-location availability, then settles the current location, maintains a parked fence
 * and a user fence, and adjusts user-activity and network-location request rates. It finally asks
 * the belief evaluator and launchMainService whether to send a trip-start intent to the service
 * launcher; burst windows, the last transition, cached fences and the start-allowed flag carry
 * between requests in instance fields, while fence records and receipt times also live in
 * preferences.
 */
package com.talvario.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talvario.sdk.cms.CmsProvider;
import com.talvario.sdk.cms.types.DetectedActivityType;
import com.talvario.sdk.cms.types.GeofenceEvent;
import com.talvario.sdk.cms.types.LatLngFence;
import com.talvario.sdk.cms.types.UserActivity;
import com.talvario.sdk.cms.types.UserActivityTransition;
import com.talvario.sdk.cms.types.UserActivityTransitionType;
import com.talvario.sdk.internal.types.LocationSource;
import com.talvario.sdk.internal.types.PhoneOnlyStartReason;
import com.talvario.sdk.internal.types.PhoneOnlySuppressReason;
import com.talvario.sdk.tuple.DeviceEvent;
import com.talvario.sdk.tuple.Location;
import com.talvario.sdk.tuple.StartStopTuple;
import com.talvario.sdk.types.BtAutoEvent;
import com.talvario.sdk.types.DriveDetectorType;
import com.talvario.sdk.types.NonStartReasons;
import com.talvario.sdk.types.RecordingLevel;
import com.talvario.sdk.types.ServiceNotificationType;
import com.talvario.sdk.util.BatteryOptimizationUtils;
import com.talvario.sdk.util.ConcurrentUtils;
import com.talvario.sdk.util.DebugUtils;
import com.talvario.sdk.util.PermissionUtils;
import com.talvario.sdk.util.Sp;
import com.talvario.sdk.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Most mutable fields are read and written inside process and the methods it calls, which run on
 * the single looper thread created by ensureHandlerThread; only startAllowed and the lazy handler
 * creation are guarded by the instance lock.
 */
class BgTripDetector {

   /**
    * Created lazily by ensureHandlerThread under the instance lock, so it stays null until the
    * first enqueue.
    */
   private StateChangeHandler stateHandler;
   private final FeatureToggles onlineConfig;
   private final Context context;
   private final CoreEnv env;
   private final ConnectionManager connectionManager;
   /**
    * Receives the user activities, transitions and GPS locations seen here and returns the
    * DetectorBelief values that gate launchMainService.
    */
   private final PhoneOnlyStartDetector beliefEvaluator;
   private final InterruptedTripManager resetHandler;
   private final CmtNotificationManager notifier;
   private final ForegroundServiceHook serviceLauncher;
   private final Syncher syncher;
   private final CmsProvider cmsProvider;
   private final LocationEstimator locationEstimator;
   private final AnomalyChecker anomalyChecker;
   private final BtScanBootstraper btScanBootstrap;
   private final StillnessDetector stillnessDetector;

   /**
    * Assigned only by getInstance; the public constructor does not set it.
    */
   private static BgTripDetector instance;

   /**
    * Holds only the latest ENTER transition, or null, because setLastTransition clears it on any
    * other transition type.
    */
   private UserActivityTransition lastTransition = null;
   /**
    * One-shot flag, true at construction: the first RequestContext built reads it as isAllowed and
    * then sets it false, so later requests are allowed only when their type is 1000 or when
    * setStartAllowed turns it back on.
    */
   private boolean startAllowed = true;

   public BgTripDetector(@NonNull CoreEnv env, @NonNull FeatureToggles onlineConfig,  @NonNull ConnectionManager connectionManager,
                         @NonNull PhoneOnlyStartDetector beliefEvaluator, @NonNull StillnessDetector stillnessDetector,
                         @NonNull BtScanBootstraper btScanBootstrap, @NonNull InterruptedTripManager resetHandler,
      @NonNull CmtNotificationManager notifier, @NonNull ForegroundServiceHook serviceLauncher,
      @NonNull Syncher syncher, @NonNull CmsProvider cmsProvider, @NonNull LocationEstimator locationEstimator,
      @NonNull AnomalyChecker anomalyChecker) {
      this.env = env;
      this.context = env.getContext();
      this.onlineConfig = onlineConfig;
      this.connectionManager = connectionManager;
      this.beliefEvaluator = beliefEvaluator;
      this.stillnessDetector = stillnessDetector;
      this.btScanBootstrap = btScanBootstrap;
      this.resetHandler = resetHandler;
      this.notifier = notifier;
      this.serviceLauncher = serviceLauncher;
      this.syncher = syncher;
      this.cmsProvider = cmsProvider;
      this.locationEstimator = locationEstimator;
      this.anomalyChecker = anomalyChecker;

      // The receiver is registered with the local broadcast manager of env, so only in-process
      // local broadcasts arrive. Boot, dock, bootstrap and auth-change actions, which
      // getRequestType also classifies, are not in this filter, so this receiver never delivers
      // them.
      IntentFilter filter = new IntentFilter();

      // CMT local app names
      filter.addAction("com.talvario.action.ACTION_LOCATION_RECEIVED");
      // CMS names
      filter.addAction("com.talvario.cms.action.ACTION_LOCATION_RECEIVED");
      filter.addAction("com.talvario.cms.action.ACTION_GEOFENCE_RECEIVED");
      filter.addAction("com.talvario.cms.action.ACTION_USER_ACTIVITY_RECEIVED");
      filter.addAction("com.talvario.cms.action.ACTION_USER_ACTIVITY_TRANSITION_RECEIVED");
      // Instant message copies of above
      filter.addAction("com.talvario.cms.action.ACTION_INSTANT_GEOFENCE_RECEIVED");
      filter.addAction("com.talvario.cms.action.ACTION_INSTANT_USER_ACTIVITY_TRANSITION_RECEIVED");
      // Permission changes
      filter.addAction("com.talvario.action.ACTION_LOCATION_PERMISSION_CHANGED");
      filter.addAction("com.talvario.action.ACTION_ACTIVITY_RECOGNITION_PERMISSION_CHANGED");
      filter.addAction("com.talvario.action.ACTION_BLUETOOTH_PERMISSION_CHANGED");
      // Service started
      filter.addAction("com.talvario.action.ACTION_SERVICE_RUNNING");
      filter.addAction("com.talvario.action.ACTION_BT_AUTO");
      filter.addAction("com.talvario.action.CONFIGURATION_CHANGED");
      filter.addAction("com.talvario.action.START_STOP_CHANGE");

      filter.addAction("com.talvario.bgtripdetector.action.ACTION_WIFI");
      // Broadcasts can arrive as soon as this returns; enqueue creates the handler thread on
      // demand, so no further setup call is needed first.
      env.getLocalBroadcastManager().registerReceiver(receiver, filter);
   }

   /**
    * Gates every action by its online-config flag before queuing: a return drops the intent, while
    * a break falls through to enqueue at the bottom.
    */
   private final BroadcastReceiver receiver = new BroadcastReceiver() {

      @Override public void onReceive(Context context, Intent intent) {

         // getFlagOne acts as a master switch: when false, every action, including the permission
         // and configuration changes, is dropped without being queued.
         if (!getOnlineConfig(BgTripDetector.this).getFlagOne()) {
            CLog.i("BgTripDetector", "Online config: dropping " + intent.getAction());
            return;
         }

         switch (intent.getAction()) {
            case "com.talvario.cms.action.ACTION_GEOFENCE_RECEIVED": {
               if (!getOnlineConfig(BgTripDetector.this).getFlagTwo()) {
                  CLog.v("BgTripDetector", "Online config: geofence disabled");
                  return;
               }
               // The unblock call runs on the receiving thread before the event is queued, so it
               // does not wait for process to handle the geofence on the handler thread.
               getServiceLauncher(BgTripDetector.this).unblockStartForegroundService(intent.getAction());
               break;
            }
            case "com.talvario.bgtripdetector.action.ACTION_WIFI": {
               if (!getOnlineConfig(BgTripDetector.this).getFlagThree()) {
                  CLog.v("BgTripDetector", "Online config: ACTION_WIFI disabled");
                  return;
               }
               break;
            }
            // Permission, start-stop, service and configuration actions have no flag check; they
            // only log and are then queued like any other request.
            case "com.talvario.action.ACTION_LOCATION_PERMISSION_CHANGED":
               CLog.v("BgTripDetector", "Received ACTION_LOCATION_PERMISSION_CHANGED");
               break;
            case "com.talvario.action.ACTION_BLUETOOTH_PERMISSION_CHANGED":
               CLog.v("BgTripDetector", "Received ACTION_BLUETOOTH_PERMISSION_CHANGED");
               break;
            case "com.talvario.action.ACTION_ACTIVITY_RECOGNITION_PERMISSION_CHANGED":
               CLog.v("BgTripDetector", "Received ACTION_ACTIVITY_RECOGNITION_PERMISSION_CHANGED");
               break;
            case "com.talvario.action.START_STOP_CHANGE":
               CLog.v("BgTripDetector", "Received ACTION_START_STOP_CHANGE");
               break;
            case "com.talvario.action.ACTION_SERVICE_RUNNING":
               CLog.v("BgTripDetector", "Received ACTION_SERVICE_RUNNING");
               break;
            case "com.talvario.action.CONFIGURATION_CHANGED":
               CLog.v("BgTripDetector", "Received ACTION_CONFIGURATION_CHANGED");
               break;
            case "com.talvario.cms.action.ACTION_USER_ACTIVITY_TRANSITION_RECEIVED": {
               if (!getOnlineConfig(BgTripDetector.this).getFlagFour()) {
                  CLog.v("BgTripDetector", "Online config: user activity transitions disabled");
                  return;
               }
               getServiceLauncher(BgTripDetector.this).unblockStartForegroundService(intent.getAction());
               break;
            }
            case "com.talvario.action.ACTION_USER_AUTH_CHANGE":
               CLog.v("BgTripDetector", "Received ACTION_USER_AUTH_CHANGE");
               break;
            case "com.talvario.cms.action.ACTION_USER_ACTIVITY_RECEIVED": {
               if (!getOnlineConfig(BgTripDetector.this).getFlagFive()) {
                  CLog.v("BgTripDetector", "Online config: user activity disabled");
                  return;
               }
               break;
            }
            case "com.talvario.action.ACTION_BT_AUTO": {
               if (!getOnlineConfig(BgTripDetector.this).getFlagSix()) {
                  CLog.v("BgTripDetector", "Online config: ACTION_BT_AUTO disabled");
                  return;
               }
               if (!getEnv(BgTripDetector.this).getInternalConfiguration().isBtAutoEnabled()) {
                  CLog.i("BgTripDetector", "BtAuto: disabled");
               }
               break;
            }
            // The instant copies only unblock the foreground service start and return, so they are
            // never queued; the non-instant geofence and transition actions both unblock and
            // queue.
            case "com.talvario.cms.action.ACTION_INSTANT_GEOFENCE_RECEIVED":
            case "com.talvario.cms.action.ACTION_INSTANT_USER_ACTIVITY_TRANSITION_RECEIVED":
               getServiceLauncher(BgTripDetector.this).unblockStartForegroundService(intent.getAction());
               return; // Don't enqueue

            case "com.talvario.action.ACTION_LOCATION_RECEIVED": {
               if (!getOnlineConfig(BgTripDetector.this).getFlagSeven()) {
                  CLog.v("BgTripDetector", "Online config: passive location disabled");
                  return;
               }
               break;
            }
            case "com.talvario.cms.action.ACTION_LOCATION_RECEIVED": {
               if (!getOnlineConfig(BgTripDetector.this).getFlagEight()) {
                  CLog.v("BgTripDetector", "Online config: network location disabled");
                  return;
               }
               break;
            }

            // Legacy bgtripdetector actions are dropped before queuing; getRequestType logs the
            // same message for them and maps them to 1000.
            case "com.talvario.bgtripdetector.action.ACTION_USER_ACTIVITY":
            case "com.talvario.bgtripdetector.action.ACTION_USER_ACTIVITY_TRANSITION":
            case "com.talvario.bgtripdetector.action.ACTION_GEOFENCE":
            case "com.talvario.bgtripdetector.action.ACTION_NETLOC":
               CLog.i("BgTripDetector", "Ignoring unsupported legacy action: " + intent.getAction());
               return;

            // Unknown actions are logged as errors but still fall through to enqueue, where
            // getRequestType maps them to type 1000, which RequestContext always treats as
            // allowed.
            default:
               CLog.e("BgTripDetector", "Unhandled action: " + intent.getAction());
               break;
         }
         // Each queued intent gets its own DurationLogTask, whose execute is called once the
         // handler finishes the request or at once when enqueue drops it as a duplicate.
         BgTripDetector.this.enqueue(intent, new DurationLogTask("BgTripDetector-local", intent.getAction()));
      }
   };

   /**
    * Start and end of the current GPS burst window in Clock.now() millis; launchMainService moves
    * the end to one minute ahead on each accepted AM launch and zeroes both for any other belief.
    */
   private long gpsBurstStart =0;
   private long gpsBurstEnd =0;
   /**
    * Time of the last passive burst launch, zero meaning none; it is cleared on a HIGH-level
    * start-stop change or an IN_VEHICLE exit transition, so the next PB launch is not held back by
    * the minimum interval.
    */
   private long passiveBurstTime =0;
   /**
    * Tri-state: null means not yet known and is treated as usable by canUseGeofence; only an
    * explicit false blocks geofence creation.
    */
   private Boolean geofencingEnabled = null;
   /**
    * In-memory copy of the parked fence; it can be null while a stored PARKED_FENCE exists, which
    * is why recreateParkedGeofence and flipParkedGeofence reload it from preferences.
    */
   private LatLngFence parkedFence = null;
   /**
    * Current user-activity interval in ms: positive when requested, -1 when removed or without
    * permission, 0 after a failed call so the next comparison in updateUserActivityRequests always
    * sees a change.
    */
   private long userActivityInterval = 0;
   /**
    * Time of the last interval change, used for the five-minute hold-off in
    * updateUserActivityRequests.
    */
   private long userActivityChangedTime = 0;
   /**
    * Nonzero while network-location updates count as set: stamped on a successful request or a
    * received fix, zeroed on removal, missing permission or disabled netloc.
    * startNetworkLocationUpdates skips a new request within an hour of it.
    */
   private long netLocReceivedTime = 0;
   /**
    * Time of the last request or removal attempt, used to report how long ago updates changed when
    * a netloc intent says location is unavailable.
    */
   private long netLocRequestTime = 0;
   /**
    * Previous user activity, compared with isDuplicate so a repeated report is not processed
    * twice.
    */
   private UserActivity lastUserActivity = null;
   /**
    * Time of the last accepted geofence exit; exits are accepted at most once per two minutes, and
    * a UA report within two minutes of it can still start a burst.
    */
   private long lastGeoExitTime = 0;
   /**
    * Location captured on the last WiFi request, used by getDistanceFromWiFiLoss as the point
    * where WiFi was lost.
    */
   private Location lastWifiLocation;
   /**
    * Last passive location accepted by process, kept to drop duplicate fixes.
    */
   private Location lastLocation = null;
   /**
    * Makes the background-restricted notification show once and be cancelled once, rather than on
    * every request.
    */
   private boolean backgroundRestrictedNotified = false;

   /**
    * Distance compared against a fence: it picks ENTER or EXIT when recreating the parked fence
    * and decides when a location is inside the user fence.
    */
   private static float parkedRadius = 125;

   /**
    * Last status string logged per hook by logStatus, so repeats drop to verbose level.
    */
   private final Map<String, String> lastLogs = new HashMap<>();

   /**
    * Holds the state of a single request and is passed around while the request is processed.
    */
   public class RequestContext {
      /**
       * Log tag carrying the task sequence, for example BgTripDetector-42 for sequence 42.
       */
      final String tag;
      final boolean isExternalOnly;
      final Intent intent;
      final boolean isTagDriveDetector;
      /**
       * enqueue also uses this code as the message what, so at most one pending message exists per
       * type.
       */
      final int requestType; // see describeRequest
      /**
       * Parsed only for type 1003; null for every other type and when the provider returns no
       * event.
       */
      final GeofenceEvent geofenceEvent;
      final SequencedTask request;
      /**
       * Wall-clock time from Clock.now() taken once at construction, so every timing comparison
       * within one request uses the same instant.
       */
      final long timeMillis;
      /**
       * Monotonic time used for transition ages and the received-millis preferences, unaffected by
       * wall-clock changes.
       */
      final long elapsedRealtime;
      final boolean isAuthenticated;
      final boolean isSvrEnabled;
      final boolean isNoLo;
      /**
       * True for every type-1000 request and for whichever request first consumed startAllowed; it
       * gates teardown in external mode, geofencing state updates, parked-fence recreation and the
       * restart-style housekeeping.
       */
      final boolean isAllowed;
      /**
       * True only for BOOT_COMPLETED requests, which getRequestType maps to 1001.
       */
      final boolean isRestart;
      /**
       * Service state captured at enqueue time; launch decisions log it, and the ND foreground
       * start is sent only when it was false.
       */
      final boolean serviceRunning;

      /**
       * Starts null and is filled by checkNetworkLocationAvailability, the duplicate filter in
       * process or updateCurrentLocation; later steps read it through the synchronized getter.
       */
      private Location cachedLocation = null;

      public synchronized Location getLocation() {
         return this.cachedLocation;
      }

      public synchronized void setLocation(Location loc) {
         this.cachedLocation = loc;
      }

      /**
       * Runs on the enqueuing thread, so every snapshot field reflects the moment the intent
       * arrived rather than when the handler gets to it.
       */
      public RequestContext(Intent intent, @NonNull SequencedTask request) {
         final DriveDetectorType detector = env.getConfiguration().getActiveDriveDetector();
         this.tag = "BgTripDetector-" + request.sequence;
         this.intent = intent;
         this.request = request;
         this.serviceRunning = CmtService.isRunning();
         this.requestType = getRequestType(intent);
         this.timeMillis = Clock.now();
         this.elapsedRealtime = SystemClock.elapsedRealtime();
         // TAG and EXTERNAL_WITH_TAG both count as tag mode, which remaps beliefs in
         // launchMainService and turns off docked auto.
         this.isTagDriveDetector = detector == DriveDetectorType.TAG || detector == DriveDetectorType.EXTERNAL_WITH_TAG;
         this.isExternalOnly = detector == DriveDetectorType.EXTERNAL_ONLY;
         if (requestType == 1003) {
            geofenceEvent = getCmsProvider(BgTripDetector.this).getGeofenceEvent(intent);
         }
         else {
            geofenceEvent = null;
         }
         isAuthenticated = getEnv(BgTripDetector.this).getUserManager().isAuthenticated();
         isSvrEnabled = getEnv(BgTripDetector.this).getConfiguration().isSvrEnabled();
         // NoLo applies only in phone-only mode with NoLo enabled and GPS unusable; it blocks
         // geofences, network-location requests and every launch except DR.
         isNoLo = detector == DriveDetectorType.PHONE_ONLY && getEnv(BgTripDetector.this).getConfiguration().isNoLoEnabled() && !PermissionUtils.canGpsBeUsed(getContext(BgTripDetector.this));

         // Reading and clearing startAllowed under the detector's lock lets at most one of several
         // concurrent requests see true; a type-1000 request is allowed regardless and still
         // clears the flag.
         synchronized (BgTripDetector.this) {
            this.isAllowed = this.requestType == 1000 || isStartAllowed(BgTripDetector.this);
            setStartAllowed(BgTripDetector.this, false);
            this.isRestart = requestType == 1001;
         }
      }

      @Override
      public String toString() {
         // Example: sequence 7 with a geofence intent prints 7
         // com.talvario.cms.action.ACTION_GEOFENCE_RECEIVED (1003).
         if (intent == null) {
            return request.sequence + " no_intent (" + requestType + ")";
         }
         if (intent.getAction() == null) {
            return request.sequence + " no_action (" + requestType + ")";
         }
         return request.sequence + " " + intent.getAction() + " (" + requestType + ")";
      }
   }

   /**
    * Called only under the instance lock in enqueue, so a single handler thread is created; the
    * thread is started before getLooper because a HandlerThread has no looper until it runs.
    */
   private void ensureHandlerThread() {
      if (stateHandler == null) {
         ConcurrentUtils.MonitoredHandlerThread handlerThread = new ConcurrentUtils.MonitoredHandlerThread("BgTripDetector", false);
         CLog.v("BgTripDetector", "constructing StateChangeHandler threadId=" + handlerThread.getId());
         handlerThread.start();
         stateHandler = new StateChangeHandler(handlerThread.getLooper());
      }
   }

   public class StateChangeHandler extends Handler {
      public StateChangeHandler(Looper looper) {
         super(looper);
      }

      @Override
      public void handleMessage(Message msg) {
         // Runs process and then executes the task, so the task completes only after the whole
         // pipeline for that request has returned, including any early return.
         RequestContext ctx = (RequestContext) msg.obj;
         process(ctx);
         ctx.request.execute();
      }
   }

   /**
    * Synchronized so that concurrent first calls build a single instance with the application
    * context in its CoreEnv; later calls ignore the argument.
    */
   synchronized public static BgTripDetector getInstance(Context context) {
      if (instance == null) {
         final CoreEnv env = new DefaultCoreEnv(context.getApplicationContext());
         instance = new BgTripDetector(env, FeatureToggles.getInstance(context),ConnectionManager.get(context), PhoneOnlyStartDetector.getInstance(context), StillnessDetector.get(context),
            BtScanBootstraper.get(context), InterruptedTripManager.getInstance(context),
                                      CmtNotificationManager.getInstance(context), ServiceManager.getInstance(context),
            Syncher.get(context), new CmsProvider(context), new LocationEstimator(), AnomalyChecker.get(context));
      }
      return instance;
   }

   /**
    * Entry point on the handler thread: runs the gates in order, each able to end processing, then
    * picks where the request's location comes from before calling updateCurrentLocation, which
    * does the rest.
    */
   public void process(RequestContext ctx) {
      // Without authentication, network-location updates, activity requests and fences are all
      // torn down and the parked-fence cache is cleared; only the start-check status is logged.
      if (!ctx.isAuthenticated) {
         parkedFence = null;
         stopNetworkLocationUpdates(ctx);
         removeUserActivityRequests(ctx, "NOAUTH");
         clearGeofences(ctx);
         passDriveStartChecks(ctx);
         return;
      }

      // Runs for every authenticated request, before the external-only check can return.
      anomalyChecker.checkNow("bgtrip");

      // External-only mode processes nothing further; teardown happens only on allowed requests
      // rather than on every incoming event.
      if (ctx.isExternalOnly) {
         CLog.di("BgTripDetector", "process", "Dropping all manual only requests");
         if (ctx.isAllowed) {
            stopNetworkLocationUpdates(ctx);
            removeUserActivityRequests(ctx, "EXTERNAL");
            clearGeofences(ctx);
         }
         return;
      }

      // A failed geofence event ends processing after checkGeofenceSuccess has cleared the stored
      // fence records.
      if (ctx.requestType == 1003) {
         final boolean geofenceSuccess = checkGeofenceSuccess(ctx);
         if (!geofenceSuccess) {
            // the geofence event failed, no point to continue processing
            return;
         }
      }

      // For type 1007 this also records the received fix in the context; a report that location is
      // unavailable ends this request.
      boolean isLocationAvailable = checkNetworkLocationAvailability(ctx);
      if (!isLocationAvailable) {
         // current location is not available, no point to continue processing
         return;
      }

      // Any intent carrying KEY_LOCATION_CHANGED counts as a passive location, including netloc
      // broadcasts already stored by checkNetworkLocationAvailability, whose context location is
      // then replaced by a fresh wrapper of the same fix.
      android.location.Location extracted = extractPassiveLocation(ctx);
      if (extracted != null) {
         Location loc = new Location(extracted);
         // A fix is kept unless it equals the previous one by Location.equals and lies within one
         // second of it. Example: equal fixes 1500 ms apart are kept, 800 ms apart are dropped,
         // and a dropped duplicate skips updateCurrentLocation entirely.
         if (!loc.equals(lastLocation) || Math.abs(loc.epoch - lastLocation.epoch) > 1000) {
            CLog.v(ctx.tag, "Not duplicate location: old=" + lastLocation + " new="+ loc);
            lastLocation=loc;
            ctx.setLocation(loc);
            updateCurrentLocation(ctx);
         } else {
            CLog.i(ctx.tag, "Dropping duplicate location " + loc);
         }
      }
      else if (ctx.requestType == 1007) {
         if (ctx.getLocation() != null) {
            updateCurrentLocation(ctx);
         }
      } else if (ctx.requestType == 1003) {
         if (ctx.geofenceEvent != null && ctx.geofenceEvent.getTriggeringLocation() != null) {
            android.location.Location extExtracted = ctx.geofenceEvent.getTriggeringLocation();
            if (extExtracted != null) {
               final Location loc = new Location(extExtracted, LocationSource.NETLOC);
               TupleWriter.writeLocation(loc);
               ctx.setLocation(loc);
               updateCurrentLocation(ctx);
            }
         } else {
            updateCurrentLocation(ctx);
         }
      } else {
         // Every other type starts without a location and relies on updateCurrentLocation to fill
         // it from the estimator or the provider's last location.
         updateCurrentLocation(ctx);
      }
   }

   /**
    * A geofence event counts as applied only when present, free of error and holding at least one
    * fence. On failure the stored USER_FENCE is deleted, the parked fence is marked not created
    * and geofencing is marked disabled, so both fences are rebuilt once geofencing is usable
    * again.
    */
   private boolean checkGeofenceSuccess(RequestContext ctx) {
      boolean geofenceSuccessfullyApplied;
      if (ctx.geofenceEvent != null) {
         if (ctx.geofenceEvent.hasError()) {
            CLog.i(ctx.tag, "checkGeofenceSuccess", "geofence, error code=" + ctx.geofenceEvent.getErrorCode());
            geofenceSuccessfullyApplied = false;
         } else if (ctx.geofenceEvent.getFenceCount() == 0) {
            CLog.w(ctx.tag, "checkGeofenceSuccess: received geofence event containing no fences and no error");
            geofenceSuccessfullyApplied  = false;
         } else {
            CLog.i(ctx.tag, "checkGeofenceSuccess", "received geofence without error");
            geofenceSuccessfullyApplied = true;
         }
      } else {
         CLog.w(ctx.tag, "checkGeofenceSuccess: received geofence msg containing no event");
         geofenceSuccessfullyApplied = false;
      }

      if (!geofenceSuccessfullyApplied) {
         //clean up 'broken' USER_FENCE so it will be updated on next location update
         Sp.deleteSharedPreference(
            env.getSp(), "USER_FENCE", ctx.tag
         );
         // Set created = false in PARKED_FENCE fence too
         parkedFence = Sp.load(
            env.getSp(), "PARKED_FENCE", LatLngFence.class, ctx.tag
         );
         // The fence is saved under its own name with created false, which makes hasParkedFence
         // report false and triggers recreateParkedGeofence on a later request.
         if (parkedFence != null) {
            CLog.v(ctx.tag, "checkGeofenceSuccess: updating parked geofence " + parkedFence);
            parkedFence.setCreated(false);
            Sp.save(
               env.getSp(),
               parkedFence.name,
               parkedFence,
               LatLngFence.class,
               ctx.tag
            );
         }
         else {
            CLog.v(ctx.tag, "checkGeofenceSuccess: no parked geofence found");
         }

         // Marking geofencing disabled makes canUseGeofence refuse until an allowed request finds
         // geofence permissions or a fence is created successfully.
         onGeofencingEnabledChange(ctx, false);
      }

      return geofenceSuccessfullyApplied;
   }

   /**
    * Returns false only when a netloc intent says location is unavailable; every other type
    * returns true. Along the way it records a received fix and refreshes the geofencing-enabled
    * state on allowed requests.
    */
   private boolean checkNetworkLocationAvailability(RequestContext ctx) {
      boolean isLocationAvailable = true;
      if (ctx.requestType == 1007) {
         BaseBundle extras = ctx.intent.getExtras();
         // A missing extra reads as available, so only an explicit false ends processing.
         if (extras != null && extras.containsKey("com.talvario.cms.extra.EXTRA_IS_LOCATION_AVAILABLE")) {
            isLocationAvailable = extras.getBoolean(
               "com.talvario.cms.extra.EXTRA_IS_LOCATION_AVAILABLE"
            );
         }
         android.location.Location extracted = extractPassiveLocation(ctx);
         if (extracted != null) {
            CLog.d(ctx.tag, "checkNetworkLocationAvailability: netloc received");
            // The elapsed-realtime receipt time stays in preferences until a restart request
            // removes it.
            env.getSp()
               .edit()
               .putLong("BG_TRIP_LOCATION_RECEIVED_MILLIS", ctx.elapsedRealtime)
               .apply();
            netLocReceivedTime = ctx.timeMillis;
            final Location loc = new Location(extracted);
            TupleWriter.writeLocation(loc);
            ctx.setLocation(loc);
         }
      }

      final boolean isNetLocEnabled = PermissionUtils.isNetLocEnabled(context);
      if (!isLocationAvailable) {
         // Seconds since updates were last requested or removed, or -1 if never. Example:
         // requested at 100000 ms and unavailable at 125000 ms gives 25 s, which is over 10, so
         // with netloc enabled the activity requests move to the drive rate.
         long interval = netLocRequestTime > 0 ? (ctx.timeMillis - netLocRequestTime) / 1000L : -1;
         CLog.i(
            ctx.tag,
            "checkNetworkLocationAvailability: unavailable. "
               + "requested/removed "
               + interval
               + "s ago"
               + ", isEnabled="
               + isNetLocEnabled
         );

         if (interval > 10 && isNetLocEnabled) {
            // restart the userActivity requests if location not available
            updateUserActivityRequests(ctx, true);
         }
      }

      // Disabled network location zeroes netLocReceivedTime so startNetworkLocationUpdates asks
      // again once it returns; the geofencing state is re-evaluated only when netloc is enabled
      // and the request is allowed.
      if (!isNetLocEnabled) {
         netLocReceivedTime = 0;
         CLog.i(ctx.tag, "checkNetworkLocationAvailability", "netloc not enabled");
      }
      else if (ctx.isAllowed) {
         onGeofencingEnabledChange(ctx, PermissionUtils.hasGeofencePermissions(context));
      }

      return isLocationAvailable;
   }

   /**
    * Returns the same code that enqueue uses as the message what for this intent.
    */
   public static int classifyIntent(BgTripDetector detector, Intent intent) {
      return detector.getRequestType(intent);
   }

   public static FeatureToggles getOnlineConfig(BgTripDetector detector) {
      return detector.onlineConfig;
   }

   /**
    * No locking here; RequestContext reads and clears the flag inside a block synchronized on the
    * detector.
    */
   public static boolean isStartAllowed(BgTripDetector detector) {
      return detector.startAllowed;
   }

   public static boolean setStartAllowed(BgTripDetector detector, boolean allowed) {
      return detector.startAllowed = allowed;
   }

   public static Context getContext(BgTripDetector detector) {
      return detector.context;
   }

   public static CmsProvider getCmsProvider(BgTripDetector detector) {
      return detector.cmsProvider;
   }

   public static CoreEnv getEnv(BgTripDetector detector) {
      return detector.env;
   }

   public static ForegroundServiceHook getServiceLauncher(BgTripDetector detector) {
      return detector.serviceLauncher;
   }

   /**
    * Shows the background-restriction notification once while the app is restricted and not in
    * power save, and cancels it once either condition clears; a null answer means unknown and
    * leaves the notification as it is.
    */
   private void checkBackgroundRestrictions(@NonNull RequestContext ctx) {
      Boolean isBackgroundRestricted = BatteryOptimizationUtils.isBackgroundRestricted(context);
      CLog.d(ctx.tag, "checkBackgroundRestrictions isBackgroundRestricted=" + isBackgroundRestricted);
      if (isBackgroundRestricted == null) {
         return;
      }

      if (isBackgroundRestricted && !BatteryOptimizationUtils.isInPowerSave(context)) {
         if (!backgroundRestrictedNotified) {
            CLog.i(ctx.tag, "Notifying user background restricted");
            notifier.show(ServiceNotificationType.BACKGROUND_RESTRICTED, -1);
            backgroundRestrictedNotified = true;
         }
      }
      else if (backgroundRestrictedNotified) {
         notifier.cancel(ServiceNotificationType.BACKGROUND_RESTRICTED);
         backgroundRestrictedNotified = false;
      }
   }

   /**
    * Logs at info only when a hook's status differs from the last one logged for that hook,
    * otherwise at verbose. Example: started, started, stopped logs info, verbose, info.
    */
   private void logStatus(@NonNull RequestContext ctx, @NonNull String hook, @NonNull String status) {
      String old = lastLogs.get(hook);
      if (status.equals(old)) {
         CLog.v(ctx.tag, hook + ": " + status);
      } else {
         lastLogs.put(hook, status);
         CLog.i(ctx.tag, hook + ": " + status);
      }
   }

   /**
    * Keeps the last failure per key in preferences, so a transition is logged once even across
    * process restarts. A null status logs a recovery to OK and removes the key; a non-null status
    * is logged and stored when new or different. Restart requests force both, so the current state
    * appears in the log after boot.
    */
   private void logChange(@NonNull RequestContext ctx, String hook,  String key, String status) {
      CLog.d(ctx.tag, "logChange: " + hook + " " + status);
      String previousStatus = env
         .getSp()
         .getString(key, null);
      if (status == null) {
         // Log resolution
         if (previousStatus != null || ctx.isRestart) {
            CLog.i(ctx.tag, hook + " " + previousStatus + "->OK");
            env.getSp().edit().remove(key).apply();
         }
      }
      else if (previousStatus == null || !status.equals(previousStatus) || ctx.isRestart) {
         CLog.w(ctx.tag, hook + " " + (previousStatus == null ? "OK" : previousStatus) + "->" + status);
         env.getSp().edit().putString(key, status).apply();
      }
   }

   /**
    * Passes the literal OK on success rather than null, so logChange stores OK and logs a change
    * to it instead of taking its resolution branch. The return value tells updateCurrentLocation
    * whether the launch steps may run.
    */
   private boolean passDriveStartChecks(@NonNull RequestContext ctx) {
      List<NonStartReasons> reasons = env.getNonStartReasons();
      logChange(ctx, "passDriveStartChecks", "BG_TRIP_DETECTOR_FAIL_START_CHECKS_KEY",
                !reasons.isEmpty() ? StringUtils.getString(reasons) : "OK");
      return reasons.isEmpty();
   }

   /**
    * True only while the kept transition is an ENTER; setLastTransition, the only writer, keeps
    * nothing else.
    */
   private boolean isEntered() {
      if (lastTransition == null) {
         return false;
      }
      return lastTransition.transitionType == UserActivityTransitionType.ENTER;
   }

   private void recordUserActivity(UserActivity activity) {
      if (activity != null) {
         TupleWriter.writeUserActivity(activity);
      }
   }

   /**
    * Skips the request while the last fix or request is under an hour old. Example: received 1200
    * s ago logs and returns; received 3700 s ago, or zero after a removal, requests updates.
    */
   private void startNetworkLocationUpdates(RequestContext ctx) {
      if (ctx.timeMillis - netLocReceivedTime < 3600000L) {
         long n = (ctx.timeMillis - netLocReceivedTime) / 1000L;
         CLog.v(ctx.tag, "startNetworkLocationUpdates: received location " + n + "s ago");
         return;
      }
      CLog.v(ctx.tag, "startNetworkLocationUpdates");
      requestOrRemoveLocationUpdates(ctx, true);
   }

   private void stopNetworkLocationUpdates(RequestContext ctx) {
      CLog.v(ctx.tag, "stopNetworkLocationUpdates");
      requestOrRemoveLocationUpdates(ctx, false);
   }

   /**
    * Both directions first require netloc to be usable, otherwise the marker is zeroed without
    * calling the provider. A request that online config or NoLo forbids becomes a removal when
    * updates are marked as set, or does nothing when they are not.
    */
   private void requestOrRemoveLocationUpdates(RequestContext ctx, boolean request) {
      if (!PermissionUtils.canNetLocBeUsed(context)) {
         logStatus(ctx, "requestOrRemoveLocationUpdates", "not enabled or missing required permissions");
         netLocReceivedTime = 0;
         return;
      }
      if (request) {
         if (!onlineConfig.getFlagEight() || ctx.isNoLo) {
            logStatus(ctx, "requestOrRemoveLocationUpdates", ctx.isNoLo ? "Disabled because NoLo enabled" : "Disabled via online config");
            if (netLocReceivedTime == 0) {
               return;  // Disabled and no updates set
            } else {
               request = false; // Disable updates
            }
         }
      }

      // Stamped before the attempt, so a failed request or removal still resets the interval that
      // checkNetworkLocationAvailability reports.
      netLocRequestTime = ctx.timeMillis;
      if (request) {

         try {
            // Success stamps netLocReceivedTime, so startNetworkLocationUpdates holds off for an
            // hour even before the first fix arrives.
            cmsProvider.requestLocationUpdates(15 * 60 * 1000, 60 * 1000, 150, -1);
            netLocReceivedTime = ctx.timeMillis;
            logStatus(ctx, "requestOrRemoveLocationUpdates", "started");
         }
         catch (Exception e) {
            CLog.e(ctx.tag, "requestOrRemoveLocationUpdates", e);
         }
      } else {
         try {
            cmsProvider.removeLocationUpdates();
            logStatus(ctx, "requestOrRemoveLocationUpdates", "stopped");
            // Zeroed only after a successful removal; a failure leaves the marker set, so a later
            // disabled request tries the removal again.
            netLocReceivedTime = 0;
         } catch (Exception e) {
            CLog.e(ctx.tag, "requestOrRemoveLocationUpdates: stop failed", e);
         }
      }
   }

   /**
    * Picks the user-activity interval: 60 s when the drive rate is wanted or the last transition
    * was ENTER, 10 s during a drive, and none (-1) when neither applies or online config disables
    * it. The provider is called only when the result differs from userActivityInterval.
    */
   private void updateUserActivityRequests(RequestContext ctx, boolean isDriveRateDesired) {
      boolean isEnabledByConfig = onlineConfig.getFlagFive();

      // The hold-off is bypassed by a drive-rate request, a start-stop request (1008) or disabled
      // config, the last letting the removal below go through. Example: changed 3 min ago, idle
      // rate, a geofence request and config enabled return early; at 6 min it re-evaluates.
      CLog.v(
         ctx.tag,
         "updateUserActivityRequests"
            + ": isDriveRateDesired="
            + isDriveRateDesired
            + " recent="
            + (ctx.timeMillis - userActivityChangedTime < TimeUnit.MINUTES.toMillis(5))
            + " action="
            + (ctx.requestType != 1008));
      // If recently changed, only continue when the drive rate is desired
      if (!isDriveRateDesired
         && ctx.timeMillis - userActivityChangedTime < TimeUnit.MINUTES.toMillis(5)
         && ctx.requestType != 1008
         && isEnabledByConfig) {
         CLog.d(ctx.tag, "updateUserActivityRequests: recently changed");
         return;
      }

      boolean hasPermissions = PermissionUtils.hasUserActivityPermissions(context);
      CLog.di("BgTripDetector", "updateUserActivityRequests", "hasUserActivityPermissions=" + hasPermissions);
      // Without permission the interval becomes -1 without calling the provider, so regaining
      // permission later produces a change and a fresh request.
      if (!hasPermissions) {
         userActivityInterval = -1;
         userActivityChangedTime = ctx.timeMillis;
         return;
      }

      long delay;
      if (!isDriveRateDesired && !isEntered()) {
         delay = -1;
      } else {
         delay = 60 * 1000;
      }
      // A drive in progress overrides the other cases with 10 s, but disabled config still wins
      // because it is checked last.
      if (CmtService.isInDrive()) {
         delay = 10 * 1000;
      }
      if (!isEnabledByConfig) {
         delay = -1;
      }
      // userActivityInterval changes only after a successful request, and
      // removeUserActivityRequests sets -1 itself. Example: interval 60000 with delay 10000
      // requests 10 s and logs 60000->10000.
      if (delay != userActivityInterval) {
         userActivityChangedTime = ctx.timeMillis;
         if (delay > 0) {
            try {
               cmsProvider.requestUserActivity(delay);
               CLog.i(ctx.tag, "updateUserActivityRequests: " + userActivityInterval + "->" + delay);
               userActivityInterval = delay;
            } catch (Exception e) {
               CLog.e(ctx.tag, "updateUserActivityRequests", e);
               userActivityInterval = 0; // Need an update on next cycle
            }
         } else {
            //No drive desired
            removeUserActivityRequests(ctx, "idle");
         }
      } else {
         CLog.v(ctx.tag, "updateUserActivityRequests: unchanged " + userActivityInterval);
      }
   }

   /**
    * Removal is skipped without permission, leaving userActivityInterval untouched; a failure
    * resets it to 0 so the next update is forced to act.
    */
   private void removeUserActivityRequests(RequestContext ctx, @NonNull String why) {
      boolean hasPermissions = PermissionUtils.hasUserActivityPermissions(context);
      if (!hasPermissions) {
         CLog.v("BgTripDetector", "removeUserActivityRequests: no permission");
         return;
      }

      try {
         cmsProvider.removeUserActivity();
         CLog.i(ctx.tag, "removeUserActivityRequests: removed because " + why);
         userActivityInterval = -1;
         userActivityChangedTime = ctx.timeMillis;
      } catch (Exception e) {
         CLog.e(ctx.tag, "removeUserActivityRequests", e);
         userActivityInterval = 0;
      }
   }

   /**
    * The stored fence records are removed even when the provider call fails, so afterwards local
    * state lists no fences.
    */
   private void clearGeofences(@NonNull RequestContext ctx) {
      try {
         cmsProvider.removeGeofences();
         CLog.i(ctx.tag, "clearGeofences success");
      } catch (Exception e) {
         CLog.e(ctx.tag, "clearGeofences", e);
      }
      env.getSp().edit().remove("USER_FENCE").remove("PARKED_FENCE").apply();
   }

   /**
    * Requires location enabled; on success the fence is marked created and saved under fence.name,
    * which is PARKED_FENCE or USER_FENCE for fences built in this class and is what hasParkedFence
    * and updateUserGeofence read back. The geofencing-enabled state follows the outcome.
    */
   private void createGeofence(@NonNull RequestContext ctx, @NonNull LatLngFence fence, int transition, @NonNull String reason) {
      if (!PermissionUtils.isLocationEnabled(context)) {
         logStatus(ctx, "createGeofence", "location not enabled");
         return;
      }

      boolean success = false;
      // The distance is -1 when the request has no location; it is used only in the log and the
      // debug toast.
      float distance = ctx.getLocation() != null ? fence.distanceTo(ctx.getLocation().lat, ctx.getLocation().lon) : -1;
      String message = "createGeofence " + reason + " geofence " + fence + " distance=" + distance;
      CLog.i(ctx.tag, message);
      DebugUtils.toast(this.context, ctx.tag, message, false);
      try {
         cmsProvider.createGeofence(fence, transition);
         CLog.i(ctx.tag, "createGeofence success " + fence);
         success = true;
         fence.setCreated(true);
         Sp.save(
            env.getSp(),
            fence.name,
            fence,
            LatLngFence.class,
            ctx.tag
         );
      }
      catch (Exception e) {
         CLog.e(ctx.tag, "clearGeofences", e);
      }

      onGeofencingEnabledChange(ctx, success);
   }

   /**
    * Reads preferences rather than the cached field, so a fence marked not created by
    * checkGeofenceSuccess counts as missing.
    */
   private boolean hasParkedFence(@NonNull RequestContext ctx) {
      LatLngFence parkedFence = Sp.load(
         env.getSp(), "PARKED_FENCE", LatLngFence.class, ctx.tag
      );

      return parkedFence != null && parkedFence.isCreated();
   }

   /**
    * Re-registers the stored parked fence with a transition chosen from the current position, or,
    * if none is stored, creates one at the current location watching for EXIT.
    */
   private void recreateParkedGeofence(@NonNull RequestContext ctx, @NonNull String reason) {
      if (!canUseGeofence(ctx, "recreateParkedGeofence")) {
         return;
      }

      if (parkedFence == null) {
         parkedFence = Sp.load(
            env.getSp(), "PARKED_FENCE", LatLngFence.class, ctx.tag
         );
      }

      Location loc = ctx.getLocation();
      if (parkedFence != null) {
         int transition = GeofenceEvent.GEOFENCE_TRANSITION_EXIT;
         if (loc != null) {
            float distance = parkedFence.distanceTo(loc.lat, loc.lon);
            // Outside the radius the fence watches for ENTER, inside it watches for EXIT. Example:
            // 300 from the fence gives ENTER, 50 gives EXIT, and no location keeps EXIT.
            transition = distance > parkedRadius ? GeofenceEvent.GEOFENCE_TRANSITION_ENTER : GeofenceEvent.GEOFENCE_TRANSITION_EXIT;
         }
         CLog.d(ctx.tag, "recreateParkedGeofence: transition " + (transition == GeofenceEvent.GEOFENCE_TRANSITION_EXIT ? "exit" : "enter"));
         createGeofence(ctx, parkedFence, transition, reason);
      }
      else {
         CLog.d(ctx.tag, "recreateParkedGeofence: none found");

         // With no stored fence and no location nothing is created; the next request that passes
         // the parked-fence condition in updateCurrentLocation tries again.
         if (loc != null) {
            parkedFence =
               new LatLngFence(
                  ctx.timeMillis,
                  loc.lat,
                  loc.lon,
                  loc.acc,
                  "PARKED_FENCE"
               );

            createGeofence(ctx, parkedFence, GeofenceEvent.GEOFENCE_TRANSITION_EXIT, "INIT");
         }
      }
   }

   /**
    * After a parked-fence event, re-registers the stored parked fence for the opposite transition,
    * so an ENTER event arms an EXIT and any other transition, DWELL included, arms an ENTER.
    */
   private void flipParkedGeofence(@NonNull RequestContext ctx) {
      if (ctx.geofenceEvent == null) {
         return;
      }

      try {
         final boolean wasParkedFence = ctx.geofenceEvent.isParkedFence();
         if (!wasParkedFence) {
            return;
         }

         final int transition = ctx.geofenceEvent.getGeofenceTransition();
         String transitionString = transition == GeofenceEvent.GEOFENCE_TRANSITION_ENTER ? "enter" : "exit";
         DebugUtils.toast(this.context, ctx.tag, "parked geofence " + transitionString, true);

         final int transitionInverse = transition == GeofenceEvent.GEOFENCE_TRANSITION_ENTER ? GeofenceEvent.GEOFENCE_TRANSITION_EXIT : GeofenceEvent.GEOFENCE_TRANSITION_ENTER ;
         // Reload the stored parked fence
         parkedFence = Sp.load(
            env.getSp(),
            "PARKED_FENCE",
            LatLngFence.class,
            ctx.tag
         );
         if (parkedFence == null) {
            return;
         }
         createGeofence(ctx, parkedFence, transitionInverse, "FLIP");
      }
      catch (Exception e) {
         CLog.e(ctx.tag, "flipParkedGeofence", e);
      }
   }

   /**
    * Checks in order getFlagTwo, NoLo mode, geofence permissions and an explicit false in
    * geofencingEnabled; the method name only labels the log.
    */
   private boolean canUseGeofence(@NonNull RequestContext ctx, @NonNull String method) {
      if (!onlineConfig.getFlagTwo()) {
         CLog.di(ctx.tag, method, "disabled via online config");
         return false;
      }

      if (ctx.isNoLo) {
         CLog.di(ctx.tag, method, "disabled via NoLo mode");
         return false;
      }

      if (!PermissionUtils.hasGeofencePermissions(context)) {
         CLog.di(ctx.tag, method, "netloc not enabled or missing required permissions");
         return false;
      }

      if (geofencingEnabled != null && !geofencingEnabled) {
         CLog.di(ctx.tag, method, "geofence not enabled");
         return false;
      }

      return true;
   }

   /**
    * Maintains the USER_FENCE around the current location, but not within 500 of the cached parked
    * fence. It creates a fresh fence when none is stored, on restart, or after an error-free
    * user-fence event, and otherwise compares the location with the stored fence.
    */
   private void updateUserGeofence(RequestContext ctx) {
      Location loc = ctx.getLocation();
      if (loc == null) {
         CLog.di(ctx.tag, "updateUserGeofence", "no location or not enabled");
         return;
      }

      if (!canUseGeofence(ctx, "updateUserGeofence")) {
         return;
      }

      // Uses the cached parked fence only; while the cache is null the 500 exclusion is not
      // applied.
      if (parkedFence != null) {
         double dist = parkedFence.distanceTo(loc.lat, loc.lon);
         if (dist < 500.0) {
            CLog.di(ctx.tag, "updateUserGeofence", "Too close to parked geofence");
            return;
         }
      }

      LatLngFence lastFence =
         Sp.load(
            env.getSp(), "USER_FENCE", LatLngFence.class, ctx.tag
         );
      if (lastFence == null
         || ctx.isRestart
         || (ctx.geofenceEvent != null
         && !ctx.geofenceEvent.hasError()
         && !ctx.geofenceEvent.isParkedFence())) {
         // New, restart or we got a USER fence exit -> create a new geofence
         final String reason;
         if (lastFence == null || ctx.isRestart) {
            CLog.d(ctx.tag, "updateUserGeofence: no existing geofence or restart");
            reason = "NEW";
         }
         else {
            CLog.di(ctx.tag, "updateUserGeofence", "Reset after exit");
            reason = "EXIT";
         }
         createUserGeofence(ctx, loc, reason);
      } else {
         CLog.d(ctx.tag, "updateUserGeofence" + loc);
         float[] res = new float[1];
         // distanceBetween writes the distance in metres between the location and the stored fence
         // centre into res[0].
         android.location.Location.distanceBetween(loc.lat, loc.lon, lastFence.lat, lastFence.lon, res);
         float distance = res[0];
         // Example inside the radius: fence accuracy 40 and a fix with accuracy 38.5, below 39,
         // replaces the fence; 39.5 only refreshes the stored fence's timestamp.
         if (distance < parkedRadius) {
            CLog.d(ctx.tag, "updateUserGeofence inside " + distance + "<" + parkedRadius);
            // If the accuracy of the location update is better than
            // the accuracy of the geofence we replace the geofence.
            // A margin of 1m avoids recreating the fence due to jitter
            // in the measured accuracy.
            if (ctx.getLocation().acc < lastFence.accuracy - 1) {
               CLog.di(ctx.tag, "updateUserGeofence", "replacing existing geofence " + lastFence + " with " + loc);
               createUserGeofence(ctx, loc, "UPDATE");
            } else {
               // Keep the existing geofence and only refresh its timestamp
               CLog.di(ctx.tag, "updateUserGeofence", "update clock existing geofence");
               // Rewriting with the request time keeps the centre and accuracy but makes the fence
               // count as recent in the 30-minute test of the next branch.
               Sp.save(
                  env.getSp(),
                  "USER_FENCE",
                  new LatLngFence(
                     ctx.timeMillis,
                     lastFence.lat,
                     lastFence.lon,
                     lastFence.accuracy,
                     "USER_FENCE"
                  ),
                  LatLngFence.class,
                  ctx.tag
               );
            }
         } else if (loc.acc > 250
            && lastFence.accuracy < 150
            && (Clock.now() - lastFence.ts < 30 * 60 * 1000 || distance < loc.acc)) {
            // The new location is inaccurate while the fence is accurate, and the
            // fence is recent or the distance is within the location's accuracy.
            CLog.di(ctx.tag, "updateUserGeofence", "ignoring " + loc + " with fence " + lastFence);
         } else {
            // Moved far away from the fence -> new geofence
            CLog.di(ctx.tag, "updateUserGeofence", "exit: lastFence=" + lastFence + " distance=" + distance + " acc=" + loc.acc);
            // Example: fence accuracy 50 and 45 minutes old, fix accuracy 300 at distance 400; 400
            // is not below 300 and the fence is not recent, so a new EXIT fence is made here and
            // phantom state is cleared with LOCATION.
            createUserGeofence(ctx, loc, "EXIT");
            beliefEvaluator.clearPhantomState("LOCATION");
         }
      }
   }

   /**
    * User fences always watch for EXIT, centred on the given location with its accuracy stored in
    * the fence.
    */
   private void createUserGeofence(@NonNull RequestContext ctx, @NonNull Location loc, @NonNull String reason) {
      LatLngFence geofence =
         new LatLngFence(
            ctx.timeMillis,
            loc.lat,
            loc.lon,
            loc.acc,
            "USER_FENCE"
         );
      createGeofence(ctx, geofence, GeofenceEvent.GEOFENCE_TRANSITION_EXIT, reason);
   }

   /**
    * Records a DeviceEvent only on a real change; the first call always records because the field
    * starts null.
    */
   private void onGeofencingEnabledChange(@NonNull RequestContext ctx, boolean enabled) {
      if (geofencingEnabled != null && enabled == geofencingEnabled) {
         CLog.d(ctx.tag, "onGeofencingEnabledChange: already " + enabled);
         return;
      }

      CLog.i(ctx.tag, "onGeofencingEnabledChange", geofencingEnabled + "->" + enabled);
      env.getEventsManager().record(enabled ? DeviceEvent.GEOFENCING_ENABLED : DeviceEvent.GEOFENCING_DISABLED);
      geofencingEnabled = enabled;
   }

   /**
    * At the end of a non-phantom trip a new PARKED_FENCE watching for EXIT is placed at the stop
    * location. A phantom trip leaves only a USER_FENCE, and only when at least 500 from the cached
    * parked fence; with no cached parked fence nothing is created.
    */
   private void setParkedGeofence(@NonNull RequestContext ctx, @NonNull StartStopTuple ssc) {
      if (!canUseGeofence(ctx, "setParkedGeofence")) {
         return;
      }

      Location loc = ctx.getLocation();
      if (loc == null) {
         CLog.w(ctx.tag, "setParkedGeofence: trip end, but no location");
         return;
      }

      if (!ssc.isPhantom()) {
         parkedFence =
            new LatLngFence(
               ctx.timeMillis,
               loc.lat,
               loc.lon,
               loc.acc,
               "PARKED_FENCE"
            );
         createGeofence(ctx, parkedFence, GeofenceEvent.GEOFENCE_TRANSITION_EXIT, "TRIP_STOP");
      }
      else if (parkedFence != null &&
               parkedFence.distanceTo(loc.lat, loc.lon) >= 500) {
         // Only leave a geofence behind if we are a reasonable distance from the parked fence
         CLog.i(ctx.tag, "setParkedGeofence: setting user geofence at end of phantom trip");
         createUserGeofence(ctx, loc, "TRIP_STOP");
      }
      else {
         CLog.i(ctx.tag, "setParkedGeofence: skipping user geofence at end of phantom trip");
      }
   }

   /**
    * Distance from where the last WiFi request was seen to the current location, or -1 when there
    * is no such point, WiFi is connected again, or the request has no location; the result goes to
    * detectDriveStartOnGeoexit.
    */
   private float getDistanceFromWiFiLoss(@NonNull RequestContext ctx) {
      if (lastWifiLocation == null) {
         CLog.di(ctx.tag, "getDistanceFromWiFiLoss", "no prior location");
         return -1.0f;
      }

      if (connectionManager.getWiFiBssid() != null) {
         CLog.di(ctx.tag, "getDistanceFromWiFiLoss", "reconnected to WiFi");
         return -1.0f;
      }

      Location loc = ctx.getLocation();
      if (loc == null) {
         CLog.di(ctx.tag, "getDistanceFromWiFiLoss", "no current location");
         return -1.0f;
      }

      float distance = lastWifiLocation.distanceTo(loc);
      CLog.di(ctx.tag, "getDistanceFromWiFiLoss", "distance=" + distance);
      return distance;
   }

   /**
    * Short label for logs and for clearPhantomState reasons. Example: an EXIT triggered by the
    * user fence gives geo_exit_user, and an unrecognised fence id is appended as is.
    */
   private String describeRequest(@NonNull RequestContext ctx) {
      switch (ctx.requestType) {
         case 1000:
            return "bootstrap";

         case 1001:
            return "restart";

         case 1003:
            if (ctx.geofenceEvent == null) {
               return "geo";
            }
            try {
               StringBuilder sb = new StringBuilder("geo");
               final int transition = ctx.geofenceEvent.getGeofenceTransition();
               if (transition == GeofenceEvent.GEOFENCE_TRANSITION_ENTER) {
                  sb.append("_enter");
               } else if (transition == GeofenceEvent.GEOFENCE_TRANSITION_EXIT) {
                  sb.append("_exit");
               } else if (transition == GeofenceEvent.GEOFENCE_TRANSITION_DWELL) {
                  sb.append("_dwell");
               }

               for (String id : ctx.geofenceEvent.getTriggeringGeofenceIds()) {
                  if ("PARKED_FENCE".equals(id)) {
                     sb.append("_parked");
                  }
                  else if ("USER_FENCE".equals(id)) {
                     sb.append("_user");
                  }
                  else {
                     sb.append("_" + id);
                  }
               }
               return sb.toString();
            }
            catch (Exception e) {
               CLog.e(ctx.tag, "Failed to parse geo event", e);
               return "geo";
            }

         case 1008:
            return "start_stop";

         case 1004:
            return "ua";

         case 1005:
            return "ua_transition";

         case 1007:
            return "netloc";

         case 1006:
            return "ext_loc";

         case 1010:
            return "bt_auto";

         case 1009:
            return "wifi";

         case 1011:
            return "dock_event";

         default:
            CLog.e("BgTripDetector", "Unhandled action: " + ctx.requestType);
            return "unknown";
      }
   }

   /**
    * Only dock events are sent again on the local broadcast manager; the dock action is not in the
    * constructor's filter, so this receiver does not pick the copy up.
    */
   private void rebroadcastIntent(RequestContext ctx) {
      if (ctx.intent != null) {
         switch (ctx.requestType) {
            case 1011:
               CLog.d(ctx.tag, "re-broadcasting " + ctx.intent.getAction());
               env.getLocalBroadcastManager().sendBroadcast(ctx.intent);
               break;

            default:
               CLog.d(ctx.tag, "not broadcasting " + ctx.intent.getAction());
               break;
         }
      }
   }

   /**
    * Extracts the passive location from the request intent.
    *
    * @param ctx request context
    * @return {@link android.location.Location} object, null if disabled, not found or an error occurs.
    */
   private android.location.Location extractPassiveLocation(@NonNull RequestContext ctx) {
      // With getFlagSeven off, passive extraction is off everywhere, including the netloc fix
      // handling in checkNetworkLocationAvailability and process.
      if (!onlineConfig.getFlagSeven()) {
         return null;
      }
      try {
         BaseBundle b = ctx.intent.getExtras();
         if (b != null && b.containsKey(LocationManager.KEY_LOCATION_CHANGED)) {
            android.location.Location receivedLoc = (android.location.Location) b.get(LocationManager.KEY_LOCATION_CHANGED);
            if (receivedLoc != null) {
               CLog.v("BgTripDetector", "extractPassiveLocation loc=" + receivedLoc);
               return receivedLoc;
            }
            CLog.v("BgTripDetector", "extractPassiveLocation: null location");
         } else {
            CLog.v("BgTripDetector", "extractPassiveLocation: no bundle or KEY_LOCATION_CHANGED");
         }
      } catch (Exception e) {
         CLog.e("BgTripDetector", "extractPassiveLocation", e);
      }
      return null;
   }

   /**
    * Maps an action to the code used for duplicate suppression and all later branching. Every
    * action without its own code, including a null intent, legacy and unknown actions, returns
    * 1000, which RequestContext treats as always allowed.
    */
   private int getRequestType(Intent intent) {
      if (intent != null) {
         switch (intent.getAction()) {
            case "com.talvario.bgtripdetector.action.ACTION_BOOTSTRAP":
            case Intent.ACTION_MY_PACKAGE_REPLACED:
            case "com.talvario.action.CONFIGURATION_CHANGED":
            case "com.talvario.action.ACTION_USER_AUTH_CHANGE":
            case "com.talvario.action.ACTION_BLUETOOTH_PERMISSION_CHANGED":
            case "com.talvario.action.ACTION_LOCATION_PERMISSION_CHANGED":
            case "com.talvario.action.ACTION_ACTIVITY_RECOGNITION_PERMISSION_CHANGED":
            case "com.talvario.action.ACTION_SERVICE_RUNNING":
               break;
            case Intent.ACTION_BOOT_COMPLETED:
               return 1001;
            case "com.talvario.cms.action.ACTION_GEOFENCE_RECEIVED":
               return 1003;
            case "com.talvario.cms.action.ACTION_LOCATION_RECEIVED":
               return 1007;
            case "com.talvario.action.ACTION_LOCATION_RECEIVED":
               return 1006;
            case "com.talvario.action.START_STOP_CHANGE":
               return 1008;
            case "com.talvario.cms.action.ACTION_USER_ACTIVITY_RECEIVED":
               return 1004;
            case "com.talvario.cms.action.ACTION_USER_ACTIVITY_TRANSITION_RECEIVED":
               return 1005;
            case "com.talvario.action.ACTION_BT_AUTO":
               return 1010;
            case Intent.ACTION_DOCK_EVENT:
               return 1011;
            case "com.talvario.bgtripdetector.action.ACTION_GEOFENCE":
            case "com.talvario.bgtripdetector.action.ACTION_NETLOC":
            case "com.talvario.bgtripdetector.action.ACTION_USER_ACTIVITY_TRANSITION":
            case "com.talvario.bgtripdetector.action.ACTION_USER_ACTIVITY":
               CLog.i("BgTripDetector", "Ignoring unsupported legacy action: " + intent.getAction());
               break;
            case "com.talvario.bgtripdetector.action.ACTION_WIFI":
               return 1009;
            default:
               CLog.e("BgTripDetector", "Unhandled action: " + intent.getAction());
               break;
         }
      }
      return 1000;
   }

   /**
    * Returns null for a duplicate or empty report, which ends the UA branch of
    * updateCurrentLocation early. A new report is written to the tuple log and, when its still
    * confidence is under 95 while the detector says still, marks the device not still.
    */
   private 
   UserActivity saveUserActivity(RequestContext ctx) {
      UserActivity ua = cmsProvider.getUserActivity(ctx.intent);
      if (ua != null) {
         if (ua.isDuplicate(lastUserActivity)) {
            CLog.d(ctx.tag, "saveUserActivity: duplicate " + ua);
            return null;
         }

         recordUserActivity(ua);
         if (ua.stillConfidence < 95 && stillnessDetector.isStill()) {
            stillnessDetector.setNotStill(StillnessDetector.Trigger.USER_ACTIVITY);
         }

         CLog.d(ctx.tag, "saveUserActivity ua=" + ua + " previous=" + lastUserActivity);
         lastUserActivity = ua;
         env.getSp().edit().putLong("BG_TRIP_UA_RECEIVED_MILLIS", ctx.elapsedRealtime).apply();
      }
      else {
         CLog.w(ctx.tag, "saveUserActivity: no content");
      }
      return ua;
   }

   private UserActivityTransition getLastTransition() {
      return lastTransition;
   }

   /**
    * Example: with a kept ENTER at elapsed 5000, an incoming EXIT at 4000 is ignored as older,
    * while an EXIT at 6000 clears the kept transition.
    */
   private void setLastTransition(UserActivityTransition t) {
      CLog.v("BgTripDetector", "setLastTransition " + t);
      // Only ENTER transitions are kept
      if (lastTransition!=null && t!=null && lastTransition.elapsedRealtime > t.elapsedRealtime) {
            CLog.w("BgTripDetector", "setLastTransition: ignoring transition " + t + " because it is older than " + lastTransition);
            return;
      }
      if (t == null || t.transitionType != UserActivityTransitionType.ENTER) {
         lastTransition = null;
      } else {
         CLog.v("BgTripDetector", "setLastTransition: set " + t);
         lastTransition = t;
      }
   }

   /**
    * Builds the snapshot on the calling thread, then queues it unless a message of the same type
    * is still waiting; a dropped duplicate has its task executed at once.
    */
   public void enqueue(Intent intent, @NonNull SequencedTask request) {
      final RequestContext ctx = new RequestContext(intent, request);
      CLog.d("BgTripDetector", "update start id=" + request.sequence);
      synchronized (this) {
         ensureHandlerThread();
         // hasMessages only sees messages not yet handled, so a same-type request arriving while
         // the previous one is being processed is still queued. Example: two geofence broadcasts
         // arriving before the first is picked up leave a single 1003 message.
         if (stateHandler.hasMessages(ctx.requestType)) {
            CLog.w("BgTripDetector", "Dropping duplicate " + ctx);
            request.execute();
         } else {
            Message msg = Message.obtain();
            msg.what = ctx.requestType;
            msg.obj = ctx;
            CLog.d("BgTripDetector", "update " + ctx);
            stateHandler.sendMessage(msg);
         }
      }
   }

   /**
    * Last gate before a trip-start intent. Tag mode remaps the belief and, except for BT_AUTO,
    * needs passive bursts configured plus the permission check below; then the passive-burst
    * interval, NoLo and GPS-burst window checks run, and the intent carries the belief value and
    * reason.
    */
   public void launchMainService(RequestContext ctx, DetectorBelief db, @NonNull PhoneOnlyStartReason whyStart) {
      if (ctx.isTagDriveDetector) {
         // In tag mode DR and AM become PB and ND is refused; BT_AUTO then overrides the belief to
         // AM regardless.
         if (db== DetectorBelief.DR || db== DetectorBelief.AM) {
            db= DetectorBelief.PB;
         }
         else if (db== DetectorBelief.ND) {
            CLog.w("BgTripDetector", "launchMainService: received NOT_DRIVING");
            return;
         }
         if (whyStart == PhoneOnlyStartReason.BT_AUTO) {
            db = DetectorBelief.AM;
         }
         else {
            if (env.getInternalConfiguration().getPassiveBurstDurationMs() <= 0) {
               CLog.di("BgTripDetector", "launchMainService", "passive bursts disabled by mobile config");
               return;
            }
            int sdkInt = Build.VERSION.SDK_INT;
            // Above Android 10 passive bursts require background location permission
            if (sdkInt > Build.VERSION_CODES.Q){
               boolean hasBackground = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION") == PackageManager.PERMISSION_GRANTED;
               if (!hasBackground) {
                  CLog.di("BgTripDetector", "launchMainService", "passive bursts disabled when location permission is " + PermissionUtils.getGpsPermissionState(context) + " with Android API version " + sdkInt);
                  return;
               }
            }
         }
      }
      // Raises activity requests to the drive rate before any of the rejections below, so even a
      // rejected launch leaves the faster rate in place.
      updateUserActivityRequests(ctx, true);
      // Example: with a configured minimum of 600000 ms and the last PB 300000 ms ago the launch
      // is rejected; an accepted launch stamps passiveBurstTime.
      if (db == DetectorBelief.PB) {
         long delta = ctx.timeMillis - passiveBurstTime;
         if (delta < env.getInternalConfiguration().getPassiveBurstMinIntervalMs()) {
            CLog.d(ctx.tag, "launchMainService: too soon since last passive burst");
            return;
         }
         CLog.d(ctx.tag, "launchMainService: launching passive burst");
         passiveBurstTime = ctx.timeMillis;
      }

      if (ctx.isNoLo && db != DetectorBelief.DR) {
         CLog.i(ctx.tag, "launchMainService: rejecting " + db + " because in NoLo mode");
         return;
      }

      // Both values are read from preferences, with the numeric fallbacks given here.
      long triggerTimeoutMillis = Sp.getPreferenceAsPositiveInteger(env.getSp(), 2 * 60 * 1000, "drive_detector_startmonitor_timeout_key", "120000");
      long gpsMaxDurationMillis = Sp.getPreferenceAsLong(env.getSp(), 5 * 60 * 1000L, "drive_detector_startmonitor_gps_checkdur", "60000");

      // AM opens or extends a GPS burst window. Example with a 120000 ms timeout and gpsBurstEnd
      // at T: a request at T+30 s is rejected, one at T+3 min starts and counts a new burst, and
      // one before T extends the current burst; each accepted AM moves gpsBurstEnd one minute
      // ahead.
      if (db == DetectorBelief.AM) {
         if (ctx.timeMillis >= gpsBurstEnd && ctx.timeMillis <= gpsBurstEnd + triggerTimeoutMillis) {
            CLog.i(ctx.tag, "launchMainService", "rejecting GPS burst because we did one too recently");
            return;
         }
         else if (ctx.timeMillis > gpsBurstEnd + triggerTimeoutMillis) {
            CLog.di("BgTripDetector", "launchMainService", "GPS burst, already running=" + ctx.serviceRunning);
            gpsBurstStart = ctx.timeMillis;
            beliefEvaluator.addGpsBurst();
         }
         else {
            CLog.di("BgTripDetector", "launchMainService", "extending GPS burst, already running=" + ctx.serviceRunning);
         }
         gpsBurstEnd = ctx.timeMillis + 60 * 1000;
      } else {
         gpsBurstStart = 0; // Disable GPS_BURST detection since now we start as a full trip
         gpsBurstEnd =0;
         CLog.di(ctx.tag, "launchMainService", "trip, already running=" + ctx.serviceRunning);
      }

      // A passive GPS start within the max duration of the current burst is reported as GPS_BURST.
      // Example: a burst started 40 s ago with a 60 s limit relabels it; after a non-AM launch
      // gpsBurstStart is 0, so the difference is the whole clock value and nothing is relabeled.
      if (whyStart == PhoneOnlyStartReason.PASSIVE_GPS && (ctx.timeMillis - gpsBurstStart) < gpsMaxDurationMillis) {
         whyStart = PhoneOnlyStartReason.GPS_BURST;
      }

      beliefEvaluator.resetDetection(ctx.tag, "launch");

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !PermissionUtils.hasFullLocationPermissions(env.getContext())) {
         CLog.w(ctx.tag, "launchMainService: starting service without background location permission");
      }

      // The belief goes in as its value and the reason as the enum; the NoLo extra is added only
      // for NoLo requests.
      Intent intent = new Intent("com.talvario.action.ACTION_TRIP_START_DETECTED");
      intent.putExtra("com.talvario.EXTRA_TRIP_START_DETECTED_BELIEF", db.getValue());
      intent.putExtra("com.talvario.EXTRA_TRIP_START_DETECTED_START_REASON", whyStart);
      if (ctx.isNoLo) {
         intent.putExtra("com.talvario.EXTRA_TRIP_START_DETECTED_NO_LO", true);
      }
      serviceLauncher.handleIntent(intent);
   }

   /**
    * Settles the request's location, then runs the rest: activity bookkeeping, start-stop
    * handling, parked-fence upkeep, housekeeping on restart or allowed requests, transition
    * handling and, unless a drive is active or start checks fail, the launch decision for each
    * request type.
    */
   private void updateCurrentLocation(RequestContext ctx) {
      if (ctx.getLocation() != null) {
         Location loc = ctx.getLocation();
         Location lastLoc = loc;
         // The estimator can return a different location than the one passed in; the change is
         // logged at info when accuracy moves by over 50 or the epoch by over two minutes.
         // Example: accuracy 30 to 120 differs by 90 and logs at info.
         loc = this.locationEstimator.updateCurrentLocation(loc);
         if (!loc.equals(lastLoc)) {
            final int deltaAcc = Math.abs((int) (loc.acc - lastLoc.acc));
            final long deltaEpoch = Math.abs(loc.epoch - lastLoc.epoch);
            if (deltaAcc > 50 || deltaEpoch > TimeUnit.MINUTES.toMillis(2)) {
               CLog.i(ctx.tag, "updateCurrentLocation " + lastLoc + "->" + loc);
            } else {
               CLog.d(ctx.tag, "updateCurrentLocation " + lastLoc + "->" + loc);
            }
         }
         ctx.setLocation(loc);
      } else {
         // Without a request location the estimate is tried first, then the provider's last known
         // fix as a NETLOC fix; a provider exception ends the whole request here, skipping every
         // later step.
         Location cached = this.locationEstimator.getCurrentLocation();
         if (cached != null) {
            ctx.setLocation(cached);
            CLog.d(ctx.tag, "Set location from estimate " + ctx.getLocation());
         } else if (PermissionUtils.hasMinimalNetLocPermission(context)) {
            Location newLoc;
            try {
               android.location.Location loc = cmsProvider.getLastLocation();
               if (loc != null) {
                  CLog.v(ctx.tag, "onComplete location=" + loc);
                  newLoc = new Location(loc, LocationSource.NETLOC);
                  newLoc = this.locationEstimator.updateCurrentLocation(newLoc);
               } else {
                  CLog.w(ctx.tag, "onComplete: null location");
                  newLoc = null;
               }
            } catch (Exception e) {
               CLog.e(ctx.tag, "process", e);
               return;
            }
            ctx.setLocation(newLoc);
         }
      }
      String req = describeRequest(ctx);
      String reqWithId = req + " id=" + ctx.request.sequence;
      UserActivity ua = null;
      if (ctx.requestType == 1004) {
         ua = saveUserActivity(ctx);
      }
      // Read once, so the activity rate and the drive-active check below use the same answer for
      // this request.
      boolean isDriveStarted = CmtService.isInDrive();
      // The drive rate is wanted during a drive, on restart or on allowed requests; otherwise the
      // idle rules in updateUserActivityRequests apply.
      updateUserActivityRequests(ctx, isDriveStarted || ctx.isRestart || ctx.isAllowed);
      CLog.d(ctx.tag, reqWithId + " location=" + ctx.getLocation());

      // Start-stop requests end here: a HIGH recording level clears the passive-burst time, any
      // other level places the parked or user fence for the trip end.
      if (ctx.requestType == 1008) {
         StartStopTuple ssc =
            ctx.intent.getParcelableExtra("com.talvario.extra.START_STOP_CHANGE");
         if (ssc != null) {
            if (ssc.level == RecordingLevel.HIGH) {
               if (passiveBurstTime > 0) {
                  CLog.i(ctx.tag, "Clearing passive burst ts because of trip start");
                  passiveBurstTime = 0;
               }
            } else {
               setParkedGeofence(ctx, ssc);
            }
         } else {
            CLog.e("BgTripDetector", "Could not extract StartStopTuple from intent " + ctx.intent);
         }
         return;
      }

      // Recreates the parked fence on restart or allowed requests, or whenever the stored one is
      // missing or marked not created. Example: a plain UA request with a created parked fence
      // skips this.
      if (ctx.isRestart || ctx.isAllowed || !hasParkedFence(ctx)) {
         String reason = !ctx.isRestart && !ctx.isAllowed ? "NO_PARKED_FENCE" : "RESTART/BOOTSTRAP";
         recreateParkedGeofence(ctx, reason);
      }

      // Interrupted-trip and background-restriction checks run only on restart or allowed
      // requests, not on every signal.
      if (ctx.isRestart || ctx.isAllowed) {
         this.resetHandler.checkInterruptedTrip();
         checkBackgroundRestrictions(ctx);
      }

      rebroadcastIntent(ctx);

      // SVR or tag mode pings the BT scan bootstrap for every type except external location
      // (1006).
      if (ctx.isSvrEnabled || ctx.isTagDriveDetector) {
         if (ctx.requestType != 1006) {
            this.btScanBootstrap.ping();
         }
      }

      UserActivityTransition uaTransition = null;

      // Transitions are read before the drive-active return, so they are logged and stored even
      // during a drive; launching only happens further down.
      if (ctx.requestType == 1005) {
         UserActivityTransition previousTransition = getLastTransition();
         uaTransition = cmsProvider.getUserActivityTransition(ctx.intent);
         if (uaTransition == null) {
            CLog.d(ctx.tag, "Received UAT without content");
            return;
         }
         // Example: an equal transition whose previous copy is 300 s old is dropped; at 700 s old
         // it is processed again.
         if (uaTransition.equals(previousTransition) && previousTransition.getAgeInSeconds(ctx.elapsedRealtime) < 600L) { // 10 min
            CLog.i(ctx.tag, "Ignoring duplicate UAT " + uaTransition);
            return;
         }
         CLog.i(ctx.tag, "Received UAT " + uaTransition);
         TupleWriter.writeUserActivityTransition(uaTransition);
         setLastTransition(uaTransition);
         this.stillnessDetector.onUserActivityTransition(uaTransition);
         this.beliefEvaluator.setLastTransition(uaTransition);
         this.stillnessDetector.setNotStill(StillnessDetector.Trigger.USER_ACTIVITY);

         // Clear passive burst timestamp when leaving a vehicle
         if (uaTransition.transitionType== UserActivityTransitionType.EXIT&& uaTransition.activityType== DetectedActivityType.IN_VEHICLE && passiveBurstTime>0) {
            CLog.i(ctx.tag, "Clearing passive burst ts because of UAT " + uaTransition);
            passiveBurstTime = 0;
         }
      }

      // During an active drive nothing below runs: no fence updates, network-location requests,
      // restart housekeeping or launches.
      if (isDriveStarted) {
         CLog.d(ctx.tag, "drive already active");
         return;
      }

      // Fence upkeep and network-location requests run for every request that gets here, before
      // the start checks below can end processing.
      updateUserGeofence(ctx);
      flipParkedGeofence(ctx);
      startNetworkLocationUpdates(ctx);

      if (ctx.requestType == 1003) {
         beliefEvaluator.clearPhantomState("GEOEXIT");
      }

      // Restart clears the persisted receipt times, clears the restart flag and schedules
      // background jobs.
      if (ctx.isRestart) {
         // On restart invalidate the last received timestamps
         env.getSp()
            .edit()
            .remove("BG_TRIP_UA_RECEIVED_MILLIS")
            .remove("BG_TRIP_LOCATION_RECEIVED_MILLIS")
            .apply();
         ConfigFetcher.getInstance(this.context).clearRestartFlag();
         ServiceUtils.scheduleBackgroundJobs(
            ctx.tag,
            this.context
         );
      }

      // Sequence 0 pokes the syncher; the callback only logs the result.
      if (ctx.request.sequence == 0) {
         this.syncher.poke(new SyncCallback() {
            @Override
            public void finished(boolean wasCapacity) {
               CLog.i("BgTripDetector", "poked syncher, success=" + !wasCapacity);
            }
         });
      }

      // On restart or allowed requests with the service stopped, an ND start intent is sent when
      // running in the foreground is preferred, or for a fleet user who is not off duty; since &&
      // binds tighter than ||, the off-duty test applies only to fleet users.
      if ((ctx.isRestart || ctx.isAllowed)
         && !ctx.serviceRunning
         && (env.getConfiguration().isRunningServiceInForegroundPreferred()
             || env.getConfiguration().isFleetUser()
                   && !FleetScheduleManager.get(this.context).isOffDuty())) {
         Intent intent = new Intent("com.talvario.action.ACTION_TRIP_START_DETECTED");
         intent.putExtra(
            "com.talvario.EXTRA_TRIP_START_DETECTED_BELIEF",
            DetectorBelief.ND.getValue()
         );
         serviceLauncher.handleIntent(intent);
      }

      // Failing start checks ends the request after fences and requests were updated above, so
      // none of the launch branches below run.
      if (!passDriveStartChecks(ctx)) {
         return;
      }

      if (this.stillnessDetector.isStill() && new PowerStateMonitor(context).isScreenOn()) {
         this.stillnessDetector.setNotStill(StillnessDetector.Trigger.SCREEN_ON);
      }

      if (ctx.requestType == 1003) {
         this.stillnessDetector.setNotStill(StillnessDetector.Trigger.GEOFENCE);
      }


      // A geofence EXIT is accepted at most once per two minutes. Example: exits at 0 s and 90 s
      // accept only the first; one at 150 s is accepted and restarts the window.
      if (ctx.geofenceEvent != null
         && ctx.geofenceEvent.getGeofenceTransition() == GeofenceEvent.GEOFENCE_TRANSITION_EXIT
         // at most one geofence exit every two minutes
         && ctx.timeMillis - this.lastGeoExitTime > TimeUnit.MINUTES.toMillis(2)) {

         this.lastGeoExitTime = ctx.timeMillis;
         CLog.i(ctx.tag, "geoExit " + req);

         // Clear the phantom state because we reached a geofence exit
         beliefEvaluator.clearPhantomState(req);
         updateUserActivityRequests(ctx, true);
         // If we believe the user is in a car start the drive
         UserActivityTransition lastTransition = getLastTransition();
         // A recent ENTER transition, under 600 s old, launches with DR directly; otherwise the
         // belief evaluator decides and only AM launches.
         if (lastTransition != null &&
             lastTransition.transitionType == UserActivityTransitionType.ENTER &&
             lastTransition.getAgeInSeconds(ctx.elapsedRealtime)< 600L) {
            launchMainService(ctx, DetectorBelief.DR, PhoneOnlyStartReason.GEOFENCE);
         } else {
            DetectorBelief db = this.beliefEvaluator.detectDriveStartOnGeoexit(ctx.tag, true, getDistanceFromWiFiLoss(ctx));
            if (db== DetectorBelief.AM) {
               launchMainService(ctx, db, PhoneOnlyStartReason.GEOFENCE);
            }
         }
      } else {
         CLog.v(ctx.tag, "did not geoExit");
      }

      // UA requests whose activity was duplicate or empty end here; the later branches check other
      // types, so nothing is lost for type 1004.
      if (ctx.requestType == 1004) {
         if (ua == null) {
            return;
         }

         DetectorBelief db = this.beliefEvaluator.detectDriveStart(ctx.tag, ua);
         PhoneOnlySuppressReason reason = this.beliefEvaluator.shouldSuppress();
         // A suppress reason blocks launching; it logs at info only when the belief was not ND.
         if (reason != null) {
            if (db != DetectorBelief.ND) {
               CLog.i(ctx.tag, "UA: suppress " + reason + " " + ua);
            } else {
               CLog.d(ctx.tag, "UA: suppress " + reason + " " + ua);
            }
         }
         else if (db== DetectorBelief.DR || db== DetectorBelief.AM) {
            CLog.d(ctx.tag, "UA: " + (db== DetectorBelief.DR ? "DR" : "AM") + " " + ua);
            launchMainService(ctx, db, PhoneOnlyStartReason.USER_ACTIVITY);
         }
         // Otherwise try a burst if there was a recent geofence exit
         else if (ctx.timeMillis - this.lastGeoExitTime > TimeUnit.MINUTES.toMillis(2)) {
            // In case of no geoExit no burst
            CLog.d(ctx.tag, "UA: no recent geoexit");
         }
         else {
            // Within two minutes of a geofence exit a weak UA can still give AM for a burst,
            // unless a full speed buffer already reports ND.
            DetectorBelief db2 = this.beliefEvaluator.detectDriveStartOnGeoexit(ctx.tag, false, getDistanceFromWiFiLoss(ctx));
            if (db2== DetectorBelief.AM) {
               if (beliefEvaluator.isSpeedBufferFull() && beliefEvaluator.detectFromSpeeds(ctx.tag) == DetectorBelief.ND) { // avoid to start burst if recent speeds are denying motion
                  CLog.i(ctx.tag, "UA: skipped GPS burst due to existing speed info");
               } else {
                  launchMainService(ctx, db2, PhoneOnlyStartReason.GEOFENCE);
               }
            }
            else {
               CLog.d(ctx.tag, "UA: recent geoexit, but poor UA " + ua);
            }
         }
      }

      // Only transitions under 600 s old act: ENTER launches with DR unless suppressed, and EXIT
      // raises activity requests to the drive rate.
      if (uaTransition != null) {
         if (uaTransition.getAgeInSeconds(ctx.elapsedRealtime) < 600) { // 10 min
            if (uaTransition.transitionType == UserActivityTransitionType.ENTER) {
               PhoneOnlySuppressReason reason = this.beliefEvaluator.shouldSuppress();
               if (reason != null) {
                  CLog.i(ctx.tag, "UAT: suppress " + reason + " " + uaTransition);
               } else {
                  launchMainService(ctx, DetectorBelief.DR, PhoneOnlyStartReason.UA_TRANSITION);
               }
            } else {
               // Exit
               updateUserActivityRequests(ctx, true);
            }
         } else {
            CLog.i(ctx.tag, "Received UAT " + uaTransition + " (stale)");
         }
      }

      // Only a connected BtAuto event launches; a disconnect or an intent that yields no event
      // does nothing.
      if (ctx.requestType == 1010) {
         BtAutoEvent event = BtAutoEvent.fromIntent(ctx.intent);
         if (event != null && event.isConnected) {
            CLog.i(ctx.tag, "BtAuto: connected " + event.mac);
            launchMainService(ctx, DetectorBelief.DR, PhoneOnlyStartReason.BT_AUTO);
         }
      }

      if (ctx.requestType == 1011) {
         // A missing dock state reads as -1, which differs from UNDOCKED and so counts as docked,
         // but only the car state launches, so -1 never does.
         int state = ctx.intent.getIntExtra(Intent.EXTRA_DOCK_STATE, -1);
         boolean docked = state != Intent.EXTRA_DOCK_STATE_UNDOCKED;
         boolean car = state == Intent.EXTRA_DOCK_STATE_CAR;
         // Docked auto is off in tag mode regardless of configuration.
         boolean dockedAutoEnabled = !ctx.isTagDriveDetector && env.getInternalConfiguration().isDockedAutoEnabled();
         CLog.i(ctx.tag, "DockedAuto: isDocked=" + docked + " isCar=" + car + " isEnabled=" + dockedAutoEnabled);
         if (dockedAutoEnabled && docked && car) {
            launchMainService(ctx, DetectorBelief.DR, PhoneOnlyStartReason.DOCKED_AUTO);
         }
      }

      if (ctx.requestType == 1006) {
         Location loc = ctx.getLocation();
         // Only GPS fixes with a valid speed feed the belief evaluator: DR launches a passive-GPS
         // start, while AM clears phantom state and raises activity requests.
         if (loc != null && loc.source
            == LocationSource.GPS && loc.sp != Location.INVALID_SPEED) {
            final DetectorBelief db = this.beliefEvaluator.addLocation(ctx.tag, loc);
            CLog.v(ctx.tag, "Received GPS. Speed=" + loc.sp + ", belief=" + db);
            if (db== DetectorBelief.DR) {
               launchMainService(ctx, db, PhoneOnlyStartReason.PASSIVE_GPS);
            }
            else if (db== DetectorBelief.AM) {
               beliefEvaluator.clearPhantomState(req);
               updateUserActivityRequests(ctx, true);
            }
         } else {
            CLog.d(ctx.tag, "MSG_EXT_LOCATION but ignoring location " + loc);
         }
      }

      // WiFi requests keep the current location, which can be null, as the WiFi-loss point, clear
      // phantom state and raise activity requests to the drive rate.
      if (ctx.requestType == 1009) {
         CLog.i(ctx.tag, "WiFi, starting UA burst");
         lastWifiLocation = ctx.getLocation();
         beliefEvaluator.clearPhantomState(req);
         updateUserActivityRequests(ctx, true);
      }
   }
}
