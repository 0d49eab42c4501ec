/*
 * Tracks which tag the user is connected to and decides, for each scanned tag, whether and when a
 * connection may be made. Connection gating combines a stored company id checked against the
 * configured list, the vehicle record's dates and primary driver id, and a per-mac delay window
 * kept in memory. A server registration is saved to the tag database first and then run by a
 * WorkManager worker keyed by mac; on success the response is stored and published on a subject.
 * One process-wide instance is created lazily, and when the user manager emits a user id of zero
 * or less, all tag, vehicle and whitelist state is wiped.
 */
package com.talvario.sdk;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

import com.att.astb.lib.services.NavigationIconButtons;
import com.talvario.sdk.internal.types.LogChunkDesc;
import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.internal.types.RegisterTagConnection;
import com.talvario.sdk.internal.types.TagCompanyIdResponse;
import com.talvario.sdk.internal.types.TagConnectionRequest;
import com.talvario.sdk.internal.types.TagConnectionResponse;
import com.talvario.sdk.internal.types.TagStatus;
import com.talvario.sdk.tuple.TagScanTuple;
import com.talvario.sdk.types.CmtRuntimeException;
import com.talvario.sdk.types.TagStatusSummary;
import com.talvario.sdk.types.TagSummary;
import com.talvario.sdk.types.Vehicle;
import com.talvario.sdk.types.VehicleConnectionStatus;
import com.talvario.sdk.util.BatteryOptimizationUtils;
import com.talvario.sdk.util.DebugUtils;
import com.talvario.sdk.util.GsonHelper;
import com.talvario.sdk.util.PermissionUtils;
import com.talvario.sdk.util.Sp;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The synchronized methods and the synchronized(this) blocks share this instance's monitor, which
 * guards the cached summary, status, whitelist and logged-mac fields; several database calls, such
 * as those in clearConnectedTag and setTagStatus, run after that lock is released.
 */
public class TagStatusManager {
    private static final String TAG = "TagStatusManager";
    /**
     * Preference key for the lowercase mac set written by setTagWhitelist and read back by
     * getTagWhitelist and isInWhiteList.
     */
    private static final String TAG_WHITELIST_KEY = "TAG_WHITELIST_KEY";
    private static final String IS_TAG_WHITELIST_ENABLED_KEY = "IS_TAG_WHITELIST_ENABLED_KEY";

    /**
     * Static bridge used by the anonymous user observer in the constructor to run resetState on
     * the owning manager.
     */
    private static void resetManager(TagStatusManager tsm) {
        tsm.resetState();
    }

    /**
     * In-memory copy of the connected tag, filled either from tagDb by loadSummary or from a live
     * status by setTagStatus; null means no tag is connected.
     */
    @Nullable
    private TagStatusSummary connectedTagSummary;
    @Nullable
    private TagStatus tagStatus;
    /**
     * Set once by loadSummary and never cleared here, so after clearConnectedTag or resetState the
     * summary stays null until setTagStatus runs, without a new database read.
     */
    private boolean summaryLoaded = false;

    /**
     * The flag is set before the database read, so if tagDb.getConnectedTag throws, later calls
     * will not try the read again.
     */
    private synchronized void loadSummary() {
        if (summaryLoaded) {
            return; // already loaded, no-op
        }
        summaryLoaded=true;
        TagSummary summary = tagDb.getConnectedTag();
        if (summary!=null) {
            connectedTagSummary = new TagStatusSummary(summary);
        }
    }
    @Nullable
    private static TagStatusManager instance;

    @Nullable
    private Set<String> tagWhitelist = null;
    /**
     * Lowercase macs already passed to isInWhiteList, used only to log the first check of each mac
     * at info level and later checks at verbose; resetState empties it.
     */
    private final Set<String> loggedWhitelistMacs = new HashSet<>(); // TODO LruCache?
    /**
     * Emits a RegisterTagConnection after each successful registerTag; a PublishSubject only
     * delivers to observers subscribed at that moment, so earlier events are not replayed.
     */
    private final PublishSubject registerSubject = PublishSubject.create();
    private final CoreEnv env;
    private final TagDb tagDb;
    private final VehicleDb vehicleDb;

