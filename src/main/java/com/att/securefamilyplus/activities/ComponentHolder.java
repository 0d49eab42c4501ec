package com.att.securefamilyplus.activities;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallenia.safepath.family.core.analytics.AnalyticsSettings;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.adjust.AdjustTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.analytics.firebase.FirebaseTracker;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.gson.CustomAdapterFactory;
import com.dallenia.safepath.family.core.managers.ReceiversManager;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider2;

/**
 * Makes one binding of the application's component, chosen by {@link #id}. The component wraps
 * it in DoubleCheck or SingleCheck where one instance is kept; a bare holder makes a new instance
 * on every get(). The worker bindings (200 to 229 for AppWorkerFactory's worker types 0 to 29,
 * 230 to 232 for DownloadWorkerFactory's types 0 to 2) make the assisted factory that WorkManager's
 * worker factory asks for each worker class. Ids 240 and up are the bindings that the screens'
 * injectors read and the shrunk component had no number for. Where the app's module
 * ({@code androidx.hilt.work.AppModule}) provides a binding, its method makes it, as Dagger's factories do.
 *
 * An id with no case raises AssertionError, as Dagger's own switching providers do.
 */
public final class ComponentHolder implements dagger.internal.Provider {
    public final ApplicationComponent applicationComponent;
    public final int id;

    public ComponentHolder(ApplicationComponent applicationComponent, int id) {
        this.applicationComponent = applicationComponent;
        this.id = id;
    }

