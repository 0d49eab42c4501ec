/*
 * Posts a phone's or a tag's current location to the app server while trips run, and when a push
 * message asks for it. Trip and push events schedule timed pings on a timing thread; each ping
 * hands a post to a separate network thread, which builds the payload from the newest pending
 * drive row and the last known location. The last report of a trip or push request goes through a
 * WorkManager job so it is retried until the network allows it. Both threads are created lazily
 * and cleared when the user's auth value drops to zero or below.
 */
package com.talvario.sdk;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.impl.WorkManagerImpl;

import com.att.astb.lib.services.NavigationIconButtons;
import com.talvario.sdk.cms.CmsProvider;
import com.talvario.sdk.internal.types.EnqueuedWorkRequest;
import com.talvario.sdk.internal.types.LiveTracking;
import com.talvario.sdk.internal.types.LiveTrackingLocation;
import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.tuple.Location;
import com.talvario.sdk.tuple.StartStopTuple;
import com.talvario.sdk.types.DriveStartStopMethod;
import com.talvario.sdk.util.ConcurrentUtils;
import com.talvario.sdk.util.PermissionUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Used as one shared instance through get(); the handlers, the active target and the last work
 * request are all held on that instance.
 */
class LiveTracker implements WorkEnqueuer {
    private final CoreEnv env;
    private final DriveDb driveDb;
    private final CmsProvider cmsProvider;

    /**
     * Normalized MAC of the trip that is currently reporting, or null; set by onTripStart and
     * taken and cleared by onTripStop, always under targetLock.
     */
    @Nullable
    private String activeTargetMac;

    /**
     * Guards activeTargetMac and postCount, which the caller threads and the network thread both
     * touch.
     */
    private final Object targetLock = new Object();
    /**
     * Guards lazy creation of both handlers and the stored auth subscriptions, so two callers
     * never start two threads of the same kind.
     */
    private final Object handlerLock = new Object();

    /**
     * Counts each post attempt that got as far as building a payload, whether or not the server
     * accepted it.
     */
    private int postCount;

    @Nullable
    private NetworkHandler networkHandler;

    @Nullable
    private TimingHandler timingHandler;

    @Nullable
    private Disposable networkAuthSubscription;
    @Nullable
    private Disposable timingAuthSubscription;

    private static final String LOG_TAG = "LiveTracker";

    /**
     * The exit and stop codes share the value 1000, so an exit message sent to the timing handler
     * is handled there as a stop: it clears every pending ping.
     */
    private static final int MSGID_NETWORK_EXIT = 1000;
    private static final int MSGID_TIMING_STOP_UPDATES = 1000;
    private static final int MSGID_NETWORK_POST_LIVE_TRACKING = 1001;
    private static final int MSGID_NETWORK_POST_LIVE_PUSH_TRACKING = 1002;
    private static final int MSGID_TIMING_INTRA_TRIP_PING = 1003;
    private static final int MSGID_TIMING_PUSH_MESSAGE_PING = 1004;

    @Nullable
    private EnqueuedWorkRequest lastWorkRequest;

    @Nullable
    private static LiveTracker instance;

    /**
     * Creates the instance on the first call only; env on later calls is ignored. Synchronized so
     * concurrent first calls build only one tracker.
     */
    public synchronized static LiveTracker get(@NonNull CoreEnv env) {
        if (instance == null) {
            instance = new LiveTracker(env,
                    DriveDb.get(env.getContext()),
                    new CmsProvider(env.getContext()));
        }
        return instance;
    }

    public LiveTracker(@NonNull CoreEnv env,
                        @NonNull DriveDb driveDb,
                        @NonNull CmsProvider cmsProvider) {
        this.env = env;
        this.driveDb = driveDb;
        this.cmsProvider = cmsProvider;

        this.lastWorkRequest = null;
    }

