package com.att.securefamilyplus.activities;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dallenia.safepath.family.core.data.database.dao.MessageDao;
import com.dallenia.safepath.family.core.data.database.dao.VoiceMessageDao;
import com.dallenia.safepath.family.core.data.service.DataServiceMarker;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.PrefsEventBusHolder;
import com.dallenia.safepath.family.core.geofence.GeofenceTransitionsBroadcastReceiver;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlPingAlarmReceiver;

/**
 * Application-wide dependency graph. Each binding is created by a {@link ComponentHolder}
 * identified by its binding id.
 */
public final class ApplicationComponent implements ActivityMarkerInterface,
        com.dallenia.safepath.family.core.broadcast.AlarmsAndRemindersPermissionGrantedReceiverEntryPoint,
        com.dallenia.safepath.family.core.broadcast.BackgroundLocationRequiredReceiverEntryPoint,
        com.dallenia.safepath.family.core.broadcast.BootReceiverEntryPoint,
        com.dallenia.safepath.family.core.broadcast.ClearSosReceiverEntryPoint,
        com.dallenia.safepath.family.core.broadcast.LocaleChangedReceiverEntryPoint,
        com.dallenia.safepath.family.core.broadcast.MultiUserReceiverEntryPoint,
        com.dallenia.safepath.family.core.broadcast.NetworkStateReceiverEntryPoint,
        com.dallenia.safepath.family.core.broadcast.PackageChangeReceiverEntryPoint,
        com.dallenia.safepath.family.core.broadcast.PowerSaveModeChangedReceiverEntryPoint,
        com.dallenia.safepath.family.core.broadcast.RingReceiverEntryPoint,
        com.dallenia.safepath.family.core.broadcast.UsbReceiverEntryPoint,
        com.dallenia.safepath.family.core.broadcast.location.LocationAvailabilityEntryPoint,
        com.dallenia.safepath.family.core.broadcast.parentalcontrol.ParentalControlsEntryPoint,
        com.dallenia.safepath.family.core.di.entrypoints.EntryPoints,
        com.dallenia.safepath.family.core.geofence.GeofenceReceiverInjector,
        com.dallenia.safepath.family.core.geofence.GeofenceListener,
        com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlCallback,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
    // Always the same object as this; the field initializer runs before the constructor body, so
    // self is set even while the binding fields below are still unassigned.
    public final ApplicationComponent self = this;
    // Every application context this class uses is read through this module: context() and the
    // inline provideContext calls in the methods below. appStatusHelper also wraps the context it
    // yields in a second module.
    public final dagger.hilt.android.internal.modules.ApplicationContextModule contextHolder;
    public final com.google.android.gms.iid.b iidClient;
    public final androidx.compose.foundation.q0 composeHolder;
    // A field named providerNN wraps the holder with binding id NN in the constructor, so
    // provider5 is id 5 and provider175 is id 175. Named fields carry their own ids, for example
    // gsonProvider is 4 and sharedPreferencesProvider is 16, so look the id up in the constructor
    // before touching one.
    public final dagger.internal.Provider provider5;
    // A DelegateFactory placeholder. The constructor creates it empty and only later calls
    // setDelegate with holder 1. A get() before that throws IllegalStateException, and a second
    // setDelegate would throw as well.
    public final dagger.internal.DelegateFactory settingsServiceProvider;
    public final dagger.internal.Provider provider6;
    // Binding 4, cached by DoubleCheck. clientConfigurationRepository,
    // provideRemoteConfigRepository, geofenceRequester and subscriptionRepository take their Gson
    // from here, while provideAttConfigService uses configGsonProvider instead.
    public final dagger.internal.Provider gsonProvider;
    // Binding 8, the one ApiConfig. Every createService and buildService call in this class runs
    // on the instance this field caches.
    public final dagger.internal.Provider retrofitManagerProvider;
    public final dagger.internal.Provider provider7;
    public final dagger.internal.Provider provider9;
    // Binding 3, passed to each new AccountRepository in createSyncService as its MigrationStep.
    public final dagger.internal.Provider migrationStepRepositoryProvider;
    public final dagger.internal.Provider provider12;
    // Binding 16, cached once. Every BackgroundTimeStore, repository, helper and receiver built
    // here shares this SharedPreferences object, while the CarrierAccountService builders open a
    // separate file named shared_configuration.
    public final dagger.internal.Provider sharedPreferencesProvider;
    public final dagger.internal.Provider provider22;
    public final dagger.internal.Provider sharedSessionManagerProvider;
    public final dagger.internal.Provider provider28;
    public final dagger.internal.Provider provider30;
    public final dagger.internal.Provider authUtilProvider;
    public final dagger.internal.Provider provider29;
    public final dagger.internal.Provider provider27;
    public final dagger.internal.Provider provider33;
    public final dagger.internal.Provider provider32;
    public final dagger.internal.Provider provider35;
    public final dagger.internal.Provider provider37;
    public final dagger.internal.Provider stringProvider;
    public final dagger.internal.Provider provider39;
    // A placeholder whose delegate is the DoubleCheck of binding 26, so once it is linked every
    // get() returns one price plan service. DeviceStateResolver receives it only through
    // DoubleCheck.lazy.
    public final dagger.internal.DelegateFactory pricePlanServiceProvider;
    public final dagger.internal.Provider provider41;
    public final dagger.internal.Provider locationCacheProvider;
    // A placeholder linked to the bare holder 14, not to a DoubleCheck, so this field adds no
    // caching of its own. vpnManagerProvider holds this same object.
    public final dagger.internal.DelegateFactory parentalControlVpnManagerProvider;
    // Binding 42 behind SingleCheck. The value is cached, but without a lock, so two threads that
    // ask first at the same moment can both run the holder.
    public final dagger.internal.Provider locationFilterProvider;
    // A placeholder linked to the DoubleCheck of binding 25.
    public final dagger.internal.DelegateFactory provider25;
    public final dagger.internal.Provider userFlowManagerProvider;
    public final dagger.internal.Provider dialogManagerProvider;
    public final dagger.internal.Provider accessibilityPermissionHelperProvider;
    public final dagger.internal.Provider usageAccessHelperProvider;
    public final dagger.internal.Provider provider49;
    public final dagger.internal.Provider messageDaoProvider;
    public final dagger.internal.Provider voiceMessageDaoProvider;
    public final dagger.internal.Provider voiceMessageFileManagerProvider;
    // A placeholder linked to the DoubleCheck of binding 36. It is cast to DeviceService by
    // deviceService() and to ExtendedDataService by accessExtendedDataServiceProvider, so binding
    // 36 has to be both types.
    public final dagger.internal.DelegateFactory deviceServiceProvider;
    public final dagger.internal.Provider provider47;
    // A placeholder linked to the bare holder 23. It is the SessionManager that HeaderInterceptor,
    // StartupManager and the session accessors read.
    public final dagger.internal.DelegateFactory sessionManagerProvider;
    public final dagger.internal.Provider schedulerServiceProvider;
    public final dagger.internal.Provider provider52;
    public final dagger.internal.Provider provider53;
    public final dagger.internal.Provider provider55;
    public final dagger.internal.Provider provider56;
    // Typed as ComponentHolder, not Provider. That is why accessProvider54 returns a
    // ComponentHolder: this is the bare holder for id 54 with no caching wrapper.
    public final ComponentHolder provider54;
    public final dagger.internal.Provider provider57;
    public final dagger.internal.Provider receiversManagerProvider;
    public final dagger.internal.Provider loggerProvider;
    // Binding 24, cached, and the only value in the map that provideSessionManagerVariants
    // returns.
    public final dagger.internal.Provider sessionManagerImplProvider;
    public final dagger.internal.Provider provider20;
    public final dagger.internal.Provider sharedUtilProvider;
    // A placeholder linked to the DoubleCheck of binding 13.
    public final dagger.internal.DelegateFactory provider13;
    public final dagger.internal.Provider provider19;
    // The bare holder 18, stored with its own type and not wrapped.
    public final ComponentHolder provider18;
    // Binding 17, the PrefsEventBusHolder that each ParentalControlFiles receives.
    public final dagger.internal.Provider prefsEventBusHolderProvider;
    public final dagger.internal.Provider provider61;
    public final dagger.internal.Provider provider64;
    public final dagger.internal.Provider provider63;
    public final dagger.internal.Provider provider65;
    public final dagger.internal.Provider provider62;
    // Binding 15, cached. It is the key-0 value of provideParentalControlVpnManagerVariants.
    public final dagger.internal.Provider parentalControlVpnManagerImplProvider;
    // Binding 11, the OkHttp client that provideRemoteConfigRepository binds its
    // ClientConfigurationApi to.
    public final dagger.internal.Provider okHttpClientProvider;
    public final dagger.internal.Provider provider10;
    // Binding 2, cached. It is the key-0 value of provideSettingsServiceVariants, next to a new
    // AttSettingsProvider under key 1.
    public final dagger.internal.Provider settingsServiceImplProvider;
    public final dagger.internal.Provider provider0;
    public final dagger.internal.Provider provider66;
    public final dagger.internal.Provider provider67;
    public final dagger.internal.Provider provider68;
    public final dagger.internal.Provider provider71;
    public final dagger.internal.Provider provider72;
    public final dagger.internal.Provider provider70;
    public final dagger.internal.Provider provider69;
    public final dagger.internal.Provider provider73;
    public final dagger.internal.Provider provider74;
    public final dagger.internal.Provider provider75;
    // Holders 78 to 81 are kept bare, one holder per field, with no caching layer added by this
    // class.
    public final ComponentHolder provider78;
    public final ComponentHolder provider79;
    public final ComponentHolder provider80;
    public final ComponentHolder provider81;
    public final dagger.internal.Provider provider84;
    public final dagger.internal.Provider provider87;
    public final dagger.internal.Provider provider88;
    public final dagger.internal.Provider provider89;
    public final dagger.internal.Provider provider86;
    public final dagger.internal.Provider provider85;
    public final dagger.internal.Provider provider83;
    public final dagger.internal.Provider provider90;
    public final dagger.internal.Provider provider82;
    // Binding 77. injectParentalControlReceiver stores it in the receiver's field named
    // profileService.
    public final dagger.internal.Provider dataServiceMarkerProvider;
    public final dagger.internal.Provider provider76;
    public final dagger.internal.Provider provider91;
    public final dagger.internal.Provider provider92;
    public final dagger.internal.Provider provider94;
    public final dagger.internal.Provider provider93;
    public final dagger.internal.Provider provider95;
    public final dagger.internal.Provider provider97;
    public final dagger.internal.Provider provider96;
    // Binding 99. It is cast to ServiceCallback by geofenceRequester, injectGeofenceReceiver and
    // accessServiceCallbackProvider, and serviceCallbackProvider holds this same object.
    public final dagger.internal.Provider geofenceServiceProvider;
    public final dagger.internal.Provider provider98;
    public final dagger.internal.Provider provider100;
    public final dagger.internal.Provider provider102;
    public final dagger.internal.Provider provider101;
    public final dagger.internal.Provider provider103;
    public final dagger.internal.Provider provider105;
    public final dagger.internal.Provider provider104;
    public final dagger.internal.Provider provider106;
    public final dagger.internal.Provider provider107;
    public final dagger.internal.Provider provider110;
    public final dagger.internal.Provider provider109;
    public final dagger.internal.Provider provider108;
    public final dagger.internal.Provider provider111;
    public final dagger.internal.Provider provider112;
    public final dagger.internal.Provider provider113;
    public final dagger.internal.Provider provider114;
    public final dagger.internal.Provider provider118;
    public final dagger.internal.Provider provider117;
    public final dagger.internal.Provider provider116;
    public final dagger.internal.Provider provider115;
    public final dagger.internal.Provider provider120;
    public final dagger.internal.Provider provider119;
    public final dagger.internal.Provider provider121;
    public final dagger.internal.Provider provider122;
    public final dagger.internal.Provider provider123;
    // Binding 125. Among the methods here, only provideAttConfigService reads this Gson; the
    // others use gsonProvider.
    public final dagger.internal.Provider configGsonProvider;
    // Binding 126. attConfigApi binds the RemoteService to this client instead of the client of
    // binding 11.
    public final dagger.internal.Provider configOkHttpClientProvider;
    public final dagger.internal.Provider provider124;
    public final dagger.internal.Provider provider127;
    public final dagger.internal.Provider provider128;
    // Binding 130, the GeocodingService that each DeviceStateResolver receives.
    public final dagger.internal.Provider geocodingServiceProvider;
    public final dagger.internal.Provider provider129;
    public final dagger.internal.Provider locationClientProvider;
    public final dagger.internal.Provider provider132;
    public final dagger.internal.Provider provider133;
    public final dagger.internal.Provider provider136;
    public final dagger.internal.Provider provider135;
    // Binding 134, the cached account service that syncService() starts from.
    public final dagger.internal.Provider syncServiceProvider;
    public final dagger.internal.Provider provider137;
    public final dagger.internal.Provider provider138;
    public final dagger.internal.Provider provider139;
    public final dagger.internal.Provider provider141;
    public final dagger.internal.Provider provider140;
    public final dagger.internal.Provider provider142;
    public final dagger.internal.Provider provider143;
    public final dagger.internal.Provider provider144;
    public final dagger.internal.Provider provider146;
    public final dagger.internal.Provider provider145;
    public final dagger.internal.Provider provider147;
    public final dagger.internal.Provider provider148;
    public final dagger.internal.Provider provider149;
    public final dagger.internal.Provider provider150;
    // The bare holder 151, stored with its own type.
    public final ComponentHolder provider151;
    public final dagger.internal.Provider provider152;
    public final dagger.internal.Provider provider153;
    public final dagger.internal.Provider provider155;
    public final dagger.internal.Provider provider156;
    public final dagger.internal.Provider provider154;
    public final dagger.internal.Provider provider157;
    public final dagger.internal.Provider provider158;
    public final dagger.internal.Provider provider159;
    public final dagger.internal.Provider provider161;
    public final dagger.internal.Provider provider160;
    public final dagger.internal.Provider provider162;
    // The bare holder 164, stored with its own type.
    public final ComponentHolder provider164;
    public final dagger.internal.Provider provider163;
    public final dagger.internal.Provider provider165;
    public final dagger.internal.Provider provider166;
    public final dagger.internal.Provider provider168;
    public final dagger.internal.Provider provider167;
    public final dagger.internal.Provider provider169;
    public final dagger.internal.Provider provider170;
    public final dagger.internal.Provider provider172;
    public final dagger.internal.Provider provider171;
    public final dagger.internal.Provider provider173;
    public final dagger.internal.Provider provider174;
    public final dagger.internal.Provider provider175;
    // Named bindings that the Application, the activities' Hilt bases and the worker factories read.
    public final dagger.internal.Provider apptentiveRatingEngineProvider;
    // Binding 177, cached. analyticsCollector returns this instance and LoggingSettings is given
    // it, whereas createAnalyticsCollector makes a separate AnalyticsSettings on each call.
    public final dagger.internal.Provider analyticsSettingsProvider;
    // Binding 178. Six other fields hold this same object, and accessAnalyticsTrackerProvider
    // types it as AnalyticsTracker.
    public final dagger.internal.Provider switchingProvider;
    // Binding 179, the greenrobot EventBus handed to each new AccountRepository.
    public final dagger.internal.Provider eventBusProvider;
    public final dagger.internal.Provider customAdapterFactoryProvider;
    // Binding 181. Seven other fields hold this same object, including appExecutorsProvider and
    // loggedInComponentImpl, and AuthRequestDependencies receives its value.
    public final dagger.internal.Provider schedulerProvider;
    // Binding 182, the LoggerProvider. It is shared by LogManager, by ThirdPartyAuthServiceImpl
    // and by three alias fields.
    public final dagger.internal.Provider loggerProviderProvider;
    public final dagger.internal.Provider deepLinkServiceProvider;
    // The bare holder 184, not a DoubleCheck. Its five alias fields are therefore bare too, and
    // any reuse between get() calls depends on the holder.
    public final dagger.internal.Provider sharedServiceProvider;
    // Binding 185. It is cast to ApptentiveSettingsProvider, to ClientConfigAccessor and to
    // AttSettingsProvider in different methods below, so the value must satisfy all three casts.
    public final dagger.internal.Provider dataServiceProvider;
    // Binding 186. attSettingsService hands it to AttSettingsProvider through DoubleCheck.lazy
    // rather than resolving it at once.
    public final dagger.internal.Provider dataCallbackProvider;
    public final dagger.internal.Provider profileServiceProvider;
    // Binding 188, a separate binding from deviceServiceProvider (binding 36), even though the
    // names are close.
    public final dagger.internal.Provider deviceService2Provider;
    // Binding 189, the SessionStorage read by getSessionStore, parentalControlScheduler and
    // injectParentalControlReceiver.
    public final dagger.internal.Provider sessionStorageProvider;
    // Binding 190. It is exposed as an AuthListener by one accessor and as an
    // AuthenticationManager by another; both return this same object.
    public final dagger.internal.Provider authenticationManagerProvider;
    // Binding 191. createSyncService passes its cached AccountApi, while provideAccountRemote
    // builds a new AccountApi on each call.
    public final dagger.internal.Provider accountApiProvider;
    public final dagger.internal.Provider authRepositoryProvider;
    // Binding 193, a DeviceInfoHelper. The local variable and the receiver field that hold it are
    // named locationFilter, but it is not binding 42.
    public final dagger.internal.Provider deviceInfoHelperProvider;
    // Binding 194, the ClientConfigurationApi that clientConfigurationRepository reuses.
    public final dagger.internal.Provider configurationServiceProvider;
    public final dagger.internal.Provider migrationContextProvider;
    // Binding 196, cast to String. HeaderInterceptor and LogManager receive it, and appKeyProvider
    // holds this same object.
    public final dagger.internal.Provider ownUdidProvider;
    public final dagger.internal.Provider legalDocumentServiceProvider;
    // Binding 198. It is handed to AccountRepository and DeviceInitializer only through
    // DoubleCheck.lazy.
    public final dagger.internal.Provider driveServiceProvider;
    public final dagger.internal.Provider driveAccountServiceProvider;
    // Bindings that the activities' Hilt bases read: Glide's request manager, the app's resources,
    // the device-limit settings and the profiles' cache.
    public final dagger.internal.Provider requestManagerProvider;
    // Binding 241, typed MaxDevicesConfigUtils by its accessor.
    public final dagger.internal.Provider maxDevicesConfigUtilsProvider;
    // The bare holder 242, not wrapped in a caching provider.
    public final dagger.internal.Provider resourcesProvider;
    // Binding 243, cached.
    public final dagger.internal.Provider profileRepositoryProvider;
    // The voice message player, the preferences holder of the multi-user checks and the location
    // share checker, which the core reads from the component.
    public final dagger.internal.Provider playbackControllerProvider;
    // The bare holder 245. appStatusHelper calls get() on it twice per DeviceInitializer, and
    // preferencesHolderProvider holds this same object.
    public final dagger.internal.Provider multiUserManagerProvider;
    // The bare holder 246, typed LocationShareChecker by accessDeviceUtilsProvider.
    public final dagger.internal.Provider deviceLocationUtilsProvider;
    // Binding 247. It is typed IsoDateFormatter by its accessor, and two alias fields hold this
    // same object.
    public final dagger.internal.Provider utcDateHelperProvider;
    // Binding 248. createLocationManager builds its own LocationPermissionHandler on each call
    // rather than reading this field.
    public final dagger.internal.Provider locationPermissionHandlerProvider;
    // Binding 249, cached.
    public final dagger.internal.Provider localizationServiceProvider;
    // The map provider that the Application loaded (MapProviderRegistry's current one).
    public final dagger.internal.Provider mapProviderProvider;
    // The names that the screens' and fragments' injectors read the bindings under.
    public final dagger.internal.Provider tracker;
    // From here down, most fields are assigned an existing Provider in the constructor rather than
    // a new one, so each is only another handle on a binding declared above.
    public final dagger.internal.Provider apptentiveRatingEngine;
    public final dagger.internal.Provider sharedService;
    public final dagger.internal.Provider eventBus;
    public final dagger.internal.Provider profileService;
    public final dagger.internal.Provider requestManager;
    // Holds the schedulerProvider object (binding 181); the field name does not reflect that.
    public final dagger.internal.Provider appExecutorsProvider;
    // Also the schedulerProvider object (binding 181), despite the name.
    public final dagger.internal.Provider loggedInComponentImpl;
    public final dagger.internal.Provider apptentiveAnalyticsProvider;
    public final dagger.internal.Provider apptentiveEngineProvider;
    public final dagger.internal.Provider apptentiveTrackerProvider;
    // A Provider field, not a method: it holds deviceService2Provider (binding 188).
    public final dagger.internal.Provider createDeviceService;
    public final dagger.internal.Provider glideRequestManagerFactoryProvider;
    // Holds provider12, the same Provider that thirdPartyAuthService gives to LoggingAuthGateway.
    public final dagger.internal.Provider httpLoggingInterceptorProvider;
    public final dagger.internal.Provider inviteSmsBuilderProvider;
    // Holds utcDateHelperProvider (binding 247).
    public final dagger.internal.Provider isoDateFormatterProvider;
    public final dagger.internal.Provider loggingConfigurerProvider;
    public final dagger.internal.Provider provideLoggingConfiguratorProvider;
    /** The logging set-up, under the name the sign-up code screen's injector reads. */
    public final dagger.internal.Provider bindLoggerProvider;
    // Holds the bare holder 250, like mapProviderSource and mapProvider2Provider.
    public final dagger.internal.Provider mapApiProvider;
    public final dagger.internal.Provider mapProviderSource;
    public final dagger.internal.Provider permissionCheckerProvider;
    public final dagger.internal.Provider permissionRequesterProvider;
    // Holds multiUserManagerProvider, the bare holder 245.
    public final dagger.internal.Provider preferencesHolderProvider;
    // Holds dataServiceProvider (binding 185).
    public final dagger.internal.Provider provideAppServiceProvider;
    public final dagger.internal.Provider provideApptentiveSettingsProvider;
    public final dagger.internal.Provider provideSessionManagerProvider;
    // The one binding here built through a factory class rather than a ComponentHolder. It is
    // created from provider49.
    public final dagger.internal.Provider databaseManagerProvider;
    // The bare holder 286, assigned without a caching wrapper.
    public final dagger.internal.Provider voicePlayerProvider;
    // Bindings 283, 284 and 285, each cached by DoubleCheck.
    public final dagger.internal.Provider gsonConverterFactoryProvider;
    public final dagger.internal.Provider responseConverterFactoryProvider;
    public final dagger.internal.Provider vpnAwareCallAdapterFactoryProvider;
    // The same object as mapProviderProvider (the bare holder 250).
    public final dagger.internal.Provider mapProvider2Provider;
    // More names of the same bindings, as the screens' injectors read them.
    public final dagger.internal.Provider provideAnalytics;
    // Holds switchingProvider (binding 178), as do provideAnalytics and tracker.
    public final dagger.internal.Provider analyticsTracker;
    // The installation's own device id under the name the workers and notifications read it by.
    public final dagger.internal.Provider appKeyProvider;
    // The geofence event manager, as the geofence workers and services read it (their ServiceCallback).
    public final dagger.internal.Provider serviceCallbackProvider;
    // Holds apptentiveRatingEngineProvider (binding 176). Eight fields in all share that object.
    public final dagger.internal.Provider apptentiveRatingEngineSource;
    // Holds the bare holder 184, like sharedServiceProvider.
    public final dagger.internal.Provider bindServiceProvider;
    public final dagger.internal.Provider sharedServiceSource;
    // Holds requestManagerProvider (binding 240), Glide's RequestManager.
    public final dagger.internal.Provider glideProvider;
    public final dagger.internal.Provider glideRequestManagerProvider;
    public final dagger.internal.Provider requestManagerSource;
    public final dagger.internal.Provider profileServiceSource;
    // Holds profileServiceProvider (binding 187).
    public final dagger.internal.Provider provideProfileServiceProvider;
    public final dagger.internal.Provider provideSchedulerProvider;
    public final dagger.internal.Provider schedulerProviderSource;
    public final dagger.internal.Provider provideUtcDateHelperProvider;
    // Holds the parentalControlVpnManagerProvider placeholder itself, so get() follows whatever
    // delegate that placeholder has at call time.
    public final dagger.internal.Provider vpnManagerProvider;
    // The same bindings under the other names that the app's classes read them by.
    public final dagger.internal.Provider analyticsProvider;
    // Holds switchingProvider (binding 178).
    public final dagger.internal.Provider analyticsTrackerProvider;
    public final dagger.internal.Provider provideAnalyticsTrackerProvider;
    public final dagger.internal.Provider ratingEngineProvider;
    public final dagger.internal.Provider bindApptentiveRatingEngineProvider;
    // Holds the bare holder 184.
    public final dagger.internal.Provider sharedBaseActivityServiceProvider;
    public final dagger.internal.Provider provideSharedServicePROAProvider;
    public final dagger.internal.Provider schedulerProviderProvider;
    public final dagger.internal.Provider provideSchedulerProviderProvider;
    public final dagger.internal.Provider schedulersProvider;
    public final dagger.internal.Provider provideEventBusProvider;
    public final dagger.internal.Provider apptentiveSettingsProviderProvider;
    // Holds dataServiceProvider (binding 185), not configurationServiceProvider (binding 194).
    public final dagger.internal.Provider clientConfigurationServiceProvider;
    // Binding 252, cached.
    public final dagger.internal.Provider buildVersionProvider;
    // The fields from here down to voiceMessageSourceProvider take binding ids 254 to 273 in
    // declaration order, each cached by DoubleCheck: deviceRepositoryHolder2Provider is 254 and
    // voiceMessageSourceProvider is 273.
    public final dagger.internal.Provider deviceRepositoryHolder2Provider;
    public final dagger.internal.Provider deviceRepositoryHolderProvider;
    public final dagger.internal.Provider deviceServiceContractProvider;
    public final dagger.internal.Provider deviceServiceMarkerProvider;
    public final dagger.internal.Provider familyEventMarkerProvider;
    public final dagger.internal.Provider homeBaseManagerProvider;
    public final dagger.internal.Provider homeBaseServiceProvider;
    public final dagger.internal.Provider internetUsageServiceProvider;
    public final dagger.internal.Provider phoneActivityServiceContractProvider;
    public final dagger.internal.Provider profileServiceContractProvider;
    public final dagger.internal.Provider repositoryHolderProvider;
    public final dagger.internal.Provider scheduledAlertServiceProvider;
    public final dagger.internal.Provider serviceMarker2Provider;
    public final dagger.internal.Provider serviceMarkerProvider;
    public final dagger.internal.Provider sharedApplicationComponentProvider;
    public final dagger.internal.Provider sharedComponentProvider;
    public final dagger.internal.Provider syncTaskProvider;
    public final dagger.internal.Provider timeLimitsPresenterProvider;
    public final dagger.internal.Provider valueHolderProvider;
    public final dagger.internal.Provider voiceMessageSourceProvider;
    // Binding 274. inviteSmsBuilderProvider holds this same object.
    public final dagger.internal.Provider inviteMessageBuilderProvider;
    // The provision groups' data service (the provision worker's and the add-member screen's).
    public final dagger.internal.Provider provisionDataServiceProvider;
    // Binding 276, cached.
    public final dagger.internal.Provider utcTimeProviderProvider;
    // The bare holder 277. geofenceRequester() builds its own GeofenceRequester on each call
    // instead of reading this field.
    public final dagger.internal.Provider geofenceRequesterProvider;
    // Binding 278, cached.
    public final dagger.internal.Provider repositoryHolder2Provider;
    // More names of the same bindings, as the workers read them.
    public final dagger.internal.Provider phoneActivityServiceProvider;
    // Holds provider39, the binding that thirdPartyAuthService casts to retrofit2.Retrofit.
    public final dagger.internal.Provider retrofitProvider;
    // The in-app subscriptions' store (the billing helper's purchase service).
    public final dagger.internal.Provider purchaseServiceProvider;
    // The bed time and off time store of the parental control screens, and the times of day helper.
    public final dagger.internal.Provider bedTimeOffTimeManagerProvider;
    // Holds bedTimeOffTimeManagerProvider (binding 280).
    public final dagger.internal.Provider bedTimeManagerProvider;
    // Binding 281, cached.
    public final dagger.internal.Provider timeOfDayHelperProvider;
    // Glide's request manager under the name the fragments read it by.
    public final dagger.internal.Provider imageLoaderProvider;
    // The Apptentive rating engine under the name the screens' injectors read it by.
    public final dagger.internal.Provider apptentiveProvider;
    // The devices' store (their API and the cached list).
    public final dagger.internal.Provider deviceRepositoryProvider;
    // Binding 275, typed SocialMediaModuleService by its accessor.
    public final dagger.internal.Provider socialMediaService;
    // The user properties of the analytics (the account service's user properties service).
    public final dagger.internal.Provider analyticsServiceProvider;
    // The assisted factory of each worker, by the worker's class name in the Application's worker map.
    public final ComponentHolder downloadVoiceMessageWorkerProvider;
    // Holders 201 to 232 are stored bare in the fields below, in declaration order, with no
    // caching layer added by this class.
    public final ComponentHolder driveWorkerProvider;
    public final ComponentHolder feedbackWorkerProvider;
    public final ComponentHolder geofenceRefineLocationWorkerProvider;
    public final ComponentHolder geofenceSendEventsWorkerProvider;
    public final ComponentHolder geofenceWorkerProvider;
    public final ComponentHolder legalDocumentWorkerProvider;
    public final ComponentHolder localizationWorkerProvider;
    public final ComponentHolder locateWorkerProvider;
    public final ComponentHolder logoutWorkerProvider;
    public final ComponentHolder accountWorkerProvider;
    public final ComponentHolder parentalControlCategoryListWorkerProvider;
    public final ComponentHolder parentalControlsWorkerProvider;
    public final ComponentHolder patchDataWorkerProvider;
    public final ComponentHolder patchDeviceDataWorkerProvider;
    public final ComponentHolder pricePlanUpgradeWorkerProvider;
    public final ComponentHolder provisionWorkerProvider;
    public final ComponentHolder registerWorkerProvider;
    public final ComponentHolder remoteLoggingKeyUpdateWorkerProvider;
    public final ComponentHolder reportVirtualDeviceWorkerProvider;
    public final ComponentHolder setupLocalVpnWorkerProvider;
    public final ComponentHolder apptentivePushTokenRegisterWorkerProvider;
    public final ComponentHolder signUpRxWorkerProvider;
    public final ComponentHolder uploadAndSendVoiceMessageWorkerProvider;
    public final ComponentHolder vpnWorkerProvider;
    public final ComponentHolder wearReverseGeocodingWorkerProvider;
    public final ComponentHolder authWorkerProvider;
    public final ComponentHolder clientConfigurationWorkerProvider;
    public final ComponentHolder dataWorkerProvider;
    public final ComponentHolder deviceWorkerProvider;
    public final ComponentHolder downloadAccessControlListWorkerProvider;
    public final ComponentHolder downloadFirmwareWorkerProvider;
    public final ComponentHolder downloadPlatformsWorkerProvider;

    // Stores the three arguments and fills every binding field, calling get() on none of them. The
    // only order this body must keep is Java's: a blank final field cannot be read by its simple
    // name before it is assigned, which binds the alias lines, the setDelegate lines and the
    // database factory to come after their sources.
    public ApplicationComponent(dagger.hilt.android.internal.modules.ApplicationContextModule contextHolder, com.google.android.gms.iid.b iidClient,
            androidx.compose.foundation.q0 composeHolder) {
        this.contextHolder = contextHolder;
        this.iidClient = iidClient;
        this.composeHolder = composeHolder;
        // DoubleCheck.provider makes holder 5 build its value on the first get(), under a lock,
        // and return that same instance from then on.
        provider5 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 5));
        // Left empty on purpose and linked to holder 1 near the end of the constructor; a get() on
        // it before that link would throw IllegalStateException.
        settingsServiceProvider = new dagger.internal.DelegateFactory();
        provider6 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 6));
        // gsonProvider is binding 4, not 6; the field names do not follow the ids here.
        gsonProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 4));
        // The API configuration's converter and call adapter factories (binding 8 and
        // ApiConfig.createDefault() take them).
        gsonConverterFactoryProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 283));
        // Like 283 above, binding 284 is cached for the component's whole life.
        responseConverterFactoryProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 284));
        vpnAwareCallAdapterFactoryProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 285));
        // Binding 8, the ApiConfig. Its position after bindings 283 to 285 is source order only,
        // since no get() runs here.
        retrofitManagerProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 8));
        provider7 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 7));
        provider9 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 9));
        // Binding 3, cached, handed to each AccountRepository.
        migrationStepRepositoryProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 3));
        provider12 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 12));
        // Binding 16; every preferences getter in this class returns the instance cached here.
        sharedPreferencesProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 16));
        provider22 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 22));
        // Binding 21, cached. It is a different binding from sessionStorageProvider (binding 189).
        sharedSessionManagerProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 21));
        provider28 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 28));
        provider30 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 30));
        authUtilProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 31));
        provider29 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 29));
        provider27 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 27));
        provider33 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 33));
        provider32 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 32));
        provider35 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 35));
        provider37 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 37));
        // Binding 38, exposed raw by accessStringProvider.
        stringProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 38));
        provider39 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 39));
        // Empty until its setDelegate with the DoubleCheck of binding 26, which comes after
        // deviceServiceProvider is linked.
        pricePlanServiceProvider = new dagger.internal.DelegateFactory();
        provider41 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 41));
        locationCacheProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 40));
        // Empty until it is linked to the bare holder 14, well below this line.
        parentalControlVpnManagerProvider = new dagger.internal.DelegateFactory();
        // SingleCheck caches the first result but takes no lock. Concurrent first calls can each
        // run holder 42, whereas the DoubleCheck fields build once.
        locationFilterProvider = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 42));
        // Empty until its setDelegate with the DoubleCheck of binding 25.
        provider25 = new dagger.internal.DelegateFactory();
        // Binding 43 behind SingleCheck; binding 44 below is wrapped the same way.
        userFlowManagerProvider = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 43));
        dialogManagerProvider = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 44));
        accessibilityPermissionHelperProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 45));
        usageAccessHelperProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 46));
        provider49 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 49));
        // Binding 48, the MessageDao; each MessageRepository from provideMessageRepository shares
        // it.
        messageDaoProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 48));
        // Bindings 50 and 51, the voice message DAO and file manager. Each PayloadRepository from
        // voiceMessageRepository shares both.
        voiceMessageDaoProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 50));
        voiceMessageFileManagerProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 51));
        // Empty until the very next setDelegate after sessionManagerProvider is created.
        deviceServiceProvider = new dagger.internal.DelegateFactory();
        provider47 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 47));
        // Empty until it is linked to the bare holder 23.
        sessionManagerProvider = new dagger.internal.DelegateFactory();
        // The first placeholder linked. From here on, deviceServiceProvider forwards each get() to
        // the DoubleCheck of binding 36, so deviceService() and both of its typed accessors see
        // one instance.
        dagger.internal.DelegateFactory.setDelegate(deviceServiceProvider, dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 36)));
        // Binding 34, exposed raw by accessSchedulerServiceProvider.
        schedulerServiceProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 34));
        // Links the price plan placeholder to a cached binding 26, so each
        // pricePlanServiceProvider.get() after construction returns one object.
        dagger.internal.DelegateFactory.setDelegate(pricePlanServiceProvider, dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 26)));
        provider52 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 52));
        // Binding 53 behind SingleCheck.
        provider53 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 53));
        // Links provider25 to a cached binding 25.
        dagger.internal.DelegateFactory.setDelegate(provider25, dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 25)));
        provider55 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 55));
        provider56 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 56));
        // Kept bare and typed ComponentHolder; accessProvider54 returns it as is.
        provider54 = new ComponentHolder(this, 54);
        provider57 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 57));
        receiversManagerProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 58));
        loggerProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 59));
        // Binding 24, cached. It is the value that provideSessionManagerVariants puts under key 0.
        sessionManagerImplProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 24));
        // Unlike deviceServiceProvider, this placeholder is pointed at the bare holder 23, so this
        // line adds no caching; whatever reuse a get() gets comes from holder 23 itself.
        dagger.internal.DelegateFactory.setDelegate(sessionManagerProvider, new ComponentHolder(this, 23));
        provider20 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 20));
        sharedUtilProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 60));
        // Empty until it is linked to the cached binding 13.
        provider13 = new dagger.internal.DelegateFactory();
        provider19 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 19));
        // Kept bare and typed ComponentHolder.
        provider18 = new ComponentHolder(this, 18);
        // Binding 17, cached; parentalControlScheduler reads it.
        prefsEventBusHolderProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 17));
        provider61 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 61));
        provider64 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 64));
        provider63 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 63));
        provider65 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 65));
        provider62 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 62));
        // Binding 15, cached. It is the key-0 value of provideParentalControlVpnManagerVariants.
        parentalControlVpnManagerImplProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 15));
        // Links the VPN manager placeholder to the bare holder 14. Until this line, a get() on
        // parentalControlVpnManagerProvider or on vpnManagerProvider would throw.
        dagger.internal.DelegateFactory.setDelegate(parentalControlVpnManagerProvider, new ComponentHolder(this, 14));
        // Links provider13 to a cached binding 13.
        dagger.internal.DelegateFactory.setDelegate(provider13, dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 13)));
        // Binding 11, the OkHttp client for provideRemoteConfigRepository.
        okHttpClientProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 11));
        provider10 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 10));
        // Binding 2, cached. It is the key-0 value of provideSettingsServiceVariants.
        settingsServiceImplProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 2));
        // The last placeholder linked: after this line all seven DelegateFactory fields have
        // targets. settingsServiceProvider forwards each get() to the bare holder 1.
        dagger.internal.DelegateFactory.setDelegate(settingsServiceProvider, new ComponentHolder(this, 1));
        // Binding 0, cached, exposed raw by accessProvider0.
        provider0 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 0));
        provider66 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 66));
        // Bindings 67 and 68 behind SingleCheck.
        provider67 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 67));
        provider68 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 68));
        provider71 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 71));
        provider72 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 72));
        provider70 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 70));
        provider69 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 69));
        provider73 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 73));
        provider74 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 74));
        provider75 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 75));
        // Holders 78 to 81 are stored bare, one per field.
        provider78 = new ComponentHolder(this, 78);
        provider79 = new ComponentHolder(this, 79);
        provider80 = new ComponentHolder(this, 80);
        provider81 = new ComponentHolder(this, 81);
        provider84 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 84));
        provider87 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 87));
        provider88 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 88));
        provider89 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 89));
        provider86 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 86));
        provider85 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 85));
        provider83 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 83));
        provider90 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 90));
        provider82 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 82));
        // Binding 77, cached; injectParentalControlReceiver reads it.
        dataServiceMarkerProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 77));
        provider76 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 76));
        provider91 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 91));
        provider92 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 92));
        provider94 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 94));
        provider93 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 93));
        provider95 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 95));
        provider97 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 97));
        provider96 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 96));
        // Binding 99, cached, read under several names as the ServiceCallback.
        geofenceServiceProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 99));
        provider98 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 98));
        provider100 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 100));
        provider102 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 102));
        provider101 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 101));
        provider103 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 103));
        provider105 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 105));
        provider104 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 104));
        provider106 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 106));
        provider107 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 107));
        provider110 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 110));
        provider109 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 109));
        provider108 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 108));
        provider111 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 111));
        provider112 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 112));
        provider113 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 113));
        provider114 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 114));
        provider118 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 118));
        provider117 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 117));
        provider116 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 116));
        provider115 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 115));
        provider120 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 120));
        provider119 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 119));
        provider121 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 121));
        provider122 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 122));
        provider123 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 123));
        // Bindings 125 and 126, a second Gson and a second OkHttp client, used only by
        // provideAttConfigService and attConfigApi.
        configGsonProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 125));
        configOkHttpClientProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 126));
        provider124 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 124));
        provider127 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 127));
        provider128 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 128));
        // Binding 130, cached; each DeviceStateResolver gets it.
        geocodingServiceProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 130));
        provider129 = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 129));
        // Binding 131 behind SingleCheck.
        locationClientProvider = dagger.internal.SingleCheck.provider(new ComponentHolder(this, 131));
        provider132 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 132));
        provider133 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 133));
        provider136 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 136));
        provider135 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 135));
        // Binding 134, cached; syncService() reads it.
        syncServiceProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 134));
        provider137 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 137));
        provider138 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 138));
        provider139 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 139));
        provider141 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 141));
        provider140 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 140));
        provider142 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 142));
        provider143 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 143));
        provider144 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 144));
        provider146 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 146));
        provider145 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 145));
        provider147 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 147));
        provider148 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 148));
        provider149 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 149));
        provider150 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 150));
        // The bare holder 151.
        provider151 = new ComponentHolder(this, 151);
        provider152 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 152));
        provider153 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 153));
        provider155 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 155));
        provider156 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 156));
        provider154 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 154));
        provider157 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 157));
        provider158 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 158));
        provider159 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 159));
        provider161 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 161));
        provider160 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 160));
        provider162 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 162));
        // The bare holder 164.
        provider164 = new ComponentHolder(this, 164);
        provider163 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 163));
        provider165 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 165));
        provider166 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 166));
        provider168 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 168));
        provider167 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 167));
        provider169 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 169));
        provider170 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 170));
        provider172 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 172));
        provider171 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 171));
        provider173 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 173));
        provider174 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 174));
        provider175 = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 175));
        // From here the named bindings take ids 176 to 183 in order:
        // apptentiveRatingEngineProvider is 176 and deepLinkServiceProvider is 183.
        apptentiveRatingEngineProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 176));
        analyticsSettingsProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 177));
        // Binding 178. Six alias fields are pointed at this object further down.
        switchingProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 178));
        eventBusProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 179));
        customAdapterFactoryProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 180));
        schedulerProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 181));
        loggerProviderProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 182));
        deepLinkServiceProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 183));
        // One for each screen: it holds the screen's own Play services error dialog, which the
        // screen's onDestroy cancels.
        sharedServiceProvider = new ComponentHolder(this, 184);
        // Ids 185 to 199 follow one per line, in order: dataServiceProvider is 185 and
        // driveAccountServiceProvider is 199.
        dataServiceProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 185));
        dataCallbackProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 186));
        profileServiceProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 187));
        deviceService2Provider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 188));
        sessionStorageProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 189));
        authenticationManagerProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 190));
        accountApiProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 191));
        authRepositoryProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 192));
        deviceInfoHelperProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 193));
        configurationServiceProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 194));
        migrationContextProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 195));
        ownUdidProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 196));
        legalDocumentServiceProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 197));
        driveServiceProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 198));
        driveAccountServiceProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 199));
        // Binding 240; the next lines run on to 250, with ids 242, 245, 246 and 250 left as bare
        // holders.
        requestManagerProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 240));
        maxDevicesConfigUtilsProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 241));
        // The bare holder 242, with no cache added here.
        resourcesProvider = new ComponentHolder(this, 242);
        profileRepositoryProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 243));
        playbackControllerProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 244));
        // Holders 245 and 246 are left bare; appStatusHelper reads holder 245 twice per call.
        multiUserManagerProvider = new ComponentHolder(this, 245);
        deviceLocationUtilsProvider = new ComponentHolder(this, 246);
        utcDateHelperProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 247));
        locationPermissionHandlerProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 248));
        localizationServiceProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 249));
        // The bare holder 250.
        mapProviderProvider = new ComponentHolder(this, 250);
        // An alias line, so it has to come after mapProviderProvider is assigned, or Java will not
        // compile the read.
        mapProvider2Provider = mapProviderProvider;
        // Binding 251, passed to each AccountRepository as its AnalyticsMarker.
        analyticsServiceProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 251));
        // Binding 274. The ids here no longer follow source order, which is harmless because no
        // get() runs in the constructor.
        inviteMessageBuilderProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 274));
        // Binding 253, the DeviceProvisionService that accessDataServiceProvider returns.
        provisionDataServiceProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 253));
        utcTimeProviderProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 276));
        // The bare holder 277.
        geofenceRequesterProvider = new ComponentHolder(this, 277);
        repositoryHolder2Provider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 278));
        // provider39 was assigned much earlier, so this alias reads a value that is already set.
        retrofitProvider = provider39;
        purchaseServiceProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 279));
        bedTimeOffTimeManagerProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 280));
        // Both names now reach the one cached binding 280.
        bedTimeManagerProvider = bedTimeOffTimeManagerProvider;
        timeOfDayHelperProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 281));
        // Glide's RequestManager binding (240) gains its first alias here.
        imageLoaderProvider = requestManagerProvider;
        apptentiveProvider = apptentiveRatingEngineProvider;
        // Binding 282, cached.
        deviceRepositoryProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 282));
        socialMediaService = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 275));
        // Binding 252; the following lines create ids 254 to 273 in order.
        buildVersionProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 252));
        deviceRepositoryHolder2Provider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 254));
        deviceRepositoryHolderProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 255));
        deviceServiceContractProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 256));
        deviceServiceMarkerProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 257));
        familyEventMarkerProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 258));
        homeBaseManagerProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 259));
        homeBaseServiceProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 260));
        internetUsageServiceProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 261));
        phoneActivityServiceContractProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 262));
        // phoneActivityServiceProvider and phoneActivityServiceContractProvider are now one
        // Provider object (binding 262).
        phoneActivityServiceProvider = phoneActivityServiceContractProvider;
        profileServiceContractProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 263));
        repositoryHolderProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 264));
        scheduledAlertServiceProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 265));
        serviceMarker2Provider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 266));
        serviceMarkerProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 267));
        sharedApplicationComponentProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 268));
        sharedComponentProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 269));
        syncTaskProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 270));
        timeLimitsPresenterProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 271));
        valueHolderProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 272));
        voiceMessageSourceProvider = dagger.internal.DoubleCheck.provider(new ComponentHolder(this, 273));
        // From here each line copies an existing Provider reference; switchingProvider alone gains
        // six names (provideAnalytics, analyticsTracker, analyticsProvider,
        // analyticsTrackerProvider, provideAnalyticsTrackerProvider and tracker).
        provideAnalytics = switchingProvider;
        analyticsTracker = switchingProvider;
        // appKeyProvider and ownUdidProvider are one Provider object (binding 196).
        appKeyProvider = ownUdidProvider;
        // serviceCallbackProvider and geofenceServiceProvider are one Provider object (binding
        // 99).
        serviceCallbackProvider = geofenceServiceProvider;
        apptentiveRatingEngineSource = apptentiveRatingEngineProvider;
        // Copies the bare holder 184, so aliases of it are uncached as well.
        bindServiceProvider = sharedServiceProvider;
        sharedServiceSource = sharedServiceProvider;
        glideProvider = requestManagerProvider;
        glideRequestManagerProvider = requestManagerProvider;
        requestManagerSource = requestManagerProvider;
        profileServiceSource = profileServiceProvider;
        provideProfileServiceProvider = profileServiceProvider;
        provideSchedulerProvider = schedulerProvider;
        schedulerProviderSource = schedulerProvider;
        provideUtcDateHelperProvider = utcDateHelperProvider;
        // Copies the placeholder object itself, so this alias always follows the delegate the
        // placeholder has at the time of each get().
        vpnManagerProvider = parentalControlVpnManagerProvider;
        analyticsProvider = switchingProvider;
        analyticsTrackerProvider = switchingProvider;
        provideAnalyticsTrackerProvider = switchingProvider;
        ratingEngineProvider = apptentiveRatingEngineProvider;
        bindApptentiveRatingEngineProvider = apptentiveRatingEngineProvider;
        sharedBaseActivityServiceProvider = sharedServiceProvider;
        provideSharedServicePROAProvider = sharedServiceProvider;
        schedulerProviderProvider = schedulerProvider;
        provideSchedulerProviderProvider = schedulerProvider;
        schedulersProvider = schedulerProvider;
        // The same bindings under the names that the screens', fragments' and receivers'
        // injectors read them by.
        tracker = switchingProvider;
        apptentiveRatingEngine = apptentiveRatingEngineProvider;
        sharedService = sharedServiceProvider;
        eventBus = eventBusProvider;
        profileService = profileServiceProvider;
        requestManager = requestManagerProvider;
        // schedulerProvider (binding 181) gains two more names here.
        appExecutorsProvider = schedulerProvider;
        loggedInComponentImpl = schedulerProvider;
        apptentiveAnalyticsProvider = apptentiveRatingEngineProvider;
        apptentiveEngineProvider = apptentiveRatingEngineProvider;
        apptentiveTrackerProvider = apptentiveRatingEngineProvider;
        // A Provider field named like a method, holding binding 188.
        createDeviceService = deviceService2Provider;
        glideRequestManagerFactoryProvider = requestManagerProvider;
        // provider12 gains a second name here; thirdPartyAuthService also passes provider12 on as
        // a Provider.
        httpLoggingInterceptorProvider = provider12;
        inviteSmsBuilderProvider = inviteMessageBuilderProvider;
        isoDateFormatterProvider = utcDateHelperProvider;
        loggingConfigurerProvider = loggerProviderProvider;
        provideLoggingConfiguratorProvider = loggerProviderProvider;
        bindLoggerProvider = loggerProviderProvider;
        // Both names copy the bare holder 250.
        mapApiProvider = mapProviderProvider;
        mapProviderSource = mapProviderProvider;
        // These two names copy the providers of bindings 45 and 46.
        permissionCheckerProvider = accessibilityPermissionHelperProvider;
        permissionRequesterProvider = usageAccessHelperProvider;
        // Copies the bare holder 245.
        preferencesHolderProvider = multiUserManagerProvider;
        // Two of the four aliases of binding 185; the other two follow a few lines below.
        provideAppServiceProvider = dataServiceProvider;
        provideApptentiveSettingsProvider = dataServiceProvider;
        // Copies the session manager placeholder, which is already linked at this point.
        provideSessionManagerProvider = sessionManagerProvider;
        // The Room database's manager, new on each get(), over the one database.
        databaseManagerProvider = com.dallenia.safepath.family.core.data.database.SafePathAndroidDatabaseManager_Factory.create(provider49);
        // The bare holder 286.
        voicePlayerProvider = new ComponentHolder(this, 286);
        // eventBusProvider now has three names: eventBusProvider, eventBus and
        // provideEventBusProvider.
        provideEventBusProvider = eventBusProvider;
        apptentiveSettingsProviderProvider = dataServiceProvider;
        clientConfigurationServiceProvider = dataServiceProvider;
        // Worker holders take ids 200 to 232 in field order: downloadVoiceMessageWorkerProvider is
        // 200 and downloadPlatformsWorkerProvider is 232.
        downloadVoiceMessageWorkerProvider = new ComponentHolder(this, 200);
        driveWorkerProvider = new ComponentHolder(this, 201);
        feedbackWorkerProvider = new ComponentHolder(this, 202);
        geofenceRefineLocationWorkerProvider = new ComponentHolder(this, 203);
        geofenceSendEventsWorkerProvider = new ComponentHolder(this, 204);
        geofenceWorkerProvider = new ComponentHolder(this, 205);
        legalDocumentWorkerProvider = new ComponentHolder(this, 206);
        localizationWorkerProvider = new ComponentHolder(this, 207);
        locateWorkerProvider = new ComponentHolder(this, 208);
        logoutWorkerProvider = new ComponentHolder(this, 209);
        accountWorkerProvider = new ComponentHolder(this, 210);
        parentalControlCategoryListWorkerProvider = new ComponentHolder(this, 211);
        parentalControlsWorkerProvider = new ComponentHolder(this, 212);
        patchDataWorkerProvider = new ComponentHolder(this, 213);
        patchDeviceDataWorkerProvider = new ComponentHolder(this, 214);
        pricePlanUpgradeWorkerProvider = new ComponentHolder(this, 215);
        provisionWorkerProvider = new ComponentHolder(this, 216);
        registerWorkerProvider = new ComponentHolder(this, 217);
        remoteLoggingKeyUpdateWorkerProvider = new ComponentHolder(this, 218);
        reportVirtualDeviceWorkerProvider = new ComponentHolder(this, 219);
        setupLocalVpnWorkerProvider = new ComponentHolder(this, 220);
        apptentivePushTokenRegisterWorkerProvider = new ComponentHolder(this, 221);
        signUpRxWorkerProvider = new ComponentHolder(this, 222);
        uploadAndSendVoiceMessageWorkerProvider = new ComponentHolder(this, 223);
        vpnWorkerProvider = new ComponentHolder(this, 224);
        wearReverseGeocodingWorkerProvider = new ComponentHolder(this, 225);
        authWorkerProvider = new ComponentHolder(this, 226);
        clientConfigurationWorkerProvider = new ComponentHolder(this, 227);
        dataWorkerProvider = new ComponentHolder(this, 228);
        deviceWorkerProvider = new ComponentHolder(this, 229);
        downloadAccessControlListWorkerProvider = new ComponentHolder(this, 230);
        downloadFirmwareWorkerProvider = new ComponentHolder(this, 231);
        downloadPlatformsWorkerProvider = new ComponentHolder(this, 232);
    }

    /** The client configuration store: read from the preferences, refreshed from the server. */
    public final com.dallenia.safepath.family.core.data.repository.ClientConfigurationRepository clientConfigurationRepository() {
        // Unlike provideRemoteConfigRepository, which builds a new ClientConfigurationApi on each
        // call with buildService, this reuses the cached API of binding 194. Its fields are set
        // one by one after the no-argument constructor.
        com.dallenia.safepath.family.core.data.repository.ClientConfigurationRepository repository = new com.dallenia.safepath.family.core.data.repository.ClientConfigurationRepository();
        repository.gson = (Gson) gsonProvider.get();
        // A checked cast: if binding 194 yields anything other than a ClientConfigurationApi, this
        // throws ClassCastException.
        repository.remoteService = (com.dallenia.safepath.family.core.data.remote.ClientConfigurationApi) configurationServiceProvider.get();
        repository.preferences = (SharedPreferences) sharedPreferencesProvider.get();
        return repository;
    }

    /** The start-up steps of the app, new on each call. */
    public final com.dallenia.safepath.family.core.managers.StartupManager createSessionManager() {
        // Binding 185 is cast to ApptentiveSettingsProvider here, to ClientConfigAccessor in
        // createLoggingHandler and to AttSettingsProvider in createAppService. The last two
        // arguments are new objects on every call, while the rest are cached or linked bindings.
        return new com.dallenia.safepath.family.core.managers.StartupManager(
                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(contextHolder),
                (com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider) dataServiceProvider.get(),
                (com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager) parentalControlVpnManagerProvider.get(),
                (com.dallenia.safepath.family.core.managers.ReceiversManager) receiversManagerProvider.get(),
                (com.dallenia.safepath.family.shared.data.service.ProfileService) profileServiceProvider.get(),
                (com.dallenia.safepath.family.core.managers.session.SessionManager) sessionManagerProvider.get(),
                (PricePlanService) pricePlanServiceProvider.get(),
                createSyncService(),
                createLoggingHandler());
    }

    /** The app's logging set-up, new on each call. */
    public final com.dallenia.safepath.family.core.logging.LogManager createLoggingHandler() {
        // Only the LoggerProvider of binding 182 and the two setting sources (binding 185 and the
        // AnalyticsSettings of binding 177) are shared between calls. The LoggingSettings, the
        // LogMetadataProvider and the LogManager are new each time.
        return new com.dallenia.safepath.family.core.logging.LogManager(
                (com.dallenia.safepath.logging.LoggerProvider) loggerProviderProvider.get(),
                new com.dallenia.safepath.family.core.logging.LoggingSettings(
                        (com.dallenia.safepath.family.core.data.service.ClientConfigAccessor) dataServiceProvider.get(),
                        (com.dallenia.safepath.family.core.analytics.AnalyticsSettings) analyticsSettingsProvider.get()),
                new com.dallenia.safepath.family.core.logging.LogMetadataProvider(),
                (String) ownUdidProvider.get(),
                context());
    }

    /** The pin-code store over the app's preferences, new on each call. */
    public final com.dallenia.safepath.family.core.managers.BackgroundTimeStore createPreferencesManager() {
        // Every store from here wraps the same cached SharedPreferences, so stores from separate
        // calls read one set of stored values.
        return new com.dallenia.safepath.family.core.managers.BackgroundTimeStore((SharedPreferences) sharedPreferencesProvider.get());
    }

    /** The permission manager, new on each call, with the device's SDK capabilities. */
    public final com.dallenia.safepath.family.core.managers.PermissionManager createLocationManager() {
        // context() throws NullPointerException if the module yields null, before anything is
        // built.
        Context context = context();
        // A new LocationPermissionHandler on every call, not the cached one of binding 248. It
        // gets this context and the ReceiversManager of binding 58.
        com.dallenia.safepath.family.core.location.LocationPermissionHandler locationPermissionHandler =
                new com.dallenia.safepath.family.core.location.LocationPermissionHandler(context,
                        (com.dallenia.safepath.family.core.managers.ReceiversManager) receiversManagerProvider.get());
        // AlarmPermissionChecker.INSTANCE is one object, so every PermissionManager made here
        // shares that checker while holding its own handler.
        return new com.dallenia.safepath.family.core.managers.PermissionManager(context, locationPermissionHandler,
                com.dallenia.safepath.family.core.util.AlarmPermissionChecker.INSTANCE);
    }

    /** The application context that the component was built with. */
    public final Context context() {
        // The context is not kept in a field; it is read from the module on each call.
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        // checkNotNullFromProvides throws NullPointerException instead of returning null, so
        // callers of context() never get null back.
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        return context;
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder on each call, handed this component so the activity-retained component can
        // reach its bindings.
        return new DaggerActivityComponent.Builder(this);
    }

    @Override
    public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty ImmutableSet means no value is bound for this Hilt flag, so Hilt applies its
        // default.
        return com.google.common.collect.ImmutableSet.of();
    }

    // The bindings that the view models' providers read through the component's accessors.
    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.shared.data.service.ProfileService> accessProfileServiceProvider(ApplicationComponent component) {
        // The cast to Provider<ProfileService> is unchecked and erased at run time. A wrong
        // binding would only show up as a ClassCastException where a caller uses get()'s result;
        // the same holds for every typed access method below.
        return (dagger.internal.Provider<com.dallenia.safepath.family.shared.data.service.ProfileService>) component.profileServiceProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.DeviceService2> accessDeviceService2Provider(ApplicationComponent component) {
        // Returns binding 188, a different binding from the one accessDeviceServiceProvider
        // returns (binding 36).
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.DeviceService2>) component.deviceService2Provider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.util.SchedulerProvider> accessSchedulerProvider(ApplicationComponent component) {
        // Binding 181; seven other fields hold this same object.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.util.SchedulerProvider>) component.schedulerProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider> accessApptentiveSettingsProvider(ApplicationComponent component) {
        // Binding 185, the same Provider object that accessApptentiveSettingsProviderProvider
        // returns.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider>) component.dataServiceProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.analytics.AnalyticsTracker> accessAnalyticsTrackerProvider(ApplicationComponent component) {
        // Binding 178, typed as AnalyticsTracker.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.analytics.AnalyticsTracker>) component.switchingProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.helpers.DeviceInfoHelper> accessDeviceInfoHelperProvider(ApplicationComponent component) {
        // Binding 193, cached.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.helpers.DeviceInfoHelper>) component.deviceInfoHelperProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.shared.data.service.LegalDocumentService> accessLegalDocumentServiceProvider(ApplicationComponent component) {
        // Binding 197, cached.
        return (dagger.internal.Provider<com.dallenia.safepath.family.shared.data.service.LegalDocumentService>) component.legalDocumentServiceProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<String> accessOwnUdidProvider(ApplicationComponent component) {
        // Binding 196, typed String.
        return (dagger.internal.Provider<String>) component.ownUdidProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.AuthRepository> accessAuthRepositoryProvider(ApplicationComponent component) {
        // Binding 192, cached.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.AuthRepository>) component.authRepositoryProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<org.greenrobot.eventbus.EventBus> accessEventBusProvider(ApplicationComponent component) {
        // Binding 179, the one EventBus.
        return (dagger.internal.Provider<org.greenrobot.eventbus.EventBus>) component.eventBusProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.DataCallback> accessDataCallbackProvider(ApplicationComponent component) {
        // Binding 186, the same Provider that attSettingsService hands over lazily.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.DataCallback>) component.dataCallbackProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.authentication.AuthListener> accessAuthListenerProvider(ApplicationComponent component) {
        // Binding 190, typed AuthListener; accessAuthenticationManagerProvider returns this same
        // object typed AuthenticationManager.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.authentication.AuthListener>) component.authenticationManagerProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine> accessApptentiveRatingEngineProvider(ApplicationComponent component) {
        // Binding 176, cached.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine>) component.apptentiveRatingEngineProvider;
    }

    public static dagger.internal.Provider accessProvider83(ApplicationComponent component) {
        // A raw Provider: the caller must cast get()'s result itself. This is binding 83, cached
        // by DoubleCheck.
        return component.provider83;
    }

    public static dagger.internal.Provider accessProvider159(ApplicationComponent component) {
        // Raw binding 159, cached.
        return component.provider159;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.location.LocationCache> accessLocationCacheProvider(ApplicationComponent component) {
        // Binding 40, cached.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.location.LocationCache>) component.locationCacheProvider;
    }

    public static dagger.internal.Provider accessProvider150(ApplicationComponent component) {
        // Raw binding 150, cached.
        return component.provider150;
    }

    public static dagger.internal.Provider accessProvider47(ApplicationComponent component) {
        // Raw binding 47, cached.
        return component.provider47;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.DataServiceMarker> accessDataServiceMarkerProvider(ApplicationComponent component) {
        // Binding 77, the same object injectParentalControlReceiver reads.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.DataServiceMarker>) component.dataServiceMarkerProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<PricePlanService> accessPricePlanServiceProvider(ApplicationComponent component) {
        // Returns the placeholder itself, so callers reach the cached binding 26 through it.
        return (dagger.internal.Provider<PricePlanService>) component.pricePlanServiceProvider;
    }

    public static dagger.internal.Provider accessSchedulerServiceProvider(ApplicationComponent component) {
        // Raw binding 34, cached.
        return component.schedulerServiceProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.helpers.permissions.AccessibilityPermissionHelper> accessAccessibilityPermissionHelperProvider(ApplicationComponent component) {
        // Binding 45; permissionCheckerProvider holds this same object.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.helpers.permissions.AccessibilityPermissionHelper>) component.accessibilityPermissionHelperProvider;
    }

    public static ComponentHolder accessProvider54(ApplicationComponent component) {
        // The bare holder 54, typed ComponentHolder.
        return component.provider54;
    }

    public static dagger.internal.Provider accessProvider37(ApplicationComponent component) {
        // Raw binding 37, cached.
        return component.provider37;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.geocoding.api.GeocodingService> accessGeocodingServiceProvider(ApplicationComponent component) {
        // Binding 130, cached.
        return (dagger.internal.Provider<com.dallenia.geocoding.api.GeocodingService>) component.geocodingServiceProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<Gson> accessGsonProvider(ApplicationComponent component) {
        // Binding 4, not the configuration Gson of binding 125.
        return (dagger.internal.Provider<Gson>) component.gsonProvider;
    }

    public static dagger.internal.Provider accessProvider133(ApplicationComponent component) {
        // Raw binding 133, cached.
        return component.provider133;
    }

    public static dagger.internal.Provider accessProvider137(ApplicationComponent component) {
        // Raw binding 137, cached.
        return component.provider137;
    }

    public static dagger.internal.Provider accessStringProvider(ApplicationComponent component) {
        // Raw binding 38, cached.
        return component.stringProvider;
    }

    public static dagger.internal.Provider accessProvider120(ApplicationComponent component) {
        // Raw binding 120, cached.
        return component.provider120;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.managers.session.SessionManager> accessSessionManagerProvider(ApplicationComponent component) {
        // The session manager placeholder, linked to the bare holder 23.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.managers.session.SessionManager>) component.sessionManagerProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<SharedPreferences> accessSharedPreferencesProvider(ApplicationComponent component) {
        // Binding 16, the one cached SharedPreferences.
        return (dagger.internal.Provider<SharedPreferences>) component.sharedPreferencesProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.helpers.permissions.UsageAccessHelper> accessUsageAccessHelperProvider(ApplicationComponent component) {
        // Binding 46; permissionRequesterProvider holds this same object.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.helpers.permissions.UsageAccessHelper>) component.usageAccessHelperProvider;
    }

    public static dagger.internal.Provider accessProvider6(ApplicationComponent component) {
        // Raw binding 6, cached.
        return component.provider6;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager> accessParentalControlVpnManagerProvider(ApplicationComponent component) {
        // The VPN manager placeholder, linked to the bare holder 14.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager>) component.parentalControlVpnManagerProvider;
    }

    public static dagger.internal.Provider accessProvider167(ApplicationComponent component) {
        // Raw binding 167, cached.
        return component.provider167;
    }

    public static dagger.internal.Provider accessAuthUtilProvider(ApplicationComponent component) {
        // Raw binding 31, cached.
        return component.authUtilProvider;
    }

    public static dagger.internal.Provider accessProvider163(ApplicationComponent component) {
        // Raw binding 163, cached.
        return component.provider163;
    }

    public static dagger.internal.Provider accessProvider82(ApplicationComponent component) {
        // Raw binding 82, cached.
        return component.provider82;
    }

    public static dagger.internal.Provider accessProvider0(ApplicationComponent component) {
        // Raw binding 0, cached.
        return component.provider0;
    }

    public static dagger.internal.Provider accessVoiceMessageFileManagerProvider(ApplicationComponent component) {
        // Raw binding 51; PayloadRepository receives the same instance.
        return component.voiceMessageFileManagerProvider;
    }

    public static dagger.internal.Provider accessProvider70(ApplicationComponent component) {
        // Raw binding 70, cached.
        return component.provider70;
    }

    // Each call builds a new CoreUtils, because nothing here caches the result.
    public static com.dallenia.safepath.family.core.util.CoreUtils provideCoreUtil(ApplicationComponent component) {
        // Variant implementations are keyed 0 (core) and 1 (AT&T); one of them is selected.
        com.dallenia.safepath.family.core.util.CoreUtils coreUtil = (com.dallenia.safepath.family.core.util.CoreUtils) com.google.android.material.shape.e.S(com.google.common.collect.ImmutableMap.of(0,
                new com.dallenia.safepath.family.core.util.CoreUtils()));
        // ImmutableMap.of rejects null values, so the map always holds a CoreUtils; this check
        // throws NullPointerException only if e.S returns null.
        dagger.internal.Preconditions.checkNotNullFromProvides(coreUtil);
        return coreUtil;
    }

    public static dagger.internal.Provider accessProvider10(ApplicationComponent component) {
        // Raw binding 10, cached.
        return component.provider10;
    }

    // The carrier's account service (its remote config API, the "shared_configuration" store and
    // the core's account service), new on each call.
    public static com.att.securefamilyplus.data.service.CarrierAccountService provideAttConfigService(ApplicationComponent component) {
        // attConfigApi builds a new RemoteService on each call, bound to the configuration client
        // of binding 126.
        com.att.securefamilyplus.data.remote.RemoteService configApi = component.attConfigApi();
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
        // Throws NullPointerException if the module yields no context, before any preferences are
        // opened.
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        // Uses a dedicated private preferences file, "shared_configuration". This keeps it apart
        // from the preferences returned by sharedPreferencesProvider.
        SharedPreferences sharedPreferences = context.getSharedPreferences("shared_configuration", Context.MODE_PRIVATE);
        // Android returns one SharedPreferences object per file name within a process, so stores
        // built by separate calls see the same shared_configuration values.
        com.att.securefamilyplus.service.SharedPreferencesStore sharedConfiguration = new com.att.securefamilyplus.service.SharedPreferencesStore(sharedPreferences);
        // syncService() starts from the cached binding 134, whereas subscriptionRepository builds
        // a new AccountRepository with createSyncService.
        com.dallenia.safepath.family.core.data.service.AccountService syncService = component.syncService();
        // The configuration Gson of binding 125, not binding 4.
        Gson gson = (Gson) component.configGsonProvider.get();
        // A new CarrierAccountService per call, over one new RemoteService and one new store.
        return new com.att.securefamilyplus.data.service.CarrierAccountService(configApi, sharedConfiguration, syncService, gson);
    }

    public static dagger.internal.Provider accessProvider144(ApplicationComponent component) {
        // Raw binding 144, cached.
        return component.provider144;
    }

    // A fresh client configuration repository is built per call; its fields are assigned
    // directly instead of being passed through a constructor.
    public static com.dallenia.safepath.family.core.data.repository.ClientConfigurationRepository provideRemoteConfigRepository(ApplicationComponent component) {
        Gson gson = (Gson) component.gsonProvider.get();
        // The cached ApiConfig of binding 8. Here it binds the API itself with buildService, so
        // this code chooses the URL and the client.
        com.dallenia.safepath.family.core.retrofit.ApiConfig retrofitManager = (com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get();
        Class<com.dallenia.safepath.family.core.data.remote.ClientConfigurationApi> apiClass = com.dallenia.safepath.family.core.data.remote.ClientConfigurationApi.class;
        // The general client of binding 11, not the configuration client of binding 126 that
        // attConfigApi uses.
        okhttp3.OkHttpClient okHttpClient = (okhttp3.OkHttpClient) component.okHttpClientProvider.get();
        // Bound to the server URL from the settings and to the shared OkHttp client.
        com.dallenia.safepath.family.core.data.remote.ClientConfigurationApi remoteConfigApi = retrofitManager.buildService(apiClass,
                com.dallenia.safepath.family.core.retrofit.ApiConfig.getBaseUrl() + com.dallenia.safepath.family.core.retrofit.ApiConfig.getApiPath(), okHttpClient);
        // A null from buildService stops here with NullPointerException, before the repository
        // exists.
        dagger.internal.Preconditions.checkNotNullFromProvides(remoteConfigApi);
        SharedPreferences preferences = (SharedPreferences) component.sharedPreferencesProvider.get();
        // The repository is complete only after the three field assignments that follow; it is
        // returned only once they are done.
        com.dallenia.safepath.family.core.data.repository.ClientConfigurationRepository repository = new com.dallenia.safepath.family.core.data.repository.ClientConfigurationRepository();
        repository.gson = gson;
        repository.remoteService = remoteConfigApi;
        repository.preferences = preferences;
        return repository;
    }

    public static dagger.internal.Provider accessSharedUtilProvider(ApplicationComponent component) {
        // Raw binding 60, cached.
        return component.sharedUtilProvider;
    }

    public static com.dallenia.safepath.family.core.util.GeneralUtil provideGeneralUtil(ApplicationComponent component) {
        // A one-entry map with key 0 and a new GeneralUtil, built on every call before e.S
        // receives it.
        com.dallenia.safepath.family.core.util.GeneralUtil generalUtil = (com.dallenia.safepath.family.core.util.GeneralUtil) com.google.android.material.shape.e.S(com.google.common.collect.ImmutableMap.of(0,
                new com.dallenia.safepath.family.core.util.GeneralUtil()));
        // Throws NullPointerException if e.S returns null.
        dagger.internal.Preconditions.checkNotNullFromProvides(generalUtil);
        return generalUtil;
    }

    public static dagger.internal.Provider accessProvider162(ApplicationComponent component) {
        // Raw binding 162, cached.
        return component.provider162;
    }

    public static com.dallenia.safepath.family.core.helpers.ClientSettingsHelper accessDeviceStateHelper(ApplicationComponent component) {
        // deviceStateHelper builds a new ClientSettingsHelper on each call.
        return component.deviceStateHelper();
    }

    public static dagger.internal.DelegateFactory accessSettingsServiceProvider(ApplicationComponent component) {
        // Returns the placeholder with its concrete DelegateFactory type, unlike the
        // Provider-typed accessors; it forwards to the bare holder 1.
        return component.settingsServiceProvider;
    }

    public static com.dallenia.safepath.family.core.util.LocationPermissionTamperUtils provideVariantUtil(ApplicationComponent component) {
        // Both candidates are built on every call: a LocationPermissionTamperUtils under key 0 and
        // a FamilyResourceIds under key 1. ImmutableMap.of would throw IllegalArgumentException if
        // the two keys were equal.
        com.dallenia.safepath.family.core.util.LocationPermissionTamperUtils variantUtil = (com.dallenia.safepath.family.core.util.LocationPermissionTamperUtils) com.google.android.material.shape.e.S(com.google.common.collect.ImmutableMap.of(0,
                new com.dallenia.safepath.family.core.util.LocationPermissionTamperUtils(), 1, new com.att.securefamilyplus.util.FamilyResourceIds()));
        // Throws NullPointerException if e.S returns null.
        dagger.internal.Preconditions.checkNotNullFromProvides(variantUtil);
        return variantUtil;
    }

    public static dagger.internal.Provider accessProvider154(ApplicationComponent component) {
        // Raw binding 154, cached.
        return component.provider154;
    }

    // Variant map for the settings service: key 0 holds the core impl and key 1 holds the
    // AT&T settings provider. Both are built eagerly on every call, before either is selected.
    public static com.google.common.collect.ImmutableMap provideSettingsServiceVariants(ApplicationComponent component) {
        // Key 0 is the cached binding 2. Key 1 is a new AttSettingsProvider with its own new
        // ClientConfigurationRepository on every call, and ImmutableMap.of throws
        // NullPointerException if either value is null.
        return com.google.common.collect.ImmutableMap.of(0, (com.dallenia.safepath.family.core.data.service.ClientConfigAccessor) component.settingsServiceImplProvider.get(), 1,
                component.attSettingsService());
    }

    public static dagger.internal.Provider accessProvider166(ApplicationComponent component) {
        // Raw binding 166, cached.
        return component.provider166;
    }

    public static com.google.common.collect.ImmutableMap provideSessionManagerVariants(ApplicationComponent component) {
        // A one-entry map: key 0 holds the cached SessionManager of binding 24, and there is no
        // key 1 here.
        return com.google.common.collect.ImmutableMap.of(0, (com.dallenia.safepath.family.core.managers.session.SessionManager) component.sessionManagerImplProvider.get());
    }

    public static dagger.internal.Provider accessProvider52(ApplicationComponent component) {
        // Raw binding 52, cached.
        return component.provider52;
    }

    public static com.google.common.collect.ImmutableMap provideParentalControlVpnManagerVariants(ApplicationComponent component) {
        // A one-entry map: key 0 holds the cached VPN manager of binding 15.
        return com.google.common.collect.ImmutableMap.of(0,
                (com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager) component.parentalControlVpnManagerImplProvider.get());
    }

    public static dagger.internal.Provider accessProvider157(ApplicationComponent component) {
        // Raw binding 157, cached.
        return component.provider157;
    }

    public static com.dallenia.safepath.family.core.data.repository.MessageRepository provideMessageRepository(ApplicationComponent component) {
        // A new MessageRepository per call over the one MessageDao of binding 48, so repositories
        // from separate calls work through the same DAO.
        return new com.dallenia.safepath.family.core.data.repository.MessageRepository((MessageDao) component.messageDaoProvider.get());
    }

    public static dagger.internal.Provider accessProvider158(ApplicationComponent component) {
        // Raw binding 158, cached.
        return component.provider158;
    }

    public static com.dallenia.safepath.family.core.data.remote.AccountApi provideAccountRemote(ApplicationComponent component) {
        // A new AccountApi per call from the shared ApiConfig, separate from the cached AccountApi
        // of binding 191.
        com.dallenia.safepath.family.core.data.remote.AccountApi accountRemote = ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                .createService(com.dallenia.safepath.family.core.data.remote.AccountApi.class);
        // Throws NullPointerException if createService yields null.
        dagger.internal.Preconditions.checkNotNullFromProvides(accountRemote);
        return accountRemote;
    }

    public static dagger.internal.Provider accessProvider160(ApplicationComponent component) {
        // Raw binding 160, cached.
        return component.provider160;
    }

    public static com.dallenia.safepath.family.core.data.remote.DeviceApi provideDeviceRemote(ApplicationComponent component) {
        // A new DeviceApi per call from the shared ApiConfig.
        com.dallenia.safepath.family.core.data.remote.DeviceApi deviceRemote = ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                .createService(com.dallenia.safepath.family.core.data.remote.DeviceApi.class);
        // Throws NullPointerException if createService yields null.
        dagger.internal.Preconditions.checkNotNullFromProvides(deviceRemote);
        return deviceRemote;
    }

    public static dagger.internal.Provider accessProvider170(ApplicationComponent component) {
        // Raw binding 170, cached.
        return component.provider170;
    }

    public static com.dallenia.safepath.family.core.data.remote.FamilyEventApi provideFamilyRemote(ApplicationComponent component) {
        // A new FamilyEventApi per call from the shared ApiConfig.
        com.dallenia.safepath.family.core.data.remote.FamilyEventApi familyRemote = ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                .createService(com.dallenia.safepath.family.core.data.remote.FamilyEventApi.class);
        // Throws NullPointerException if createService yields null.
        dagger.internal.Preconditions.checkNotNullFromProvides(familyRemote);
        return familyRemote;
    }

    public static dagger.internal.Provider accessProvider64(ApplicationComponent component) {
        // Raw binding 64, cached.
        return component.provider64;
    }

    public static com.dallenia.safepath.family.core.retrofit.interceptors.HeaderInterceptor provideHeaderInterceptor(ApplicationComponent component) {
        // The interceptor gets the raw application context, checked for null on the next line.
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        // The own device id of binding 196, the same string LogManager receives.
        String value = (String) component.ownUdidProvider.get();
        // Reads the session manager through its placeholder, so this works only once the
        // constructor has linked that placeholder.
        com.dallenia.safepath.family.core.managers.session.SessionManager sessionManager = (com.dallenia.safepath.family.core.managers.session.SessionManager) component.sessionManagerProvider.get();
        SharedPreferences preferences = (SharedPreferences) component.sharedPreferencesProvider.get();
        // AlarmPermissionChecker.INSTANCE, stored under the local name sharedUtil.
        com.dallenia.safepath.family.core.util.AlarmPermissionChecker sharedUtil = com.dallenia.safepath.family.core.util.AlarmPermissionChecker.INSTANCE;
        // A new HeaderInterceptor on each call, over the shared session manager and preferences.
        return new com.dallenia.safepath.family.core.retrofit.interceptors.HeaderInterceptor(context, value, sessionManager, preferences, sharedUtil);
    }

    public static dagger.internal.Provider accessProvider171(ApplicationComponent component) {
        // Raw binding 171, cached.
        return component.provider171;
    }

    public static com.dallenia.safepath.family.core.helpers.DeviceInitializer accessAppStatusHelper(ApplicationComponent component) {
        // Returns the same kind of new DeviceInitializer as deviceInitializer(component) just
        // below.
        return component.appStatusHelper();
    }

    /** The device's set-up checks, as the view models' providers read them. */
    public static com.dallenia.safepath.family.core.helpers.DeviceInitializer deviceInitializer(ApplicationComponent component) {
        // A new DeviceInitializer each call, through appStatusHelper.
        return component.appStatusHelper();
    }

    public static dagger.internal.Provider accessProvider105(ApplicationComponent component) {
        // Raw binding 105, cached.
        return component.provider105;
    }

    public static com.dallenia.safepath.family.core.data.repository.PayloadRepository accessVoiceMessageRepository(ApplicationComponent component) {
        // A new PayloadRepository over the shared DAO and file manager.
        return component.voiceMessageRepository();
    }

    public static dagger.internal.Provider accessProvider109(ApplicationComponent component) {
        // Raw binding 109, cached.
        return component.provider109;
    }

    public static dagger.internal.Provider accessProvider169(ApplicationComponent component) {
        // Raw binding 169, cached.
        return component.provider169;
    }

    public static dagger.internal.Provider accessProvider165(ApplicationComponent component) {
        // Raw binding 165, cached.
        return component.provider165;
    }

    public static dagger.internal.Provider accessLocationFilterProvider(ApplicationComponent component) {
        // Binding 42 behind SingleCheck.
        return component.locationFilterProvider;
    }

    public static dagger.internal.Provider accessProvider41(ApplicationComponent component) {
        // Raw binding 41, cached.
        return component.provider41;
    }

    public static dagger.internal.Provider accessProvider116(ApplicationComponent component) {
        // Raw binding 116, cached.
        return component.provider116;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.DeviceService> accessDeviceServiceProvider(ApplicationComponent component) {
        // The device service placeholder, linked to the cached binding 36.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.DeviceService>) component.deviceServiceProvider;
    }

    public static dagger.internal.Provider accessProvider94(ApplicationComponent component) {
        // Raw binding 94, cached.
        return component.provider94;
    }

    public static dagger.internal.Provider accessGeofenceServiceProvider(ApplicationComponent component) {
        // Raw binding 99; accessServiceCallbackProvider returns this same object typed as
        // ServiceCallback.
        return component.geofenceServiceProvider;
    }

    // The app's logging set-up (the logger, the settings it reads and the log metadata), new on
    // every call.
    public final com.dallenia.safepath.family.core.logging.LogManager appLogger() {
        // Adds nothing on top of createLoggingHandler, so each call yields a separate LogManager.
        return createLoggingHandler();
    }

    // Resolves many singletons and builds a new account service and logging set-up, so calling
    // this repeatedly is not free.
    public final com.dallenia.safepath.family.core.managers.StartupManager appStateManager() {
        // Passes straight through to createSessionManager.
        return createSessionManager();
    }

    // The AT&T variant of the settings: the client configuration store, the data callback
    // handed over lazily so that no construction cycle forms, and the context.
    public final com.att.securefamilyplus.service.AttSettingsProvider attSettingsService() {
        // A new ClientConfigurationRepository on each call, over the cached Gson, the API of
        // binding 194 and the preferences.
        com.dallenia.safepath.family.core.data.repository.ClientConfigurationRepository repository = clientConfigurationRepository();
        // Binding 186 is fetched on the Lazy's first get(), not here, and that Lazy then keeps
        // returning the same DataCallback.
        dagger.Lazy lazyDataCallback = dagger.internal.DoubleCheck.lazy(dataCallbackProvider);
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        // Throws NullPointerException if the module yields no context.
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        // A new AttSettingsProvider on every call. It is a separate object from the cached binding
        // 185 that createAppService returns.
        return new com.att.securefamilyplus.service.AttSettingsProvider(repository, lazyDataCallback, context);
    }

    public final com.dallenia.safepath.family.core.managers.BackgroundTimeStore preferencesManager() {
        // Each call yields a new BackgroundTimeStore.
        return createPreferencesManager();
    }

    public final com.dallenia.safepath.family.core.retrofit.ApiConfig retrofitManager() {
        // The cached ApiConfig of binding 8, the same instance every time.
        return (com.dallenia.safepath.family.core.retrofit.ApiConfig) retrofitManagerProvider.get();
    }

    public final com.dallenia.safepath.family.core.managers.PermissionManager locationStateManager() {
        // Each call yields a new PermissionManager with its own LocationPermissionHandler.
        return createLocationManager();
    }

    public final com.dallenia.safepath.family.core.managers.session.SessionManager sessionManager() {
        // Reads through the session manager placeholder, linked to the bare holder 23.
        return (com.dallenia.safepath.family.core.managers.session.SessionManager) sessionManagerProvider.get();
    }

    /** The permission manager (location and alarms), new on each call, under the screens' names. */
    public final com.dallenia.safepath.family.core.managers.PermissionManager createPermissionManager() {
        // Another name for createLocationManager, so each call yields a new PermissionManager.
        return createLocationManager();
    }

    public final com.dallenia.safepath.family.core.managers.PermissionManager getPermissionManager() {
        // Also a new PermissionManager on each call.
        return createLocationManager();
    }

    /** The pin-code and background-time store, as the main screen's injector reads it. */
    public final com.dallenia.safepath.family.core.managers.BackgroundTimeStore providePreferences() {
        // Each call yields a new BackgroundTimeStore over the shared preferences.
        return createPreferencesManager();
    }

    /** The device state resolver, as the devices screens' injectors read it. */
    public final com.dallenia.safepath.family.core.helpers.DeviceStateResolver deviceViewHelper() {
        // Each call yields a new DeviceStateResolver.
        return createLocationHelper();
    }

    /** The carrier's account service (the account calls of the subscription screens), new on each call. */
    public static com.att.securefamilyplus.data.service.CarrierAccountService subscriptionRepository(ApplicationComponent component) {
        // Unlike provideAttConfigService, this builds its RemoteService with createService instead
        // of attConfigApi's buildService on client 126, and its AccountService with
        // createSyncService instead of syncService(). It also takes Gson from binding 4; both
        // methods open the same shared_configuration file.
        return new com.att.securefamilyplus.data.service.CarrierAccountService(
                ((com.dallenia.safepath.family.core.retrofit.ApiConfig) component.retrofitManagerProvider.get())
                        .createService(com.att.securefamilyplus.data.remote.RemoteService.class),
                new com.att.securefamilyplus.service.SharedPreferencesStore(component.context().getSharedPreferences("shared_configuration", Context.MODE_PRIVATE)),
                component.createSyncService(),
                (Gson) component.gsonProvider.get());
    }

    /** The core's account service, as the subscription dependencies read it. */
    public final com.dallenia.safepath.family.core.data.service.AccountService accountRepository() {
        // A new AccountRepository on each call, not the cached binding 134 that getAccountService
        // starts from.
        return createSyncService();
    }

    /** The session manager, as the session-bound receivers and screens read it. */
    public final com.dallenia.safepath.family.core.managers.session.SessionManager getSessionManager() {
        // The shared session manager, read through its placeholder.
        return sessionManager();
    }

    public final SharedPreferences sharedPreferences() {
        // The one cached SharedPreferences of binding 16.
        return (SharedPreferences) sharedPreferencesProvider.get();
    }

    /**
     * The device's set-up checks (location, drive, VPN, accessibility and usage access), new on
     * each call.
     */
    public final com.dallenia.safepath.family.core.helpers.DeviceInitializer appStatusHelper() {
        // Copied into a local; this same module supplies the context twice below, once raw and
        // once for contextModule.
        dagger.hilt.android.internal.modules.ApplicationContextModule contextHolder = this.contextHolder;
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        // The cached binding 26, read through its placeholder.
        PricePlanService pricePlanService = (PricePlanService) pricePlanServiceProvider.get();
        // The cached LocationCache of binding 40.
        com.dallenia.safepath.family.core.location.LocationCache locationCache = (com.dallenia.safepath.family.core.location.LocationCache) locationCacheProvider.get();
        // Each DeviceInitializer gets its own new PermissionManager, built with its own
        // LocationPermissionHandler.
        com.dallenia.safepath.family.core.managers.PermissionManager locationStateManager = locationStateManager();
        // Binding 193 goes into a variable named locationFilter; it is not locationFilterProvider
        // (binding 42).
        com.dallenia.safepath.family.core.helpers.DeviceInfoHelper locationFilter = (com.dallenia.safepath.family.core.helpers.DeviceInfoHelper) deviceInfoHelperProvider.get();
        // The VPN manager placeholder, linked to the bare holder 14.
        com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager parentalControlVpnManager = (com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager) parentalControlVpnManagerProvider.get();
        // The drive service is handed over lazily, so it is only resolved when the checks first
        // need it.
        dagger.Lazy lazyDriveService = dagger.internal.DoubleCheck.lazy(driveServiceProvider);
        // This and the next line make two separate get() calls on the bare holder 245. This class
        // adds no cache there, so whether both arguments are one object is up to holder 245.
        com.dallenia.safepath.family.core.managers.PreferencesHolder userFlowManager = (com.dallenia.safepath.family.core.managers.PreferencesHolder) multiUserManagerProvider.get();
        com.dallenia.safepath.family.core.managers.PreferencesHolder dialogManager = (com.dallenia.safepath.family.core.managers.PreferencesHolder) multiUserManagerProvider.get();
        // The same application context as above, read again for the new module.
        Context moduleContext = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        dagger.internal.Preconditions.checkNotNullFromProvides(moduleContext);
        // A new context holder wraps the same application context. The checks receive both the
        // raw context and this wrapper.
        dagger.hilt.android.internal.modules.ApplicationContextModule contextModule = new dagger.hilt.android.internal.modules.ApplicationContextModule(moduleContext);
        // The cached helpers of bindings 45 and 46.
        com.dallenia.safepath.family.core.helpers.permissions.AccessibilityPermissionHelper accessibilityPermissionHelper = (com.dallenia.safepath.family.core.helpers.permissions.AccessibilityPermissionHelper) accessibilityPermissionHelperProvider.get();
        com.dallenia.safepath.family.core.helpers.permissions.UsageAccessHelper usageAccessHelper = (com.dallenia.safepath.family.core.helpers.permissions.UsageAccessHelper) usageAccessHelperProvider.get();
        // Twelve arguments, passed in the order the DeviceInitializer constructor takes them.
        // userFlowManager and dialogManager share the PreferencesHolder type, so swapping them
        // would still compile.
        return new com.dallenia.safepath.family.core.helpers.DeviceInitializer(context, pricePlanService, locationCache, locationStateManager, locationFilter, parentalControlVpnManager, lazyDriveService, userFlowManager, dialogManager, contextModule, accessibilityPermissionHelper, usageAccessHelper);
    }

    // Builds the service from the cached Retrofit of binding 39 plus a new OtpApi, a new
    // AuthRequestDependencies and a new AttSettingsProvider. Only the Retrofit, the scheduler and
    // the logger are shared between calls.
    public final com.att.securefamilyplus.data.service.thirdpartyauth.ThirdPartyAuthServiceImpl thirdPartyAuthService() {
        // A checked cast; binding 39 must yield a retrofit2.Retrofit, the same object
        // retrofitProvider reaches.
        retrofit2.Retrofit retrofit = (retrofit2.Retrofit) provider39.get();
        com.dallenia.safepath.family.core.retrofit.ApiConfig retrofitManager = (com.dallenia.safepath.family.core.retrofit.ApiConfig) retrofitManagerProvider.get();
        // A new OtpApi per call. createSyncService creates its own OtpApi the same way for each
        // AccountRepository.
        com.att.securefamilyplus.data.remote.OtpApi thirdPartyAuthApi = retrofitManager.createService(com.att.securefamilyplus.data.remote.OtpApi.class);
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        // Throws NullPointerException if the module yields no context.
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        // The provider itself is given to the gateway, not its value, so the gateway decides
        // when binding 12 is resolved.
        dagger.internal.Provider provider12 = this.provider12;
        // The gateway takes the Provider of binding 12, the same object
        // httpLoggingInterceptorProvider holds.
        com.att.securefamilyplus.data.service.thirdpartyauth.LoggingAuthGateway authConfigLoader = new com.att.securefamilyplus.data.service.thirdpartyauth.LoggingAuthGateway(provider12);
        // The scheduler is the cached binding 181, the one the SchedulerProvider accessors return.
        com.att.securefamilyplus.data.service.thirdpartyauth.AuthRequestDependencies thirdPartyAuthStorage = new com.att.securefamilyplus.data.service.thirdpartyauth.AuthRequestDependencies(context,
                authConfigLoader, (com.dallenia.safepath.family.core.util.SchedulerProvider) schedulerProvider.get());
        // Creates a new AT&T settings provider separate from the one in the settings variant map,
        // so it holds no state shared with that instance.
        com.att.securefamilyplus.service.AttSettingsProvider attSettingsService = attSettingsService();
        // The cached LoggerProvider of binding 182.
        com.dallenia.safepath.logging.LoggerProvider logger = (com.dallenia.safepath.logging.LoggerProvider) loggerProviderProvider.get();
        // A new ThirdPartyAuthServiceImpl on every call.
        return new com.att.securefamilyplus.data.service.thirdpartyauth.ThirdPartyAuthServiceImpl(retrofit, thirdPartyAuthApi, thirdPartyAuthStorage, attSettingsService, logger);
    }

    public final com.dallenia.safepath.family.core.util.TripEventMarkerIcons defaultUtil() {
        // A one-entry map with key 0 and a new TripEventMarkerIcons, built on every call.
        com.dallenia.safepath.family.core.util.TripEventMarkerIcons defaultUtil = (com.dallenia.safepath.family.core.util.TripEventMarkerIcons) com.google.android.material.shape.e.S(com.google.common.collect.ImmutableMap.of(0,
                new com.dallenia.safepath.family.core.util.TripEventMarkerIcons()));
        // Throws NullPointerException if e.S returns null.
        dagger.internal.Preconditions.checkNotNullFromProvides(defaultUtil);
        return defaultUtil;
    }

    public final com.dallenia.safepath.family.core.data.repository.PayloadRepository voiceMessageRepository() {
        // A new PayloadRepository per call. The VoiceMessageDao of binding 50 and the file manager
        // of binding 51 are cached, so every repository writes through the same pair.
        return new com.dallenia.safepath.family.core.data.repository.PayloadRepository((VoiceMessageDao) voiceMessageDaoProvider.get(),
                (com.dallenia.safepath.family.core.data.local.VoiceMessageFileManager) voiceMessageFileManagerProvider.get());
    }

    public final com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlFiles parentalControlScheduler() {
        // The raw application context, checked for null on the next line.
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        // The cached SharedPreferences of binding 16.
        SharedPreferences preferences = (SharedPreferences) sharedPreferencesProvider.get();
        // The cached PrefsEventBusHolder of binding 17.
        PrefsEventBusHolder prefsEventBusHolder = (PrefsEventBusHolder) prefsEventBusHolderProvider.get();
        // Binding 189 goes into a variable named sharedSessionManager; it is not
        // sharedSessionManagerProvider (binding 21).
        com.dallenia.safepath.family.shared.managers.session.SessionStorage sharedSessionManager = (com.dallenia.safepath.family.shared.managers.session.SessionStorage) sessionStorageProvider.get();
        // A new ParentalControlFiles on each call, over the shared preferences, holder and session
        // storage.
        return new com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlFiles(context, preferences, prefsEventBusHolder, sharedSessionManager);
    }

    // Unlike createSyncService, this starts from the cached binding 134 rather than building a new
    // AccountRepository.
    public final com.dallenia.safepath.family.core.data.service.AccountService syncService() {
        // Single-entry map around the account service singleton, so this returns the same
        // instance as syncServiceProvider.
        com.dallenia.safepath.family.core.data.service.AccountService syncService = (com.dallenia.safepath.family.core.data.service.AccountService) com.google.android.material.shape.e.S(com.google.common.collect.ImmutableMap.of(0,
                (com.dallenia.safepath.family.core.data.service.AccountService) syncServiceProvider.get()));
        // Throws NullPointerException if e.S returns null.
        dagger.internal.Preconditions.checkNotNullFromProvides(syncService);
        return syncService;
    }

    /**
     * The core's account service: the stored accounts joined with the profiles, devices, drive
     * and geofences, new on each call.
     */
    public final com.dallenia.safepath.family.core.data.service.AccountService createSyncService() {
        // A new AccountRepository on every call. It gets the cached bindings 3, 188, 179, 251, 187
        // and 191, a new GeofenceRequester, and a Lazy over the drive service of binding 198.
        com.dallenia.safepath.family.core.data.service.AccountRepository accountRepository = new com.dallenia.safepath.family.core.data.service.AccountRepository(
                (com.dallenia.safepath.family.core.data.repository.MigrationStep) migrationStepRepositoryProvider.get(),
                (com.dallenia.safepath.family.core.data.service.DeviceService2) deviceService2Provider.get(),
                (org.greenrobot.eventbus.EventBus) eventBusProvider.get(),
                (com.dallenia.safepath.family.core.analytics.AnalyticsMarker) analyticsServiceProvider.get(),
                (com.dallenia.safepath.family.shared.data.service.ProfileService) profileServiceProvider.get(),
                (com.dallenia.safepath.family.core.data.remote.AccountApi) accountApiProvider.get(),
                geofenceRequester(),
                dagger.internal.DoubleCheck.lazy(driveServiceProvider));
        // otpApi is set only after the constructor returns, so any code run inside the
        // AccountRepository constructor sees it unset; it gets a new OtpApi from createService.
        accountRepository.otpApi = ((com.dallenia.safepath.family.core.retrofit.ApiConfig) retrofitManagerProvider.get())
                .createService(com.att.securefamilyplus.data.remote.OtpApi.class);
        // Returned as the AccountService type, so callers see only that interface.
        return accountRepository;
    }

    /** The geofences' registration with the location services, new on each call. */
    public final com.dallenia.safepath.family.core.geofence.GeofenceRequester geofenceRequester() {
        // Only the GeofenceRequester itself is new. Its context, preferences, Gson,
        // DeviceService2, geofence service (binding 99 cast to ServiceCallback), price plan
        // service and DeviceInfoHelper are shared; the bare holder 277 is not read here.
        return new com.dallenia.safepath.family.core.geofence.GeofenceRequester(context(),
                (SharedPreferences) sharedPreferencesProvider.get(),
                (Gson) gsonProvider.get(),
                (com.dallenia.safepath.family.core.data.service.DeviceService2) deviceService2Provider.get(),
                (com.dallenia.safepath.family.core.data.service.ServiceCallback) geofenceServiceProvider.get(),
                (PricePlanService) pricePlanServiceProvider.get(),
                (com.dallenia.safepath.family.core.helpers.DeviceInfoHelper) deviceInfoHelperProvider.get());
    }

    public final com.dallenia.safepath.family.core.analytics.AnalyticsSettings analyticsCollector() {
        // The cached AnalyticsSettings of binding 177, the same one LoggingSettings receives.
        return (com.dallenia.safepath.family.core.analytics.AnalyticsSettings) analyticsSettingsProvider.get();
    }

    public final com.att.securefamilyplus.data.remote.RemoteService attConfigApi() {
        // The shared ApiConfig of binding 8.
        com.dallenia.safepath.family.core.retrofit.ApiConfig retrofitManager = (com.dallenia.safepath.family.core.retrofit.ApiConfig) retrofitManagerProvider.get();
        // The configuration client of binding 126, not the general client of binding 11.
        okhttp3.OkHttpClient okHttpClient = (okhttp3.OkHttpClient) configOkHttpClientProvider.get();
        // Read through static getters on every call, so a base URL or API path changed between
        // calls changes where the next RemoteService points.
        String baseUrl = com.dallenia.safepath.family.core.retrofit.ApiConfig.getBaseUrl();
        String apiPath = com.dallenia.safepath.family.core.retrofit.ApiConfig.getApiPath();
        // The URL is plain string concatenation, with no separator added or removed: a base ending
        // in a slash followed by a path such as v1/ yields the base then v1/. A new RemoteService
        // comes back each call.
        return retrofitManager.buildService(com.att.securefamilyplus.data.remote.RemoteService.class, baseUrl + apiPath, okHttpClient);
    }

    public final com.dallenia.safepath.family.core.helpers.BadgeIconHelper flavorHelper() {
        // A new BadgeIconHelper under key 0 and a new AlertIconMap under key 1 are both built on
        // every call, before e.S receives the map.
        com.dallenia.safepath.family.core.helpers.BadgeIconHelper flavorHelper = (com.dallenia.safepath.family.core.helpers.BadgeIconHelper) com.google.android.material.shape.e.S(com.google.common.collect.ImmutableMap.of(0,
                new com.dallenia.safepath.family.core.helpers.BadgeIconHelper(), 1, new com.att.securefamilyplus.helpers.AlertIconMap()));
        // Throws NullPointerException if e.S returns null.
        dagger.internal.Preconditions.checkNotNullFromProvides(flavorHelper);
        return flavorHelper;
    }

    public final com.dallenia.safepath.family.core.data.service.DeviceService deviceService() {
        // The cached binding 36, reached through its placeholder.
        return (com.dallenia.safepath.family.core.data.service.DeviceService) deviceServiceProvider.get();
    }

    public final com.dallenia.safepath.family.core.helpers.DeviceStateResolver addressHelper() {
        // Each call yields a new DeviceStateResolver.
        return createLocationHelper();
    }

    /** The device state resolver of the profile's devices screen (its location, drive and battery lines). */
    public final com.dallenia.safepath.family.core.helpers.DeviceStateResolver createLocationHelper() {
        // The geocoding service (binding 130) and binding 185 are resolved now. The price plan and
        // geofence services are resolved only when the resolver first calls get() on their Lazy
        // wrappers.
        return new com.dallenia.safepath.family.core.helpers.DeviceStateResolver((com.dallenia.geocoding.api.GeocodingService) geocodingServiceProvider.get(),
                (com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider) dataServiceProvider.get(),
                dagger.internal.DoubleCheck.lazy(pricePlanServiceProvider), dagger.internal.DoubleCheck.lazy(geofenceServiceProvider));
    }

    public final com.dallenia.safepath.family.core.helpers.ClientSettingsHelper deviceStateHelper() {
        // The raw application context, checked for null on the next line.
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        // The cached price plan service, read through its placeholder.
        PricePlanService pricePlanService = (PricePlanService) pricePlanServiceProvider.get();
        // Binding 188, the DeviceService2, not the DeviceService of binding 36.
        com.dallenia.safepath.family.core.data.service.DeviceService2 deviceService = (com.dallenia.safepath.family.core.data.service.DeviceService2) deviceService2Provider.get();
        SharedPreferences preferences = (SharedPreferences) sharedPreferencesProvider.get();
        // A new ClientSettingsHelper on every call, over shared services and preferences.
        return new com.dallenia.safepath.family.core.helpers.ClientSettingsHelper(context, pricePlanService, deviceService, preferences);
    }

    // Sets the receiver's four fields from cached bindings. They stay unset until this runs, so it
    // has to be called before the receiver reads them.
    public final void injectGeofenceReceiver(GeofenceTransitionsBroadcastReceiver receiver) {
        // Binding 99 goes into the receiver's geofenceService field as a ServiceCallback.
        receiver.geofenceService = (com.dallenia.safepath.family.core.data.service.ServiceCallback) geofenceServiceProvider.get();
        receiver.deviceService = (com.dallenia.safepath.family.core.data.service.DeviceService2) deviceService2Provider.get();
        // Binding 193 goes into the field named locationFilter.
        receiver.locationFilter = (com.dallenia.safepath.family.core.helpers.DeviceInfoHelper) deviceInfoHelperProvider.get();
        // The cached binding 26, read through its placeholder.
        receiver.pricePlanService = (PricePlanService) pricePlanServiceProvider.get();
    }

    // Sets the receiver's three fields; they stay unset until this runs.
    public final void injectParentalControlReceiver(ParentalControlPingAlarmReceiver receiver) {
        // The VPN manager placeholder, linked to the bare holder 14.
        receiver.vpnManager = (com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager) parentalControlVpnManagerProvider.get();
        // The DataServiceMarker of binding 77 goes into the field named profileService.
        receiver.profileService = (DataServiceMarker) dataServiceMarkerProvider.get();
        // SessionStorage (binding 189) goes into the field named sessionManager.
        receiver.sessionManager = (com.dallenia.safepath.family.shared.managers.session.SessionStorage) sessionStorageProvider.get();
    }

    @Override
    public final dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        // A new builder on each call, handed this component so the service component can reach its
        // bindings.
        return new ForegroundServiceComponent.Builder(this);
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.util.BuildVersionProvider> accessBuildVersionProvider(ApplicationComponent component) {
        // Binding 252, cached.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.util.BuildVersionProvider>) component.buildVersionProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.DeviceProvisionService> accessDataServiceProvider(ApplicationComponent component) {
        // Despite its name, this returns provisionDataServiceProvider (binding 253) typed
        // DeviceProvisionService, not dataServiceProvider (binding 185).
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.DeviceProvisionService>) component.provisionDataServiceProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.DeviceRepositoryHolder2> accessDeviceRepositoryHolder2Provider(ApplicationComponent component) {
        // Binding 254, cached.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.DeviceRepositoryHolder2>) component.deviceRepositoryHolder2Provider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.DeviceRepositoryHolder> accessDeviceRepositoryHolderProvider(ApplicationComponent component) {
        // Binding 255, cached.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.DeviceRepositoryHolder>) component.deviceRepositoryHolderProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.DeviceServiceContract> accessDeviceServiceContractProvider(ApplicationComponent component) {
        // Binding 256, cached.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.DeviceServiceContract>) component.deviceServiceContractProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.DeviceServiceMarker> accessDeviceServiceMarkerProvider(ApplicationComponent component) {
        // Binding 257, cached.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.DeviceServiceMarker>) component.deviceServiceMarkerProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.util.LocationShareChecker> accessDeviceUtilsProvider(ApplicationComponent component) {
        // The bare holder 246, typed LocationShareChecker.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.util.LocationShareChecker>) component.deviceLocationUtilsProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.ExtendedDataService> accessExtendedDataServiceProvider(ApplicationComponent component) {
        // The same placeholder accessDeviceServiceProvider returns, here typed
        // ExtendedDataService.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.ExtendedDataService>) component.deviceServiceProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.FamilyEventMarker> accessFamilyEventMarkerProvider(ApplicationComponent component) {
        // Binding 258, cached.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.FamilyEventMarker>) component.familyEventMarkerProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.managers.homebase.HomeBaseManager> accessHomeBaseManagerProvider(ApplicationComponent component) {
        // Binding 259, cached.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.managers.homebase.HomeBaseManager>) component.homeBaseManagerProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.homebase.data.service.HomeBaseService> accessHomeBaseServiceProvider(ApplicationComponent component) {
        // Binding 260, cached.
        return (dagger.internal.Provider<com.dallenia.safepath.homebase.data.service.HomeBaseService>) component.homeBaseServiceProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.InternetUsageService> accessInternetUsageServiceProvider(ApplicationComponent component) {
        // Binding 261, cached.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.InternetUsageService>) component.internetUsageServiceProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.helpers.date.IsoDateFormatter> accessIsoDateFormatterProvider(ApplicationComponent component) {
        // Binding 247, typed IsoDateFormatter.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.helpers.date.IsoDateFormatter>) component.utcDateHelperProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.maps.api.MapProvider2> accessMapProvider2Provider(ApplicationComponent component) {
        // The bare holder 250, typed MapProvider2.
        return (dagger.internal.Provider<com.dallenia.maps.api.MapProvider2>) component.mapProviderProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.util.MaxDevicesConfigUtils> accessMaxDevicesConfigUtilsProvider(ApplicationComponent component) {
        // Binding 241, cached.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.util.MaxDevicesConfigUtils>) component.maxDevicesConfigUtilsProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.PhoneActivityServiceContract> accessPhoneActivityServiceContractProvider(ApplicationComponent component) {
        // Binding 262; phoneActivityServiceProvider holds this same object.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.PhoneActivityServiceContract>) component.phoneActivityServiceContractProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.ProfileServiceContract> accessProfileServiceContractProvider(ApplicationComponent component) {
        // Binding 263, cached.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.ProfileServiceContract>) component.profileServiceContractProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.RepositoryHolder> accessRepositoryHolderProvider(ApplicationComponent component) {
        // Binding 264, cached.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.RepositoryHolder>) component.repositoryHolderProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.bumptech.glide.RequestManager> accessRequestManagerProvider(ApplicationComponent component) {
        // Binding 240, Glide's RequestManager, held under six more names.
        return (dagger.internal.Provider<com.bumptech.glide.RequestManager>) component.requestManagerProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.ScheduledAlertService> accessScheduledAlertServiceProvider(ApplicationComponent component) {
        // Binding 265, cached.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.ScheduledAlertService>) component.scheduledAlertServiceProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.ServiceCallback> accessServiceCallbackProvider(ApplicationComponent component) {
        // Binding 99, typed ServiceCallback; accessGeofenceServiceProvider returns it raw.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.ServiceCallback>) component.geofenceServiceProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.RouterService> accessServiceMarker2Provider(ApplicationComponent component) {
        // Binding 266, typed RouterService by this accessor.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.RouterService>) component.serviceMarker2Provider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.ServiceMarker> accessServiceMarkerProvider(ApplicationComponent component) {
        // Binding 267, cached.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.ServiceMarker>) component.serviceMarkerProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.shared.SharedApplicationComponent> accessSharedApplicationComponentProvider(ApplicationComponent component) {
        // Binding 268, cached.
        return (dagger.internal.Provider<com.dallenia.safepath.family.shared.SharedApplicationComponent>) component.sharedApplicationComponentProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.shared.SharedComponent> accessSharedComponentProvider(ApplicationComponent component) {
        // Binding 269, cached.
        return (dagger.internal.Provider<com.dallenia.safepath.family.shared.SharedComponent>) component.sharedComponentProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.SyncTask> accessSyncTaskProvider(ApplicationComponent component) {
        // Binding 270, cached.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.SyncTask>) component.syncTaskProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsPresenterProvider> accessTimeLimitsPresenterProvider(ApplicationComponent component) {
        // Binding 271, cached.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsPresenterProvider>) component.timeLimitsPresenterProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.managers.ValueHolder> accessValueHolderProvider(ApplicationComponent component) {
        // Binding 272, cached.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.managers.ValueHolder>) component.valueHolderProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.VoiceMessageSource> accessVoiceMessageSourceProvider(ApplicationComponent component) {
        // Binding 273, cached.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.VoiceMessageSource>) component.voiceMessageSourceProvider;
    }

    /** The client settings (the home base's host and port, the device's plan checks), new on each call. */
    public static com.dallenia.safepath.family.core.helpers.ClientSettingsHelper clientSettingsHelper(ApplicationComponent component) {
        // Each call yields a new ClientSettingsHelper.
        return component.deviceStateHelper();
    }

    public static com.dallenia.safepath.family.core.util.ClockUtil clockUtil(ApplicationComponent component) {
        // Ignores its component argument and returns a new ClockUtil on each call.
        return new com.dallenia.safepath.family.core.util.ClockUtil();
    }

    public static com.dallenia.safepath.family.core.data.repository.PayloadRepository payloadRepository(ApplicationComponent component) {
        // A new PayloadRepository over the shared DAO and file manager.
        return component.voiceMessageRepository();
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.helpers.InviteMessageBuilder> accessInviteMessageBuilderProvider(ApplicationComponent component) {
        // Binding 274; inviteSmsBuilderProvider holds this same object.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.helpers.InviteMessageBuilder>) component.inviteMessageBuilderProvider;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.social.media.SocialMediaModuleService> accessSocialMediaServiceProvider(ApplicationComponent component) {
        // Binding 275, cached.
        return (dagger.internal.Provider<com.dallenia.safepath.family.social.media.SocialMediaModuleService>) component.socialMediaService;
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider> accessApptentiveSettingsProviderProvider(ApplicationComponent component) {
        // Binding 185 again, the same object accessApptentiveSettingsProvider returns.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider>) component.dataServiceProvider;
    }

    /** The parental control's files (the VPN's access lists and platforms), new on each call. */
    public final com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlFiles createParentalControlHelper() {
        // Each call yields a new ParentalControlFiles.
        return parentalControlScheduler();
    }

    /** The device's set-up checks, as the register and auth workers read them. */
    public final com.dallenia.safepath.family.core.helpers.DeviceInitializer createPermissionHelper() {
        // Each call yields a new DeviceInitializer.
        return appStatusHelper();
    }

    /** The client settings (the home base's host and port), as the virtual device worker reads them. */
    public final com.dallenia.safepath.family.core.helpers.ClientSettingsHelper createHomeBaseHelper() {
        // Each call yields a new ClientSettingsHelper.
        return deviceStateHelper();
    }

    /** The carrier's REST API (sign-up and the subscription calls), new on each call. */
    public final com.att.securefamilyplus.data.remote.RemoteService createAppRemote() {
        // Uses createService rather than buildService, so this RemoteService is not bound to the
        // configuration client of binding 126 that attConfigApi uses.
        return ((com.dallenia.safepath.family.core.retrofit.ApiConfig) retrofitManagerProvider.get())
                .createService(com.att.securefamilyplus.data.remote.RemoteService.class);
    }

    /** A new analytics settings holder over the app's preferences. */
    public final com.dallenia.safepath.family.core.analytics.AnalyticsSettings createAnalyticsCollector() {
        // Unlike analyticsCollector, which returns the cached binding 177, every call makes
        // another AnalyticsSettings over the same preferences.
        return new com.dallenia.safepath.family.core.analytics.AnalyticsSettings(context(), (SharedPreferences) sharedPreferencesProvider.get());
    }

    /** The voice messages' store (their rows and files), new on each call. */
    public final com.dallenia.safepath.family.core.data.repository.PayloadRepository createVoiceMessageRepository() {
        // Each call yields a new PayloadRepository.
        return voiceMessageRepository();
    }

    /** The carrier-billed subscription over the carrier's API, new on each call. */
    public static com.att.securefamilyplus.data.service.SubscriptionServiceImpl carrierBillingService(ApplicationComponent component) {
        // Each service gets its own new RemoteService from createAppRemote.
        return new com.att.securefamilyplus.data.service.SubscriptionServiceImpl(component.createAppRemote());
    }

    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<com.dallenia.safepath.family.core.authentication.AuthenticationManager> accessAuthenticationManagerProvider(ApplicationComponent component) {
        // Binding 190, the same object accessAuthListenerProvider returns.
        return (dagger.internal.Provider<com.dallenia.safepath.family.core.authentication.AuthenticationManager>) component.authenticationManagerProvider;
    }

    /** The app's preferences, as the migrations, receivers and helpers read them. */
    public final SharedPreferences getSharedPreferences() {
        // This getter and the next two all return the one cached SharedPreferences of binding 16.
        return sharedPreferences();
    }

    public final SharedPreferences getSharedPreferences2() {
        // The same SharedPreferences object as getSharedPreferences.
        return sharedPreferences();
    }

    public final SharedPreferences getAppPreferences() {
        // The same SharedPreferences object again.
        return sharedPreferences();
    }

    /** The REST clients' configuration, as the debug screens read it. */
    public final com.dallenia.safepath.family.core.retrofit.ApiConfig apiConfig() {
        // The one cached ApiConfig of binding 8.
        return retrofitManager();
    }

    public final com.dallenia.safepath.family.core.retrofit.ApiConfig getApiConfig() {
        // The same ApiConfig as apiConfig().
        return retrofitManager();
    }

    /** The devices' service, as the notifications and their handlers read it. */
    public final com.dallenia.safepath.family.core.data.service.DeviceService2 getDataServiceC() {
        // Binding 188, not the DeviceService of binding 36 that getDeviceService returns.
        return (com.dallenia.safepath.family.core.data.service.DeviceService2) deviceService2Provider.get();
    }

    public final com.dallenia.safepath.family.core.data.service.DeviceService getDeviceService() {
        // The cached binding 36, reached through its placeholder.
        return deviceService();
    }

    /** The client configuration (the AT&T settings provider), as the screens' injectors read it. */
    /** The client configuration service: the AT&T settings provider (binding 185). */
    public final com.att.securefamilyplus.service.AttSettingsProvider createAppService() {
        // A checked cast: if binding 185 yields anything other than an AttSettingsProvider, this
        // throws ClassCastException. It returns the cached instance, not a new one from
        // attSettingsService().
        return (com.att.securefamilyplus.service.AttSettingsProvider) dataServiceProvider.get();
    }

    /** The device's set-up checks, as the locate service and the device service read them. */
    public final com.dallenia.safepath.family.core.helpers.DeviceInitializer deviceInitializer() {
        // Each call yields a new DeviceInitializer.
        return appStatusHelper();
    }

    /** The app's files (logs and attachments), new on each call. */
    public final com.dallenia.safepath.family.core.util.FileHelper fileHelper() {
        // A new FileHelper over the application context on each call.
        return new com.dallenia.safepath.family.core.util.FileHelper(context());
    }

    /**
     * The PIN check's background-time store, under the names the screens' injectors hand it to
     * BaseActivityInjector by.
     */
    public final com.dallenia.safepath.family.core.managers.BackgroundTimeStore viewModelFactory() {
        // This method and the six below it each return a new BackgroundTimeStore over the same
        // SharedPreferences, through createPreferencesManager.
        return createPreferencesManager();
    }

    public final com.dallenia.safepath.family.core.managers.BackgroundTimeStore baseDependency() {
        // A new store on each call.
        return createPreferencesManager();
    }

    public final com.dallenia.safepath.family.core.managers.BackgroundTimeStore activityDependency() {
        // A new store on each call.
        return createPreferencesManager();
    }

    public final com.dallenia.safepath.family.core.managers.BackgroundTimeStore createSessionDependency() {
        // A new store on each call.
        return createPreferencesManager();
    }

    public final com.dallenia.safepath.family.core.managers.BackgroundTimeStore createDependencies() {
        // A new store on each call.
        return createPreferencesManager();
    }

    public final com.dallenia.safepath.family.core.managers.BackgroundTimeStore baseActivityDependencies() {
        // A new store on each call.
        return createPreferencesManager();
    }

    public final com.dallenia.safepath.family.core.managers.BackgroundTimeStore baseActivityHelper() {
        // A new store on each call.
        return createPreferencesManager();
    }

    /** The location permissions' tamper checks: the AT&T variant of the flavour. */
    public static com.dallenia.safepath.family.core.util.LocationPermissionTamperUtils createLocationPermissionTamperUtils(ApplicationComponent component) {
        // Passes the component straight to provideVariantUtil, so both map candidates are built on
        // every call.
        return provideVariantUtil(component);
    }

    /** The trip events' marker icons. */
    public final com.dallenia.safepath.family.core.util.TripEventMarkerIcons getTripEventMarkerIcons() {
        // A new TripEventMarkerIcons is built for the map on every call.
        return defaultUtil();
    }

    /** The carrier's account service, as the main screen's navigation reads it. */
    public static com.att.securefamilyplus.data.service.AccountService createAccountService(ApplicationComponent component) {
        // Declared to return the carrier-side AccountService type, but built by
        // provideAttConfigService, which returns a new CarrierAccountService on each call.
        return provideAttConfigService(component);
    }

    /** The device state resolver, as the grouped markers and the family list read it. */
    public final com.dallenia.safepath.family.core.helpers.DeviceStateResolver getLocationHelper() {
        // Each call yields a new DeviceStateResolver.
        return createLocationHelper();
    }

    public final com.dallenia.safepath.family.core.helpers.DeviceStateResolver deviceSelector() {
        // Each call yields a new DeviceStateResolver.
        return createLocationHelper();
    }

    /** The home base's client settings, as the debug screen reads them. */
    public final com.dallenia.safepath.family.core.helpers.ClientSettingsHelper createMessageHelper() {
        // Two hops, through createHomeBaseHelper and deviceStateHelper, each call ending in a new
        // ClientSettingsHelper.
        return createHomeBaseHelper();
    }

    /** The session's stored token and ids. */
    public final com.dallenia.safepath.family.shared.managers.session.SessionStorage getSessionStore() {
        // The cached SessionStorage of binding 189.
        return (com.dallenia.safepath.family.shared.managers.session.SessionStorage) sessionStorageProvider.get();
    }

    /** The core's account service (one for the application). */
    public final com.dallenia.safepath.family.core.data.service.AccountService getAccountService() {
        // Goes through syncService(), which starts from the cached binding 134.
        return syncService();
    }

    /** The carrier's account service (the primary line check), as the AT&T account screens read it. */
    public static com.att.securefamilyplus.data.service.CarrierAccountService createDataService(ApplicationComponent component) {
        // A new CarrierAccountService per call from provideAttConfigService.
        return provideAttConfigService(component);
    }

    /** The app's text styles (a trip statistic's value). */
    public final TextStyles textStyles() {
        // A new TextStyles holding the app's SafePath_Text_TripStatValue style resource id.
        return new TextStyles(com.att.securefamilyplus.R.style.SafePath_Text_TripStatValue);
    }

    /** The account's deactivation service, over the carrier's account API and its primary line check. */
    public static com.att.securefamilyplus.data.service.DeactivationServiceImpl createDeactivationService(ApplicationComponent component) {
        // Two RemoteService objects are built here: one from createAppRemote through
        // createService, and one inside the CarrierAccountService from createDataService, which
        // comes from attConfigApi through buildService on client 126.
        return new com.att.securefamilyplus.data.service.DeactivationServiceImpl(component.createAppRemote(), createDataService(component));
    }
}
