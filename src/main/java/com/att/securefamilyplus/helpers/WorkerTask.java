/*
 * Runs the bodies of several background workers through one RxJava Supplier, choosing the body by
 * the integer id and running it against the worker held in target. Id 0 wraps a localization load
 * in a Single; ids 1 to 3 do their worker's own steps, then compare the interval from client
 * configuration with the one saved in the worker's input data and re-enqueue a unique periodic
 * request when they differ; id 4 finishes device registration; id 5 invalidates the session; any
 * other id reports the VPN worker's stop state. Each case casts target to its own worker type, so
 * the id and target must match.
 */
package com.att.securefamilyplus.helpers;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;

import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.LocalizationServiceImpl;
import com.dallenia.safepath.family.core.data.service.PhoneActivityServiceContract;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils;
import com.dallenia.safepath.family.core.event.DeviceRegisteredEvent;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper;
import com.dallenia.safepath.family.core.managers.ReceiversManager;
import com.dallenia.safepath.family.core.managers.StartupManager;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.notificationbar.LogTags;
import com.dallenia.safepath.family.core.services.foreground.StatusLocationForegroundService;
import com.dallenia.safepath.family.core.workers.AccountWorker;
import com.dallenia.safepath.family.core.workers.ClientConfigurationWorker;
import com.dallenia.safepath.family.core.workers.LocalizationWorker;
import com.dallenia.safepath.family.core.workers.RegisterWorker;
import com.dallenia.safepath.family.core.workers.ReportVirtualDeviceWorker;
import com.dallenia.safepath.family.core.workers.authentication.LogoutWorker;
import com.dallenia.safepath.family.core.workers.localvpn.SetupLocalVpnWorker;
import com.dallenia.safepath.family.core.workers.parentalcontrol.ParentalControlsWorker;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.managers.session.SessionStorage;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public final class WorkerTask implements Supplier {
    /**
     * Picks the branch in get: 0 to 5 have their own cases and every other value falls through to
     * the local VPN case.
     */
    public final int id;
    /**
     * Cast to a different concrete type per id, so a mismatched target fails with
     * ClassCastException only when get runs, not here.
     */
    public final Object target;

    /**
     * Takes target first and id second, the reverse of the field order.
     */
    public WorkerTask(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    /**
     * Runs synchronously on the calling thread; the registration branch blocks on several
     * blockingGet calls, so the caller waits for those services.
     */
    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                PhoneActivityServiceContract service = (PhoneActivityServiceContract) this.target;
                // Single.just means loadLocalization runs now, inside get, using the default
                // locale at that moment; the Single only carries the finished result.
                NullChecks.checkNotNullParameter(service, "$this_getLearnAboutUrl");
                // Wraps the loadLocalization result in a Single, so case 0 yields a stream rather
                // than a worker result.
                return Single.just(((LocalizationServiceImpl) service).loadLocalization(java.util.Locale.getDefault()));
            }
            // Account worker: refreshes billing work and the shared periodic jobs first, then
            // re-checks its own periodic schedule.
            case 1: {
                AccountWorker worker = (AccountWorker) this.target;
                AccountWorker.Companion companion = AccountWorker.Companion;
                NullChecks.checkNotNullParameter(worker, "this$0");
                Context applicationContext = worker.getApplicationContext();
                NullChecks.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // Runs before the reschedule check on every account run, even when the worker is
                // already stopped.
                BillingDebugUtils.updateBillingWork(applicationContext, false);
                NullChecks.schedulePeriodicWork(worker.getApplicationContext());
                Context context = worker.getApplicationContext();
                NullChecks.checkNotNullExpressionValue(context, "getApplicationContext(...)");
                // Rescheduling is skipped for a one-off (unique) run or when the worker has been
                // stopped; a stopped worker never re-enqueues itself.
                boolean skipReschedule = worker.hasWorkerType();
                // The configuration is read through the field named userService; a null field
                // throws before any interval is read or work is scheduled.
                ApptentiveSettingsProvider clientConfigurationService = worker.userService;
                if (clientConfigurationService == null) {
                    NullChecks.throwUninitializedPropertyAccessException("clientConfigurationService");
                    throw null;
                }
                // Read fresh on every run, so a configuration change is noticed at the next run of
                // the current request.
                long androidJobAccountIntervalMinutes = ((ClientConfigAccessor) clientConfigurationService).getClientConfiguration().getGeneral().getAndroidJobAccountIntervalMinutes();
                // The interval this request was enqueued with, or 0 when the key is absent, so any
                // nonzero configured interval counts as a change.
                long scheduledInterval = worker.getInputData().getLong("WORKER_TIME_INTERVAL_MINUTES", 0L);
                if (worker.isStopped()) {
                    skipReschedule = true;
                }
                // Equal intervals mean the enqueued request already matches the configuration.
                // Example: stored 60 and configured 60 does nothing; stored 60 and configured 120
                // re-enqueues at 120 if the floor allows it, and 15 minutes is 900000 ms, so 15
                // passes while 14 (840000 ms) is only logged.
                if (!skipReschedule && scheduledInterval != androidJobAccountIntervalMinutes) {
                    // WorkManager does not accept periodic intervals below 15 minutes
                    if (TimeUnit.MINUTES.toMillis(androidJobAccountIntervalMinutes) >= 900000) {
                        timber.log.Timber.i("worker periodic_account_worker_tag rescheduled with interval: " + androidJobAccountIntervalMinutes);
                        // UPDATE changes the spec of the existing request under this unique name
                        // instead of cancelling it, so at most one account request stays enqueued.
                        ExistingPeriodicWorkPolicy policy = ExistingPeriodicWorkPolicy.UPDATE;
                        timber.log.Timber.i("worker periodic_account_worker_tag schedulePeriodic");
                        WorkManager workManager = WorkManager.getInstance(context);
                        Constraints.Builder constraintsBuilder = new Constraints.Builder();
                        // Requires a connected network; the data builder holds the input data
                        // below.
                        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
                        // An empty Data builder; only the interval key is put into it before it
                        // becomes the request's input data.
                        Data.Builder dataBuilder = new Data.Builder();
                        // Exponential backoff starting at 10 seconds applies when a run returns a
                        // retry result.
                        PeriodicWorkRequest.Builder requestBuilder = new PeriodicWorkRequest.Builder(AccountWorker.class, androidJobAccountIntervalMinutes, TimeUnit.MINUTES)
                                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS);
                        requestBuilder.setConstraints(constraintsBuilder.build());
                        // Saving the new interval in input data is what lets the next run read it
                        // back at the scheduledInterval lookup, find a match, and skip
                        // rescheduling.
                        dataBuilder.putLong("WORKER_TIME_INTERVAL_MINUTES", androidJobAccountIntervalMinutes);
                        requestBuilder.setInputData(dataBuilder.build());
                        workManager.enqueueUniquePeriodicWork("periodic_account_worker_tag", policy, requestBuilder.build());
                    } else {
                        // Reached for intervals under 15 minutes, including 0 and negative values
                        // from configuration.
                        timber.log.Timber.d("worker periodic_account_worker_tag not rescheduled, interval not valid: " + androidJobAccountIntervalMinutes);
                    }
                }
                // Success is returned whether the request was rescheduled, rejected or left alone.
                return ListenableWorker.Result.success();
            }
            // Client configuration worker: signals StartupManager that configuration is available,
            // then the session variant when logged in, then runs the same reschedule check as the
            // account branch with the settings interval.
            case 2: {
                ClientConfigurationWorker worker = (ClientConfigurationWorker) this.target;
                ClientConfigurationWorker.Companion companion = ClientConfigurationWorker.Companion;
                NullChecks.checkNotNullParameter(worker, "this$0");
                // A null maestroManager throws before any callback, so neither startup
                // notification runs.
                StartupManager startupManager = worker.maestroManager;
                if (startupManager == null) {
                    NullChecks.throwUninitializedPropertyAccessException("maestroManager");
                    throw null;
                }
                startupManager.onClientConfigurationAvailable();
                // The session callback runs only for a logged-in user and always after the general
                // one.
                if (worker.getSessionManager().isLoggedIn()) {
                    StartupManager startupManager2 = worker.maestroManager;
                    if (startupManager2 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("maestroManager");
                        throw null;
                    }
                    startupManager2.onClientConfigurationAvailableWithSession();
                }
                Context context = worker.getApplicationContext();
                NullChecks.checkNotNullExpressionValue(context, "getApplicationContext(...)");
                boolean skipReschedule = worker.hasWorkerType();
                // Unlike the account branch, configuration is read through the
                // clientConfigurationService field.
                ApptentiveSettingsProvider clientConfigurationService = worker.clientConfigurationService;
                if (clientConfigurationService == null) {
                    NullChecks.throwUninitializedPropertyAccessException("clientConfigurationService");
                    throw null;
                }
                long androidJobSettingsIntervalMinutes = ((ClientConfigAccessor) clientConfigurationService).getClientConfiguration().getGeneral().getAndroidJobSettingsIntervalMinutes();
                // Compared exactly as in the account branch: 0 when absent, and a request built
                // below stores the settings interval.
                long scheduledInterval = worker.getInputData().getLong("WORKER_TIME_INTERVAL_MINUTES", 0L);
                if (worker.isStopped()) {
                    skipReschedule = true;
                }
                if (!skipReschedule && scheduledInterval != androidJobSettingsIntervalMinutes) {
                    // WorkManager does not accept periodic intervals below 15 minutes
                    if (TimeUnit.MINUTES.toMillis(androidJobSettingsIntervalMinutes) >= 900000) {
                        timber.log.Timber.i("worker periodic_client_configuration_worker_tag rescheduled with interval: " + androidJobSettingsIntervalMinutes);
                        ExistingPeriodicWorkPolicy policy = ExistingPeriodicWorkPolicy.UPDATE;
                        timber.log.Timber.i("worker periodic_client_configuration_worker_tag schedulePeriodic");
                        WorkManager workManager = WorkManager.getInstance(context);
                        Constraints.Builder constraintsBuilder = new Constraints.Builder();
                        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
                        Data.Builder dataBuilder = new Data.Builder();
                        PeriodicWorkRequest.Builder requestBuilder = new PeriodicWorkRequest.Builder(ClientConfigurationWorker.class, androidJobSettingsIntervalMinutes, TimeUnit.MINUTES)
                                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS);
                        requestBuilder.setConstraints(constraintsBuilder.build());
                        dataBuilder.putLong("WORKER_TIME_INTERVAL_MINUTES", androidJobSettingsIntervalMinutes);
                        requestBuilder.setInputData(dataBuilder.build());
                        // Each branch uses its own unique name, so the account, configuration and
                        // localization requests never replace one another.
                        workManager.enqueueUniquePeriodicWork("periodic_client_configuration_worker_tag", policy, requestBuilder.build());
                    } else {
                        timber.log.Timber.d("worker periodic_client_configuration_worker_tag not rescheduled, interval not valid: " + androidJobSettingsIntervalMinutes);
                    }
                }
                // As in the account branch, a skipped or rejected reschedule still returns
                // success.
                return ListenableWorker.Result.success();
            }
            // Localization worker: no work of its own here, only the reschedule check, with
            // configuration read through the dataStore field.
            case 3: {
                LocalizationWorker worker = (LocalizationWorker) this.target;
                LocalizationWorker.Companion companion = LocalizationWorker.Companion;
                NullChecks.checkNotNullParameter(worker, "this$0");
                Context context = worker.getApplicationContext();
                NullChecks.checkNotNullExpressionValue(context, "getApplicationContext(...)");
                boolean skipReschedule = worker.hasWorkerType();
                ApptentiveSettingsProvider clientConfigurationService = worker.dataStore;
                if (clientConfigurationService == null) {
                    NullChecks.throwUninitializedPropertyAccessException("clientConfigurationService");
                    throw null;
                }
                // The localization interval comes from the same general configuration section as
                // the account and settings intervals.
                long androidJobLocalizationIntervalMinutes = ((ClientConfigAccessor) clientConfigurationService).getClientConfiguration().getGeneral().getAndroidJobLocalizationIntervalMinutes();
                long scheduledInterval = worker.getInputData().getLong("WORKER_TIME_INTERVAL_MINUTES", 0L);
                if (worker.isStopped()) {
                    skipReschedule = true;
                }
                // A match means the existing request was built with this interval and is left as
                // it is.
                if (!skipReschedule && scheduledInterval != androidJobLocalizationIntervalMinutes) {
                    // WorkManager does not accept periodic intervals below 15 minutes
                    if (TimeUnit.MINUTES.toMillis(androidJobLocalizationIntervalMinutes) >= 900000) {
                        timber.log.Timber.i("worker periodic_localization_worker_tag rescheduled with interval: " + androidJobLocalizationIntervalMinutes);
                        ExistingPeriodicWorkPolicy policy = ExistingPeriodicWorkPolicy.UPDATE;
                        timber.log.Timber.i("worker periodic_localization_worker_tag schedulePeriodic");
                        WorkManager workManager = WorkManager.getInstance(context);
                        Constraints.Builder constraintsBuilder = new Constraints.Builder();
                        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
                        Data.Builder dataBuilder = new Data.Builder();
                        PeriodicWorkRequest.Builder requestBuilder = new PeriodicWorkRequest.Builder(LocalizationWorker.class, androidJobLocalizationIntervalMinutes, TimeUnit.MINUTES)
                                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS);
                        requestBuilder.setConstraints(constraintsBuilder.build());
                        dataBuilder.putLong("WORKER_TIME_INTERVAL_MINUTES", androidJobLocalizationIntervalMinutes);
                        requestBuilder.setInputData(dataBuilder.build());
                        workManager.enqueueUniquePeriodicWork("periodic_localization_worker_tag", policy, requestBuilder.build());
                    } else {
                        timber.log.Timber.d("worker periodic_localization_worker_tag not rescheduled, interval not valid: " + androidJobLocalizationIntervalMinutes);
                    }
                }
                return ListenableWorker.Result.success();
            }
            // Registration completion: marks login completed, starts the location foreground
            // service when the device qualifies, then enqueues follow-up work and announces
            // registration.
            case 4: {
                RegisterWorker worker = (RegisterWorker) this.target;
                NullChecks.checkNotNullParameter(worker, "this$0");
                SessionStorage sessionStorage = worker.sessionStorage;
                if (sessionStorage == null) {
                    NullChecks.throwUninitializedPropertyAccessException("sessionStorage");
                    throw null;
                }
                // Written first, so the flag stays set even if a later null field check or
                // blocking call throws.
                SessionStorage.putValue(sessionStorage.plainPreferences, "X-phonenear-login-completed", Boolean.TRUE);
                DeviceService2 deviceService = worker.dataService;
                if (deviceService == null) {
                    NullChecks.throwUninitializedPropertyAccessException("dataService");
                    throw null;
                }
                // Blocks until the device service emits the current device; its type drives the
                // three service checks below.
                Object currentDevice = ((DeviceServiceImpl) deviceService).observeCurrentDevice().blockingGet();
                NullChecks.checkNotNullExpressionValue(currentDevice, "blockingGet(...)");
                Device device = (Device) currentDevice;
                DeviceInfoHelper deviceHelper = worker.deviceInfoHelper;
                if (deviceHelper == null) {
                    NullChecks.throwUninitializedPropertyAccessException("deviceInfoHelper");
                    throw null;
                }
                // The labelled block allows an early exit. Location shared and a device type that
                // is charging, managed or monitored starts the service; shared but none of the
                // three, or not shared at all, skips it. Example: charging false, managed false,
                // monitored true starts it.
                locationCheck:
                if (deviceHelper.isLocationShared(device)) {
                    // The field named registrationService is cast to DeviceService3 for each of
                    // the three type checks and is null-checked each time.
                    PricePlanService pricePlanService = worker.registrationService;
                    if (pricePlanService == null) {
                        NullChecks.throwUninitializedPropertyAccessException("registrationService");
                        throw null;
                    }
                    // The three type checks run in order, each a blocking call, and stop at the
                    // first true one.
                    Object charging = ((DeviceService3) pricePlanService).isDeviceTypeCharging(device.getType()).blockingGet();
                    NullChecks.checkNotNullExpressionValue(charging, "blockingGet(...)");
                    if (!((Boolean) charging).booleanValue()) {
                        PricePlanService pricePlanService2 = worker.registrationService;
                        if (pricePlanService2 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("registrationService");
                            throw null;
                        }
                        // Reached only when the type is not charging.
                        Object managed = ((DeviceService3) pricePlanService2).isDeviceTypeManaged(device.getType()).blockingGet();
                        NullChecks.checkNotNullExpressionValue(managed, "blockingGet(...)");
                        if (!((Boolean) managed).booleanValue()) {
                            PricePlanService pricePlanService3 = worker.registrationService;
                            if (pricePlanService3 == null) {
                                NullChecks.throwUninitializedPropertyAccessException("registrationService");
                                throw null;
                            }
                            // Reached only when the type is neither charging nor managed.
                            Object monitored = ((DeviceService3) pricePlanService3).isDeviceTypeMonitored(device.getType()).blockingGet();
                            NullChecks.checkNotNullExpressionValue(monitored, "blockingGet(...)");
                            if (!((Boolean) monitored).booleanValue()) {
                                // Leaves only the labelled block; registration carries on at the
                                // preferenceStore step.
                                break locationCheck;
                            }
                        }
                    }
                    timber.log.Timber.d("Location permission granted.");
                    // Service statuses are checked before the foreground service starts, and a
                    // null deviceAdminManager throws here without starting it.
                    ReceiversManager receiversManager = worker.deviceAdminManager;
                    if (receiversManager == null) {
                        NullChecks.throwUninitializedPropertyAccessException("deviceAdminManager");
                        throw null;
                    }
                    receiversManager.checkServiceStatuses();
                    Context applicationContext = worker.getApplicationContext();
                    NullChecks.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // ContextCompat uses startForegroundService on Android 8 and later and
                    // startService before that; a service started this way must call
                    // startForeground within the system's time limit.
                    androidx.core.content.ContextCompat.startForegroundService(applicationContext,
                            new android.content.Intent(applicationContext, StatusLocationForegroundService.class));
                }
                // Runs for every registration, whether or not the location service was started;
                // the StartupManager comes from the field named preferenceStore.
                StartupManager startupManager = worker.preferenceStore;
                if (startupManager == null) {
                    NullChecks.throwUninitializedPropertyAccessException("preferenceStore");
                    throw null;
                }
                startupManager.onApplicationStartedWithSession();
                // Follow-up jobs are enqueued in this order: virtual-device report, billing work,
                // shared periodic jobs, localization, then the parental-controls settings
                // download.
                timber.log.Timber.i("Scheduled ReportVirtualDeviceWorker from register device");
                Context applicationContext3 = worker.getApplicationContext();
                NullChecks.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                ReportVirtualDeviceWorker.enqueue(applicationContext3);
                Context applicationContext4 = worker.getApplicationContext();
                NullChecks.checkNotNullExpressionValue(applicationContext4, "getApplicationContext(...)");
                // Passes true here where the account branch passes false.
                BillingDebugUtils.updateBillingWork(applicationContext4, true);
                // The same shared periodic scheduling the account branch runs, here after
                // registration.
                NullChecks.schedulePeriodicWork(worker.getApplicationContext());
                Context applicationContext5 = worker.getApplicationContext();
                NullChecks.checkNotNullExpressionValue(applicationContext5, "getApplicationContext(...)");
                LocalizationWorker.enqueue(applicationContext5);
                int jobId = ParentalControlsWorker.JOB_ID;
                Context context = worker.getApplicationContext();
                NullChecks.checkNotNullExpressionValue(context, "getApplicationContext(...)");
                ParentalControlsWorker.enqueueSettingsDownload(context);
                EventBus eventBus = worker.eventBus;
                if (eventBus == null) {
                    NullChecks.throwUninitializedPropertyAccessException("eventBus");
                    throw null;
                }
                // Posted last, after every follow-up job is enqueued; postSticky keeps the latest
                // event so subscribers that register later still receive it.
                eventBus.postSticky(new DeviceRegisteredEvent("DEVICE_REGISTERED"));
                return ListenableWorker.Result.success();
            }
            // Logout: invalidates the session and succeeds; a missing sessionManager throws
            // instead of returning a failure result.
            case 5: {
                LogoutWorker worker = (LogoutWorker) this.target;
                NullChecks.checkNotNullParameter(worker, "this$0");
                // sessionManager is read once, so the null check and the invalidate call use the
                // same instance.
                SessionManager sessionManager = worker.sessionManager;
                if (sessionManager != null) {
                    sessionManager.invalidateSession();
                    return ListenableWorker.Result.success();
                }
                NullChecks.throwUninitializedPropertyAccessException("sessionManager");
                throw null;
            }
            default: {
                // Reached for every id outside 0 to 5; it reads only the worker's stop state.
                SetupLocalVpnWorker worker = (SetupLocalVpnWorker) this.target;
                SetupLocalVpnWorker.Companion companion = SetupLocalVpnWorker.Companion;
                NullChecks.checkNotNullParameter(worker, "this$0");
                // A worker that is still running reports success; only a stopped worker reports failure.
                if (!worker.isStopped()) {
                    return ListenableWorker.Result.success();
                }
                return ListenableWorker.Result.failure();
            }
        }
    }
}
