/*
 * Implements the device-admin module's callback interface by pulling services, strings,
 * preferences and the event bus from the application component, and by working out screen-time and
 * bedtime/off-time state for the current profile. The screen-time path starts in
 * getDailyScreenTimeLimit, which picks today's limit; getAlarmTime and getScreenTimeDate then
 * compare that limit with measured usage. getZoneId supplies the zone for every day or time-of-day
 * calculation here. Many methods call blockingGet or blockingAwait, so they block the calling
 * thread until the underlying service answers. The exceptions are sendScreenTimeReachedCommand,
 * which subscribes asynchronously, and the worker-starting callbacks.
 */
package com.dallenia.safepath.family.core.managers.deviceadmin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;


import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.subscription.SubscriptionRouteAction;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseRxCallback;
import com.dallenia.safepath.family.core.activity.profile.slidercards.SliderCardsMapper;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.model.command.ScreenTimeReachedCommand;
import com.dallenia.safepath.family.core.data.service.DeviceService;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.data.service.ServiceRxFunctions;
import com.dallenia.safepath.family.core.data.service.ParentalControlRepository;
import com.dallenia.safepath.family.core.drive.DispatchingFunction;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.device.DeviceTaskRunnable;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager;
import com.dallenia.safepath.family.core.helpers.permissions.UsageAccessHelper;
import com.dallenia.safepath.family.core.FamilyApplication;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.workers.DeviceWorker;
import com.dallenia.safepath.family.core.workers.WorkerScheduler;
import com.dallenia.safepath.family.core.workers.status.PatchDataWorker;
import com.dallenia.safepath.family.device.admin.api.AdminPermissionsManagerHandler;
import com.dallenia.safepath.family.shared.data.model.MonitoringPeriodType;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTime;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTimeType;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileTimeLimit;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import io.reactivex.rxjava3.core.Single;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import jonathanfinerty.once.Once;


import org.greenrobot.eventbus.EventBus;

public final class AdminPermissionsHandler implements AdminPermissionsManagerHandler {
    public final ParentalControlVpnManager parentalControl;

    public AdminPermissionsHandler(ParentalControlVpnManager parentalControlVpnManager) {
        this.parentalControl = parentalControlVpnManager;
    }

    /**
     * Sets hour, minute and second from localTime in the zoned value's own zone, keeping its
     * nanoseconds. It then moves to the same instant in the system default zone and drops the
     * zone. For example, with a configured zone of UTC+2 and a system zone of UTC, 22:00 becomes
     * 20:00 on the same day.
     */
    public static LocalDateTime atTimeOfDay(ZonedDateTime zonedDateTime, LocalTime localTime) {
        LocalDateTime localDateTime = zonedDateTime.withHour(localTime.getHour()).withMinute(localTime.getMinute()).withSecond(localTime.getSecond()).withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
        NullChecks.checkNotNullExpressionValue(localDateTime, "toLocalDateTime(...)");
        return localDateTime;
    }

    /**
     * When logged out, it completes at once without contacting any service. If watchDevice finds
     * no device, the Maybe completes empty, flatMapCompletable completes without running the
     * function, and the doOnComplete action still runs.
     */
    public static io.reactivex.rxjava3.core.Completable unregisterDevice() {
        if (!((ApplicationComponent) q.K0()).getSessionManager().isLoggedIn()) {
            timber.log.Timber.i("Device is not logged in");
            return io.reactivex.rxjava3.core.Completable.complete();
        }
        DeviceService deviceService = ((ApplicationComponent) q.K0()).getDeviceService();
        String appKey = (String) ((ApplicationComponent) q.K0()).appKeyProvider.get();
        DeviceServiceImpl deviceServiceImpl = (DeviceServiceImpl) deviceService;
        io.reactivex.rxjava3.core.Maybe device = deviceServiceImpl.watchDevice(appKey, new ServiceRxFunctions(28));
        return device.flatMapCompletable(new DispatchingFunction(9, deviceServiceImpl, appKey)).doOnComplete(new SubscriptionRouteAction(26));
    }

