/*
 * Bridges SDK internals to the client app: while the bus is registered, a local broadcast receiver
 * turns recording-level, battery, tag-connection, service-running and trip-list broadcasts into
 * BusProvider events and, when a TelematicsServiceListener is configured, into listener calls. The
 * load methods look up the off-duty schedule, the standby end time and the tag summaries, mostly
 * on new threads, and hand each result to the bus and to an optional callback. refreshState polls
 * pending trips, starts an upload sync when finished trips have waited over a minute, and reports
 * a trip list only when it differs from the last one reported. The tag status manager is created
 * lazily under a shared lock, and the standby duration is kept in shared preferences alongside
 * StandbyModeManager.
 */
package com.talvario.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talvario.sdk.bus.BusProvider;
import com.talvario.sdk.types.BatteryState;
import com.talvario.sdk.types.Callback;
import com.talvario.sdk.types.DriveDetectorType;
import com.talvario.sdk.types.DriverSchedule;
import com.talvario.sdk.types.RecordingLevel;
import com.talvario.sdk.types.ServiceRunningState;
import com.talvario.sdk.types.StandbyEndDate;
import com.talvario.sdk.types.TagStateChange;
import com.talvario.sdk.types.TagSummaries;
import com.talvario.sdk.types.TelematicsServiceListener;
import com.talvario.sdk.types.TripListChange;
import com.talvario.sdk.types.TripState;
import com.talvario.sdk.types.TripSummary;
import com.talvario.sdk.util.BatteryOptimizationUtils;
import com.talvario.sdk.util.Sp;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Can be used by an SDK client to maintain internal state and broadcast.
 */
public class TelematicsServiceManager extends AbstractManager {

    /**
     * Log tag, also passed as the caller name to preference writes and upload scheduling.
     */
    private static final String TAG = "TelematicsServiceManager";

    /**
     * Taken from the model configuration and may be null; every use checks it before calling.
     */
    private final TelematicsServiceListener listener;

    private final StandbyModeManager standbyModeManager;

    private BroadcastReceiver receiver = null;
    private boolean receiverRegistered = false;

    /**
     * Remembers the last reported trip list so pollDriveList posts changes only.
     */
    private final TripListTracker tripListTracker = new TripListTracker();
    /**
     * Epoch milliseconds of the last sync started by pollDriveList; 0 lets the first qualifying
     * poll pass the one-minute gate.
     */
    private long lastPollTime = 0;

    /**
     * Since the lock is this object, these blocks share a monitor with any code that synchronizes
     * on the manager; it guards the lazy creation and reads of tagStatusManager.
     */
    private final Object lock = this;
    private TagStatusManager tagStatusManager;

    /**
     * Runs on a thread started by loadTagSummaries: creates the tag status manager if neither this
     * task nor refreshState has done so, then posts the summaries to the bus before passing them
     * to the callback.
     */
    public class TagSummariesTask implements Runnable {
        private final Callback<TagSummaries> callback;

        public TagSummariesTask(Callback<TagSummaries> callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            synchronized (lock) {
                if (tagStatusManager == null) {
                    tagStatusManager = TagStatusManager.get(new DefaultCoreEnv(appContext));
                }
            }

            TagSummaries result = new TagSummaries(tagStatusManager.getTagSummaryList());
            BusProvider.getInstance().post(result);

            postCallback(callback, result);
        }
    }

    /**
     * Runs on a thread started by loadOffDuty and maps the fleet schedule's off-duty flag to
     * OFF_DUTY or ON_DUTY, published on the bus and then to the callback.
     */
    public class OffDutyTask implements Runnable {
        final Callback<DriverSchedule> callback;

        public OffDutyTask(Callback<DriverSchedule> callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            boolean offDuty = FleetScheduleManager.get(appContext).isOffDuty();

            CLog.v(TAG, "isOffDuty " + offDuty);

            DriverSchedule schedule = offDuty ? DriverSchedule.OFF_DUTY : DriverSchedule.ON_DUTY;
            BusProvider.getInstance().post(schedule);

            postCallback(callback, schedule);
        }
    }

    /**
     * Moves fetchStandbyEndTime off the calling thread for loadStandbyEndTime.
     */
    public class StandbyEndTask implements Runnable {
        final Callback<StandbyEndDate> callback;

        public StandbyEndTask(Callback<StandbyEndDate> callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            fetchStandbyEndTime(callback);
        }
    }