    /**
     * Last elapsed value written to the shouldDelayConnection log, shared across all macs.
     */
    private long lastElapsedLogged=0;

    /**
     * A new DefaultCoreEnv is built on every call, but it is only used when no instance exists
     * yet.
     */
    public synchronized static TagStatusManager get(@NonNull Context context) {
        Sdk.throwIfNotInitialized();
        return get(new DefaultCoreEnv(context));
    }

    /**
     * The env of the first caller wins; later calls get the existing instance and their env is
     * ignored.
     */
    public synchronized static TagStatusManager get(@NonNull CoreEnv env) {
        if (instance==null) {
            instance = new TagStatusManager(env,
                    TagDb.get(env.getContext()),
                    VehicleDb.get(env.getContext()));
        }
        return instance;
    }

    /**
     * Each instance built here, including ones made outside get(), subscribes to the user manager
     * and will wipe the shared databases when the user id drops to zero or less.
     */
    public TagStatusManager(CoreEnv env, TagDb tagDb, VehicleDb vehicleDb) {
        this.env = env;
        this.tagDb = tagDb;
        this.vehicleDb=vehicleDb;
        // Only a warning: an enabled but empty whitelist makes isInWhiteList return false for
        // every mac.
        if (isWhiteListEnabled() && getTagWhitelist().isEmpty()) {
            CLog.w(TAG, "Whitelist is enabled but empty");
        }
        // a user id of zero or less means logged out: drop all tag state
        env.getUserManager().subscribe(new OnNextObserver<Long>() {
            @Override
            public void onNext(Long uid) {
                if (uid <= 0) {
                    resetManager(TagStatusManager.this);
                }
            }
        });
    }

    public void removeTag(@NonNull String macAddress) {
        // Clears only the stored server instructions for this mac; the connected summary, company
        // id and lastSeenTimes are left as they are.
        tagDb.clearServerInstructions(macAddress);
    }


    /**
     * fetches the next {@link LogChunkDesc} for the given tag mac address from the last tag server
     * response, returns null if there is no missing chunk left.
     */
    @Nullable
    public LogChunkDesc getNextMissingChunk(@NonNull String tagMacAddress) {
        // Reads the stored response without changing it, so repeated calls return the same head
        // chunk until the stored response changes.
        TagConnectionResponse lastServerResponse =
                tagDb.loadServerResponse(tagMacAddress);
        if (lastServerResponse == null) {
            CLog.di(TAG, "getNextMissingChunk",
                    "no existing server response");
            return null;
        }
        // A null list and an empty list are both treated as nothing left to pull.
        if ( lastServerResponse.missingLogChunks==null ||
                lastServerResponse.missingLogChunks.size() == 0) {
            CLog.di(TAG, "getNextMissingChunk",
                    "no missing chunks");
            return null;
        }
        LogChunkDesc nextChunk = lastServerResponse.missingLogChunks.get(0);
        CLog.di(TAG, "getNextMissingChunk",
                "found missing chunk");
        CLog.v(TAG, "getNextMissingChunk: next chunk " +
                nextChunk);
        return nextChunk;
    }

    public void clearLastSeenTimes() {
        // Forgets every mac's delay window, so the next shouldDelayConnection for any tag starts a
        // fresh window and holds.
        lastSeenTimes.clear();
    }
    /**
     * Memory fields are cleared under the lock first, then the database rows are cleared outside
     * it.
     */
    public void clearConnectedTag() {
        synchronized (this) {
            connectedTagSummary=null;
            tagStatus=null;
        }
        tagDb.clearConnectedTags();

        CLog.v(TAG, "clearConnectedTag ");
    }

