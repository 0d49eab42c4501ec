/*
 * Turns scanned tags into SVR upload jobs, one request in progress at a time. handleTag reads the
 * beacon type, skips repeats of a MAC within suppressPeriod and calls startNewSvr, which pushes a
 * beacon entry to the filter engine and then uploads at once or waits for a location fix. The wait
 * ends on a location broadcast or on the exact timeout alarm reaching onTimeout. Both paths end in
 * scheduleUpload, which cancels the alarm, enqueues a unique network-bound WorkManager job and
 * clears svrActive.
 */
package com.talvario.sdk;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Build;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import com.att.astb.lib.services.NavigationIconButtons;
import com.talvario.sdk.cms.CmsProvider;
import com.talvario.sdk.internal.types.EnqueuedWorkRequest;
import com.talvario.sdk.internal.types.SvrBeaconType;
import com.talvario.sdk.types.ServiceNotificationType;
import com.talvario.sdk.util.GsonHelper;
import com.talvario.sdk.util.PermissionUtils;
import com.talvario.sdk.util.Sp;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

class SvrTagHandler implements TagHandler, WorkEnqueuer {
    private static final String TAG = "SvrTagHandler";

    /**
     * Time, from Clock.now, at which each MAC address last started a request; handleTag adds
     * entries, and only clearLastTagTimes removes them.
     */
    private final Map<String, Long> lastTagTimes = new HashMap<>();
    /**
     * true while an SVR request is in progress
     */
    private boolean svrActive = false;
    private final CoreEnv env;
    private final CmsProvider cmsProvider;


    /**
     * minimum time between two SVR requests for the same tag
     */
    private final long suppressPeriod;
    /**
     * Single-thread pool created by requestLocation the first time it is called on the main
     * thread, then reused for later main-thread calls.
     */
    private ExecutorService executor;
    /**
     * Result of the most recent scheduleUpload, returned by getLastWorkRequest; null until an
     * upload has been scheduled.
     */
    private EnqueuedWorkRequest lastWorkRequest;
    /**
     * Read once in the constructor and also passed as the last argument of requestLocationUpdates.
     */
    private final long locationTimeout; // how long to wait for a location fix before uploading without one

    /**
     * receives location fixes while an SVR request waits for one
     */
    private BroadcastReceiver locationReceiver;

    /**
     * Shared instance from getInstance; the constructor stays public, so separate instances with
     * their own tag times and active flag can also exist.
     */
    private static SvrTagHandler instance;

