/*
 * Builds the app's WorkManager workers for Hilt's assisted worker factory hook. The int
 * workerType, fixed at construction, selects one branch of create(). Each branch reads the current
 * ApplicationComponent from the shared ComponentHolder and pulls the worker's dependencies from
 * that component's provider fields or create methods. Most branches pass only context and
 * parameters to the worker's constructor, then assign dependencies to its public fields; the
 * remote-logging and sign-up branches pass them as constructor arguments instead. Values 0 to 28
 * each select one worker, and any other value builds a DeviceWorker.
 */
package com.att.securefamilyplus.activities;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.att.securefamilyplus.analytics.FirebaseAnalyticsTracker;
import com.att.securefamilyplus.data.remote.RemoteService;
import com.att.securefamilyplus.workers.SignUpRxWorker;
import com.google.gson.Gson;
import com.dallenia.geocoding.api.GeocodingService;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.AnalyticsSettings;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.database.dao.MessageDao;
import com.dallenia.safepath.family.core.data.remote.AccountApi;
import com.dallenia.safepath.family.core.data.repository.MessageRepository;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.AuthRepository;
import com.dallenia.safepath.family.core.data.service.DataService;
import com.dallenia.safepath.family.core.data.service.DataServiceMarker;
import com.dallenia.safepath.family.core.data.service.DeviceRepositoryHolder2;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.PhoneActivityServiceContract;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.FeedbackService;
import com.dallenia.safepath.family.core.data.service.ServiceCallback;
import com.dallenia.safepath.family.core.data.service.SyncTask;
import com.dallenia.safepath.family.core.drive.DriveService;
import com.dallenia.safepath.family.core.geofence.GeofenceRequester;
import com.dallenia.safepath.family.core.geofence.GeofenceWorker;
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.UtcTimeProvider;
import com.dallenia.safepath.family.core.managers.ReceiversManager;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.core.wear.worker.WearReverseGeocodingWorker;
import com.dallenia.safepath.family.core.workers.AccountWorker;
import com.dallenia.safepath.family.core.workers.ClientConfigurationWorker;
import com.dallenia.safepath.family.core.workers.DataWorker;
import com.dallenia.safepath.family.core.workers.DeviceWorker;
import com.dallenia.safepath.family.core.workers.DownloadVoiceMessageWorker;
import com.dallenia.safepath.family.core.workers.DriveWorker;
import com.dallenia.safepath.family.core.workers.FeedbackWorker;
import com.dallenia.safepath.family.core.workers.LegalDocumentWorker;
import com.dallenia.safepath.family.core.workers.LocalizationWorker;
import com.dallenia.safepath.family.core.workers.ParentalControlCategoryListWorker;
import com.dallenia.safepath.family.core.workers.PatchDeviceDataWorker;
import com.dallenia.safepath.family.core.workers.PricePlanUpgradeWorker;
import com.dallenia.safepath.family.core.workers.ProvisionWorker;
import com.dallenia.safepath.family.core.workers.RegisterWorker;
import com.dallenia.safepath.family.core.workers.RemoteLoggingKeyUpdateWorker;
import com.dallenia.safepath.family.core.workers.ReportVirtualDeviceWorker;
import com.dallenia.safepath.family.core.workers.UploadAndSendVoiceMessageWorker;
import com.dallenia.safepath.family.core.workers.apptentive.ApptentivePushTokenRegisterWorker;
import com.dallenia.safepath.family.core.workers.authentication.AuthWorker;
import com.dallenia.safepath.family.core.workers.authentication.LogoutWorker;
import com.dallenia.safepath.family.core.workers.localvpn.SetupLocalVpnWorker;
import com.dallenia.safepath.family.core.workers.location.GeofenceRefineLocationWorker;
import com.dallenia.safepath.family.core.workers.location.GeofenceSendEventsWorker;
import com.dallenia.safepath.family.core.workers.location.LocateWorker;
import com.dallenia.safepath.family.core.workers.parentalcontrol.ParentalControlsWorker;
import com.dallenia.safepath.family.core.workers.status.PatchDataWorker;
import com.dallenia.safepath.family.core.workers.status.VpnWorker;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.managers.session.SessionStorage;
import com.dallenia.safepath.homebase.data.service.HomeBaseService;
import com.dallenia.safepath.logging.LoggerProvider;