    /**
     * The summary is derived from the new status; the database write with the current Clock time
     * happens after the lock is released.
     */
    public void setTagStatus(TagStatus status) {
        synchronized (this) {
            connectedTagSummary = new TagStatusSummary(status);
            tagStatus=status;
        }

        // now do database hits
        tagDb.recordTagConnection(status, Clock.now());
    }

    /**
     * Order: drop the cached whitelist and logged macs, clear the connected tag, then wipe all tag
     * and vehicle rows. The saved whitelist preference is kept, so the next isInWhiteList reloads
     * it; lastSeenTimes is not cleared here.
     */
    void resetState() {
        synchronized (this) {
            tagWhitelist = null;
            loggedWhitelistMacs.clear();
        }
        clearConnectedTag();
        tagDb.clearAll();
        vehicleDb.clear();
    }

    public void setCompanyId(String tagMacAddress, short companyId) {
        CLog.v(TAG, "setCompanyId "+tagMacAddress+" companyId="+companyId);
        tagDb.setCompanyId(tagMacAddress, companyId);
    }

    /**
     * True when the stored company id is in the configured list; otherwise true only if the
     * vehicle record is within its dates and the user is its primary or secondary driver. Example:
     * id -1, list [3, 5] and no vehicle row gives UNKNOWN_VEHICLE, so false.
     */
    public boolean canResumeConnection(@NonNull String tagMacAddress) {
        short companyId = tagDb.getCompanyId(tagMacAddress);
        List<Short> tagCompanyIds = env.getConfiguration().getTagCompanyIds();
        if (tagCompanyIds!=null) {
            for (Short validCompanyId : tagCompanyIds) {
                // TODO make a function
                if (companyId == validCompanyId) {
                    CLog.di(TAG, "canResumeConnection", "mac= "+tagMacAddress+
                            " companyId=" + companyId);
                    return true;
                }
            }
        }

        VehicleConnectionStatus status = getVehicleConnectionStatus(tagMacAddress);
        if (status == VehicleConnectionStatus.PRIMARY_DRIVER ||
                status == VehicleConnectionStatus.SECONDARY_DRIVER) {
            return true;
        }
        CLog.di(TAG, "canResumeConnection", "status="+status);
        return false;
    }

    /**
     * Ids -1 and 0 always allow a connection; 0 is what queryIfConnectable stores after a failed
     * lookup. A null list allows any id, while a non-null list, even an empty one, denies ids not
     * in it. Example: id 7 with list [3, 5] gives false, with a null list true.
     */
    public boolean isOkToConnect(String tagMacAddress) {
        short companyId = tagDb.getCompanyId(tagMacAddress);
        if (companyId == -1 || companyId == 0) {
            CLog.v(TAG, "isOkToConnect "+tagMacAddress+" companyId="+companyId);
            return true;
        }
        List<Short> tagCompanyIds = env.getConfiguration().getTagCompanyIds();
        if (tagCompanyIds!=null) {
            for (Short validCompanyId : tagCompanyIds) {
                // TODO make a function
                if (companyId == validCompanyId) {
                    CLog.d(TAG, "isOkToConnect match="+companyId);
                    return true;
                }
            }
            // no match
            CLog.d(TAG, "isOkToConnect: no match, "+companyId+" mac="+tagMacAddress);
            return false;
        }
        return true; // no list
    }

    private VehicleConnectionStatus getVehicleConnectionStatus(@NonNull String tagMacAddress) {
        Vehicle vehicle = vehicleDb.getVehicle(tagMacAddress);
        return computeConnectionStatus(vehicle);
    }