    public static synchronized SvrTagHandler getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new SvrTagHandler(new DefaultCoreEnv(context), new CmsProvider(context));
        }
        return instance;
    }

    public SvrTagHandler(@NonNull CoreEnv env, @NonNull CmsProvider cmsProvider) {
        this.env = env;
        this.cmsProvider = cmsProvider;
        // Both values are read once here with 900000 ms and 120000 ms given as defaults, so a
        // changed preference only takes effect for a new instance.
        suppressPeriod = Sp.getPreferenceAsLong(env.getSp(), 900000L, "svr_suppress_period", "900000");
        locationTimeout = Sp.getPreferenceAsLong(env.getSp(), 120000L, "svr_location_timeout", "120000");
    }

    /**
     * Clear previous "seen" times, so that next tag scan has a chance to resulting in a new check
     */
    public void clearLastTagTimes() {
        // After clearing, the next sighting of any MAC counts as new, although a request already
        // active still blocks a new one.
        lastTagTimes.clear();
    }

    /**
     * @param ts device time in msec when the tag was seen.
     */
    private void startNewSvr(long ts, String mac, SvrBeaconType beaconType) {
        CLog.v(TAG, "startNewSvr ts=" + ts + " mac=" + mac + " beaconType=" + beaconType);
        // The int form travels in the alarm intent's extras and in the work input; onTimeout turns
        // it back with getBeaconType.
        int beaconTypeAsInt = SvrBeaconType.getBeaconTypeAsInt(beaconType);

        try {
            // The tag time goes into the beacon JSON in whole seconds, so 5000123 ms becomes 5000.
            env.getFilterEngine().pushJSON("beacon", SvrBeaconType.getJson(mac, TimeUnit.MILLISECONDS.toSeconds(ts), beaconType));
        } catch (Exception e) {
            // svrActive is cleared before rethrowing, otherwise no later tag could start a
            // request; the wrapped exception propagates out of handleTag.
            synchronized (this) {
                svrActive = false;
            }
            throw NavigationIconButtons.logAndWrapFilterError(e, new StringBuilder("exception thrown when trying to push beacon json entry to filterengine: "), TAG, e);
        }
        // Without location permission there is nothing to wait for, so the upload is scheduled at
        // once with no location; scheduleUpload's finally block then clears svrActive.
        if (!PermissionUtils.hasMinimalGpsPermission(env.getContext())) {
            CLog.w(TAG, "startNewSvr ts=" + ts + " mac=" + mac + " beaconType=" + beaconType + ": no location permission");
            scheduleUpload(ts, mac, /*loc*/null, beaconType);
        } else {
            // wait for a fresh fix; if none arrives, the timeout alarm schedules the upload without one.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.talvario.cms.action.ACTION_LOCATION_RECEIVED");
            // A broadcast without a location extra is ignored, and the wait continues until a fix
            // arrives or the timeout alarm fires.
            locationReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Location beaconLocation = intent.getParcelableExtra("location");
                    CLog.v(TAG, "onReceive " + beaconLocation);
                    if(beaconLocation != null) {
                        com.talvario.sdk.tuple.Location locationTuple = new com.talvario.sdk.tuple.Location(beaconLocation);
                        scheduleUpload(ts, mac, locationTuple, beaconType);
                    }
                }
            };
            env.getLocalBroadcastManager().registerReceiver(locationReceiver, intentFilter);
            requestLocation();

            // Extras do not take part in PendingIntent matching, so this cancel removes any
            // earlier timeout alarm from this handler. The new alarm fires locationTimeout ms
            // later on the elapsed-time clock, which keeps counting while the device sleeps.
            AlarmManager alarmManager = (AlarmManager) env.getContext().getSystemService(Context.ALARM_SERVICE);
            PendingIntent intent = createTimeoutIntent("com.talvario.svr.action.ACTION_TIMEOUT", ts, mac, beaconTypeAsInt);
            alarmManager.cancel(intent);
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, Clock.elapsedRealtime() + locationTimeout, intent);
        }
        // show that an SVR may be in progress
        CmtNotificationManager notificationManager = CmtNotificationManager.getInstance(env.getContext());
        // The alert is shown in both branches, including when the upload was already scheduled
        // without a location.
        notificationManager.show(ServiceNotificationType.SVR_ALERT, 0);
    }

    /**
     * @param intent from the timeout alarm. contains the fields that were used to create the pending intent.
     */
    public void onTimeout(@NonNull Intent intent) {
        // Extras carry the mac, ts and beacon values that startNewSvr put in the alarm intent. A
        // missing bundle or any other failure only unregisters the receiver and clears svrActive,
        // so that tag gets no upload.
        try {
            String mac = intent.getExtras().getString("mac");
            long ts = intent.getExtras().getLong("ts");
            SvrBeaconType beaconType = SvrBeaconType.getBeaconType(intent.getExtras().getInt("beacon"));
            CLog.v(TAG, "onTimeout action=" + intent.getAction() + " ts=" + ts + " mac=" + mac + " beaconType=" + beaconType);
            scheduleUpload(ts, mac, /*loc*/null, beaconType);
        } catch (Exception e) {
            CLog.w(TAG, "onTimeout " + e);
            stopLocationReceiver();
        }
    }

    /**
     * @param ts   device time in msec when the tag was seen.
     * @param loc  GPS lat-lon
     */
    public EnqueuedWorkRequest scheduleUpload(long ts, @NonNull String mac, com.talvario.sdk.tuple.Location loc, @NonNull SvrBeaconType beaconType) {
        // Reached from three paths: directly without permission, from the location receiver, and
        // from onTimeout. Whichever comes first cancels the alarm and, in finally, unregisters the
        // receiver.
        try {
            int beaconTypeAsInt = SvrBeaconType.getBeaconTypeAsInt(beaconType);
            AlarmManager alarmManager = (AlarmManager) env.getContext().getSystemService(Context.ALARM_SERVICE);
            PendingIntent intent = createTimeoutIntent("com.talvario.svr.action.ACTION_TIMEOUT", ts, mac, beaconTypeAsInt);
            alarmManager.cancel(intent);

            Data.Builder dataBuilder = new Data.Builder();
            dataBuilder.putString("mac", mac);
            dataBuilder.putLong("ts", ts);
            dataBuilder.putInt("beacon", beaconTypeAsInt);
            // The location is optional in the worker input and is stored as a JSON string, since
            // Data has no slot for arbitrary objects.
            if (loc != null) {
                // json serialize loc
                String json = GsonHelper.getGson().toJson(loc, new TypeToken<com.talvario.sdk.tuple.Location>() {
                }.getType());
                dataBuilder.putString("location", json);
            }
            Data inputData = dataBuilder.build();

            CLog.i(TAG, "scheduling ts=" + ts + " mac=" + mac + " loc=" + loc + " beaconType=" + beaconType);
            WorkRequest.Builder workRequestBuilder = new OneTimeWorkRequest.Builder(SvrUploadWorker.class);
            workRequestBuilder.setInputData(inputData);
            Constraints.Builder constraintBuilder = new Constraints.Builder();
            // The job waits for a connected network and, on failure, retries with exponential
            // backoff starting at 30 seconds.
            constraintBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
            Constraints constraints = constraintBuilder.build();
            workRequestBuilder.setConstraints(constraints);
            workRequestBuilder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS);


            // With REPLACE, a second enqueue for the same MAC and ts replaces the pending job
            // instead of adding another.
            String uniqueName = buildUniqueWorkName(mac, ts);
            WorkManager workManager = WorkManagerImpl.getInstance(env.getContext());
            OneTimeWorkRequest workRequest = (OneTimeWorkRequest) workRequestBuilder.build();
            Operation status = workManager.enqueueUniqueWork(uniqueName, ExistingWorkPolicy.REPLACE, workRequest);

            lastWorkRequest = new EnqueuedWorkRequest(workRequest.getId(), status);
            return lastWorkRequest;
        } finally {
            // Runs even if building or enqueueing throws, so svrActive is cleared whether or not
            // the upload was scheduled.
            stopLocationReceiver();
        }
    }

    /**
     * Example: mac AA and ts 5000 give the name SvrTagHandlersvr-AA-5000.
     */
    public static String buildUniqueWorkName(String mac, long ts) {
        // the same mac and ts replace only the same request
        return TAG + "svr-" + mac + "-" + ts;
    }

    /** create the broadcast intent used for the location timeout alarm
     * @param action intent action
     * @param ts time stamp
     * @param mac mac address string
     * @param beaconType beacon type as int
     */
    private PendingIntent createTimeoutIntent(String action, long ts, String mac, int beaconType) {
        // From Android S on, a PendingIntent must declare its mutability, so FLAG_MUTABLE is added
        // there. FLAG_CANCEL_CURRENT drops any previous matching PendingIntent so the new one
        // carries the current extras.
        int requestFlag = Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S ? PendingIntent.FLAG_CANCEL_CURRENT| PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_CANCEL_CURRENT;
        PendingIntent intent = PendingIntent.getBroadcast(env.getContext(), 0,
                new Intent(env.getContext(), SvrReceiver.class)
                        .setAction(action)
                        .putExtra("mac", mac)
                        .putExtra("ts", ts)
                        .putExtra("beacon", beaconType),
                requestFlag);
        return intent;
    }

    public static void startLocationRequest(SvrTagHandler handler) {
        handler.restartLocationRequest();
    }

    /**
     * When no receiver is registered, this leaves the receiver alone, but svrActive is cleared in
     * every case.
     */
    private void stopLocationReceiver() {
        if (locationReceiver != null) {
            env.getLocalBroadcastManager().unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        synchronized (this) {
            svrActive = false;
        }
    }

    private void restartLocationRequest() {
        requestLocation();
    }

    private void requestLocation() {
        // Off the main thread the request is made directly and a failure is only logged; on the
        // main thread the request is handed to the executor as a DeferredCall.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            try {
                cmsProvider.requestLocationUpdates(1000, 1000, 0, locationTimeout);
            } catch (Exception x) {
                CLog.w(TAG, "startNewSvr: failed to requestLocationUpdates " + x);
            }
        } else {
            // on the main thread, hand the location request over to a background thread
            synchronized (this) {
                if (executor == null) {
                    executor = Executors.newFixedThreadPool(1);
                }
                executor.execute(new DeferredCall(this, 1));
            }
        }
    }

    @Override
    public EnqueuedWorkRequest getLastWorkRequest() {
        return lastWorkRequest;
    }

    @Override
    public void handleTag(@NonNull BtScanRecord record) {
        // For a MAC never seen, elapsed is Long.MAX_VALUE, so a new tag passes the suppressPeriod
        // check. Example: with 900000 ms, a tag that last started a request 600000 ms ago is
        // skipped, and one that started 1000000 ms ago starts a new request.
        long now = Clock.now();
        Long lastTagTime = lastTagTimes.get(record.macAddress);
        long elapsed;
        if (lastTagTime != null) {
            elapsed = now - lastTagTime;
        } else {
            elapsed = Long.MAX_VALUE;
        }
        SvrBeaconType beaconType;
        // The byte at index 11 selects the type; any value other than the three listed is treated
        // as ACTIVE.
        switch (record.scanBytes[11]) {
            case (byte) (0xC1): {
                beaconType = SvrBeaconType.ACTIVE;
                break;
            }
            case (byte) (0xC2): {
                beaconType = SvrBeaconType.PARKED;
                break;
            }
            case (byte) (0xC3): {
                beaconType = SvrBeaconType.INACTIVE;
                break;
            }
            default: {
                beaconType = SvrBeaconType.ACTIVE;
            }
        }

        // The time is recorded only when a request starts, and startNewSvr runs under the lock. A
        // tag seen while a request is active is dropped, not queued.
        synchronized (this) {
            if (!svrActive && elapsed > suppressPeriod) {
                svrActive = true;
                if (elapsed == Long.MAX_VALUE) {
                    CLog.i(TAG, "New tag " + record.macAddress + " beaconType=" + beaconType);
                } else {
                    CLog.i(TAG, "Existing tag " + record.macAddress + " but after period " + elapsed + " > " + suppressPeriod);
                }
                lastTagTimes.put(record.macAddress, now);
                startNewSvr(/*ts*/now, record.macAddress, beaconType);
            }
        }
    }

}