import org.greenrobot.eventbus.EventBus;

/**
 * Creates the app's workers with their injected dependencies; {@link #workerType} selects the worker.
 */
public final class AppWorkerFactory implements WorkerAssistedFactory {

    /**
     * Dereferenced inside every create() call rather than in the constructor, so each worker is
     * wired from whatever ApplicationComponent the holder refers to at that moment; a null holder
     * is only noticed there, as a NullPointerException.
     */
    public final ComponentHolder componentHolder;
    /**
     * Final and unchecked, so only its value at construction matters; values outside 0 to 28 are
     * not rejected but fall to the DeviceWorker default.
     */
    public final int workerType;

    /**
     * Stores the two values as given; nothing is validated here, so a bad holder or type surfaces
     * only when create() runs.
     */
    public AppWorkerFactory(ComponentHolder componentHolder, int workerType) {
        this.workerType = workerType;
        this.componentHolder = componentHolder;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        ComponentHolder componentHolder = this.componentHolder;
        // The switch reads the final field, so one factory instance always builds the same kind of
        // worker; the numbers 0 to 28 map to fixed worker classes, and changing a label changes
        // what every caller using that number receives.
        switch (this.workerType) {
            case 0:
                ApplicationComponent applicationComponent = componentHolder.applicationComponent;
                // Dependencies such as fileService are assigned only after this constructor
                // returns, so the worker's own constructor cannot use them and only code running
                // after create() returns sees them; the same holds for every field-injected branch
                // below.
                DownloadVoiceMessageWorker downloadVoiceMessageWorker = new DownloadVoiceMessageWorker(context, workerParameters);
                downloadVoiceMessageWorker.fileService = (SyncTask) applicationComponent.syncTaskProvider.get();
                return downloadVoiceMessageWorker;
            case 1:
                ApplicationComponent applicationComponent2 = componentHolder.applicationComponent;
                DriveWorker driveWorker = new DriveWorker(context, workerParameters);
                driveWorker.driveManager = (DriveService) applicationComponent2.driveServiceProvider.get();
                return driveWorker;
            case 2:
                ApplicationComponent applicationComponent3 = componentHolder.applicationComponent;
                FeedbackWorker feedbackWorker = new FeedbackWorker(context, workerParameters);
                // feedbackService is read from repositoryHolder2Provider, so whatever that
                // provider returns must implement FeedbackService for this cast to pass.
                feedbackWorker.feedbackService = (FeedbackService) applicationComponent3.repositoryHolder2Provider.get();
                return feedbackWorker;
            case 3:
                ApplicationComponent applicationComponent4 = componentHolder.applicationComponent;
                GeofenceRefineLocationWorker geofenceRefineLocationWorker = new GeofenceRefineLocationWorker(context, workerParameters);
                // Cases 3 and 4 both take dataService from serviceCallbackProvider; case 4 also
                // sets eventService.
                geofenceRefineLocationWorker.dataService = (ServiceCallback) applicationComponent4.serviceCallbackProvider.get();
                return geofenceRefineLocationWorker;
            case 4:
                ApplicationComponent applicationComponent5 = componentHolder.applicationComponent;
                GeofenceSendEventsWorker geofenceSendEventsWorker = new GeofenceSendEventsWorker(context, workerParameters);
                // dataServiceProvider's result is cast to ApptentiveSettingsProvider here and in
                // cases 7, 21, 22, 26 and 28, to ClientConfigurationService in case 10 and in case
                // 22's tracker, and to ClientConfigAccessor in case 27, so what it returns must
                // implement all three types or the branch with the mismatched cast throws.
                geofenceSendEventsWorker.eventService = (ApptentiveSettingsProvider) applicationComponent5.dataServiceProvider.get();
                geofenceSendEventsWorker.dataService = (ServiceCallback) applicationComponent5.serviceCallbackProvider.get();
                return geofenceSendEventsWorker;
            case 5:
                ApplicationComponent applicationComponent6 = componentHolder.applicationComponent;
                GeofenceWorker geofenceWorker = new GeofenceWorker(context, workerParameters);
                geofenceWorker.geofenceRequester = (GeofenceRequester) applicationComponent6.geofenceRequesterProvider.get();
                return geofenceWorker;
            case 6:
                ApplicationComponent applicationComponent7 = componentHolder.applicationComponent;
                LegalDocumentWorker legalDocumentWorker = new LegalDocumentWorker(context, workerParameters);
                legalDocumentWorker.legalDocumentService = (LegalDocumentService) applicationComponent7.legalDocumentServiceProvider.get();
                return legalDocumentWorker;
            case 7:
                ApplicationComponent applicationComponent8 = componentHolder.applicationComponent;
                LocalizationWorker localizationWorker = new LocalizationWorker(context, workerParameters);
                localizationWorker.phoneActivityService = (PhoneActivityServiceContract) applicationComponent8.phoneActivityServiceProvider.get();
                // The same dataServiceProvider result appears under different field names across
                // the branches: eventService, dataStore, userService and
                // clientConfigurationService.
                localizationWorker.dataStore = (ApptentiveSettingsProvider) applicationComponent8.dataServiceProvider.get();
                return localizationWorker;
            case 8:
                // LocateWorker takes nothing from the component; it is built from context and
                // parameters alone.
                return new LocateWorker(context, workerParameters);
            case 9:
                ApplicationComponent applicationComponent9 = componentHolder.applicationComponent;
                LogoutWorker logoutWorker = new LogoutWorker(context, workerParameters);
                logoutWorker.authRepository = (AuthRepository) applicationComponent9.authRepositoryProvider.get();
                // LogoutWorker reads sessionManagerProvider, as the sign-up and auth branches do,
                // whereas cases 17 and 27 call createSessionManager() for their fields instead.
                logoutWorker.sessionManager = (SessionManager) applicationComponent9.sessionManagerProvider.get();
                return logoutWorker;
            case 10:
                ApplicationComponent applicationComponent10 = componentHolder.applicationComponent;
                AccountWorker accountWorker = new AccountWorker(context, workerParameters);
                // accountService comes from the component's createSyncService() method rather than
                // a provider field; cases 22 and 26 call the same method for their account
                // service.
                accountWorker.accountService = applicationComponent10.createSyncService();
                accountWorker.userService = (com.dallenia.safepath.family.core.data.service.ClientConfigurationService) applicationComponent10.dataServiceProvider.get();
                return accountWorker;
            case 11:
                ApplicationComponent applicationComponent11 = componentHolder.applicationComponent;
                ParentalControlCategoryListWorker parentalControlCategoryListWorker = new ParentalControlCategoryListWorker(context, workerParameters);
                parentalControlCategoryListWorker.deviceRepositoryHolder = (DeviceRepositoryHolder2) applicationComponent11.deviceRepositoryHolder2Provider.get();
                return parentalControlCategoryListWorker;
            case 12:
                ApplicationComponent applicationComponent12 = componentHolder.applicationComponent;
                ParentalControlsWorker parentalControlsWorker = new ParentalControlsWorker(context, workerParameters);
                DeviceService2 deviceService2 = (DeviceService2) applicationComponent12.deviceService2Provider.get();
                // parentalControlsService is the dataServiceMarkerProvider result, the same source
                // VpnWorker and the download workers of DownloadWorkerFactory use for that field.
                parentalControlsWorker.parentalControlsService = (DataServiceMarker) applicationComponent12.dataServiceMarkerProvider.get();
                parentalControlsWorker.profileService = (ProfileService) applicationComponent12.profileServiceProvider.get();
                // parentalControlHelper comes from createParentalControlHelper(), which the
                // access-control-list and platforms branches of DownloadWorkerFactory also call.
                parentalControlsWorker.parentalControlHelper = applicationComponent12.createParentalControlHelper();
                parentalControlsWorker.vpnManager = (ParentalControlVpnManager) applicationComponent12.parentalControlVpnManagerProvider.get();
                parentalControlsWorker.parentalControlSettings = (UtcTimeProvider) applicationComponent12.utcTimeProviderProvider.get();
                return parentalControlsWorker;
            case 13:
                ApplicationComponent applicationComponent13 = componentHolder.applicationComponent;
                PatchDataWorker patchDataWorker = new PatchDataWorker(context, workerParameters);
                // PatchDataWorker here and PatchDeviceDataWorker in case 14 read different
                // providers: deviceService2Provider cast to DeviceService2 versus
                // deviceServiceProvider cast to DeviceService.
                patchDataWorker.deviceService = (DeviceService2) applicationComponent13.deviceService2Provider.get();
                return patchDataWorker;
            case 14:
                ApplicationComponent applicationComponent14 = componentHolder.applicationComponent;
                PatchDeviceDataWorker patchDeviceDataWorker = new PatchDeviceDataWorker(context, workerParameters);
                patchDeviceDataWorker.deviceService = (com.dallenia.safepath.family.core.data.service.DeviceService) applicationComponent14.deviceServiceProvider.get();
                return patchDeviceDataWorker;
            case 15:
                ApplicationComponent applicationComponent15 = componentHolder.applicationComponent;
                PricePlanUpgradeWorker pricePlanUpgradeWorker = new PricePlanUpgradeWorker(context, workerParameters);
                // The app key provider is read as a String and passed on as the upgrade worker's
                // upgradePlan.
                pricePlanUpgradeWorker.upgradePlan = (String) applicationComponent15.appKeyProvider.get();
                return pricePlanUpgradeWorker;
            case 16:
                ApplicationComponent applicationComponent16 = componentHolder.applicationComponent;
                ProvisionWorker provisionWorker = new ProvisionWorker(context, workerParameters);
                // ProvisionWorker's dataService is typed DataService and comes from
                // provisionDataServiceProvider, not from the dataServiceProvider that other
                // branches read.
                provisionWorker.dataService = (DataService) applicationComponent16.provisionDataServiceProvider.get();
                return provisionWorker;
            case 17:
                ApplicationComponent applicationComponent17 = componentHolder.applicationComponent;
                RegisterWorker registerWorker = new RegisterWorker(context, workerParameters);
                DeviceService2 deviceService22 = (DeviceService2) applicationComponent17.deviceService2Provider.get();
                com.bumptech.glide.RequestManager requestManager = (com.bumptech.glide.RequestManager) applicationComponent17.glideRequestManagerProvider.get();
                PricePlanService pricePlanService = (PricePlanService) applicationComponent17.pricePlanServiceProvider.get();
                // RegisterWorker receives nine fields; dataService and registrationService take
                // the DeviceService2 and PricePlanService values fetched into locals above, and
                // preferenceStore comes from createSessionManager(), the method case 27 also
                // calls.
                registerWorker.helperService = applicationComponent17.createPermissionHelper();
                registerWorker.eventBus = (EventBus) applicationComponent17.eventBusProvider.get();
                registerWorker.preferenceStore = applicationComponent17.createSessionManager();
                registerWorker.dataService = deviceService22;
                registerWorker.registrationService = pricePlanService;
                registerWorker.deviceInfoHelper = (DeviceInfoHelper) applicationComponent17.deviceInfoHelperProvider.get();
                registerWorker.deviceAdminManager = (ReceiversManager) applicationComponent17.receiversManagerProvider.get();
                SessionStorage sessionStorage = (SessionStorage) applicationComponent17.sessionStorageProvider.get();
                registerWorker.sessionStorage = sessionStorage;
                // registrationToken reads the same appKeyProvider that supplies case 15's
                // upgradePlan, and both branches cast its result to String, so a non-String
                // binding breaks both.
                registerWorker.registrationToken = (String) applicationComponent17.appKeyProvider.get();
                return registerWorker;
            case 18:
                ApplicationComponent applicationComponent18 = componentHolder.applicationComponent;
                // One of two constructor-injected branches, the other being case 22: the
                // LoggerProvider and SharedPreferences arrive as arguments, so, unlike
                // field-injected workers, this worker can use them during its own construction.
                return new RemoteLoggingKeyUpdateWorker(context, workerParameters, (LoggerProvider) applicationComponent18.loggerProviderProvider.get(), (SharedPreferences) applicationComponent18.sharedPreferencesProvider.get());
            case 19:
                ApplicationComponent applicationComponent19 = componentHolder.applicationComponent;
                ReportVirtualDeviceWorker reportVirtualDeviceWorker = new ReportVirtualDeviceWorker(context, workerParameters);
                // ReportVirtualDeviceWorker combines the home-base service, a helper from
                // createHomeBaseHelper() and session storage read from the same
                // sessionStorageProvider as cases 17 and 24.
                reportVirtualDeviceWorker.homeBaseService = (HomeBaseService) applicationComponent19.homeBaseServiceProvider.get();
                reportVirtualDeviceWorker.homeBaseHelper = applicationComponent19.createHomeBaseHelper();
                reportVirtualDeviceWorker.sessionStorage = (SessionStorage) applicationComponent19.sessionStorageProvider.get();
                return reportVirtualDeviceWorker;
            case 20:
                ApplicationComponent applicationComponent20 = componentHolder.applicationComponent;
                SetupLocalVpnWorker setupLocalVpnWorker = new SetupLocalVpnWorker(context, workerParameters);
                ParentalControlVpnManager parentalControlVpnManager2 = (ParentalControlVpnManager) applicationComponent20.parentalControlVpnManagerProvider.get();
                EventBus eventBus = (EventBus) applicationComponent20.eventBusProvider.get();
                ReceiversManager receiversManager = (ReceiversManager) applicationComponent20.receiversManagerProvider.get();
                setupLocalVpnWorker.vpnManager = parentalControlVpnManager2;
                setupLocalVpnWorker.eventBus = eventBus;
                return setupLocalVpnWorker;
            case 21:
                ApplicationComponent applicationComponent21 = componentHolder.applicationComponent;
                ApptentivePushTokenRegisterWorker apptentivePushTokenRegisterWorker = new ApptentivePushTokenRegisterWorker(context, workerParameters);
                ApptentiveSettingsProvider apptentiveSettingsProvider = (ApptentiveSettingsProvider) applicationComponent21.dataServiceProvider.get();
                ApptentiveRatingEngine apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponent21.apptentiveRatingEngineProvider.get();
                apptentivePushTokenRegisterWorker.apptentiveRatingEngine = apptentiveRatingEngine;
                return apptentivePushTokenRegisterWorker;
            case 22:
                // Gson is read before the component is kept in a local variable; both reads use
                // the same holder, so the order has no effect on the result. It is the carrier
                // configuration's Gson, which reads the carrier's refusals of a sign-up.
                Gson gson = (Gson) componentHolder.applicationComponent.configGsonProvider.get();
                ApplicationComponent applicationComponent22 = componentHolder.applicationComponent;
                // Every dependency is gathered into a local and handed to a single constructor
                // call below; createAppRemote() and createSyncService() are component methods, the
                // others are provider reads.
                RemoteService appRemote = applicationComponent22.createAppRemote();
                SessionManager sessionManager = (SessionManager) applicationComponent22.sessionManagerProvider.get();
                AccountService syncService = applicationComponent22.createSyncService();
                EventBus eventBus2 = (EventBus) applicationComponent22.eventBusProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) applicationComponent22.schedulerProviderProvider.get();
                AnalyticsTracker analyticsManager = (AnalyticsTracker) applicationComponent22.analyticsProvider.get();
                Context context2 = applicationComponent22.context();
                // Dagger's checkNotNullFromProvides throws NullPointerException when context()
                // returns null, so a missing context stops the build here, before the analytics
                // tracker receives it.
                dagger.internal.Preconditions.checkNotNullFromProvides(context2);
                ApptentiveSettingsProvider apptentiveSettingsProvider2 = (ApptentiveSettingsProvider) applicationComponent22.dataServiceProvider.get();
                AnalyticsSettings createAnalyticsCollector = applicationComponent22.createAnalyticsCollector();
                // A new analytics tracker is built for each sign-up worker from that context, the
                // dataServiceProvider result viewed as ClientConfigurationService, and the
                // createAnalyticsCollector() result.
                FirebaseAnalyticsTracker analyticsReporter = new FirebaseAnalyticsTracker(context2, (com.dallenia.safepath.family.core.data.service.ClientConfigurationService) apptentiveSettingsProvider2, createAnalyticsCollector);
                ApptentiveRatingEngine apptentiveRatingEngine2 = (ApptentiveRatingEngine) applicationComponent22.apptentiveRatingEngineProvider.get();
                // Arguments are positional and must follow SignUpRxWorker's constructor order;
                // analyticsManager, the AnalyticsTracker, comes before analyticsReporter, the
                // tracker built above, and the rating engine is last.
                return new SignUpRxWorker(context, workerParameters, gson, appRemote, sessionManager, syncService, eventBus2, schedulerProvider, analyticsManager, analyticsReporter, apptentiveRatingEngine2);
            case 23:
                ApplicationComponent applicationComponent23 = componentHolder.applicationComponent;
                UploadAndSendVoiceMessageWorker uploadAndSendVoiceMessageWorker = new UploadAndSendVoiceMessageWorker(context, workerParameters);
                // fileService uses the same syncTaskProvider as the download worker of case 0.
                uploadAndSendVoiceMessageWorker.fileService = (SyncTask) applicationComponent23.syncTaskProvider.get();
                // voiceMessagesRepository comes from createVoiceMessageRepository(), while
                // messagesRepository is the MessageRepository built below.
                uploadAndSendVoiceMessageWorker.voiceMessagesRepository = applicationComponent23.createVoiceMessageRepository();
                MessageDao messageDao = (MessageDao) applicationComponent23.messageDaoProvider.get();
                // A new MessageRepository is wrapped around the shared message DAO for each upload
                // worker and assigned as messagesRepository.
                MessageRepository messageRepository = new MessageRepository(messageDao);
                uploadAndSendVoiceMessageWorker.messagesRepository = messageRepository;
                DeviceService2 deviceService23 = (DeviceService2) applicationComponent23.deviceService2Provider.get();
                uploadAndSendVoiceMessageWorker.fileDataService = deviceService23;
                retrofit2.Retrofit retrofit = (retrofit2.Retrofit) applicationComponent23.retrofitProvider.get();
                uploadAndSendVoiceMessageWorker.eventBus = (EventBus) applicationComponent23.eventBusProvider.get();
                SchedulerProvider schedulerProvider2 = (SchedulerProvider) applicationComponent23.schedulerProviderProvider.get();
                return uploadAndSendVoiceMessageWorker;
            case 24:
                ApplicationComponent applicationComponent24 = componentHolder.applicationComponent;
                VpnWorker vpnWorker = new VpnWorker(context, workerParameters);
                ParentalControlVpnManager parentalControlVpnManager3 = (ParentalControlVpnManager) applicationComponent24.parentalControlVpnManagerProvider.get();
                DataServiceMarker dataServiceMarker2 = (DataServiceMarker) applicationComponent24.dataServiceMarkerProvider.get();
                SessionStorage sessionStorage2 = (SessionStorage) applicationComponent24.sessionStorageProvider.get();
                // VpnWorker's three fields come from the same providers as the access-control-list
                // and platforms workers of DownloadWorkerFactory.
                vpnWorker.vpnManager = parentalControlVpnManager3;
                vpnWorker.parentalControlsService = dataServiceMarker2;
                vpnWorker.sessionStorage = sessionStorage2;
                return vpnWorker;
            case 25:
                ApplicationComponent applicationComponent25 = componentHolder.applicationComponent;
                WearReverseGeocodingWorker wearReverseGeocodingWorker = new WearReverseGeocodingWorker(context, workerParameters);
                // Here deviceService2Provider's result is cast to DeviceService, while the other
                // branches cast it to DeviceService2, so it must implement both; case 14 instead
                // reads DeviceService from deviceServiceProvider.
                wearReverseGeocodingWorker.deviceService = (com.dallenia.safepath.family.core.data.service.DeviceService) applicationComponent25.deviceService2Provider.get();
                wearReverseGeocodingWorker.geocodingService = (GeocodingService) applicationComponent25.geocodingServiceProvider.get();
                return wearReverseGeocodingWorker;
            case 26:
                ApplicationComponent applicationComponent26 = componentHolder.applicationComponent;
                AuthWorker authWorker = new AuthWorker(context, workerParameters);
                AuthRepository authRepository = (AuthRepository) applicationComponent26.authRepositoryProvider.get();
                AccountService syncService2 = applicationComponent26.createSyncService();
                DeviceService2 deviceService24 = (DeviceService2) applicationComponent26.deviceService2Provider.get();
                AnalyticsTracker analyticsManager2 = (AnalyticsTracker) applicationComponent26.analyticsProvider.get();
                ApptentiveRatingEngine apptentiveRatingEngine3 = (ApptentiveRatingEngine) applicationComponent26.apptentiveRatingEngineProvider.get();
                EventBus eventBus3 = (EventBus) applicationComponent26.eventBusProvider.get();
                applicationComponent26.createPermissionHelper();
                SessionManager sessionManager2 = (SessionManager) applicationComponent26.sessionManagerProvider.get();
                AccountApi accountApi = (AccountApi) applicationComponent26.accountApiProvider.get();
                ApptentiveSettingsProvider apptentiveSettingsProvider3 = (ApptentiveSettingsProvider) applicationComponent26.dataServiceProvider.get();
                // AuthWorker gets nine fields; settingsService holds the DeviceService2 object,
                // remoteApi the AccountApi and dataStore the dataServiceProvider result.
                authWorker.authService = authRepository;
                authWorker.accountService = syncService2;
                authWorker.settingsService = deviceService24;
                authWorker.analytics = analyticsManager2;
                authWorker.apptentiveRatingEngine = apptentiveRatingEngine3;
                authWorker.eventBus = eventBus3;
                authWorker.sessionManager = sessionManager2;
                authWorker.remoteApi = accountApi;
                authWorker.dataStore = apptentiveSettingsProvider3;
                return authWorker;
            case 27:
                ApplicationComponent applicationComponent27 = componentHolder.applicationComponent;
                ClientConfigurationWorker clientConfigurationWorker = new ClientConfigurationWorker(context, workerParameters);
                clientConfigurationWorker.clientConfigurationService = (com.dallenia.safepath.family.core.data.service.ClientConfigAccessor) applicationComponent27.dataServiceProvider.get();
                // A new startup manager is created for this worker, as in the register case.
                clientConfigurationWorker.maestroManager = applicationComponent27.createSessionManager();
                return clientConfigurationWorker;
            case 28:
                ApplicationComponent applicationComponent28 = componentHolder.applicationComponent;
                // DataWorker reads the same receiversManager, deviceService2, pricePlanService and
                // deviceInfoHelper providers as RegisterWorker, plus dataServiceProvider.
                DataWorker dataWorker = new DataWorker(context, workerParameters);
                ReceiversManager receiversManager2 = (ReceiversManager) applicationComponent28.receiversManagerProvider.get();
                DeviceService2 deviceService25 = (DeviceService2) applicationComponent28.deviceService2Provider.get();
                PricePlanService pricePlanService2 = (PricePlanService) applicationComponent28.pricePlanServiceProvider.get();
                DeviceInfoHelper deviceInfoHelper = (DeviceInfoHelper) applicationComponent28.deviceInfoHelperProvider.get();
                ApptentiveSettingsProvider apptentiveSettingsProvider4 = (ApptentiveSettingsProvider) applicationComponent28.dataServiceProvider.get();
                dataWorker.receiversManager = receiversManager2;
                dataWorker.deviceService = deviceService25;
                dataWorker.pricePlanService = pricePlanService2;
                dataWorker.deviceInfoHelper = deviceInfoHelper;
                dataWorker.dataStore = apptentiveSettingsProvider4;
                // locationManager is the only DataWorker field obtained from a component create
                // method rather than a provider.
                dataWorker.locationManager = applicationComponent28.createLocationManager();
                return dataWorker;
            default:
                // Reached for any workerType outside 0 to 28; for example, 40 builds a
                // DeviceWorker with only deviceService set rather than throwing.
                ApplicationComponent applicationComponent29 = componentHolder.applicationComponent;
                DeviceWorker deviceWorker = new DeviceWorker(context, workerParameters);
                deviceWorker.deviceService = (DeviceService2) applicationComponent29.deviceService2Provider.get();
                return deviceWorker;
        }
    }
}