    /**
     * Checks run in order: no vehicle, start date still ahead, expiration passed, primary driver
     * matches the current user id, else secondary driver. Comparisons are strict in milliseconds,
     * so a time equal to either date falls through to the driver checks.
     */
    private VehicleConnectionStatus computeConnectionStatus(Vehicle vehicle) {
        VehicleConnectionStatus status;
        if (vehicle == null) {
            status = VehicleConnectionStatus.UNKNOWN_VEHICLE;
        } else {
            Date now = new Date();
            if (vehicle.startRecordingDate != null && now.getTime() < vehicle.startRecordingDate.getTime()) {
                status = VehicleConnectionStatus.BEFORE_START_RECORDING_DATE;
            } else if (vehicle.expirationDate != null && now.getTime() > vehicle.expirationDate.getTime()) {
                status = VehicleConnectionStatus.AFTER_EXPIRATION_DATE;
            } else if (vehicle.primaryDriverShortUserId == env.getUserManager().getUserID()) {
                status = VehicleConnectionStatus.PRIMARY_DRIVER;
            } else {
                status = VehicleConnectionStatus.SECONDARY_DRIVER;
            }
        }
        return status;
    }

    /**
     * Macs are lowercased with Locale.US so the stored set and later lookups match whatever the
     * device locale is; a set equal to the saved one is not rewritten.
     */
    public void setTagWhitelist(@NonNull Set<String> newWhitelist) {
        synchronized (this) {
            if (newWhitelist == null) {
                throw new CmtRuntimeException("setTagWhitelist: whitelist cannot be null");
            }
            Set<String> toSave = new HashSet<>();
            for (String mac : newWhitelist) {
                String lcMac = mac.toLowerCase(Locale.US);
                toSave.add(lcMac);
            }
            if (toSave.equals(getTagWhitelist())) {
                CLog.v(TAG, "setTagWhitelist: no change");
                return;
            }
            boolean isEnabled = isWhiteListEnabled();
            CLog.i(TAG, "setTagWhitelist "+toSave+" isEnabled="+isEnabled);
            // The cache is updated before the preference write, and apply() writes asynchronously,
            // so isInWhiteList sees the new set at once.
            tagWhitelist = toSave;
            Sp.get().edit().putStringSet(TAG_WHITELIST_KEY, tagWhitelist).apply();
        }
    }
    public synchronized Set<String> getTagWhitelist() {
        // Returns an empty set when nothing has been saved yet.
        return Sp.get().getStringSet(TAG_WHITELIST_KEY, new HashSet<String>());
    }
    public synchronized void setWhiteListEnabled(boolean enabled) {
        boolean current = isWhiteListEnabled();
        if (current == enabled) {
            CLog.v(TAG, "setWhiteListEnabled already "+enabled);
            return;
        }
        CLog.i(TAG, "setWhiteListEnabled: change "+current+"->"+enabled);
        // Written only when the value changes, using an asynchronous apply().
        env.getSp().edit().putBoolean(IS_TAG_WHITELIST_ENABLED_KEY, enabled).apply();
    }
    public synchronized boolean isWhiteListEnabled() {
        // The whitelist is disabled until setWhiteListEnabled(true) is called.
        return env.getSp().getBoolean(IS_TAG_WHITELIST_ENABLED_KEY, false);
    }