    /**
     * Holds the version key and trip list last returned by diffTrips; the key starts at -1, so the
     * first call always reports.
     */
    public class TripListTracker {
        long lastKey = -1;
        List<TripSummary> lastTrips;

        /**
         * A null on either side counts as different, so a null list never matches. Sizes are
         * checked first, so the second iterator never runs out during the element-wise,
         * order-sensitive equals comparison.
         */
        public boolean isSameTripList(List<TripSummary> list1, List<TripSummary> list2) {
            if (list1 == null || list2 == null) {
                return false;
            }
            if (list1.size() != list2.size()) {
                return false;
            }
            Iterator<TripSummary> iter1 = list1.iterator();
            Iterator<TripSummary> iter2 = list2.iterator();
            while (iter1.hasNext()) {
                TripSummary t1 = iter1.next();
                TripSummary t2 = iter2.next();
                if (!t1.equals(t2)) {
                    CLog.v(TAG, "!isEqual [" + t1 + "] [" + t2 + "]");
                    return false;
                }
            }
            CLog.v(TAG, "isEqual");
            return true;
        }

        /**
         * Returns null only when both the key and the contents are unchanged; otherwise it stores
         * and returns the new list. Example: (key 5, [A]) returns [A]; (5, [A]) again returns
         * null; (6, [A]) returns [A] because the key changed.
         */
        public List<TripSummary> diffTrips(List<TripSummary> list, long key) {
            if (lastKey == key && isSameTripList(lastTrips, list)) {
                return null;
            }
            lastTrips = list;
            lastKey = key;
            return list;
        }
    }

    /**
     * The broadcast goes through LocalBroadcastManager, so only receivers registered in this
     * process see the foreground flag.
     */
    private void notifyForeground(boolean foreground) {
        CLog.d(TAG, "notifyForeground start");

        Intent intent = new Intent("com.talvario.action.APP_FOREGROUND");
        intent.putExtra("com.talvario.extra.APP_FOREGROUND", foreground);

        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
    }

    /**
     * A single receiver dispatches on the action string; each handled action must also be added to
     * the filter in registerReceiver2.
     */
    private BroadcastReceiver createReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();

