/*
 * Tracks live location tracking and locate-command retries for each device, keyed by its udid.
 * Three maps hold the shared state: connectionStatuses, retryCounts and retryTasks.
 * startRetryTimer starts a cycle, and retryLocate reposts itself on the main-thread handler after
 * the device type's process timeout until the configured retry limit. Reaching the limit ends the
 * cycle and marks it completed, and a completed cycle blocks new ones until cancelRetry clears the
 * entry. The other methods read device data, client configuration and preferences to decide
 * polling, battery, distance and live-status conditions.
 */
package com.dallenia.safepath.family.core.helpers;

import android.content.SharedPreferences;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import android.support.v4.media.SharedSnippets;

import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.model.LocateConfiguration;
import com.dallenia.safepath.family.core.data.model.command.LocateCommand;
import com.dallenia.safepath.family.core.data.model.command.Notify;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2;
import com.dallenia.safepath.family.shared.data.model.BatteryData;
import com.dallenia.safepath.family.shared.data.model.LocationData;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.device.data.DeviceData;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData;
import com.dallenia.safepath.family.shared.helpers.date.DateHelper;


import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class LocateRetryManager {
    public final AnalyticsTracker analytics;
    public final ApptentiveRatingEngine apptentiveRatingEngine;
    public final ApptentiveSettingsProvider clientConfigurationService;
    /**
     * Last reported status per udid; updateConnectionStatus compares against it, so each
     * transition is reported once.
     */
    public final LinkedHashMap<String, ConnectionStatus> connectionStatuses;
    public final DeviceService2 deviceService;
    public final DeviceInfoHelper deviceHelper;
    /**
     * Bound to the main looper, so every delayed retryLocate runs on the main thread.
     */
    public final Handler handler;
    public final PricePlanService pricePlanService;
    public final SharedPreferences preferences;
    /**
     * Attempts made in the current retry cycle per udid; a missing entry counts as 0, and
     * cancelRetry clears it.
     */
    public final LinkedHashMap<String, Integer> retryCounts;
    /**
     * Per udid, first is true once the cycle is marked completed, and second is the retry runnable
     * last stored (null after completion).
     */
    public final LinkedHashMap<String, Pair<Boolean, Runnable>> retryTasks;

    public LocateRetryManager(SharedPreferences sharedPreferences, DeviceService2 deviceService, PricePlanService pricePlanService, ApptentiveSettingsProvider clientConfigurationService, DeviceInfoHelper deviceHelper, AnalyticsTracker analytics, ApptentiveRatingEngine apptentiveRatingEngine) {
        NullChecks.checkParameter(sharedPreferences, "sharedPreferences");
        NullChecks.checkParameter(deviceService, "deviceService");
        NullChecks.checkParameter(pricePlanService, "pricePlanService");
        NullChecks.checkParameter(clientConfigurationService, "clientConfigurationService");
        NullChecks.checkParameter(deviceHelper, "deviceHelper");
        NullChecks.checkParameter(analytics, "analytics");
        NullChecks.checkParameter(apptentiveRatingEngine, "apptentiveRatingEngine");
        this.preferences = sharedPreferences;
        this.deviceService = deviceService;
        this.pricePlanService = pricePlanService;
        this.clientConfigurationService = clientConfigurationService;
        this.deviceHelper = deviceHelper;
        this.analytics = analytics;
        this.apptentiveRatingEngine = apptentiveRatingEngine;
        this.handler = new Handler(Looper.getMainLooper());
        this.retryCounts = new LinkedHashMap<>();
        this.connectionStatuses = new LinkedHashMap<>();
        this.retryTasks = new LinkedHashMap<>();
    }

    /**
     * Data that is not LocationData, including null data, counts as having no observers.
     */
    public static boolean hasLocationObservers(Device device) {
        LocationData locationData;
        DeviceData data = device.getData();
        if (!(data instanceof LocationData)) {
            locationData = null;
        } else {
            locationData = (LocationData) data;
        }
        return locationData != null && locationData.hasLocationObservers();
    }

    /**
     * True only when the device shares location, its data has continuous location enabled and the
     * price plan reports its device type as charging; every other case returns false.
     */
    public final boolean isContinuousLocationActive(Device device) {
        LocationData locationData;
        NullChecks.checkParameter(device, "device");
        if (this.deviceHelper.isLocationShared(device)) {
            DeviceData data = device.getData();
            if (!(data instanceof LocationData)) {
                locationData = null;
            } else {
                locationData = (LocationData) data;
            }
            if (locationData != null && locationData.isContinuousLocationEnabled()) {
                // blockingGet waits on the calling thread for the price plan answer. The cast
                // requires pricePlanService to be a DeviceService3 at runtime.
                Object result = ((DeviceService3) this.pricePlanService).isDeviceTypeCharging(device.getType()).blockingGet();
                NullChecks.checkExpression(result, "blockingGet(...)");
                if (((Boolean) result).booleanValue()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads this device's preference; -1 marks "no value" and maps to null, so a stored -1 cannot
     * be told apart from no value.
     */
    public final Instant getLastPollingDate(Device device) {
        String key = SharedSnippets.concat("PREFERENCE_LAST_POLLING_DATE_", device.getUdid());
        long lastPollingMillis = this.preferences.getLong(key, -1);
        return lastPollingMillis != -1 ? Instant.ofEpochMilli(lastPollingMillis) : null;
    }

    /**
     * Whether a profile's default device is drawn as its default on the map.
     * GUESS: read as the profile's location sharing setting (the map hides an unshared
     * profile's location the same way); the original check is not visible here.
     */
    public final boolean isDefaultDeviceEnabled(ProfileData profileData) {
        // A null profile is never enabled.
        return profileData != null && profileData.isShareLocationEnabled();
    }

    /**
     * True only when the last collision time is strictly after now minus the timeout in seconds.
     * With a 3600-second timeout, a collision 30 minutes ago is recent and one 2 hours ago is not.
     * A missing collision time gives false.
     */
    public final boolean hasRecentCollision(ProfileData profileData) {
        NullChecks.checkParameter(profileData, "profileData");
        ApptentiveSettingsProvider apptentiveSettingsProvider = this.clientConfigurationService;
        // Falls back to 48 hours when no timeout is configured
        int collisionAlertTimeout = ((ClientConfigAccessor) apptentiveSettingsProvider).getCollisionAlertTimeout2() != 0 ? ((ClientConfigAccessor) apptentiveSettingsProvider).getCollisionAlertTimeout2() : 172800;
        Instant cutoff = Instant.now().minus((long) collisionAlertTimeout, ChronoUnit.SECONDS);
        Date lastCollisionAt = profileData.getLastCollisionAt();
        boolean recent = false;
        if (lastCollisionAt != null) {
            Instant instant = lastCollisionAt.toInstant();
            if (instant != null && instant.isAfter(cutoff)) {
                recent = true;
            }
        }
        return recent;
    }

    /**
     * Only a completed entry (first true, no runnable), as left by markRetryCompleted, returns
     * false. No entry, or one still in progress, returns true.
     */
    public final boolean isRetryAllowed(Device device) {
        Pair<Boolean, Runnable> pair = this.retryTasks.get(device.getUdid());
        return pair == null || !pair.first.booleanValue() || pair.second != null;
    }

    /**
     * True when the level is above 0 and at most the configured low threshold. For a threshold of
     * 20, level 15 or 20 is low, while 21 or 0 is not. Missing battery data uses 101, which counts
     * as low only if the threshold is 101 or more.
     */
    public final boolean isBatteryLow(Device device) {
        BatteryData batteryData;
        int batteryLevel;
        DeviceData data = device.getData();
        if (!(data instanceof BatteryData)) {
            batteryData = null;
        } else {
            batteryData = (BatteryData) data;
        }
        if (batteryData != null) {
            batteryLevel = batteryData.getBatteryLevel();
        } else {
            batteryLevel = 101;
        }
        return batteryLevel > 0 && batteryLevel <= ((ClientConfigAccessor) this.clientConfigurationService).getClientConfiguration().getGeneral().getBatteryLevelThresholdLow();
    }

    /**
     * Returns true when the last fix's age is at most the device type's process timeout in
     * seconds, and false when it is older or there is no location. With a 60-second timeout, a fix
     * 45 seconds old gives true and one 90 seconds old gives false. A fix timestamped in the
     * future has a negative age and gives true.
     */
    public final boolean isLocationStale(Device device) {
        Location location;
        LocationData locationData;
        DeviceData data = device.getData();
        boolean z = data instanceof LocationData;
        if (!z) {
            locationData = null;
        } else {
            locationData = (LocationData) data;
        }
        if (locationData != null) {
            location = locationData.getLocation();
        } else {
            location = null;
        }
        if (location != null) {
            long age = DateHelper.now().toEpochMilli() - location.getTime();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            ApptentiveSettingsProvider apptentiveSettingsProvider = this.clientConfigurationService;
            DeviceType deviceType = device.getType();
            NullChecks.checkParameter(deviceType, "deviceType");
            if (age <= timeUnit.toMillis((long) ((ClientConfigAccessor) apptentiveSettingsProvider).getLocateCommandProcessTimeout(deviceType))) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * True when the distance is positive and double it fits within the configured maximum. With a
     * maximum of 1000, 500 passes while 501 and 0 fail.
     */
    public final boolean isWithinMapViewDistance(long distance) {
        return distance > 0 && distance * 2 <= ((ClientConfigAccessor) this.clientConfigurationService).getClientConfiguration().getGeneral().getMapViewLocateCommandMaximumDistance();
    }

    /**
     * Emits 0, 1, 2 and so on on the computation scheduler, the first tick at once and then every
     * smartphone locate interval in seconds, whatever device is polled. A negative interval is
     * clamped to 0.
     */
    public final io.reactivex.rxjava3.core.Flowable createPollingTimer() {
        long locateCommandInterval = ((ClientConfigAccessor) this.clientConfigurationService).getLocateCommandInterval(DeviceType.SmartPhone);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        int bufferSize = io.reactivex.rxjava3.core.Flowable.bufferSize();
        io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation();
        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return io.reactivex.rxjava3.core.Flowable.interval(Math.max(0L, 0L), Math.max(0L, locateCommandInterval), timeUnit, scheduler);
    }

    /**
     * Builds a locate command with the device type's interval and Notify.First and sends it for
     * this udid. The cast requires deviceService to be a DeviceServiceImpl.
     */
    public final io.reactivex.rxjava3.core.Completable startLocateCommand(Device device) {
        NullChecks.checkParameter(device, "device");
        String udid = device.getUdid();
        DeviceType type = device.getType();
        LocateCommand locateCommand = new LocateCommand();
        locateCommand.setInterval(((ClientConfigAccessor) this.clientConfigurationService).getLocateCommandInterval(type));
        locateCommand.setNotify(Notify.First);
        return ((DeviceServiceImpl) this.deviceService).sendCommand(udid, locateCommand);
    }

    /**
     * Does nothing when the status equals the one recorded for the udid, so repeated calls send
     * one event per change. Otherwise it records the status and sends an analytics event carrying
     * DeviceType and, if non-empty, Context.
     */
    public final void updateConnectionStatus(ConnectionStatus connectionStatus, Device device, String trackingContext) {
        NullChecks.checkParameter(connectionStatus, "status");
        NullChecks.checkParameter(device, "device");
        if (connectionStatus != this.connectionStatuses.get(device.getUdid())) {
            this.connectionStatuses.put(device.getUdid(), connectionStatus);
            AnalyticsEvent2 event = new AnalyticsEvent2();
            event.put("DeviceType", device.getType().toString());
            if (!TextUtils.isEmpty(trackingContext)) {
                event.put("Context", trackingContext);
            }
            // Branches on the ordinal, so it follows ConnectionStatus declaration order (0
            // Connecting, 1 Live, 2 ConnectionLost); reordering the enum changes which event
            // fires.
            int ordinal = connectionStatus.ordinal();
            if (ordinal == 0) {
                this.analytics.broadcastEventWithParams("RealTimeTrackingConnecting", event);
            } else if (ordinal == 1) {
                this.analytics.broadcastEventWithParams("RealTimeTrackingSuccess", event);
                // Only a successful connection is also passed to the rating engine.
                this.apptentiveRatingEngine.engageEvent("RealTimeTrackingSuccess");
            } else if (ordinal == 2) {
                event.put("ErrorType", "ConnectionLost");
                this.analytics.broadcastEventWithParams("RealTimeTrackingError", event);
            }
        }
    }

    /**
     * A null instant deletes the key, so getLastPollingDate then returns null. apply updates the
     * in-memory values at once and writes to disk asynchronously.
     */
    public final void setLastPollingDate(Device device, Instant instant) {
        String key = SharedSnippets.concat("PREFERENCE_LAST_POLLING_DATE_", device.getUdid());
        SharedPreferences.Editor editor = this.preferences.edit();
        if (instant != null) {
            editor.putLong(key, instant.toEpochMilli());
        } else {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * One retry step. While under the limit it raises the count, notifies the callback and posts
     * itself again; at the limit, or if the cycle was already completed, it ends the cycle. With a
     * limit of 3, the calls that see counts 0, 1 and 2 each notify and reschedule. The fourth call
     * sees 3 and stops, so the callback fires three times.
     */
    public final void retryLocate(Device device, DeviceCallback deviceCallback) {
        if (isRetryAllowed(device)) {
            DeviceType type = device.getType();
            ApptentiveSettingsProvider apptentiveSettingsProvider = this.clientConfigurationService;
            LocateConfiguration findLocateConfiguration = (LocateConfiguration) ((ClientConfigAccessor) apptentiveSettingsProvider).findLocateConfiguration(type);
            // Six retries, unless the device type's configuration gives a positive count.
            int maxRetries = 6;
            if (findLocateConfiguration != null && findLocateConfiguration.getLocateCommandTimeoutRetries() > 0) {
                maxRetries = findLocateConfiguration.getLocateCommandTimeoutRetries();
            }
            LinkedHashMap<String, Integer> retryCounts = this.retryCounts;
            Integer storedCount = retryCounts.get(device.getUdid());
            int intValue = storedCount != null ? storedCount.intValue() : 0;
            timber.log.Timber.Tree logger = timber.log.Timber.Forest;
            logger.i("maxRetries:%d|currentCount:%d|deviceType:%s|device:%s", Integer.valueOf(maxRetries), Integer.valueOf(intValue), device.getType().toString(), com.google.android.gms.common.wrappers.a.deviceLogName(device));
            if (intValue < maxRetries) {
                intValue++;
                retryCounts.put(device.getUdid(), Integer.valueOf(intValue));
                deviceCallback.onDeviceChanged(device);
                DeviceType type2 = device.getType();
                // The new runnable replaces the stored one, so cancelRetry removes the callback
                // that was actually posted.
                Runnable retryTask = () -> retryLocate(device, deviceCallback);
                this.retryTasks.put(device.getUdid(), new Pair<>(Boolean.FALSE, retryTask));
                // The delay is the device type's process timeout, read in seconds.
                this.handler.postDelayed(retryTask, TimeUnit.SECONDS.toMillis(((ClientConfigAccessor) apptentiveSettingsProvider).getLocateCommandProcessTimeout(type2)));
                return;
            }
            logger.i("Stop process. Maximum attempts reached|device:%s", com.google.android.gms.common.wrappers.a.deviceLogName(device));
            // cancelRetry must run before markRetryCompleted. It deletes the retryTasks entry, so
            // the reverse order would erase the completion mark and let new cycles start.
            cancelRetry(device);
            markRetryCompleted(device);
            return;
        }
        timber.log.Timber.i("Stop process. It has been declared as completed|device:%s", com.google.android.gms.common.wrappers.a.deviceLogName(device));
        cancelRetry(device);
        markRetryCompleted(device);
    }

    /**
     * Leaves a (true, null) entry, which makes isRetryAllowed false. That stops retryLocate and
     * startRetryTimer for this udid until cancelRetry removes the entry.
     */
    public final void markRetryCompleted(Device device) {
        timber.log.Timber.i("process completed|device:%s", com.google.android.gms.common.wrappers.a.deviceLogName(device));
        this.retryTasks.put(device.getUdid(), new Pair<>(Boolean.TRUE, null));
    }

    /**
     * Starts a retry cycle unless one is pending or completed. With retryImmediately the first
     * step runs now on the calling thread; otherwise it is posted after the process timeout.
     */
    public final void startRetryTimer(Device device, boolean retryImmediately, DeviceCallback deviceCallback) {
        NullChecks.checkParameter(device, "device");
        timber.log.Timber.Tree logger = timber.log.Timber.Forest;
        logger.i("startRetryTimer|device:%s|retryImmediately:%s", com.google.android.gms.common.wrappers.a.deviceLogName(device), Boolean.valueOf(retryImmediately));
        if (isRetryAllowed(device)) {
            Pair<Boolean, Runnable> pair = this.retryTasks.get(device.getUdid());
            // An in-progress entry with a runnable means a cycle is already scheduled, so a second
            // timer is not started.
            if (pair != null) {
                Runnable pending = pair.second;
                if (!pair.first.booleanValue()) {
                    if (pending != null) {
                        logger.w("Process has completed or is already running|device:%s", com.google.android.gms.common.wrappers.a.deviceLogName(device));
                        return;
                    }
                }
            }
            Runnable retryTask = () -> retryLocate(device, deviceCallback);
            // Stored before retryLocate runs, so in the immediate case retryLocate replaces it
            // with the runnable it posts.
            this.retryTasks.put(device.getUdid(), new Pair<>(Boolean.FALSE, retryTask));
            if (retryImmediately) {
                retryLocate(device, deviceCallback);
                return;
            }
            DeviceType type = device.getType();
            this.handler.postDelayed(retryTask, TimeUnit.SECONDS.toMillis(((ClientConfigAccessor) this.clientConfigurationService).getLocateCommandProcessTimeout(type)));
            return;
        }
        // Reached only when the cycle has been marked completed; cancelRetry must clear it before
        // a new cycle can start.
        logger.w("Process has completed or is already running|device:%s", com.google.android.gms.common.wrappers.a.deviceLogName(device));
    }

    /**
     * Removes any posted retry and forgets both the completion mark and the count, so the next
     * startRetryTimer begins again at count 0. The connection status is left unchanged.
     */
    public final void cancelRetry(Device device) {
        NullChecks.checkParameter(device, "device");
        Pair<Boolean, Runnable> pair = this.retryTasks.get(device.getUdid());
        Runnable runnable = null;
        if (pair != null) {
            runnable = pair.second;
        }
        if (runnable != null) {
            this.handler.removeCallbacks(pair.second);
        }
        this.retryTasks.remove(device.getUdid());
        this.retryCounts.remove(device.getUdid());
    }

    /**
     * Returns true when the device has location observers, continuous location is active and
     * isLocationStale returns false (an old or missing fix). That case is recorded as
     * ConnectionLost, and anything else as Live.
     */
    public final boolean updateLiveStatus(Device device) {
        boolean z;
        // Short-circuit evaluation means the blocking price plan check in
        // isContinuousLocationActive is reached only when the first two conditions already hold.
        if (!hasLocationObservers(device) || isLocationStale(device) || !isContinuousLocationActive(device)) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            // Only a drop from Live goes through updateConnectionStatus and emits the error event;
            // from any other state the loss is recorded without one.
            if (this.connectionStatuses.get(device.getUdid()) == ConnectionStatus.Live) {
                updateConnectionStatus(ConnectionStatus.ConnectionLost, device, (String) null);
            }
            this.connectionStatuses.put(device.getUdid(), ConnectionStatus.ConnectionLost);
        } else {
            // Stored directly without an event, so a later updateConnectionStatus(Live) for this
            // udid will not report success.
            this.connectionStatuses.put(device.getUdid(), ConnectionStatus.Live);
        }
        return z;
    }
}