    /**
     * call periodically to check if it is time to connect.
     *
     * @param tagMacAddress device
     * @param rssi signal strength of the scan
     * @return -1 no (not on policy), 0 connect now, 1 sit tight
     *
     */
    public int shouldDelayConnection(String tagMacAddress, int rssi) {
        StringBuilder sb = new StringBuilder();
        sb.append(tagMacAddress);
        sb.append(" ");
        long delay;
        // If more time than this has passed since a mac's window started, the window restarts
        // instead of connecting.
        long delayResetTimeMillis = env.getInternalConfiguration().getTagConnectionDelayResetMillis();

        Vehicle vehicle = vehicleDb.getVehicle(tagMacAddress);
        VehicleConnectionStatus state = computeConnectionStatus(vehicle);

        // A negative delay means never connect, zero means connect now, and a positive delay is a
        // wait in milliseconds measured from the window start.
        switch (state) {
            case UNKNOWN_VEHICLE: // Not Registered - not on policy
                delay = env.getInternalConfiguration().getTagConnectionDelayNotOnPolicy();
                break;
            case PRIMARY_DRIVER: // on policy, my vehicle
                delay = env.getInternalConfiguration().getTagConnectionDelayPrimaryDriver();
                break;
            case BEFORE_START_RECORDING_DATE: // not on policy. multiple reasons
            case AFTER_EXPIRATION_DATE:
                delay = -1;
                break;
            case SECONDARY_DRIVER: // on policy, someone else's vehicle
            default:
                delay = env.getInternalConfiguration().getTagConnectionDelaySecondaryDriver();
                break;
        }
        sb.append(state);
        sb.append(" shortVehicleId=");
        sb.append(vehicle!=null ? vehicle.shortVehicleId : "-1");
        sb.append(" ");
        final int ERROR = -1;
        final int SET_LAST_SEEN_AND_HOLD = 1;
        final int CONTINUE_CONNECTION = 0;

        int result = ERROR;

        // Device conditions are checked only for tags that may connect at all; -1 delays stay -1.
        if (delay>=0) {
            Context context = env.getContext();
            BatteryMonitor mon = BatteryMonitor.get(context);
            boolean batteryOk = mon.updateBatteryOk(true);
            boolean locationPermission = PermissionUtils.isLocationEnabled(context);
            boolean isInStandby = StandbyModeManager.get(context).isInStandby();
            boolean isInPowerSave = BatteryOptimizationUtils.isInPowerSave(context);

            if (!batteryOk || !locationPermission || isInStandby || isInPowerSave) {
                // Math.max only raises the delay. Example: a primary-driver delay of 0 with a
                // low-battery delay of 60000 becomes 60000, so a tag that would connect at once
                // now has to wait.
                delay = Math.max(env.getInternalConfiguration().getTagConnectionDelayLowBatteryOrNoLocation(), delay);
            }
            // log issues
            sb.append("issues=[");
            if (!batteryOk) {
                sb.append(" BATTERY ");
            }
            if (!locationPermission) {
                sb.append(" LOCATION ");
            }
            if (isInStandby) {
                sb.append(" STANDBY ");
            }
            if (isInPowerSave) {
                sb.append(" POWERSAVE ");
            }
            sb.append("] ");
        }

        // log scan results
        TagScanTuple tuple = new TagScanTuple(tagMacAddress, delay, rssi);
        Type type = new TypeToken<TagScanTuple>(){}.getType();
        String tupleJson = GsonHelper.getGson().toJson(tuple, type);
        try {
            env.getFilterEngine().pushJSONListEntry("tag_scan", tupleJson);
        } catch (Exception e) {
            throw NavigationIconButtons.logAndWrapFilterError(e,
                    new StringBuilder("exception thrown when trying to push tag_scan json entry to filterengine: "),
                    TAG, e);
        }
        NavigationIconButtons.logInfo("shouldDelayConnection ", tupleJson, TAG);

        if (delay==0) {
            result = CONTINUE_CONNECTION;
        } else if (delay>0) {
            long now = Clock.elapsedRealtime();
            long lastSeenTime; // elapsedRealtime when user was here last
            // An unknown mac uses a start time of 0, so elapsed equals the whole elapsedRealtime
            // value and normally exceeds the reset time, starting a new window.
            if (lastSeenTimes.containsKey(tagMacAddress)) {
                lastSeenTime = lastSeenTimes.get(tagMacAddress);
            } else {
                lastSeenTime=0;
                CLog.v(TAG, "shouldDelayConnection: lastSeenTime not found");
            }
            long elapsed = now - lastSeenTime;

            CLog.v(TAG, "shouldDelayConnection: now="+now+" lastSeenTime="+lastSeenTime+
                    " elapsed="+elapsed+
                    " delayResetTime="+delayResetTimeMillis+ " delay="+delay);

            // The start time is stored only here, so the wait counts from the first sighting, not
            // the latest scan. Example with reset 300000 and delay 60000: first scan stores
            // 1000000 and holds; at 1030000 elapsed is 30000, hold; at 1070000 elapsed is 70000,
            // connect; at 1400000 elapsed is 400000, restart.
            if (elapsed > delayResetTimeMillis) { // NOTE this also resets the first time a tag is seen (lastSeenTime=0)
                CLog.v(TAG, "shouldDelayConnection: set lastSeenTime="+now+" for "+tagMacAddress);
                lastSeenTimes.put(tagMacAddress, now);
                result= SET_LAST_SEEN_AND_HOLD; // do nothing. next scan interval will do stuff
                sb.append("SettingLastSeenTime ");
            } else if (elapsed >= delay) {
                CLog.v(TAG, "shouldDelayConnection: time to connect "+elapsed+">="+delay);
                result = CONTINUE_CONNECTION;
                sb.append("FinishedDelay ");
            } else {
                sb.append("ContinuingDelay ");
                result = SET_LAST_SEEN_AND_HOLD;
            }

            // The elapsed value is added to the log only when it has moved more than 10 seconds
            // from the last logged value, which limits log size during frequent scans.
            long elapsedDiff = elapsed-lastElapsedLogged;
            if (Math.abs(elapsedDiff) > TimeUnit.SECONDS.toMillis(10)) {
                lastElapsedLogged=elapsed;
                sb.append("elapsed="+elapsed+" ");
            }
        } else {
            CLog.v(TAG, "shouldDelayConnection: not connecting");
        }
        CLog.di(TAG, "shouldDelayConnection", sb.toString()+"delay="+delay);
        return result;
    }
    /**
     * Window start times in elapsedRealtime, keyed by the mac exactly as passed, with no
     * lowercasing; this is a plain HashMap and is not guarded by the instance lock.
     */
    private final Map<String, Long> lastSeenTimes= new HashMap<String, Long>();