    @Override
    public Object get() {
        ApplicationComponent component = applicationComponent;
        if (id >= 230 && id <= 232) {
            return new DownloadWorkerFactory(this, id - 230);
        }
        if (id >= 200 && id < 230) {
            return new AppWorkerFactory(this, id - 200);
        }
        switch (id) {
            case 1:
                // The settings service: the variant that the app's flavour picks from the core's
                // and the AT&T one.
                return androidx.hilt.work.AppModule.bindClientConfigurationService(ApplicationComponent.provideSettingsServiceVariants(component));
            case 2:
                // The core's settings service over the client configuration store; the data
                // callback is handed over lazily, as to the AT&T variant.
                return new com.dallenia.safepath.family.core.data.service.ClientConfigAccessor(component.clientConfigurationRepository(),
                        dagger.internal.DoubleCheck.lazy(component.dataCallbackProvider));
            case 3: {
                // The accounts' store: the account API and the preferences, with the geofences
                // kept in their own repository.
                com.google.gson.Gson gson = (com.google.gson.Gson) component.gsonProvider.get();
                SharedPreferences preferences = (SharedPreferences) component.sharedPreferencesProvider.get();
                return new com.dallenia.safepath.family.core.data.repository.AccountRepository2(gson,
                        (com.dallenia.safepath.family.core.data.remote.AccountApi) component.accountApiProvider.get(), preferences,
                        new com.dallenia.safepath.family.core.data.repository.GeofenceRepository(gson,
                                ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                                        .createService(com.dallenia.safepath.family.core.data.remote.AccountApi2.class),
                                preferences,
                                (com.dallenia.safepath.family.core.util.SchedulerProvider) component.schedulerProvider.get()));
            }
            case 36: {
                // The devices' service over the devices' store. Its settings helper asks for this
                // same service (binding 188), so it is handed in lazily, as Dagger breaks a cycle:
                // the helper is made on its first get(), once the service exists.
                com.dallenia.safepath.family.core.data.repository.MigrationStep deviceRepository =
                        (com.dallenia.safepath.family.core.data.repository.MigrationStep) component.deviceRepositoryProvider.get();
                String ownUdid = (String) component.ownUdidProvider.get();
                dagger.Lazy messagesService = dagger.internal.DoubleCheck.lazy(component.familyEventMarkerProvider);
                return new com.dallenia.safepath.family.core.data.service.DeviceService(deviceRepository, deviceRepository,
                        ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                                .createService(com.dallenia.safepath.family.core.data.remote.DeviceApi.class),
                        (org.greenrobot.eventbus.EventBus) component.eventBusProvider.get(),
                        ownUdid,
                        (retrofit2.Retrofit) component.provider39.get(),
                        messagesService,
                        component.deviceInitializer(),
                        (com.google.gson.Gson) component.gsonProvider.get(),
                        (SessionManager) component.sessionManagerProvider.get(),
                        dagger.internal.DoubleCheck.lazy((dagger.internal.Provider) component::deviceStateHelper),
                        dagger.internal.DoubleCheck.lazy(component.driveServiceProvider),
                        ApplicationComponent.provideCoreUtil(component));
            }
            case 130: {
                // The address lookups: Mapbox's geocoding with the map provider's key, the string
                // resource map_provider_key_a (read by its name, as the app's start reads the
                // map's key; an empty key where the build has none).
                Context context = component.context();
                android.content.res.Resources resources = context.getResources();
                int keyId = resources.getIdentifier("map_provider_key_a", "string", context.getPackageName());
                return new com.dallenia.geocoding.mapbox.MapboxGeocoding(context, keyId != 0 ? resources.getString(keyId) : "", null);
            }
            case 12:
                // The HTTP log of the app's calls, at the level the debug settings keep (none by
                // default).
                return androidx.hilt.work.AppModule.provideHttpLoggingInterceptor(component.context());
            case 134:
                // The core's account service, one for the application.
                return component.createSyncService();
            case 278:
                // The users' feedback over the feedback API.
                return new com.dallenia.safepath.family.core.data.service.FeedbackService(
                        ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                                .createService(com.dallenia.safepath.family.core.data.remote.FeedbackApi.class));
            case 255:
                // The invitations (the set-up device screen's invite): the invite repository over
                // the invitation API.
                return new com.dallenia.safepath.family.core.data.service.DeviceRepositoryHolder(
                        new com.dallenia.safepath.family.core.data.repository.FeedbackInviteRepository(
                                ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                                        .createService(com.dallenia.safepath.family.core.data.remote.InvitationApi.class), 1));
            case 256: {
                // The devices' contacts (the call and text screens): the contacts API and their rows,
                // the usage controls (blocked/trusted numbers) of the devices, and the devices.
                com.dallenia.safepath.family.core.retrofit.ApiConfig apiConfig =
                        (com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get();
                com.dallenia.safepath.family.core.data.database.SafePathAndroidDatabase database =
                        (com.dallenia.safepath.family.core.data.database.SafePathAndroidDatabase) component.provider49.get();
                return new com.dallenia.safepath.family.core.data.service.ContactService(
                        new com.dallenia.safepath.family.core.data.repository.ContactRepositoryImpl(
                                apiConfig.createService(com.dallenia.safepath.family.core.data.remote.ContactRemoteSource.class),
                                database.contactDao(),
                                (com.google.gson.Gson) component.gsonProvider.get()),
                        new com.dallenia.safepath.family.core.data.repository.UsageControlsContactRepository(
                                apiConfig.createService(com.dallenia.safepath.family.core.data.remote.UsageControlsApi.class),
                                database.usageControlsContactDao(),
                                (retrofit2.Retrofit) component.provider39.get()),
                        (com.dallenia.safepath.family.core.data.repository.DeviceRepository) component.deviceRepositoryProvider.get());
            }
            case 273:
                // The carrier usage of the profiles' devices (the network limit screens).
                return new com.dallenia.safepath.family.core.data.service.CarrierUsageRepository(
                        ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                                .createService(com.dallenia.safepath.family.core.data.remote.CarrierActivityApi.class),
                        (com.dallenia.safepath.family.core.data.service.DeviceService2) component.deviceService2Provider.get(),
                        (com.google.gson.Gson) component.gsonProvider.get());
            case 54:
                // The time limits' editing state, new on each get(): the holder of binding 271
                // keeps one for the time limit screens.
                return new com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.CategoryTimeLimitsManager();
            case 271:
                return new com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsPresenterProvider(component.provider54);
            case 259: {
                // The home base's firmware and settings over the hub's local API.
                Context context = component.context();
                return new com.dallenia.safepath.family.core.managers.homebase.HomeBaseManager(context,
                        (SharedPreferences) component.sharedPreferencesProvider.get(),
                        (com.google.gson.Gson) component.gsonProvider.get(),
                        (com.dallenia.safepath.homebase.data.service.HomeBaseService) component.homeBaseServiceProvider.get(),
                        (org.greenrobot.eventbus.EventBus) component.eventBusProvider.get(),
                        new com.dallenia.safepath.family.core.managers.homebase.UpgradeFileProcessor(context),
                        component.deviceStateHelper(),
                        ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                                .createService(com.dallenia.safepath.family.core.data.remote.VersionApi.class));
            }
            case 77: {
                // The parental control's calls: the devices, the device monitor and parental
                // control APIs, its files and the session.
                com.dallenia.safepath.family.core.retrofit.ApiConfig apiConfig =
                        (com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get();
                return new com.dallenia.safepath.family.core.data.service.ParentalControlRepository(
                        (com.dallenia.safepath.family.core.data.service.DeviceService2) component.deviceService2Provider.get(),
                        dagger.internal.DoubleCheck.lazy(component.sessionManagerProvider),
                        dagger.internal.DoubleCheck.lazy((dagger.internal.Provider) () ->
                                apiConfig.createService(com.dallenia.safepath.family.core.data.remote.DeviceMonitorApi.class)),
                        apiConfig.createService(com.dallenia.safepath.family.core.data.remote.ParentalControlRemoteSource.class),
                        dagger.internal.DoubleCheck.lazy(component.parentalControlVpnManagerProvider),
                        dagger.internal.DoubleCheck.lazy(component.analyticsServiceProvider),
                        component.createParentalControlHelper(),
                        (SharedPreferences) component.sharedPreferencesProvider.get(),
                        (com.dallenia.safepath.family.core.managers.homebase.HomeBaseManager) component.homeBaseManagerProvider.get(),
                        (com.google.gson.Gson) component.gsonProvider.get(),
                        (com.dallenia.safepath.family.core.helpers.parentalcontrol.UtcTimeProvider) component.utcTimeProviderProvider.get(),
                        (com.dallenia.safepath.family.shared.managers.session.SessionStorage) component.sessionStorageProvider.get());
            }
            case 272:
                // A holder of one string value, one for the application (the voice recorder's
                // view model takes it).
                return new com.dallenia.safepath.family.core.managers.ValueHolder();
            case 39:
                // The app's Retrofit, built from the API configuration at its current base URL.
                return androidx.hilt.work.AppModule.provideRetrofit((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get());
            case 186: {
                // The avatars' service (the settings service refreshes it when the tenant's assets
                // move; the avatar chooser reads it): the avatars' store over avatars.json, kept in
                // the preferences.
                com.dallenia.safepath.family.core.data.repository.AvatarsRepository avatars =
                        new com.dallenia.safepath.family.core.data.repository.AvatarsRepository();
                avatars.avatarService = ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                        .createService(com.dallenia.safepath.family.core.data.remote.AvatarService.class);
                avatars.configurationService = (ApptentiveSettingsProvider) component.dataServiceProvider.get();
                avatars.gson = (com.google.gson.Gson) component.gsonProvider.get();
                avatars.preferences = (SharedPreferences) component.sharedPreferencesProvider.get();
                return new com.dallenia.safepath.family.core.data.service.DeviceRefresher(avatars,
                        (org.greenrobot.eventbus.EventBus) component.eventBusProvider.get());
            }
            case 251:
                // The analytics service: the user properties kept in the preferences, and the
                // services whose state it reports.
                return new com.dallenia.safepath.family.core.analytics.AnalyticsService(
                        new com.dallenia.safepath.family.core.data.repository.AccountRepository(
                                (com.google.gson.Gson) component.gsonProvider.get(),
                                (SharedPreferences) component.sharedPreferencesProvider.get()),
                        (String) component.ownUdidProvider.get(),
                        (AnalyticsTracker) component.switchingProvider.get(),
                        (com.dallenia.safepath.family.core.helpers.TimeOfDayHelper) component.timeOfDayHelperProvider.get(),
                        component.createLocationManager(),
                        (ApptentiveRatingEngine) component.apptentiveRatingEngineProvider.get(),
                        (com.dallenia.safepath.family.shared.data.service.ProfileService) component.profileServiceProvider.get(),
                        (com.dallenia.safepath.family.core.data.service.PricePlanService) component.pricePlanServiceProvider.get(),
                        (com.dallenia.safepath.family.core.data.service.DeviceService2) component.deviceService2Provider.get(),
                        (com.dallenia.safepath.family.core.data.service.ServiceCallback) component.geofenceServiceProvider.get(),
                        component.context(),
                        (SharedPreferences) component.sharedPreferencesProvider.get(),
                        (com.dallenia.safepath.family.core.helpers.permissions.UsageAccessHelper) component.usageAccessHelperProvider.get(),
                        (com.dallenia.safepath.logging.LoggerProvider) component.loggerProviderProvider.get());
            case 99: {
                // The geofences' events: the devices' and geofences' stores, the geofence API and
                // the events' rows in the app's database.
                com.google.gson.Gson gson = (com.google.gson.Gson) component.gsonProvider.get();
                SharedPreferences preferences = (SharedPreferences) component.sharedPreferencesProvider.get();
                com.dallenia.safepath.family.core.retrofit.ApiConfig apiConfig =
                        (com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get();
                return new com.dallenia.safepath.family.core.data.service.GeofenceEventManager(component.context(),
                        (com.dallenia.safepath.family.core.data.repository.DeviceRepository) component.deviceRepositoryProvider.get(),
                        new com.dallenia.safepath.family.core.data.repository.GeofenceRepository(gson,
                                apiConfig.createService(com.dallenia.safepath.family.core.data.remote.AccountApi2.class), preferences,
                                (com.dallenia.safepath.family.core.util.SchedulerProvider) component.schedulerProvider.get()),
                        apiConfig.createService(com.dallenia.safepath.family.core.data.remote.GeofenceApi.class),
                        (String) component.ownUdidProvider.get(),
                        (org.greenrobot.eventbus.EventBus) component.eventBusProvider.get(),
                        component.createLocationHelper(),
                        ((com.dallenia.safepath.family.core.data.database.SafePathAndroidDatabase) component.provider49.get()).geofenceEventsDao());
            }
            case 4:
                // The app's Gson (the module's): its type adapters, the phone number and date
                // adapters, and the adapter factory that applies the stored models' migrations.
                return androidx.hilt.work.AppModule.provideGson((CustomAdapterFactory) component.customAdapterFactoryProvider.get(),
                        dagger.internal.DoubleCheck.lazy(component.dataServiceProvider),
                        (com.dallenia.safepath.family.core.helpers.date.IsoDateFormatter) component.utcDateHelperProvider.get(),
                        component.context());
            case 243:
                // The profiles' cache behind the profile service.
                return new com.dallenia.safepath.family.core.data.repository.ProfileRepository(
                        (com.google.gson.Gson) component.gsonProvider.get(),
                        ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                                .createService(com.dallenia.safepath.family.core.data.remote.ProfileService.class),
                        (SharedPreferences) component.sharedPreferencesProvider.get(),
                        (com.dallenia.safepath.family.core.util.SchedulerProvider) component.schedulerProvider.get());
            case 17:
                return new com.dallenia.safepath.family.core.data.service.PrefsEventBusHolder(
                        (SharedPreferences) component.sharedPreferencesProvider.get(),
                        (org.greenrobot.eventbus.EventBus) component.eventBusProvider.get());
            case 40:
                return new com.dallenia.safepath.family.core.location.LocationCache(component.context(),
                        (SharedPreferences) component.sharedPreferencesProvider.get(),
                        (com.google.gson.Gson) component.gsonProvider.get(),
                        component.createLocationManager(),
                        new com.dallenia.safepath.family.core.util.LocationShareChecker(
                                (com.dallenia.safepath.family.core.data.service.PricePlanService) component.pricePlanServiceProvider.get()));
            case 45:
                return androidx.hilt.work.AppModule.provideAccessibilityPermissionHelper();
            case 46:
                return androidx.hilt.work.AppModule.provideUsageAccessHelper(
                        (com.dallenia.safepath.family.core.data.service.PricePlanService) component.pricePlanServiceProvider.get(),
                        androidx.hilt.work.AppModule.provideUsageStatsManager(),
                        (SharedPreferences) component.sharedPreferencesProvider.get(),
                        (com.google.gson.Gson) component.gsonProvider.get(),
                        component.context());
            case 51: {
                com.dallenia.safepath.family.core.data.local.VoiceMessageFileManager fileManager =
                        new com.dallenia.safepath.family.core.data.local.VoiceMessageFileManager();
                fileManager.context = component.context();
                return fileManager;
            }
            case 244: {
                // One player for the voice messages; its stop callback stops the playback.
                Context context = component.context();
                com.dallenia.safepath.family.core.managers.AudioPlayerController controller =
                        new com.dallenia.safepath.family.core.managers.AudioPlayerController();
                controller.context = context;
                controller.audioManager = (android.media.AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                controller.clientConfigurationService = (ApptentiveSettingsProvider) component.dataServiceProvider.get();
                controller.handler = new android.os.Handler(android.os.Looper.getMainLooper());
                controller.stopCallback = new com.dallenia.safepath.family.core.glide.DeferredActionRunnable(controller, 3);
                return controller;
            }
            case 245:
                return new com.dallenia.safepath.family.core.managers.PreferencesHolder(
                        (SharedPreferences) component.sharedPreferencesProvider.get());
            case 246:
                return new com.dallenia.safepath.family.core.util.LocationShareChecker(
                        (com.dallenia.safepath.family.core.data.service.PricePlanService) component.pricePlanServiceProvider.get());
            case 247:
                return new com.dallenia.safepath.family.core.helpers.date.IsoDateFormatter();
            case 248:
                return new com.dallenia.safepath.family.core.location.LocationPermissionHandler(component.context(),
                        (ReceiversManager) component.receiversManagerProvider.get());
            case 249:
                return new com.dallenia.safepath.family.core.data.service.LocalizationServiceImpl(
                        (org.greenrobot.eventbus.EventBus) component.eventBusProvider.get(),
                        (SharedPreferences) component.sharedPreferencesProvider.get(),
                        ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                                .createService(com.dallenia.safepath.family.core.data.remote.LocalizationApi.class));
            case 49:
                // The app's Room database, with the migrations of each older schema.
                return androidx.hilt.work.AppModule.provideDatabase((android.app.Application) component.context());
            case 47:
                return new com.dallenia.safepath.family.core.data.database.SafePathAndroidDatabaseManager(
                        (com.dallenia.safepath.family.core.data.database.SafePathAndroidDatabase) component.provider49.get());
            case 48:
                return androidx.hilt.work.AppModule.provideMessageDao((com.dallenia.safepath.family.core.data.database.SafePathAndroidDatabase) component.provider49.get());
            case 50:
                return androidx.hilt.work.AppModule.provideVoiceMessageDao((com.dallenia.safepath.family.core.data.database.SafePathAndroidDatabase) component.provider49.get());
            case 24:
                return androidx.hilt.work.AppModule.provideSessionManager(component.context(),
                        dagger.internal.DoubleCheck.lazy(component.dataServiceProvider),
                        dagger.internal.DoubleCheck.lazy(component.driveServiceProvider),
                        dagger.internal.DoubleCheck.lazy(component.switchingProvider),
                        (SharedPreferences) component.sharedPreferencesProvider.get(),
                        (com.dallenia.safepath.family.core.data.database.SafePathAndroidDatabaseManager) component.provider47.get(),
                        dagger.internal.DoubleCheck.lazy(component.parentalControlVpnManagerProvider),
                        (ReceiversManager) component.receiversManagerProvider.get(),
                        (com.dallenia.safepath.family.shared.managers.session.SessionStorage) component.sessionStorageProvider.get(),
                        (org.greenrobot.eventbus.EventBus) component.eventBusProvider.get(),
                        component.createLocationManager(),
                        (com.dallenia.safepath.logging.LoggerProvider) component.loggerProviderProvider.get());
            case 189:
                // The session's tokens: the plain preferences, and the encrypted file that the
                // module opens for them.
                return new com.dallenia.safepath.family.shared.managers.session.SessionStorage(
                        (SharedPreferences) component.sharedPreferencesProvider.get(),
                        androidx.hilt.work.AppModule.provideEncryptedDeviceSettings(component.context()));
            case 250:
                // The provider that the Application chose from the manifest at start.
                return com.dallenia.maps.api.MapProviderRegistry.pendingCallback.getSecond();
            case 193:
                return new com.dallenia.safepath.family.core.helpers.DeviceInfoHelper(component.createLocationManager(),
                        (String) component.ownUdidProvider.get(),
                        (ApptentiveSettingsProvider) component.dataServiceProvider.get(),
                        (com.dallenia.safepath.family.core.data.service.PricePlanService) component.pricePlanServiceProvider.get(),
                        (com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager) component.parentalControlVpnManagerProvider.get(),
                        (com.dallenia.safepath.family.core.util.LocationShareChecker) component.deviceLocationUtilsProvider.get());
            case 196: {
                // This installation's own device id: made once, at the first start, and kept in
                // the app's preferences (the id that the device is registered under).
                return com.afollestad.materialdialogs.utils.a.ownDeviceId(component.context());
            }
            case 240:
                return com.bumptech.glide.Glide.with(component.context());
            case 241:
                return new com.dallenia.safepath.family.core.util.MaxDevicesConfigUtils();
            case 242:
                return component.context().getResources();
            case 14:
                // One variant only: the core's VPN manager.
                return component.parentalControlVpnManagerImplProvider.get();
            case 15: {
                // The core's VPN manager. It cancels the calls of three clients when the network
                // path changes: the app's own, and two plain ones that the module makes with the
                // HTTP log and the DNS listener (the circle host's and the simple one).
                Context context = component.context();
                okhttp3.logging.HttpLoggingInterceptor httpLog = (okhttp3.logging.HttpLoggingInterceptor) component.provider12.get();
                okhttp3.OkHttpClient circleClient = androidx.hilt.work.AppModule.provideOkHttpClient(context, httpLog, new com.dallenia.safepath.family.core.retrofit.dns.DnsEventListener(
                        dagger.internal.DoubleCheck.lazy(component.parentalControlVpnManagerProvider), dagger.internal.DoubleCheck.lazy(component.sessionManagerProvider)));
                okhttp3.OkHttpClient simpleClient = androidx.hilt.work.AppModule.provideOkHttpClient(context, httpLog, new com.dallenia.safepath.family.core.retrofit.dns.DnsEventListener(
                        dagger.internal.DoubleCheck.lazy(component.parentalControlVpnManagerProvider), dagger.internal.DoubleCheck.lazy(component.sessionManagerProvider)));
                SharedPreferences preferences = (SharedPreferences) component.sharedPreferencesProvider.get();
                return androidx.hilt.work.AppModule.provideParentalControlVpnManager(context, component.parentalControlScheduler(),
                        new com.dallenia.safepath.family.core.helpers.parentalcontrol.VpnStatusHolder(preferences, (AnalyticsTracker) component.switchingProvider.get()),
                        preferences,
                        (ApptentiveSettingsProvider) component.clientConfigurationServiceProvider.get(),
                        (com.dallenia.safepath.family.core.data.service.PricePlanService) component.pricePlanServiceProvider.get(),
                        (com.google.gson.Gson) component.gsonProvider.get(),
                        dagger.internal.DoubleCheck.lazy(component.profileServiceProvider),
                        (ReceiversManager) component.receiversManagerProvider.get(),
                        (okhttp3.OkHttpClient) component.okHttpClientProvider.get(), circleClient, simpleClient,
                        (com.dallenia.safepath.family.core.helpers.parentalcontrol.UtcTimeProvider) component.utcTimeProviderProvider.get(),
                        (org.greenrobot.eventbus.EventBus) component.eventBusProvider.get(),
                        (com.dallenia.safepath.logging.LoggerProvider) component.loggerProviderProvider.get());
            }
            case 16:
                // The app's preferences file ("device_settings"), as the module opens it.
                return androidx.hilt.work.AppModule.provideDeviceSettings(component.context());
            case 23:
                // One variant only: the core's session manager.
                return component.sessionManagerImplProvider.get();
            case 58:
                return new ReceiversManager(component.context());
            case 176:
                return new ApptentiveRatingEngine(
                        (ApptentiveSettingsProvider) component.dataServiceProvider.get(),
                        (AnalyticsSettings) component.analyticsSettingsProvider.get(),
                        (SharedPreferences) component.sharedPreferencesProvider.get());
            case 177:
                return new AnalyticsSettings(component.context(), (SharedPreferences) component.sharedPreferencesProvider.get());
            case 178: {
                Context context = component.context();
                ApptentiveSettingsProvider clientConfiguration = (ApptentiveSettingsProvider) component.dataServiceProvider.get();
                AnalyticsSettings settings = (AnalyticsSettings) component.analyticsSettingsProvider.get();
                return new AnalyticsTracker(new FirebaseTracker(context, clientConfiguration, settings),
                        new AdjustTracker(clientConfiguration, settings));
            }
            case 179:
                return androidx.hilt.work.AppModule.provideEventBus();
            case 180:
                return new CustomAdapterFactory(component.context());
            case 181:
                return new SchedulerProvider2();
            case 182:
                return new com.dallenia.safepath.logging.providers.crashlytics.CrashlyticsLogger();
            case 183:
                return new com.dallenia.safepath.family.core.deeplink.FirebaseDeepLinkResolver(
                        new com.dallenia.safepath.family.core.deeplink.DefaultDynamicLinksService());
            case 8:
                return new com.dallenia.safepath.family.core.retrofit.ApiConfig(
                        (retrofit2.converter.gson.GsonConverterFactory) component.gsonConverterFactoryProvider.get(),
                        (com.dallenia.safepath.family.core.retrofit.factories.ResponseConverterFactory) component.responseConverterFactoryProvider.get(),
                        (com.dallenia.safepath.family.core.retrofit.factories.VpnAwareCallAdapterFactory) component.vpnAwareCallAdapterFactoryProvider.get(),
                        (okhttp3.OkHttpClient) component.okHttpClientProvider.get());
            case 283:
                // JSON through the app's Gson.
                return retrofit2.converter.gson.GsonConverterFactory.create((com.google.gson.Gson) component.gsonProvider.get());
            case 284:
                return new com.dallenia.safepath.family.core.retrofit.factories.ResponseConverterFactory();
            case 285:
                // RxJava 3 calls, held back while the parental control's VPN is being set up.
                return new com.dallenia.safepath.family.core.retrofit.factories.VpnAwareCallAdapterFactory(
                        retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create(),
                        dagger.internal.DoubleCheck.lazy(component.parentalControlVpnManagerProvider));
            case 286:
                // A player for one voice message's playback.
                return new com.dallenia.safepath.family.core.fragment.messaging.VoicePlayer();
            case 126:
                // The carrier config API's client: the app's client, whose calls the server rejects
                // for a stale third-party token are sent once more with a new one.
                return ((okhttp3.OkHttpClient) component.okHttpClientProvider.get()).newBuilder()
                        .addInterceptor(new com.att.securefamilyplus.ThirdPartyTokenInterceptor(
                                dagger.internal.DoubleCheck.lazy(component.gsonProvider), component.thirdPartyAuthService()))
                        .build();
            case 11: {
                // The app's own headers and token first, then the error responses that reach the
                // screens, then a created resource's id taken from its Location into X-Resource-Id;
                // an expired token is renewed by the authenticator.
                Context context = component.context();
                SessionManager sessionManager = (SessionManager) component.sessionManagerProvider.get();
                return new okhttp3.OkHttpClient.Builder()
                        .addInterceptor(new com.dallenia.safepath.family.core.retrofit.interceptors.HeaderInterceptor(context,
                                (String) component.ownUdidProvider.get(), sessionManager,
                                (SharedPreferences) component.sharedPreferencesProvider.get(),
                                com.dallenia.safepath.family.core.util.AlarmPermissionChecker.INSTANCE))
                        .addInterceptor(new com.dallenia.safepath.family.core.retrofit.interceptors.AuthorizationInterceptor(sessionManager))
                        .addInterceptor(new com.dallenia.safepath.family.core.retrofit.interceptors.ErrorResponseInterceptor(context,
                                dagger.internal.DoubleCheck.lazy(component.legalDocumentServiceProvider),
                                dagger.internal.DoubleCheck.lazy(component.gsonProvider),
                                dagger.internal.DoubleCheck.lazy(component.profileServiceProvider), sessionManager))
                        .addInterceptor(new com.dallenia.safepath.family.core.retrofit.interceptors.LocationResourceIdInterceptor())
                        .authenticator(new com.dallenia.safepath.family.core.retrofit.authenticators.TokenAuthenticator(
                                (com.dallenia.safepath.family.shared.managers.session.SessionStorage) component.sessionStorageProvider.get(),
                                sessionManager))
                        .eventListener(new com.dallenia.safepath.family.core.retrofit.dns.DnsEventListener(
                                dagger.internal.DoubleCheck.lazy(component.parentalControlVpnManagerProvider),
                                dagger.internal.DoubleCheck.lazy(component.sessionManagerProvider)))
                        .build();
            }
            case 184:
                // The providers' security update, checked as the screens start.
                return new com.dallenia.safepath.family.core.managers.socialmedia.ProviderInstallLifecycle(
                        (AnalyticsTracker) component.switchingProvider.get(), component.createPreferencesManager());
            case 185:
                // The AT&T variant of the client configuration service.
                return new com.att.securefamilyplus.service.AttSettingsProvider(component.clientConfigurationRepository(),
                        dagger.internal.DoubleCheck.lazy(component.dataCallbackProvider), component.context());
            case 187:
                return new com.dallenia.safepath.family.core.data.service.ProfileServiceImpl(
                        (com.dallenia.safepath.family.core.data.repository.ProfileRepository) component.profileRepositoryProvider.get(),
                        ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                                .createService(com.dallenia.safepath.family.core.data.remote.ProfileService.class),
                        (com.dallenia.safepath.family.core.data.service.DeviceService2) component.deviceService2Provider.get(),
                        (org.greenrobot.eventbus.EventBus) component.eventBusProvider.get(),
                        (SharedPreferences) component.sharedPreferencesProvider.get(),
                        (com.google.gson.Gson) component.gsonProvider.get(),
                        (String) component.ownUdidProvider.get());
            case 197: {
                // The legal documents' service: the documents kept in the preferences and fetched
                // and answered through the legal document API.
                com.dallenia.safepath.family.core.data.remote.LegalDocumentApi legalDocumentApi =
                        ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                                .createService(com.dallenia.safepath.family.core.data.remote.LegalDocumentApi.class);
                return new com.dallenia.safepath.family.core.data.service.DeviceService4(
                        new com.dallenia.safepath.family.core.data.repository.LegalDocumentRepository(legalDocumentApi,
                                (SharedPreferences) component.sharedPreferencesProvider.get(),
                                (com.google.gson.Gson) component.gsonProvider.get()),
                        legalDocumentApi);
            }
            case 192:
                return new com.dallenia.safepath.family.core.data.service.AuthRepository(
                        ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                                .createService(com.dallenia.safepath.family.core.data.remote.AuthApi.class),
                        ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                                .createService(com.dallenia.safepath.family.core.data.remote.LogoutApi.class));
            case 191:
                return ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                        .createService(com.dallenia.safepath.family.core.data.remote.AccountApi.class);
            case 190:
                return new com.dallenia.safepath.family.core.authentication.AuthenticationManager(
                        (com.dallenia.safepath.family.core.data.remote.AccountApi) component.accountApiProvider.get(),
                        (com.dallenia.safepath.family.core.data.service.AuthRepository) component.authRepositoryProvider.get(),
                        (com.dallenia.safepath.family.core.data.service.DeviceService2) component.deviceService2Provider.get(),
                        (com.dallenia.safepath.family.shared.data.service.ProfileService) component.profileServiceProvider.get(),
                        (SessionManager) component.sessionManagerProvider.get(),
                        component.createSyncService(),
                        (com.google.gson.Gson) component.gsonProvider.get(),
                        component.context());
            case 195: {
                Context context = component.context();
                return new com.dallenia.safepath.family.core.data.migration.MigrationContext(
                        (CustomAdapterFactory) component.customAdapterFactoryProvider.get(),
                        (SharedPreferences) component.sharedPreferencesProvider.get(),
                        (com.google.gson.Gson) component.gsonProvider.get(),
                        (com.dallenia.safepath.family.core.data.repository.MigrationStep) component.migrationStepRepositoryProvider.get(),
                        new com.dallenia.safepath.family.core.data.migration.UdidMigration(context, (String) component.ownUdidProvider.get()),
                        new com.dallenia.safepath.family.core.data.migration.DevicesMigration(),
                        new com.dallenia.safepath.family.core.data.migration.ProfilesMigration());
            }
            case 198: {
                com.dallenia.safepath.family.core.data.service.PricePlanService pricePlanService =
                        (com.dallenia.safepath.family.core.data.service.PricePlanService) component.pricePlanServiceProvider.get();
                return new com.dallenia.safepath.family.core.drive.DriveService(
                        component.context(),
                        (SharedPreferences) component.sharedPreferencesProvider.get(),
                        pricePlanService,
                        component.createSyncService(),
                        (com.dallenia.safepath.family.shared.data.service.ProfileService) component.profileServiceProvider.get(),
                        (com.dallenia.safepath.family.core.data.service.DeviceService) component.deviceServiceProvider.get(),
                        (com.dallenia.safepath.family.core.data.service.DriveAccountService) component.driveAccountServiceProvider.get(),
                        new com.dallenia.safepath.family.core.drive.DriveServiceConfiguration(component.context(),
                                (ApptentiveSettingsProvider) component.dataServiceProvider.get()),
                        (com.dallenia.safepath.family.core.util.SchedulerProvider) component.schedulerProvider.get(),
                        (SessionManager) component.sessionManagerProvider.get(),
                        new com.dallenia.safepath.family.core.util.LocationShareChecker(pricePlanService));
            }
            case 252:
                // The device's SDK level, as the permission and notification checks read it.
                return com.dallenia.safepath.family.core.util.AlarmPermissionChecker.INSTANCE;
            case 253:
                // The provision groups over their API, kept in the app's preferences.
                return new com.dallenia.safepath.family.core.data.service.DeviceProvisionService(
                        new com.dallenia.safepath.family.core.data.repository.ProvisionGroupRepository(
                                ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                                        .createService(com.dallenia.safepath.family.core.data.remote.ProvisionGroupApi.class),
                                (SharedPreferences) component.sharedPreferencesProvider.get(),
                                (com.google.gson.Gson) component.gsonProvider.get()));
            case 257:
                // The profiles' time records over their API and the profiles' cache.
                return new com.dallenia.safepath.family.core.data.service.ProfileTimeService(
                        ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                                .createService(com.dallenia.safepath.family.core.data.remote.ProfileTimeApi.class),
                        (com.dallenia.safepath.family.core.data.repository.ProfileRepository) component.profileRepositoryProvider.get());
            case 266:
                // The home base's router calls over the router API.
                return new com.dallenia.safepath.family.core.data.service.RouterDataService(
                        ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                                .createService(com.dallenia.safepath.family.core.data.remote.RouterService.class));
            case 263: {
                // The family events (ProfileServiceContract in the view models): the server's
                // events through their store.
                com.dallenia.safepath.family.core.data.remote.FamilyEventApi familyEventApi = ApplicationComponent.provideFamilyRemote(component);
                com.google.gson.Gson gson = (com.google.gson.Gson) component.gsonProvider.get();
                return new com.dallenia.safepath.family.core.data.service.FamilyEventServiceImpl(
                        new com.dallenia.safepath.family.core.data.repository.FamilyEventRepository(familyEventApi, gson,
                                ApplicationComponent.accessGeocodingServiceProvider(component).get(),
                                ApplicationComponent.accessIsoDateFormatterProvider(component).get()),
                        familyEventApi,
                        (retrofit2.Retrofit) component.retrofitProvider.get(),
                        gson);
            }
            case 270:
                // The voice messages' uploads: the upload API, the files and their rows.
                return new com.dallenia.safepath.family.core.data.service.VoiceMessageUploader(
                        ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                                .createService(com.dallenia.safepath.family.core.data.remote.UploadApi.class),
                        (com.dallenia.safepath.family.core.data.local.VoiceMessageFileManager) component.voiceMessageFileManagerProvider.get(),
                        component.voiceMessageRepository());
            case 274:
                // The AT&T variant of the invite messages.
                return new com.att.securefamilyplus.helpers.AppContextHelper(component.context());
            case 275:
                // The social media networks offered for modules: the client configuration's, described by the localization.
                return new com.dallenia.safepath.family.social.media.SocialMediaModuleServiceImpl(
                        (com.dallenia.safepath.family.core.data.service.ClientConfigAccessor) component.dataServiceProvider.get(),
                        (com.dallenia.safepath.family.core.data.service.LocalizationServiceImpl) component.localizationServiceProvider.get());
            case 276:
                return new com.dallenia.safepath.family.core.helpers.parentalcontrol.UtcTimeProvider(
                        (SharedPreferences) component.sharedPreferencesProvider.get(),
                        (com.dallenia.safepath.family.core.helpers.date.IsoDateFormatter) component.utcDateHelperProvider.get());
            case 277:
                return component.geofenceRequester();
            case 280:
                // The bed times and off times kept with the profiles, cached in the preferences.
                return new com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime.BedTimeOffTimeManager(
                        (com.dallenia.safepath.family.shared.data.service.ProfileService) component.profileServiceProvider.get(),
                        (com.dallenia.safepath.family.core.data.service.PricePlanService) component.pricePlanServiceProvider.get(),
                        (com.google.gson.Gson) component.gsonProvider.get(),
                        (SharedPreferences) component.sharedPreferencesProvider.get());
            case 281:
                return new com.dallenia.safepath.family.core.helpers.TimeOfDayHelper();
            case 260:
                // The home base's local API (every call names the hub's address itself).
                return new com.dallenia.safepath.homebase.data.service.HomeBaseServiceImpl(component.context());
            case 282:
                return new com.dallenia.safepath.family.core.data.repository.DeviceRepository(
                        (com.google.gson.Gson) component.gsonProvider.get(),
                        ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                                .createService(com.dallenia.safepath.family.core.data.remote.DeviceApi.class),
                        (SharedPreferences) component.sharedPreferencesProvider.get(),
                        component.createLocationHelper(),
                        (com.dallenia.safepath.family.core.util.SchedulerProvider) component.schedulerProvider.get());
            case 26:
                // The price plan service (DeviceService3): the account's plan as the account store
                // holds it (and the plans over their API), checked against the devices and the profiles.
                return new com.dallenia.safepath.family.core.data.service.DeviceService3(
                        new com.dallenia.safepath.family.core.data.repository.PricePlanRepository(
                                (com.dallenia.safepath.family.core.data.repository.MigrationStep) component.migrationStepRepositoryProvider.get()),
                        (com.dallenia.safepath.family.core.data.repository.MigrationStep) component.profileRepositoryProvider.get(),
                        ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                                .createService(com.dallenia.safepath.family.core.data.remote.PricePlanApi.class),
                        dagger.internal.DoubleCheck.lazy(component.profileServiceProvider));
            case 188:
                // The devices' service: the one DeviceService, under the type its readers name.
                return component.deviceServiceProvider.get();
            case 194:
                // The client configuration's API.
                return ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                        .createService(com.dallenia.safepath.family.core.data.remote.ClientConfigurationApi.class);
            case 279:
                // The in-app subscriptions over the subscription API, kept in the app's preferences.
                return new com.dallenia.safepath.family.core.data.service.InAppSubscriptionRepository(
                        new com.dallenia.safepath.family.core.data.repository.SubscriptionRepository(
                                ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                                        .createService(com.dallenia.safepath.family.core.data.remote.SubscriptionService.class),
                                (SharedPreferences) component.sharedPreferencesProvider.get(),
                                (com.google.gson.Gson) component.gsonProvider.get(),
                                (retrofit2.Retrofit) component.provider39.get()));
            case 199:
                // The drive accounts' service over the drive API (the drive service's authentication).
                return new com.dallenia.safepath.family.core.data.service.DriveAccountServiceImpl(
                        ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                                .createService(com.dallenia.safepath.family.core.data.remote.DriveApi.class));
            case 258:
                // The family events' messages: the message service, one instance with the devices'
                // service's (case 36 reads it through this binding).
                return new com.dallenia.safepath.family.core.data.service.MessageService(
                        ApplicationComponent.provideMessageRepository(component), component.voiceMessageRepository(),
                        (com.dallenia.safepath.family.core.data.local.VoiceMessageFileManager) component.voiceMessageFileManagerProvider.get(),
                        (com.dallenia.safepath.family.core.data.service.DeviceService2) component.deviceService2Provider.get(),
                        (String) component.ownUdidProvider.get());
            case 261:
                // The internet usage service: the usage cache over the profiles' API.
                return new com.dallenia.safepath.family.core.data.service.InternetUsageCache(
                        ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                                .createService(com.dallenia.safepath.family.core.data.remote.ProfileService.class),
                        (SharedPreferences) component.sharedPreferencesProvider.get(),
                        (com.google.gson.Gson) component.gsonProvider.get(),
                        (org.greenrobot.eventbus.EventBus) component.eventBusProvider.get(),
                        (com.dallenia.safepath.family.core.helpers.date.IsoDateFormatter) component.utcDateHelperProvider.get());
            case 262:
                // The localization service under its contract's name: the same instance.
                return component.localizationServiceProvider.get();
            case 265:
                // The scheduled alerts' service over the scheduled alerts' API.
                return new com.dallenia.safepath.family.core.data.service.ScheduledAlertRemote(
                        new com.dallenia.safepath.family.core.data.repository.ScheduledAlertRepository(
                                ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                                        .createService(com.dallenia.safepath.family.core.data.remote.ScheduledAlertApi.class)));
            case 267:
                // The phone activity's aggregates (the carrier's calls and texts) over the account's
                // stored data.
                return new com.dallenia.safepath.family.core.data.service.PhoneActivityAggregatesService(
                        new com.dallenia.safepath.family.core.data.repository.AccountRepository(
                                (com.google.gson.Gson) component.gsonProvider.get(),
                                (SharedPreferences) component.sharedPreferencesProvider.get()),
                        ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                                .createService(com.dallenia.safepath.family.core.data.remote.CarrierActivityApi.class));
            case 254: {
                // The parental control categories' holder: the category list's repository over the
                // parental control API, kept in the preferences.
                com.dallenia.safepath.family.core.data.repository.ParentalControlRepositoryImpl repository =
                        new com.dallenia.safepath.family.core.data.repository.ParentalControlRepositoryImpl();
                repository.remoteDataSource = ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                        .createService(com.dallenia.safepath.family.core.data.remote.ParentalControlRemoteSource.class);
                repository.preferences = (SharedPreferences) component.sharedPreferencesProvider.get();
                repository.gson = (com.google.gson.Gson) component.gsonProvider.get();
                com.dallenia.safepath.family.core.data.service.DeviceRepositoryHolder2 holder =
                        new com.dallenia.safepath.family.core.data.service.DeviceRepositoryHolder2();
                holder.repository = repository;
                return holder;
            }
            case 264: {
                // The linked accounts' holder (the privacy and the username-password provision
                // screens): the account's store (binding 3), refreshed from the server, and the
                // linked accounts over the auth API, whose errors the app's Retrofit converts.
                com.dallenia.safepath.family.core.data.service.RepositoryHolder holder =
                        new com.dallenia.safepath.family.core.data.service.RepositoryHolder();
                holder.backupRepository = (com.dallenia.safepath.family.core.data.repository.BackupRepository)
                        component.migrationStepRepositoryProvider.get();
                holder.mainRepository = new com.dallenia.safepath.family.core.data.repository.AccountRepository(1,
                        ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                                .createService(com.dallenia.safepath.family.core.data.remote.RemoteAuthService.class),
                        (retrofit2.Retrofit) component.retrofitProvider.get());
                return holder;
            }
            case 268:
                // The profiles' location device picker, over the device info helper and the
                // profiles.
                return new com.dallenia.safepath.family.core.helpers.WrappedCallback(
                        new com.dallenia.safepath.family.core.helpers.DeviceSelector(
                                (com.dallenia.safepath.family.core.helpers.DeviceInfoHelper) component.deviceInfoHelperProvider.get(),
                                (com.dallenia.safepath.family.shared.data.service.ProfileService) component.profileServiceProvider.get()));
            case 269:
                // The device info helper, shared as a component.
                return new com.dallenia.safepath.family.core.helpers.DeviceHelperHolder(
                        (com.dallenia.safepath.family.core.helpers.DeviceInfoHelper) component.deviceInfoHelperProvider.get());
            case 125:
                // The carrier configuration's Gson: apart from the app's models' adapters, it reads the
                // carrier's error answers (DatafulErrorResponse, by its deserializer).
                return new com.google.gson.GsonBuilder().registerTypeAdapter(com.att.securefamilyplus.data.model.DatafulErrorResponse.class,
                        new com.att.securefamilyplus.data.DatafulErrorResponseDeserializer()).create();
            default:
                throw new AssertionError(id);
        }
    }
}