    /**
     * Runs on its own looper thread and owns the schedule: each ping forwards a post to the
     * network handler and re-sends itself with a delay, so a single chain of pings stays alive
     * until it is removed.
     */
    public class TimingHandler extends Handler {
        public TimingHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // obj carries the normalized MAC, arg1 the period in milliseconds and, for push pings,
            // arg2 the number of reports still due.
            switch (msg.what) {
                case MSGID_TIMING_STOP_UPDATES:
                    removeCallbacksAndMessages(null);
                    break;
                case MSGID_TIMING_INTRA_TRIP_PING:
                    CLog.d(LOG_TAG, "Handling IntraTripPing mac=" + msg.obj + " frequency=" + msg.arg1);
                    // Dropping any queued ping first keeps at most one pending intra-trip chain,
                    // even when a ping arrives while another is still waiting.
                    removeMessages(MSGID_TIMING_INTRA_TRIP_PING);

                    Message particular_msg = Message.obtain();
                    particular_msg.what = MSGID_NETWORK_POST_LIVE_TRACKING;
                    particular_msg.obj = msg.obj;

                    ensureNetworkHandler().sendMessage(particular_msg);

                    Message msg2 = Message.obtain();
                    msg2.what = MSGID_TIMING_INTRA_TRIP_PING;
                    msg2.obj = msg.obj;
                    msg2.arg1 = msg.arg1;
                    // Re-arms the chain with the same period, so posts go on until onTripStop
                    // removes this message or a stop clears the queue.
                    ensureTimingHandler().sendMessageDelayed(msg2, msg.arg1);
                    break;

                case MSGID_TIMING_PUSH_MESSAGE_PING:
                    CLog.d(LOG_TAG, "Handling PushMessagPing mac=" + msg.obj + " frequency=" + msg.arg1 + " msgRemaining=" + msg.arg2);
                    removeMessages(MSGID_TIMING_PUSH_MESSAGE_PING);

                    // With arg2 = 4 and a 30000 ms period, three pings post directly 30 s apart
                    // (4, 3, 2 remaining) and the ping with 1 remaining hands the final report to
                    // WorkManager instead.
                    if (msg.arg2 > 1) {
                        Message particular_msg2 = Message.obtain();
                        particular_msg2.what = MSGID_NETWORK_POST_LIVE_PUSH_TRACKING;
                        particular_msg2.obj = msg.obj;
                        ensureNetworkHandler().sendMessage(particular_msg2);

                        Message msg3 = Message.obtain();
                        msg3.what = MSGID_TIMING_PUSH_MESSAGE_PING;
                        msg3.obj = msg.obj;
                        msg3.arg1 = msg.arg1;
                        msg3.arg2 = msg.arg2 - 1;

                        ensureTimingHandler().sendMessageDelayed(msg3, msg.arg1);
                    } else {
                        scheduleReliableUpload((String) msg.obj);
                    }
                    break;

                default:
                    throw new IllegalArgumentException("Unhandled message ID: " + msg.what);
            }
        }
    }

    /**
     * Runs the network posts on its own thread so the blocking HTTP request never holds up the
     * timing schedule; the retry flag returned by postLiveTracking is not used here.
     */
    public class NetworkHandler extends Handler {
        public NetworkHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSGID_NETWORK_POST_LIVE_TRACKING:
                    // Drops duplicate queued posts for this kind, so a backlog collapses into the
                    // one post being handled now.
                    removeMessages(MSGID_NETWORK_POST_LIVE_TRACKING);
                    postLiveTracking((String) msg.obj);
                    break;

                case MSGID_NETWORK_POST_LIVE_PUSH_TRACKING:
                    removeMessages(MSGID_NETWORK_POST_LIVE_PUSH_TRACKING);
                    postLiveTracking((String) msg.obj);
                    break;

                case MSGID_NETWORK_EXIT:
                    // On exit, pending posts are dropped and every WorkManager job tagged with
                    // LOG_TAG, which is how scheduleReliableUpload tags its uploads, is cancelled.
                    removeCallbacksAndMessages(null);
                    WorkManagerImpl.getInstance(env.getContext()).cancelAllWorkByTag("LiveTracker");
                    break;

                default:
                    throw new IllegalArgumentException("Message ID received is invalid");
            }
        }
    }

    /**
     * A wrapper for CmsProvider.getLastLocation which catches and logs its exceptions.
     */
    @Nullable
    public Location getLastCmtLocation() {
        try {
            android.location.Location loc = this.cmsProvider.getLastLocation();
            if(loc != null) {
                // Wraps the platform location in the SDK's own Location type; a null result from
                // the provider falls through to return null.
                return new Location(loc);
            }
        } catch (Exception e) {
            CLog.w(LOG_TAG, "getLastCmtLocation: " + e);
        }
        return null;
    }

    @Nullable
    public LiveTracking buildLiveTracking(String tagMacAddress) {
        NavigationIconButtons.logInfo("getLocationRequest mac=", tagMacAddress, LOG_TAG);
        Cursor cursor = null;
        try {
            Location lastCmtLocation = getLastCmtLocation();
            // Both null and any casing of "driver" make this the phone-only target, whose query
            // takes the newest pending drive of any tag.
            boolean isDriver = "driver".equals(normalizeMac(tagMacAddress));
            // Only the single most recent row by start_ts is read; the tag filter uses the MAC
            // exactly as passed in.
            cursor = driveDb.getDb().query("pending_drives",
                    new String[]{"drive_id", "end_lat", "end_lon", "last_update_ts", "tag_trip_number",
                            "tag_connection_count"},
                    isDriver ? null : "tag_mac_address=?",
                    isDriver ? null : new String[]{tagMacAddress},
                    null, null, "start_ts desc", "1");

            // With no drive row, a live location still yields a report with no drive id; for a tag
            // the connection count is given as -1.
            if (cursor.getCount() == 0) {
                CLog.w(LOG_TAG, "no trip found: tagMacAddress=" + tagMacAddress);
                if (lastCmtLocation != null) {
                    LiveTrackingLocation location = new LiveTrackingLocation(lastCmtLocation);
                    if (isDriver) {
                        return new LiveTracking(null, location, false);
                    }
                    return new LiveTracking(null, location, tagMacAddress, -1, false);
                }
                CLog.w(LOG_TAG, "No location available to respond to LiveTracking request for " + tagMacAddress);
                return null;
            }

            // The column indexes below follow the order of the projection above; index 4 is
            // selected but not read.
            cursor.moveToNext();
            String driveId = cursor.getString(0);
            float endLat = (float) cursor.getDouble(1);
            float endLon = (float) cursor.getDouble(2);
            long lastUpdateTs = cursor.getLong(3);
            int tagConnectionCount = cursor.getInt(5);
            CLog.v(LOG_TAG, "end lat=" + endLat + " lon=" + endLon);

            boolean inDrive = CmtService.isInDrive();
            LiveTrackingLocation location;
            // Stored end location is used outside a drive, or when no live location is known
            if (!inDrive && (endLat != 0.0 || endLon != 0.0) || lastCmtLocation == null) {
                CLog.v(LOG_TAG, "using db location");
                location = new LiveTrackingLocation(endLat, endLon, lastUpdateTs);
            } else {
                CLog.v(LOG_TAG, "using inDrive/best location");
                location = new LiveTrackingLocation(lastCmtLocation);
            }

            if (isDriver) {
                return new LiveTracking(driveId, location, inDrive);
            }
            return new LiveTracking(driveId, location, tagMacAddress, tagConnectionCount, inDrive);
        } catch (Exception e) {
            CLog.e(LOG_TAG, "getLocationRequest", e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns true only when the request should be retried later: a null payload, success and any
     * 4xx answer all return false.
     */
    public boolean postLiveTracking(@NonNull String tagMacAddress) {
        final LiveTracking lt = buildLiveTracking(tagMacAddress);
        if (lt == null) {
            return false;
        }

        synchronized (targetLock) {
            postCount++;
        }

        CLog.v(LOG_TAG, "posting " + lt);

        AppServerTask task = new AppServerLiveTrackingTask(env, lt);

        NetworkResultStatus networkResultStatus = task.makeRequest();
        if (networkResultStatus == NetworkResultStatus.SUCCESS) {
            CLog.v(LOG_TAG, "posted OK");
            return false;
        } else {
            // A 4xx code means the server refused the payload itself, so retrying the same data
            // would not help.
            if (task.getCode() >= 400 && task.getCode() < 500) {
                CLog.w(LOG_TAG, "post rejected");
                return false;
            } else {
                // connection abort or 5xx, try again later
                CLog.v(LOG_TAG, "post failed code=" + task.getCode());
                return true;
            }
        }
    }

    @NonNull
    public TimingHandler ensureTimingHandler() {
        boolean created = false;
        TimingHandler handler;
        synchronized (handlerLock) {
            if (timingHandler == null) {
                CLog.v(LOG_TAG, "creating timing handler");
                ConcurrentUtils.MonitoredHandlerThread handlerThread =
                        new ConcurrentUtils.MonitoredHandlerThread("CmtLiveTracker-timing", false);
                handlerThread.start();
                timingHandler = new TimingHandler(handlerThread.getLooper());
                created = true;
            }
            handler = timingHandler;
        }
        // object is static for the lifetime of the app
        if (created) {
            env.getUserManager().subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    synchronized (handlerLock) {
                        timingAuthSubscription = d;
                    }
                }

                @Override
                public void onNext(@NonNull Long auth) {
                    CLog.v(LOG_TAG, "onNext auth " + (auth > 0));
                    // A non-positive auth value means the user is signed out; the message value
                    // 1000 makes the timing handler clear all pending pings.
                    if (auth <= 0) {
                        synchronized (handlerLock) {
                            if (timingHandler != null) {
                                timingHandler.sendEmptyMessage(MSGID_NETWORK_EXIT);
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        }
        return handler;
    }

    @NonNull
    public NetworkHandler ensureNetworkHandler() {
        boolean created = false;
        NetworkHandler handler;

        synchronized (handlerLock) {
            if (networkHandler == null) {
                CLog.v(LOG_TAG, "creating network handler");
                ConcurrentUtils.MonitoredHandlerThread handlerThread =
                        new ConcurrentUtils.MonitoredHandlerThread("CmtLiveTracker-network", true);
                handlerThread.start();
                networkHandler = new NetworkHandler(handlerThread.getLooper());
                created = true;
            }
            handler = networkHandler;
        }
        if (created) {
            // object is static for the lifetime of the app
            env.getUserManager().subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    synchronized (handlerLock) {
                        networkAuthSubscription = d;
                    }
                }

                @Override
                public void onNext(@NonNull Long auth) {
                    CLog.v(LOG_TAG, "onNext auth " + (auth > 0));
                    // On sign-out the network handler empties its queue and cancels the tagged
                    // WorkManager uploads.
                    if (auth <= 0) {
                        synchronized (handlerLock) {
                            if (networkHandler != null) {
                                networkHandler.sendEmptyMessage(MSGID_NETWORK_EXIT);
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        }
        return handler;
    }

    /**
     * Lower-cases a tag MAC address; a missing address maps to the phone-only target "driver".
     */
    @NonNull
    public static String normalizeMac(@Nullable String tagMacAddress) {
        // For example "AA:BB:CC" becomes "aa:bb:cc", and "Driver" or null both become "driver".
        // Locale.US keeps the lower-casing independent of the device language.
        if (tagMacAddress != null) {
            Locale locale = Locale.US;
            if (!"driver".equals(tagMacAddress.toLowerCase(locale))) {
                return tagMacAddress.toLowerCase(locale);
            }
        }
        return "driver";
    }

    /**
     * Schedules a burst of reports covering maxReportingTimeSeconds at frequencySeconds apart;
     * outside a drive only a single immediate report is made.
     */
    public void onPushMessage(int frequencySeconds, int maxReportingTimeSeconds, String tagMacAddress) {
        // Disallow user leared location information passing without proper permission
        if (!PermissionUtils.hasFullNetLocPermissions(env.getContext())) {
            CLog.i(LOG_TAG, "onPushMessage: cannot track location because missing location permissions");
            return;
        }

        boolean inDrive = CmtService.isInDrive();

        String lts = normalizeMac(tagMacAddress);

        // A zero or negative frequency skips the division, so no division by zero occurs and one
        // report is made; for example 120 / 30 gives 4 reports.
        int msgRemaining = 1;
        if (frequencySeconds > 0) {
            msgRemaining = maxReportingTimeSeconds / frequencySeconds;
        }
        CLog.i(LOG_TAG, "onPushMessage inDrive=" + inDrive + " mac=" + lts + " frequency=" + frequencySeconds
                + " msgRemaining=" + msgRemaining);

        // Integer division can yield 0, for example 20 / 30, so the count is raised to at least
        // one report.
        if (msgRemaining < 1) {
            msgRemaining = 1;
        }

        if (!inDrive) {
            msgRemaining = 1;
        }

        // Start timer for receiving updates, as well as other processing
        Message msg = Message.obtain();
        msg.what = MSGID_TIMING_PUSH_MESSAGE_PING;
        msg.obj = lts;
        // The period is carried in milliseconds in arg1 so the handler can pass it straight to
        // sendMessageDelayed when it re-arms.
        msg.arg1 = frequencySeconds * 1000;
        msg.arg2 = msgRemaining;

        // A single report is sent at once, which makes the handler go straight to the reliable
        // upload; a burst waits one period before its first post.
        if (msgRemaining > 1) {
            ensureTimingHandler().sendMessageDelayed(msg, frequencySeconds * 1000L);
        } else {
            ensureTimingHandler().sendMessage(msg);
        }
    }

    public void onTripStart(@NonNull StartStopTuple tuple,
                            @Nullable String tagMacAddress) {
        // Disallow user learned location information passing without proper permission
        if (!PermissionUtils.hasFullNetLocPermissions(env.getContext())) {
            CLog.i(LOG_TAG, "onTripStart: cannot track location because missing location permissions");
            return;
        }

        String lts = normalizeMac(tagMacAddress);

        // A tag-started trip needs a real tag MAC; if it normalized to "driver", nothing is
        // scheduled.
        if (tuple.method == DriveStartStopMethod.TAG && lts.equals("driver")) {
            CLog.e(LOG_TAG, "onTripStart: start method is TAG but tagMacAddress is null");
            return;
        }

        // Automatic updates take priority over the one-time start post below, and they apply to
        // every start method.
        if (env.getInternalConfiguration().areAutomaticLocationUpdatesEnabled()) {
            long updateInterval = env.getInternalConfiguration().getAutomaticLocationPostDelayPeriod();
            // Non-positive or out-of-range values fall back to a posting interval of 10s.
            if ((updateInterval <= 0) || (updateInterval >= 2_147_483_647)) {
                updateInterval = 10_000;
            }
            CLog.i(LOG_TAG, "onTripStart: Starting automatic location updates");
            TimingHandler handler = ensureTimingHandler();
            // Clears any chain left over from an earlier trip, so only this trip's pings run.
            handler.removeCallbacksAndMessages(null);

            // Start timer for receiving updates, as well as other processing
            Message msg = Message.obtain();
            msg.what = MSGID_TIMING_INTRA_TRIP_PING;
            msg.obj = lts;
            msg.arg1 = (int) updateInterval;
            // The first ping comes 10 s after the start, after which the handler repeats at
            // updateInterval.
            handler.sendMessageDelayed(msg, 10_000);

            synchronized (targetLock) {
                activeTargetMac = lts;
            }

        } else if (tuple.method == DriveStartStopMethod.AUTOMATIC &&
                env.getInternalConfiguration().isPhoneOnlyLiveTrackingEnabled() ||
                tuple.method == DriveStartStopMethod.TAG &&
                        env.getInternalConfiguration().isTagLiveTrackingEnabled()) {
            CLog.i(LOG_TAG, "onTripStart: posting start location");
            Message m = Message.obtain();
            m.what = MSGID_NETWORK_POST_LIVE_TRACKING;
            m.obj = lts;

            ensureNetworkHandler().sendMessageDelayed(m, 10_000);

            synchronized (targetLock) {
                activeTargetMac = lts;
            }
        } else {
            CLog.d(LOG_TAG, "onTripStart: location updates not enabled");
        }
    }

    public void onTripStop() {
        // Removing the pending ping and post ends the intra-trip chain before the final report is
        // scheduled.
        ensureTimingHandler().removeMessages(MSGID_TIMING_INTRA_TRIP_PING);
        ensureNetworkHandler().removeMessages(MSGID_NETWORK_POST_LIVE_TRACKING);

        String target;
        // The target is read and cleared in one step so that a second stop finds null and does not
        // schedule another upload.
        synchronized (targetLock) {
            target = activeTargetMac;
            activeTargetMac = null;
        }
        if (target == null) {
            CLog.e(LOG_TAG, "onTripStop: no active target");
        } else if ((!env.getInternalConfiguration().isTagLiveTrackingEnabled()) &&
                (!env.getInternalConfiguration().isPhoneOnlyLiveTrackingEnabled()) &&
                (!env.getInternalConfiguration().areAutomaticLocationUpdatesEnabled())) {
            CLog.d(LOG_TAG, "onTripEnd: location updates not enabled");
        } else {
            CLog.i(LOG_TAG, "onTripEnd: posting end location");
            scheduleReliableUpload(target);
        }
    }

    /**
     * Hands one report to WorkManager so it survives process death and is retried until
     * LiveTrackingUploadWorker reports success.
     */
    public void scheduleReliableUpload(@NonNull String tagMacAddress) {
        CLog.v(LOG_TAG, "scheduleReliableUpload tagMacAddress=" + tagMacAddress);

        OneTimeWorkRequest.Builder oneTimeWorkRequestBuilder = new OneTimeWorkRequest.Builder(LiveTrackingUploadWorker.class);

        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        // The job waits until any network is connected; retries are spaced linearly, starting at
        // 60 s.
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = constraintsBuilder.build();

        oneTimeWorkRequestBuilder.setConstraints(constraints);

        oneTimeWorkRequestBuilder.setBackoffCriteria(BackoffPolicy.LINEAR, 60, TimeUnit.SECONDS);
        // The tag is what the network handler's exit case cancels by on sign-out.
        oneTimeWorkRequestBuilder.addTag(LOG_TAG);

        Data.Builder dataBuilder = new Data.Builder();
        // This key must match the one LiveTrackingUploadWorker reads in doWork.
        dataBuilder.putString("LIVE_TRACKER_WORK_TAG_MAC_ADDRESS_KEY", tagMacAddress);
        Data data = dataBuilder.build();
        oneTimeWorkRequestBuilder.setInputData(data);

        OneTimeWorkRequest oneTimeWorkRequest = oneTimeWorkRequestBuilder.build();

        Operation workContinuation = WorkManagerImpl.getInstance(env.getContext())
                .enqueueUniqueWork(LOG_TAG, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);

        // Keeps the id and enqueue operation of the newest upload for callers of
        // getLastWorkRequest.
        lastWorkRequest = new EnqueuedWorkRequest(oneTimeWorkRequest.getId(), workContinuation);
    }

    @Override
    @Nullable
    public EnqueuedWorkRequest getLastWorkRequest() {
        return lastWorkRequest;
    }
}