    public void saveLogChunk(@NonNull String tagMacAddress, @NonNull LogChunkDesc chunkDesc) {
        // Records the chunk in tagDb under this mac.
        tagDb.recordPulledMissingChunk(tagMacAddress, chunkDesc);
    }
    @Nullable
    public TagConnectionResponse loadServerResponse(String tagMacAddress) {
        TagConnectionResponse resp = tagDb.loadServerResponse(tagMacAddress);
        CLog.v(TAG, "loadServerResponse "+resp);
        return resp;
    }

    /**
     * Returns true without asking the server when no network is available. On success it stores
     * the server's company id and then checks it against the configured list; a null list allows
     * the tag.
     */
    public boolean queryIfConnectable(String tagMacAddress) {
        if (!env.getConnectionManager().isNetworkAvailable()) {
            return true;
        }
        AppServerTask task = new AppServerGetTagCompanyIdTask(env, tagMacAddress);
        if (task.makeRequest() == NetworkResultStatus.SUCCESS) {
            short companyId = ((TagCompanyIdResponse) task.getResponse()).tagCompanyId;
            CLog.d(TAG, "queryIfConnectable received="+companyId+" mac="+tagMacAddress);
            tagDb.setCompanyId(tagMacAddress, companyId);
            List tagCompanyIds = env.getConfiguration().getTagCompanyIds();
            if (tagCompanyIds!=null) {
                for (Short validCompanyId : (List<Short>) tagCompanyIds) {
                    if (companyId == validCompanyId) {
                        CLog.i(TAG, "queryIfConnectable match="+companyId);
                        return true;
                    }
                }
                CLog.i(TAG, "queryIfConnectable: no match, companyId="+companyId+" mac="+tagMacAddress);
                // Shows the rejected mac, its company id and the allowed list through
                // DebugUtils.toast.
                DebugUtils.toast(env.getContext(), TAG,
                        "Not connecting to tag "+tagMacAddress+" ("+companyId+"), not in "
                        +tagCompanyIds.toString(), false);
                return false;
            }
        } else if (tagDb.getCompanyId(tagMacAddress) < 0) {
            // request failed and nothing known yet: mark the company id as unknown
            CLog.w(TAG, "queryIfConnectable returnCode="+task.getCode()+" mac="+tagMacAddress);
            // A failed request stores 0 only when the stored id is negative, so a known id is
            // never overwritten; 0 then lets isOkToConnect allow the tag.
            tagDb.setCompanyId(tagMacAddress, (short) 0);
        }
        return true;
    }