                if (action.equals("com.talvario.action.RECORDING_STATE_CHANGE")) {
                    RecordingLevel level = intent.getParcelableExtra(
                            "com.talvario.extra.RECORDING_STATE_CHANGE_DATA");

                    CLog.d(TAG, "Recording state change level=" + level);

                    notifyRecordingLevel(level);
                } else if (action.equals("action.ACTION_BATTERY_STATUS")) {
                    boolean isRecordingActive = intent.getBooleanExtra(
                            "extra.EXTRA_IS_RECORDING_ACTIVE", false);

                    // Unlike loadBatteryState, this branch never yields LOW and only posts to the
                    // bus; the listener is not called.
                    BatteryState state = BatteryState.OK;

                    // when not recording, report the PowerSave state
                    if (!isRecordingActive && BatteryOptimizationUtils.isInPowerSave(appContext)) {
                        state = BatteryState.POWER_SAVE;
                    }

                    BusProvider.getInstance().post(state);

                    CLog.v(TAG, "ACTION_BATTERY_STATUS " + state);
                } else if (action.equals("com.talvario.action.ACTION_TAG_CONNECTION_CHANGED")) {
                    boolean connected = intent.getBooleanExtra("extra.TAG_CONNECTED_STATE", false);
                    String mac = intent.getStringExtra("extra.TAG_CONNECTED_MAC");

                    CLog.d(TAG, "Tag connection state changed connected=" + connected + " mac=" + mac);

                    // A disconnect passes null whatever MAC the intent carries, so
                    // updateTagConnection reports DISCONNECTED.
                    updateTagConnection(connected ? mac : null);
                } else if (action.equals("com.talvario.action.ACTION_SERVICE_RUNNING")) {
                    boolean isRunning = intent.getBooleanExtra("com.talvario.extra.EXTRA_IS_SERVICE_RUNNING", false);

                    CLog.d(TAG, "Received ACTION_SERVICE_RUNNING " + isRunning);

                    BusProvider.getInstance()
                            .post(isRunning ? ServiceRunningState.RUNNING : ServiceRunningState.NOT_RUNNING);
                } else if (action.equals("com.talvario.action.LOCAL_TRIP_LIST_CHANGED")) {
                    CLog.d(TAG, "Received ACTION_LOCAL_TRIP_LIST_CHANGED");

                    // The cast throws ClassCastException unless the model is an AppModel; this
                    // branch schedules a heartbeat and does not poll trips itself.
                    AppModel appModel = (AppModel) model;
                    appModel.scheduleHeartbeat();
                } else {
                    CLog.w(TAG, "Unhandled action " + action);
                }
            }
        };
    }

    /**
     * Runs on the caller's thread from refreshState and does two separate jobs: it may start an
     * upload sync, then it reports any change to the pending trip list.
     */
    private void pollDriveList() {
        CLog.v(TAG, "pollDriveList");

        long newKey = model.getTripManager().getTripListVersion();
        List<TripSummary> newTrips = DriveDb.get(appContext).getPendingDriveSummaries();

        if (newTrips != null && newTrips.size() > 0) {   // only sync if there are drives waiting
            long now = new Date().getTime();
            int count = 0;
            for (TripSummary drive : newTrips) {
                // Counts trips that await upload and ended more than 60 s ago; trips without an
                // end time are skipped. Example: with now = 1,000,000 ms, an end of 930,000 gives
                // 990,000 < now and is counted, while an end of 950,000 gives 1,010,000 and is
                // not.
                if (drive.tripState == TripState.WAITING_FOR_UPLOAD &&
                        (drive.end != null && drive.end.ts != null &&
                                drive.end.ts.getTime() + 60000L < now)) {
                    count++;
                }
            }

            // All four gates must pass: at least one counted trip, over 60,000 ms since the last
            // sync, no drive in progress and a network available.
            if (count > 0 &&
                    // more than one minute since the last sync
                    (now - lastPollTime > 60 * 1000) && !CmtService.isInDrive()
                    && ConnectionManager.get(appContext).isNetworkAvailable()) {
                // Set before the sync starts, so polls in the next minute do not start a second
                // sync even if this one is still running.
                lastPollTime = now;

                final int waitingCount = count;
                TickUploadCallback callback = new TickUploadCallback() {

                    @Override
                    public void finished(boolean needsReschedule) {
                        CLog.w(TAG, "pollDriveList: sync " + waitingCount + " trips waiting, needsReschedule=" + needsReschedule);

                        if (needsReschedule) {
                            // When the sync asks for a reschedule, the work is handed to the
                            // scheduled tick upload instead of waiting for the next poll.
                            TickUploader.get(appContext).scheduleTickUpload(TAG);
                        }
                    }
                };

                TickUploader.get(appContext).sync(callback);
                CLog.w(TAG, "pollDriveList: sync " + count + " trips waiting");
            } else {
                CLog.v(TAG, "pollDriveList: not uploading");
            }
        }

        // The diff runs whether or not a sync started; a null or empty list is still stored as the
        // latest, but the size check below keeps it from being reported.
        List<TripSummary> diffTrips = tripListTracker.diffTrips(newTrips, newKey);

        if (diffTrips != null && diffTrips.size() > 0) {
            CLog.v(TAG, "pollDriveList: posting change " + diffTrips);

            // Trips are written into the trip manager only when the configuration keeps trips
            // after upload.
            if (!InternalConfiguration.get(model.getContext()).isDeleteTripAfterUpload()) {
                model.getTripManager().updateTrips(diffTrips, -1, TAG);
            }

            BusProvider.getInstance().post(TripListChange.LOCAL);
            if (listener != null) {
                listener.onTripListChanged(diffTrips);
            }
        }
    }

    /**
     * Registers one new receiver for all five actions with the local broadcast manager and records
     * it with a flag so unregisterReceiver2 can undo it.
     */
    private void registerReceiver2() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.talvario.action.ACTION_TAG_CONNECTION_CHANGED");
        filter.addAction("com.talvario.action.ACTION_SERVICE_RUNNING");
        filter.addAction("com.talvario.action.RECORDING_STATE_CHANGE");
        filter.addAction("com.talvario.action.LOCAL_TRIP_LIST_CHANGED");
        filter.addAction("action.ACTION_BATTERY_STATUS");

        BroadcastReceiver receiver = createReceiver();
        LocalBroadcastManager.getInstance(appContext).registerReceiver(receiver, filter);

        CLog.v(TAG, "registered receiver");

        this.receiver = receiver;
        this.receiverRegistered = true;
    }

    /**
     * When the flag shows nothing is registered, nothing is unregistered and only a log line is
     * written.
     */
    private void unregisterReceiver2() {
        if (receiverRegistered) {
            LocalBroadcastManager.getInstance(appContext).unregisterReceiver(receiver);
            receiverRegistered = false;
            CLog.v(TAG, "unregistered receiver");
        } else {
            CLog.v(TAG, "receiver not registered");
        }
    }

    public TelematicsServiceManager(Model model) {
        super(model);

        this.listener = model.getModelConfig().getListener();

        this.standbyModeManager = StandbyModeManager.get(appContext);
    }

    /**
     * Start-up sequence: register the receiver, clear a stale standby duration, then publish the
     * current recording level and battery state so subscribers start with values, mark the device
     * as not still and poke the background trip receiver.
     */
    @Override
    public void registerBus() {
        super.registerBus();

        CLog.i(TAG, "onStart");

        registerReceiver2();

        // A stored duration above 0 while standby is inactive is reset to 0, which also deletes
        // the preference key.
        if (!standbyModeManager.isInStandby()) {
            // clear a stale standby duration when standby is no longer active
            int standbyDuration = getStandbyDurationMinutes();
            if (standbyDuration > 0) {
                setStandbyDurationMinutes(0);
            }
        }

        // HIGH while a drive is in progress, otherwise LOW, the same rule as getRecordingLevel.
        RecordingLevel level = CmtService.isInDrive() ? RecordingLevel.HIGH : RecordingLevel.LOW;
        notifyRecordingLevel(level);

        loadBatteryState(null);
        StillnessDetector.get(appContext).setNotStill(StillnessDetector.Trigger.APP_FG);
        BgTripReceiver.poke(TAG, appContext);

    }

    @Override
    public void unregisterBus() {
        super.unregisterBus();

        CLog.i(TAG, "onStop");

        unregisterReceiver2();
    }

    public void forceConfigRefresh() {
        AppConfiguration.refreshConfig(appContext);
    }

    public void loadBatteryState() {
        loadBatteryState(null);
    }

    /**
     * Works on the caller's thread. LOW comes from the battery monitor and takes precedence; only
     * an OK state is downgraded to POWER_SAVE. The state goes to the bus, then the optional
     * callback, then the configured listener.
     */
    public void loadBatteryState(Callback<BatteryState> listener) {
        BatteryState state = BatteryMonitor.get(getModel().getContext()).isBatteryOkToRecordDrive() ? BatteryState.OK : BatteryState.LOW;

        if (state == BatteryState.OK && BatteryOptimizationUtils.isInPowerSave(appContext)) {
            state = BatteryState.POWER_SAVE;
        }

        BusProvider.getInstance().post(state);

        if (listener != null) {
            listener.post(state);
        }

        CLog.v(TAG, "loadBatteryState " + state);

        // this.listener is the configured listener, distinct from the callback parameter that
        // shadows it.
        if (this.listener != null) {
            this.listener.onBatteryStateChange(state);
        }
    }

    public void loadOffDuty() {
        loadOffDuty(null);
    }

    /**
     * @param listener null or a callback
     */
    public void loadOffDuty(Callback<DriverSchedule> listener) {
        // Checked before the thread starts; loadStandbyEndTime has no such check.
        checkMainThreadAndBusRegistered();

        CLog.v(TAG, "loadOffDuty");

        // Each call starts its own thread, so overlapping calls each post their own result.
        Thread thread = new Thread(new OffDutyTask(listener));
        thread.start();
    }

    public void loadStandbyEndTime() {
        loadStandbyEndTime(null);
    }

    public void loadStandbyEndTime(Callback<StandbyEndDate> listener) {
        CLog.v(TAG, "loadStandbyEndTime");

        Thread thread = new Thread(new StandbyEndTask(listener));
        thread.start();
    }

    /**
     * Get the current tag status.
     * The application can find out if a tag is currently connected.
     */
    public void loadTagSummaries() {
        loadTagSummaries(null);
    }

    public void loadTagSummaries(Callback<TagSummaries> listener) {
        checkMainThreadAndBusRegistered();

        CLog.v(TAG, "loadTagSummaries");

        Thread thread = new Thread(new TagSummariesTask(listener));
        thread.start();
    }

    /**
     * Re-reads the pending trip list, the tag connection and the standby end time.
     */
    public void refreshState() {
        // The trip poll runs first and synchronously; the tag and standby refreshes follow on the
        // same thread.
        pollDriveList();

        DriveDetectorType active = this.model.getConfiguration().getActiveDriveDetector();
        // The tag manager is created and queried only when a tag-based drive detector is active.
        if (active == DriveDetectorType.TAG || active == DriveDetectorType.EXTERNAL_WITH_TAG) {
            synchronized (lock) {
                if (tagStatusManager == null) {
                    tagStatusManager = TagStatusManager.get(new DefaultCoreEnv(appContext));
                }
            }
            String mac = tagStatusManager.getConnectedTagMacAddress();
            updateTagConnection(mac);
        }

        // Standby end time is fetched only while a positive duration is stored, here on the
        // caller's thread rather than through StandbyEndTask.
        int standbyDuration = getStandbyDurationMinutes();
        if (standbyDuration > 0) {
            fetchStandbyEndTime(null);
        }
    }

    public long getTime() {
        return Clock.now();
    }

    public void onIdle() {

    }

    public void onPause() {
        // notify the rest of the application that the application is in the background
        notifyForeground(false);
    }

    public void onResume() {
        // notify the rest of the application that the application is in the foreground
        notifyForeground(true);
    }

    public void uploadDeviceLogs() {
        CLog.i(TAG, "uploadDeviceLogs");
        CLog.rotate(true);
    }

    /*
    One-off events
     */

    public void notifyRecordingLevel(RecordingLevel state) {
        BusProvider.getInstance().post(state);

        if (listener != null) {
            listener.onRecordingLevelChanged(state);
        }
    }

    /**
     * Any non-null MAC counts as connected; the MAC itself is not passed on, only CONNECTED or
     * DISCONNECTED.
     */
    public void updateTagConnection(String mac) {
        boolean isConnected = mac != null;
        CLog.v(TAG, "setIsTagConnected " + isConnected);

        TagStateChange state = isConnected ? TagStateChange.CONNECTED : TagStateChange.DISCONNECTED;
        BusProvider.getInstance().post(state);

        if (listener != null) {
            listener.onTagStateChange(state);
        }
    }

    /**
     * Stays false until refreshState or a tag summaries task has created the tag status manager.
     */
    public boolean isTagConnected() {
        synchronized (lock) {
            return tagStatusManager != null && tagStatusManager.isConnected();
        }
    }

    /**
     * @return the MAC address of the connected tag or else null;
     */
    public String getConnectedTagMacAddress() {
        // Returns null both before the tag status manager exists and when it reports no connected
        // tag.
        synchronized (lock) {
            String mac = null;
            if (tagStatusManager != null) {
                mac = tagStatusManager.getConnectedTagMacAddress();
            }
            return mac;
        }
    }

    public RecordingLevel getRecordingLevel() {
        RecordingLevel level = CmtService.isInDrive() ? RecordingLevel.HIGH : RecordingLevel.LOW;
        return level;
    }

    /**
     * Returns 0 when the preference is unset or was deleted by a reset.
     */
    public int getStandbyDurationMinutes() {
        int standbyDuration = Sp.get().getInt("com.talvario.drivewell.PREF_STANDBY_DURATION_MINUTES", 0);
        CLog.v(TAG, "getStandbyDurationMinutes " + standbyDuration);
        return standbyDuration;
    }

    /**
     * An end time of 0 is taken as no standby, so the stored duration is deleted and refreshState
     * stops fetching; the result holding 0 is still posted and returned.
     */
    private void fetchStandbyEndTime(Callback<StandbyEndDate> listener) {
        long t = StandbyModeManager.get(appContext).getStandbyEndTime();
        CLog.v(TAG, "LoadStandbyEndTimeTask " + t);
        if (t == 0)
            Sp.deleteSharedPreference(Sp.get(), "com.talvario.drivewell.PREF_STANDBY_DURATION_MINUTES", TAG);

        StandbyEndDate result = new StandbyEndDate(t);
        BusProvider.getInstance().post(result);

        postCallback(listener, result);
    }

    /**
     * The standby manager is updated first; 0 removes the preference key instead of storing 0, and
     * getStandbyDurationMinutes then falls back to its default 0.
     */
    public void setStandbyDurationMinutes(int minutes) {
        CLog.v(TAG, "setStandbyDurationMinutes " + minutes);

        standbyModeManager.setStandbyMinutes(minutes);

        if (minutes == 0)
            Sp.deleteSharedPreference(Sp.get(), "com.talvario.drivewell.PREF_STANDBY_DURATION_MINUTES", TAG);
        else
            Sp.putSharedPreferenceInt("com.talvario.drivewell.PREF_STANDBY_DURATION_MINUTES", minutes, TAG);
    }
}