    /**
     * Returns null when nothing is monitored, when no device is active, when the current profile
     * cannot be read, when screen time is off, or when no limit covers today. Otherwise it returns
     * today's allowed duration.
     */
    public final Duration getDailyScreenTimeLimit() {
        DeviceService3 monitoringService = (DeviceService3) ((ApplicationComponent) q.K0()).pricePlanServiceProvider.get();
        // Both service checks are zipped and combined by NoOpDeviceAdminManager.AND_COMBINER into
        // one Boolean, blocking until both emit.
        Object allowed = io.reactivex.rxjava3.core.Single.zip(monitoringService.hasAnyProfileMonitored(), monitoringService.hasAnyActiveDevice(), NoOpDeviceAdminManager.AND_COMBINER).blockingGet();
        NullChecks.checkNotNullExpressionValue(allowed, "blockingGet(...)");
        boolean booleanValue = (Boolean) allowed;
        timber.log.Timber.Tree logger = timber.log.Timber.Forest;
        logger.d("ScreenTime - allowed " + booleanValue);
        if (!booleanValue) {
            return null;
        }
        ProfileData data;
        // A missing current profile or missing profile data surfaces as a NullPointerException,
        // which is logged and treated as having no limit.
        try {
            data = ((ProfileServiceImpl) (ProfileService) ((ApplicationComponent) q.K0()).profileServiceProvider.get()).getCurrentProfile().getData();
        } catch (NullPointerException e) {
            timber.log.Timber.e(e);
            return null;
        }
        logger.d("ScreenTime - enabled " + data.isScreenTimeEnabled());
        if (!data.isScreenTimeEnabled()) {
            return null;
        }
        // Today is taken in the configured zone rather than the device zone, so close to midnight
        // the chosen weekday can differ from the device's own calendar.
        DayOfWeek dayOfWeek = ZonedDateTime.now(getZoneId()).toLocalDate().getDayOfWeek();
        Object obj = null;
        List<ProfileTimeLimit> timeLimits = data.getTimeLimits();
        // A null limits list behaves like an empty one and yields no limit.
        Iterator it = (timeLimits != null ? timeLimits : kotlin.collections.CollectionsKt.emptyList()).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // The first entry whose days include today wins; later entries covering the same day
            // are ignored.
            if (((ProfileTimeLimit) next).getDays().contains(dayOfWeek)) {
                obj = next;
                break;
            }
        }
        ProfileTimeLimit profileTimeLimit = (ProfileTimeLimit) obj;
        Duration duration = profileTimeLimit != null ? profileTimeLimit.getDuration() : null;
        timber.log.Timber.d("ScreenTime - totalTime " + duration);
        return duration;
    }

    @Override
    public final Long getAlarmTime() {
        // Milliseconds until the limit is reached, plus one second so the alarm fires just past
        // it. Example: limit 2h and used 1h30m gives 30m + 1s = 1,801,000 ms. Returns null when
        // there is no limit or when usage already meets or exceeds it.
        Duration dailyScreenTimeLimit = getDailyScreenTimeLimit();
        if (dailyScreenTimeLimit == null) {
            return null;
        }
        Duration usedDuration = ((UsageAccessHelper) ((ApplicationComponent) q.K0()).usageAccessHelperProvider.get()).getScreenTimeUsage(true).getDuration();
        return dailyScreenTimeLimit.compareTo(usedDuration) > 0 ? Long.valueOf(dailyScreenTimeLimit.minus(usedDuration).plusSeconds(1L).toMillis()) : null;
    }

    @Override
    public final String getAppName() {
        // This string getter and the three below read from the application singleton, so
        // FamilyApplication.instance must already be set when they are called.
        String string = FamilyApplication.instance.getString(StringResourceIds.app_name_long);
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final String getClassName() {
        String string = FamilyApplication.instance.getString(StringResourceIds.DeviceAdminReceiver);
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final String getDeviceAdminDescription() {
        String string = FamilyApplication.instance.getString(StringResourceIds.device_admin_description);
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final String getDeviceAdminDisableRequestPopupText() {
        String string = FamilyApplication.instance.getString(StringResourceIds.device_admin_disable_request_popup);
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final EventBus getEventBus() {
        return (EventBus) ((ApplicationComponent) q.K0()).eventBusProvider.get();
    }

    @Override // com.dallenia.safepath.family.device.admin.api.AdminPermissionsManagerHandler
    public final kotlin.Pair getOffTimeBedTimeEnabled(boolean isBedTime) {
        ClientConfigAccessor monitoringPeriodService = (ClientConfigAccessor) ((ApplicationComponent) q.K0()).clientConfigurationServiceProvider.get();
        boolean isUsagePeriodBlocked = monitoringPeriodService.isUsagePeriodBlocked(MonitoringPeriodType.BedTime);
        boolean isUsagePeriodBlocked2 = monitoringPeriodService.isUsagePeriodBlocked(MonitoringPeriodType.OffTime);
        Boolean bool = Boolean.FALSE;
        kotlin.Pair hVar = new kotlin.Pair(null, bool);
        if (!isUsagePeriodBlocked && !isUsagePeriodBlocked2) {
            return hVar;
        }
        ZoneId zoneId = getZoneId();
        LocalDate localDate = ZonedDateTime.now(zoneId).toLocalDate();
        ProfileService profileService = (ProfileService) ((ApplicationComponent) q.K0()).profileServiceProvider.get();
        Single source;
        // The flag only chooses which mapper turns the current profile into a list of periods for
        // today; the rest of the logic is shared.
        if (isBedTime) {
            io.reactivex.rxjava3.core.Single profileSingle = ((ProfileServiceImpl) profileService).observeCurrentProfile();
            source = profileSingle.map(new androidx.room.rxjava3.a(localDate, 21));
        } else {
            ProfileServiceImpl profileServiceImpl = (ProfileServiceImpl) profileService;
            io.reactivex.rxjava3.core.Single profileSingle = profileServiceImpl.observeCurrentProfile();
            source = profileSingle.map(new SliderCardsMapper(profileServiceImpl, localDate, zoneId, 3));
        }
        // Any error in loading or mapping becomes an empty list, so profileOffTime is null and the
        // result carries a null end time.
        Object offTimes = source.onErrorReturnItem(kotlin.collections.CollectionsKt.emptyList()).blockingGet();
        NullChecks.checkNotNullExpressionValue(offTimes, "blockingGet(...)");
        ProfileOffTime profileOffTime = (ProfileOffTime) kotlin.collections.CollectionsKt.firstOrNull((List) offTimes);
        // Any type other than OffTime, including a missing entry, is treated as bedtime.
        boolean isOffTime = (profileOffTime != null ? profileOffTime.getType() : null) == ProfileOffTimeType.OffTime;
        if (isOffTime && !isUsagePeriodBlocked2 || !isOffTime && !isUsagePeriodBlocked) {
            return hVar;
        }
        LocalDateTime endTime = null;
        if (profileOffTime != null) {
            ZonedDateTime now = ZonedDateTime.now(zoneId);
            // Handles an overnight window whose end has already passed today. For 22:00–06:00 at
            // 23:00, the end falls before the start and before now, so the end is tomorrow's
            // 06:00. At 05:00, the end is not before now, so it stays today.
            if (profileOffTime.getEnd().isBefore(profileOffTime.getStart()) && profileOffTime.getEnd().isBefore(now.toLocalTime())) {
                now = now.plusDays(1L);
            }
            NullChecks.checkNotNull(now);
            endTime = atTimeOfDay(now, profileOffTime.getEnd());
        }
        return new kotlin.Pair(endTime, Boolean.valueOf(isOffTime));
    }

    @Override
    public final boolean getOnboardingCompleted() {
        // Reads a persistent once-only flag, so the result stays true across restarts after the
        // flag has been marked.
        return Once.beenDone("ONCE_ONBOARDING_COMPLETED");
    }

    @Override
    public final String getOwnUdid() {
        return com.afollestad.materialdialogs.utils.a.ownDeviceId(FamilyApplication.instance);
    }

    @Override
    public final LocalDateTime getScreenTimeDate() {
        Duration dailyScreenTimeLimit = getDailyScreenTimeLimit();
        if (dailyScreenTimeLimit != null) {
            Duration minus = dailyScreenTimeLimit.minus(((UsageAccessHelper) ((ApplicationComponent) q.K0()).usageAccessHelperProvider.get()).getScreenTimeUsage(false).getDuration());
            // Zero time left counts as reached, so an exact match already locks until midnight.
            if (minus.compareTo(Duration.ZERO) <= 0) {
                ZoneId zoneId = getZoneId();
                ZonedDateTime plusDays = ZonedDateTime.now(zoneId).plusDays(1L);
                NullChecks.checkNotNullExpressionValue(plusDays, "plusDays(...)");
                LocalTime localTime = LocalTime.MIDNIGHT;
                NullChecks.checkNotNullExpressionValue(localTime, "MIDNIGHT");
                LocalDateTime screenTimeDate = atTimeOfDay(plusDays, localTime);
                timber.log.Timber.d("ScreenTime - date " + screenTimeDate);
                ZonedDateTime now = ZonedDateTime.now(zoneId);
                NullChecks.checkNotNull(now);
                // Minutes elapsed since today's midnight. At 14:30 this is 870, so the check asks
                // whether the tag was marked within the last 870 minutes, which means since the
                // start of today.
                Duration between = Duration.between(atTimeOfDay(now, localTime), LocalDateTime.now());
                if (!Once.beenDone(TimeUnit.MINUTES, between.toMinutes(), "ONCE_SCREEN_TIME_REACHED_DAILY")) {
                    sendScreenTimeReachedCommand();
                }
                return screenTimeDate;
            }
            // Time remains, so the remaining amount is only logged and no lock date is produced.
            timber.log.Timber.d("ScreenTime - time left " + minus);
            return null;
        }
        return null;
    }

    @Override
    public final SharedPreferences getSharedPreferences() {
        return ((ApplicationComponent) q.K0()).getSharedPreferences();
    }

    @Override
    public final ZoneId getZoneId() {
        ParentalControlRepository timeZoneService = (ParentalControlRepository) ((ApplicationComponent) q.K0()).dataServiceMarkerProvider.get();
        ZoneId zoneId = (ZoneId) ((io.reactivex.rxjava3.core.Single.fromCallable(new androidx.work.impl.utils.h(timeZoneService, 14))).map(NoOpDeviceAdminManager.ZONE_ID_MAPPER)).onErrorReturn(new ServiceRxFunctions(29)).blockingGet();
        NullChecks.checkNotNullExpressionValue(zoneId, "blockingGet(...)");
        return zoneId;
    }

    @Override
    public final boolean isAccessibilitySetupCompleted() {
        try {
            if (((ProfileServiceImpl) (ProfileService) ((ApplicationComponent) q.K0()).profileServiceProvider.get()).getCurrentProfile().getType() == ProfileType.Child) {
                if (Once.beenDone("ONCE_CHECK_ACCESSIBILITY_SETUP")) {
                    return true;
                }
            }
        } catch (Exception unused) {
        }
        return false;
    }

    @Override
    public final boolean isDebugEnabled() {
        return com.afollestad.materialdialogs.utils.a.isDebugEnabled(FamilyApplication.instance.getApplicationContext());
    }

    @Override
    public final void onAnalyticsEvent(String analyticsEvent, boolean withParams) {
        NullChecks.checkNotNullParameter(analyticsEvent, "analyticsEvent");
        if (withParams) {
            ((AnalyticsTracker) ((ApplicationComponent) q.K0()).analyticsTrackerProvider.get()).broadcastEventWithParams(analyticsEvent, null);
        } else {
            ((AnalyticsTracker) ((ApplicationComponent) q.K0()).analyticsTrackerProvider.get()).broadcastEvent(analyticsEvent);
        }
    }

    @Override
    public final void onDisabled() {
        timber.log.Timber.i("onDisabled");
        Throwable failure = null;
        try {
            // unregisterDevice itself may throw before anything is awaited, and that failure is
            // caught and logged in the same way.
            io.reactivex.rxjava3.core.Completable completable = unregisterDevice();
            TimeUnit unit = TimeUnit.SECONDS;
            Objects.requireNonNull(unit, "unit is null");
            // Waits up to 10 seconds; on timeout the subscription is disposed and the result is false
            completable.blockingAwait(10L, unit);
        } catch (Throwable th) {
            failure = th;
        }
        // Only a failure is logged; a timeout yields false, which is not an error.
        if (failure != null) {
            timber.log.Timber.e(failure);
        }
    }

    @Override
    public final void onEnabled(Context context, String ownUdid) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(ownUdid, "ownUdid");
        ParentalControlVpnManager parentalControlVpnManager = this.parentalControl;
        if (parentalControlVpnManager.isChildVpnActive() && parentalControlVpnManager.isVpnSetup()) {
            parentalControlVpnManager.startVpn();
        }
        // The device worker refreshes this device's cached data once a network is up; KEEP means
        // an already queued device_worker_tag request is left in place and this one is dropped.
        WorkerScheduler.enqueue(context, DeviceWorker.class, "device_worker_tag",
                java.util.Collections.singletonMap("UPDATE_CACHED_UDID", ownUdid));
    }

    @Override
    public final void onPasswordChanged() {
        FamilyApplication instance = FamilyApplication.instance;
        NullChecks.checkNotNullExpressionValue(instance, "getInstance(...)");
        PatchDataWorker.start(instance);
    }

    @Override
    public final void onReceive(BroadcastReceiver broadcastReceiver) {
        NullChecks.checkNotNullParameter(broadcastReceiver, "broadcastReceiver");
    }

    @Override
    public final void sendScreenTimeReachedCommand() {
        DeviceService deviceService = ((ApplicationComponent) q.K0()).getDeviceService();
        String appKey = (String) ((ApplicationComponent) q.K0()).appKeyProvider.get();
        io.reactivex.rxjava3.core.Completable completable = ((DeviceServiceImpl) deviceService).sendCommand(appKey, new ScreenTimeReachedCommand()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.rxjava3.disposables.Disposable observer = completable.subscribe(new DeviceTaskRunnable(this, 10), new HomeBaseRxCallback(this, 6));
        // The subscription is kept in a shared static field, overwriting whatever reference was
        // stored there before.
        RxSchedulers.disposable = observer;
    }

    @Override
    public final void updateDevice(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        PatchDataWorker.start(context);
    }
}