    public void scheduleRegisterTagConnection(TagConnectionRequest req) { // TODO rename enqueueTagConnectionReq

        // The worker receives only the mac and loads the request from tagDb, so the request must
        // be saved before the work is queued.
        tagDb.saveServerRequest(req);

        // Each run requires a connected network, retries back off exponentially from 30 seconds,
        // and the unique name per mac with REPLACE means a newer request for the same tag replaces
        // pending work.
        OneTimeWorkRequest.Builder oneTimeWorkRequest =
                new OneTimeWorkRequest.Builder(RegisterTagConnectionWorker.class);
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        oneTimeWorkRequest.setConstraints(constraints);
        oneTimeWorkRequest.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS);
        oneTimeWorkRequest.addTag(RegisterTagConnectionWorker.class.getCanonicalName());
        Data input = new Data.Builder()
                .putString(RegisterTagConnectionWorker.TAG_MAC_ADDRESS_KEY, req.tagMacAddress)
                .build();
        oneTimeWorkRequest.setInputData(input);
        OneTimeWorkRequest req2 = oneTimeWorkRequest.build();
        WorkManagerImpl.getInstance(env.getContext()).enqueueUniqueWork(
                "register_tag_connection_"
                        +req.tagMacAddress,
                ExistingWorkPolicy.REPLACE,
                req2);
        CLog.v(TAG, "scheduleRegisterTagConnection: RTCWorker scheduled");
    }

    /**
     * Called by the worker, and the returned Result controls its retries. Success stores the
     * response and publishes it; 4xx codes clear server state and fail without a retry; any other
     * outcome returns retry for WorkManager backoff. Example: 404 gives failure, 503 gives retry.
     */
    public ListenableWorker.Result registerTag(@NonNull String tagMacAddress) {
        NavigationIconButtons.logInfo("registerTag: ", tagMacAddress, TAG);
        TagConnectionRequest lastServerRequest = tagDb.loadServerRequest(tagMacAddress);
        AppServerTask<TagConnectionRequest, TagConnectionResponse> task =
                new AppServerTagConnectionTask(env, lastServerRequest);
        NetworkResultStatus networkResult = task.makeRequest();

        if (task.isSuccess()) {
            CLog.i(TAG, "registerTag: saved server response");
            TagConnectionResponse serverResponse = task.getResponse();
            tagDb.saveServerResponse(tagMacAddress, true, serverResponse);
            registerSubject.onNext(new RegisterTagConnection(lastServerRequest, serverResponse));
            return ListenableWorker.Result.success();
        } else if (task.getCode() >= 400 && task.getCode() < 500) {
            // bad request, retry will most likely fail again,
            // for now discard this request as a failure case of this TagConnectionRequest
            CLog.w(TAG, "registerTag: server rejected request " + tagMacAddress + " httpCode=" + task.getCode());
            tagDb.clearServerState(tagMacAddress);
            return ListenableWorker.Result.failure(); // return FAILURE
        } else {
            // TODO check network status here to avoid retrying constantly?
            CLog.d(TAG, "registerTag " + tagMacAddress + " error=" + networkResult);
            return ListenableWorker.Result.retry();
        }
    }

    /**
     * Loads the saved set into the cache on first use and lowercases the mac before the lookup. It
     * does not check isWhiteListEnabled, and an empty whitelist gives false for every mac.
     */
    public synchronized boolean isInWhiteList(@NonNull String tagMacAddress) {
        if (tagMacAddress == null) {
            throw new CmtRuntimeException("isInWhiteList: tagMacAddress cannot be null");
        }
        if (tagWhitelist == null) {
            tagWhitelist = env.getSp().getStringSet(TAG_WHITELIST_KEY, new HashSet<String>());
        }
        tagMacAddress = tagMacAddress.toLowerCase(Locale.US);
        boolean firstSeen=false;
        // The mac is marked as seen even when the list is empty, so its first logged check may be
        // a verbose line.
        if (!loggedWhitelistMacs.contains(tagMacAddress)) {
            firstSeen=true;
            loggedWhitelistMacs.add(tagMacAddress);
        }
        if (tagWhitelist.isEmpty()) {
            return false;
        }
        boolean isInList = tagWhitelist.contains(tagMacAddress);
        if (firstSeen) {
            CLog.i(TAG, "isInWhiteList "+isInList+" mac="+tagMacAddress);
        } else {
            CLog.v(TAG, "isInWhiteList "+isInList+" mac="+tagMacAddress);
        }
        return isInList;
    }

    @Nullable
    public synchronized TagStatusSummary getConnectedTag() {
        loadSummary();
        return connectedTagSummary;
    }
    public synchronized boolean isConnected() {
        loadSummary();
        return connectedTagSummary != null;
    }
    @Nullable
    public synchronized String getConnectedTagMacAddress() {
        loadSummary();
        return connectedTagSummary!=null ? connectedTagSummary.tagMacAddress : null;
    }

    public TagSummary getTagSummary(@NonNull String macAddress) {
        return tagDb.getTagSummary(macAddress);
    }
    @Nullable
    public TagSummary getConnectedTagSummary() {
        return tagDb.getConnectedTag();
    }

    public List<TagSummary> getTagSummaryList() {
        return tagDb.getTagSummaryList();
    }
    @Nullable
    public synchronized TagStatus getTagStatus() {
        return tagStatus;
    }

    public void subscribeToRegisterTagConnections(@NonNull Observer caller, @NonNull Scheduler scheduler) {
        // Events are delivered on the given scheduler; each call adds a separate subscription.
        registerSubject.observeOn(scheduler).subscribe(caller);
    }

    /**
     * Work unit queued by scheduleRegisterTagConnection; it reads the mac from its input data when
     * built and hands the actual request to registerTag on the shared manager.
     */
    public static class RegisterTagConnectionWorker extends Worker {

        public static final String TAG_MAC_ADDRESS_KEY = "TAG_MAC_ADDRESS";
        private final String tagMacAddress;

        public RegisterTagConnectionWorker(
                @NonNull Context context,
                @NonNull WorkerParameters params) {
            super(context, params);
            tagMacAddress = params.getInputData().getString(TAG_MAC_ADDRESS_KEY);
        }

        @NonNull
        @Override
        public ListenableWorker.Result doWork() {
            // An uninitialized SDK returns failure, so WorkManager does not retry this request.
            if (!Sdk.isInitialized()) {
                Log.w(TAG, "SDK is not initialized");
                return ListenableWorker.Result.failure();
            }
            CLog.v(TAG, "Running Worker "+tagMacAddress);
            TagStatusManager tsm = TagStatusManager.get(getApplicationContext());
            // Without a mac the saved request cannot be found, so the work fails rather than
            // retrying.
            if (tagMacAddress == null) {
                CLog.e(TAG, "RegisterTagConnectionWorker is missing a tag mac address parameter");
                return ListenableWorker.Result.failure();
            }
            return tsm.registerTag(tagMacAddress);
        }
    }
}
