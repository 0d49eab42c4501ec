/*
 * Runs the app's startup work in two stages that depend on the stored client configuration.
 * onApplicationStartedWithSession goes straight to the session stage when a configuration is
 * stored, or else enqueues the configuration worker; either way it schedules a periodic virtual
 * device report. onClientConfigurationAvailable schedules configuration-driven workers, sets up
 * Apptentive rating and applies logging settings. onClientConfigurationAvailableWithSession
 * schedules session workers, starts or stops the local VPN, updates location service settings,
 * configures Adjust and tags remote logs with the account. Both configuration stages read the
 * stored configuration, so they need one to be present.
 */
package com.dallenia.safepath.family.core.managers;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;


import apptentive.com.android.feedback.Apptentive;
import apptentive.com.android.feedback.ApptentiveConfiguration;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.att.halox.common.utils.CheckUtils;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.data.model.AdjustConfiguration;
import com.dallenia.safepath.family.core.data.model.AdjustCredential;
import com.dallenia.safepath.family.core.data.model.ApptentiveCredential;
import com.dallenia.safepath.family.core.data.model.ApptentiveSettings;
import com.dallenia.safepath.family.core.data.model.RateAppProvider;
import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.data.service.AccountRepository;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlPingAlarmReceiver;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager;
import com.dallenia.safepath.family.core.logging.LogManager;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.notificationbar.BaseNotification;
import com.dallenia.safepath.family.core.notificationbar.LogTags;
import com.dallenia.safepath.family.core.notificationbar.ParentalControlsNotification;
import com.dallenia.safepath.family.core.services.LocalVpnService;
import com.dallenia.safepath.family.core.services.foreground.LocalVpnReestablishForegroundService;
import com.dallenia.safepath.family.core.workers.AccountWorker;
import com.dallenia.safepath.family.core.workers.ClientConfigurationWorker;
import com.dallenia.safepath.family.core.workers.DataWorker;
import com.dallenia.safepath.family.core.workers.DriveWorker;
import com.dallenia.safepath.family.core.workers.LocalizationWorker;
import com.dallenia.safepath.family.core.workers.ParentalControlCategoryListWorker;
import com.dallenia.safepath.family.core.workers.RemoteLoggingKeyUpdateWorker;
import com.dallenia.safepath.family.core.workers.ReportVirtualDeviceWorker;
import com.dallenia.safepath.family.core.workers.homebase.DownloadFirmwareWorker;
import com.dallenia.safepath.family.core.workers.localvpn.DownloadAccessControlListWorker;
import com.dallenia.safepath.family.core.workers.localvpn.DownloadPlatformsWorker;
import com.dallenia.safepath.family.core.workers.location.GeofenceSendEventsWorker;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.logging.LoggerProvider;
import com.dallenia.safepath.logging.LoggingConfiguration;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class StartupManager {
    public final Application application;
    public final ApptentiveSettingsProvider clientConfigurationService;
    public final ParentalControlVpnManager vpnManager;
    public final ReceiversManager receiversManager;
    public final ProfileService profileService;
    public final SessionManager sessionManager;
    public final PricePlanService pricePlanService;
    public final AccountService accountService;
    public final LogManager loggingManager;

    public StartupManager(Application application,
                          ApptentiveSettingsProvider clientConfigurationService, ParentalControlVpnManager vpnManager,
                          ReceiversManager receiversManager, ProfileService profileService, SessionManager sessionManager,
                          PricePlanService pricePlanService, AccountService accountService, LogManager loggingManager) {
        this.application = application;
        this.clientConfigurationService = clientConfigurationService;
        this.vpnManager = vpnManager;
        this.receiversManager = receiversManager;
        this.profileService = profileService;
        this.sessionManager = sessionManager;
        this.pricePlanService = pricePlanService;
        this.accountService = accountService;
        this.loggingManager = loggingManager;
    }

    public final void onApplicationStartedWithSession() {
        timber.log.Timber.i("onApplicationStartedWithSession");

        // When no configuration is stored, the session stage is not run here; only the
        // configuration worker is enqueued.
        if (((ClientConfigAccessor) clientConfigurationService).hasClientConfiguration()) {
            onClientConfigurationAvailableWithSession();
        } else {
            ClientConfigurationWorker.enqueue(application);
        }

        // Periodic virtual device report, every 720 minutes while connected
        timber.log.Timber.i("worker periodic_report_virtual_device_worker_tag schedulePeriodic");
        androidx.work.WorkManager workManager = androidx.work.WorkManager.getInstance(application);
        androidx.work.Constraints.Builder constraintsBuilder = new androidx.work.Constraints.Builder();
        constraintsBuilder.setRequiredNetworkType(androidx.work.NetworkType.CONNECTED);
        androidx.work.Data.Builder inputDataBuilder = new androidx.work.Data.Builder();
        // Failed runs are retried with exponential backoff that starts at 10 seconds.
        androidx.work.PeriodicWorkRequest.Builder requestBuilder = new androidx.work.PeriodicWorkRequest.Builder(ReportVirtualDeviceWorker.class, 720L, TimeUnit.MINUTES)
                .setBackoffCriteria(androidx.work.BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS);
        requestBuilder.setConstraints(constraintsBuilder.build());
        // The interval is also handed to the worker as input data, under the same key the geofence
        // worker gets.
        inputDataBuilder.putLong("WORKER_TIME_INTERVAL_MINUTES", 720L);
        requestBuilder.setInputData(inputDataBuilder.build());
        // KEEP leaves an already scheduled request with this name untouched, so calling this at
        // each start does not restart the period.
        workManager.enqueueUniquePeriodicWork("periodic_report_virtual_device_worker_tag", androidx.work.ExistingPeriodicWorkPolicy.KEEP, requestBuilder.build());
    }

    public final void onClientConfigurationAvailable() {
        timber.log.Timber.i("onClientConfigurationAvailable");
        ClientConfigAccessor clientConfiguration = (ClientConfigAccessor) clientConfigurationService;
        // Both intervals come from the general section of the stored configuration, in minutes.
        ClientConfigurationWorker.schedulePeriodic(application, clientConfiguration.getClientConfiguration().getGeneral().getAndroidJobSettingsIntervalMinutes());
        LocalizationWorker.schedulePeriodic(application, clientConfiguration.getClientConfiguration().getGeneral().getAndroidJobLocalizationIntervalMinutes());

        ApptentiveSettings apptentiveSettings = clientConfigurationService.getApptentiveSettings2();
        // Apptentive is registered only when the configuration names it as the rate-app provider
        // and supplies Android settings; otherwise the skip is logged.
        if (clientConfiguration.getRateAppProvider() != RateAppProvider.Apptentive || apptentiveSettings == null ||  apptentiveSettings.getAndroid() == null) {
            timber.log.Timber.i("rateAppProvider parameter is set to default or not set at all");
        } else {
            timber.log.Timber.i("initializing Apptentive");
            ApptentiveCredential creds = apptentiveSettings.getAndroid();
            String key = creds.getKey();
            String sig = creds.getSignature();
            // Both the key and the signature must be non-null and non-empty before registration.
            if (key == null || !(key.length() > 0) || sig == null || !(sig.length() > 0)) {
                timber.log.Timber.i("rateAppProvider parameters are invalid");
            } else {
                Apptentive.register(application, new ApptentiveConfiguration(key, sig), new ApptentiveRegisterCallbackImpl());
            }
        }

        RemoteLoggingKeyUpdateWorker.schedule(application);

        LogManager loggingManager = this.loggingManager;
        // One configuration is built and passed to both steps, so the local log trees and remote
        // logging use the same settings.
        LoggingConfiguration loggingConfig = loggingManager.buildConfiguration();
        loggingManager.updateLoggingTrees(loggingConfig);
        loggingManager.applyRemoteLogging(loggingConfig);
    }

    public final void onClientConfigurationAvailableWithSession() {
        timber.log.Timber.i("onClientConfigurationAvailableWithSession");
        ClientConfigAccessor clientConfiguration = (ClientConfigAccessor) clientConfigurationService;
        // The status worker's interval comes from the configuration, like every periodic interval
        // in this method.
        DataWorker.schedulePeriodic(application, clientConfiguration.getClientConfiguration().getGeneral().getAndroidJobStatusIntervalMinutes());

        // Periodic geofence event upload while connected
        long geofencingInterval = clientConfiguration.getClientConfiguration().getGeneral().getAndroidJobGeofencingIntervalMinutes();
        timber.log.Timber.i("worker geofence_send_events_periodic_worker_tag schedulePeriodic");
        androidx.work.WorkManager workManager = androidx.work.WorkManager.getInstance(application);
        androidx.work.Constraints.Builder constraintsBuilder = new androidx.work.Constraints.Builder();
        constraintsBuilder.setRequiredNetworkType(androidx.work.NetworkType.CONNECTED);
        androidx.work.Data.Builder inputDataBuilder = new androidx.work.Data.Builder();
        androidx.work.PeriodicWorkRequest.Builder requestBuilder = new androidx.work.PeriodicWorkRequest.Builder(GeofenceSendEventsWorker.class, geofencingInterval, TimeUnit.MINUTES)
                .setBackoffCriteria(androidx.work.BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS);
        requestBuilder.setConstraints(constraintsBuilder.build());
        inputDataBuilder.putLong("WORKER_TIME_INTERVAL_MINUTES", geofencingInterval);
        requestBuilder.setInputData(inputDataBuilder.build());
        // As with the virtual device report, KEEP means a changed geofencing interval does not
        // replace a request already scheduled under this name.
        workManager.enqueueUniquePeriodicWork("geofence_send_events_periodic_worker_tag", androidx.work.ExistingPeriodicWorkPolicy.KEEP, requestBuilder.build());

        AccountWorker.schedulePeriodic(application,
                clientConfiguration.getClientConfiguration().getGeneral().getAndroidJobAccountIntervalMinutes());
        // These one-off download and drive jobs are enqueued on every run of this stage.
        DownloadFirmwareWorker.enqueue(application);
        ParentalControlCategoryListWorker.enqueue(application);
        DownloadPlatformsWorker.enqueue(application);
        DownloadAccessControlListWorker.enqueue(application);
        DriveWorker.enqueue(application);

        SharedPreferences preferences = ((ApplicationComponent) com.google.internal.firebase.inappmessaging.v1.sdkserving.q.K0()).getSharedPreferences();
        // The stored push token is registered again at each start (as a new token is in
        // FcmListenerService.onNewToken); with none stored the rating engine has nothing to take
        // (it ignores a null token).
        String pushToken = preferences.getString("X-phonenear-gcm-registration-id", null);
        if (pushToken != null) {
            com.dallenia.safepath.family.core.workers.apptentive.ApptentivePushTokenRegisterWorker.enqueue(application, pushToken);
        }

        com.google.firebase.concurrent.f notificationHolder = com.google.firebase.concurrent.f.of(new ParentalControlsNotification(application));
        BaseNotification notification = (BaseNotification) notificationHolder.target;
        // Creating a channel that already exists does not duplicate it, so this is safe to repeat
        // at each start.
        CheckUtils.getNotificationManager(notification.context).createNotificationChannel(notification.channel);
        // The VPN runs only when it is both set up and ready. Then the VPN callback is registered,
        // a ping alarm is scheduled under the receiver's lock, and the VPN is started. Otherwise
        // both VPN services are stopped and the callback is unregistered.
        if (vpnManager.isVpnSetup() && vpnManager.isVpnReady()) {
            receiversManager.registerVpnReceivers();
            synchronized (ParentalControlPingAlarmReceiver.lock) {
                ParentalControlPingAlarmReceiver.schedulePing(application);
            }
            vpnManager.startVpn();
        } else {
            timber.log.Timber.i("stop");
            LocalVpnService.stop(vpnManager.context);
            LocalVpnReestablishForegroundService.stop(vpnManager.context);
            receiversManager.unregisterVpnReceivers();
        }

        Profile profile;
        try {
            // Any failure to read the profile is logged and treated as no profile. That skips the
            // location update and disables Adjust below.
            profile = ((ProfileServiceImpl) profileService).getCurrentProfile();
        } catch (Exception e) {
            timber.log.Timber.e(e, "Not able to return profile");
            profile = null;
        }
        if (profile != null) {
            DeviceService3 pricePlan = (DeviceService3) pricePlanService;
            // Each call blocks the calling thread until the price plan check completes; an error
            // counts as false.
            boolean monitoredCharging = (Boolean) pricePlan.isDeviceTypeCharging(DeviceType.SmartPhone).onErrorReturnItem(Boolean.FALSE).blockingGet();
            boolean monitoredDevice = (Boolean) pricePlan.isDeviceTypeMonitored(DeviceType.SmartPhone).onErrorReturnItem(Boolean.FALSE).blockingGet();
            // The location service is treated as monitored when the smartphone type is either
            // charging-enabled or monitored; for example, false and true give true.
            boolean monitoredDeviceIsCharging = monitoredCharging || monitoredDevice;
            sessionManager.updateLocationService(profile, monitoredDeviceIsCharging);
        }

        final AdjustConfiguration adjustConfiguration = clientConfiguration.getAdjustConfiguration2();
        final AdjustCredential adjustConfigAndroid = (adjustConfiguration != null) ? adjustConfiguration.getAndroid() : null;

        // Adjust is disabled when there are no Android credentials, the app token is empty, or no
        // profile was read.
        if ((adjustConfigAndroid == null || adjustConfigAndroid.getAppToken().length() <= 0) || profile == null) {
            Adjust.setEnabled(false);
            timber.log.Timber.i("Adjust Configuration parameter is not set");
        } else {
            // The production flag picks the production environment; otherwise the sandbox is used.
            String environment = adjustConfigAndroid.getProduction() ? AdjustConfig.ENVIRONMENT_PRODUCTION :
                    AdjustConfig.ENVIRONMENT_SANDBOX;
            AdjustConfig adjustConfig = new AdjustConfig(application, adjustConfigAndroid.getAppToken(), environment);
            adjustConfig.setLogLevel(LogLevel.VERBOSE);
            boolean coppaCompliant = false;
            boolean playStoreKidsApp = false;
            // For an adult profile both flags stay false. For a child exactly one is set: COPPA
            // compliance when resident, Play Store kids mode when not. For example, a child with a
            // US SIM gets COPPA true and kids false.
            boolean isChild = !profile.getType().isAdult();
            boolean resident = isResident(application);
            if (isChild) {
                coppaCompliant = resident;
                playStoreKidsApp = !resident;
            }
            timber.log.Timber.d("Adjust CoppaCompliantEnabled: " + coppaCompliant + " isPlayStoreKidsAppEnabled: " + playStoreKidsApp);
            adjustConfig.setCoppaCompliantEnabled(coppaCompliant);
            adjustConfig.setPlayStoreKidsAppEnabled(playStoreKidsApp);
            Adjust.onCreate(adjustConfig);
        }

        try {
            // blockingFirst waits for the first account emission. Any throwable here is logged and
            // startup goes on.
            Account account = (Account) ((AccountRepository) accountService).getAccounts().blockingFirst();
            LoggerProvider loggerProvider = loggingManager.getLoggerProvider();
            // The account's uaid and the name of its status are set as session keys on the logger
            // provider.
            loggerProvider.configure(new kotlin.Pair[]{
                    new kotlin.Pair<>("uaid", account.getUaid()),
                    new kotlin.Pair<>("account_status", account.getStatus().name())
            });
        } catch (Throwable th) {
            timber.log.Timber.e(th, "Remote Logging|Error occurred setting user session keys");
        }
    }

    // Whether the SIM country, or else the device locale country, is the US
    private boolean isResident(Context context) {
        // Locale.US.getCountry() is "US", and comparisons ignore case, so a SIM value of "us"
        // matches.
        String currentCountry = Locale.US.getCountry();
        TelephonyManager mTelephonyManager = CheckUtils.getTelephonyManager(context);
        if (mTelephonyManager != null) {
            String iso = mTelephonyManager.getSimCountryIso();
            timber.log.Timber.d("isResident: SIM country - %s", iso);
            // A non-empty SIM country decides alone, so a UK SIM with a US locale gives false. A
            // null or empty SIM country, or a missing telephony manager, falls back to the default
            // locale.
            if (iso != null && !iso.isEmpty()) {
                return iso.equalsIgnoreCase(currentCountry);
            }
        }
        String localeCountry = Locale.getDefault().getCountry();
        timber.log.Timber.d("isResident: Locale " + localeCountry + "-%s", currentCountry);
        return localeCountry.equalsIgnoreCase(currentCountry);
    }
}
