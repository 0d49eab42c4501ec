/*
 * Supplies shared objects through static factory methods: OkHttp clients, a configured Gson,
 * Retrofit and API services, the Room database and its DAOs, preference stores, permission
 * helpers, view models and managers. Many methods take as parameters the kinds of objects other
 * methods here return, such as the logging interceptor taken by both OkHttp client builders or the
 * database taken by the DAO methods. Some state is shared outside the methods' own arguments: the
 * static accessibility and usage-stats caches in DeviceAdminComponents, the Retrofit builder held
 * by ApiConfig, and the "device_settings" preference file. Most methods either wrap a constructor
 * or hand back a result only after a not-null check.
 */
package androidx.hilt.work;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.text.TextUtils;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.i18n.phonenumbers.Phonenumber;
import com.dallenia.geocoding.api.GeocodingService;
import com.dallenia.safepath.family.core.activity.safezone.SafeZoneViewModel;
import com.dallenia.safepath.family.core.data.database.SafePathAndroidDatabase;
import com.dallenia.safepath.family.core.data.database.SafePathAndroidDatabaseManager;
import com.dallenia.safepath.family.core.data.database.dao.MessageDao;
import com.dallenia.safepath.family.core.data.database.dao.VoiceMessageDao;
import com.dallenia.safepath.family.core.data.model.Avatars;
import com.dallenia.safepath.family.core.data.model.DeviceConfiguration;
import com.dallenia.safepath.family.core.data.model.authentication.Credential;
import com.dallenia.safepath.family.core.data.remote.AccountApi;
import com.dallenia.safepath.family.core.data.remote.GatewayApi;
import com.dallenia.safepath.family.core.data.remote.HealthApi;
import com.dallenia.safepath.family.core.data.remote.OperationsApi;
import com.dallenia.safepath.family.core.data.remote.VcApi;
import com.dallenia.safepath.family.core.data.repository.GatewayRepository;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.data.service.DeviceService;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.ServiceCallback;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.presetmessage.PresetMessageViewModel;
import com.dallenia.safepath.family.core.gson.AvatarsTypeAdapter;
import com.dallenia.safepath.family.core.gson.CredentialTypeAdapter;
import com.dallenia.safepath.family.core.gson.CustomAdapterFactory;
import com.dallenia.safepath.family.core.gson.DateTimeTypeAdapter;
import com.dallenia.safepath.family.core.gson.DateTypeAdapter;
import com.dallenia.safepath.family.core.gson.DeviceConfigurationTypeAdapter;
import com.dallenia.safepath.family.core.gson.DurationTypeAdapter;
import com.dallenia.safepath.family.core.gson.FamilyEventDeserializer;
import com.dallenia.safepath.family.core.gson.InstantTypeAdapter;
import com.dallenia.safepath.family.core.gson.LocalDateTypeAdapter;
import com.dallenia.safepath.family.core.gson.LocalTimeTypeAdapter;
import com.dallenia.safepath.family.core.gson.LocaleTypeAdapter;
import com.dallenia.safepath.family.core.gson.LocationTypeAdapter;
import com.dallenia.safepath.family.core.gson.NotificationDeserializer;
import com.dallenia.safepath.family.core.gson.PhoneNumberAdapter;
import com.dallenia.safepath.family.core.gson.SubDeviceTypeAdapter;
import com.dallenia.safepath.family.core.gson.TripEventTypeAdapter;
import com.dallenia.safepath.family.core.gson.factory.FilterNonNullListTypeAdapterFactory;
import com.dallenia.safepath.family.core.gson.factory.UnknownEnumTypeAdapterFactory;
import com.dallenia.safepath.family.core.helpers.date.IsoDateFormatter;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlFiles;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.UtcTimeProvider;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.VpnStatusHolder;
import com.dallenia.safepath.family.core.helpers.permissions.AccessibilityPermissionHelper;
import com.dallenia.safepath.family.core.helpers.permissions.UsageAccessHelper;
import com.dallenia.safepath.family.core.IntegerResources;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.location.LocationCache;
import com.dallenia.safepath.family.core.managers.ReceiversManager;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.core.managers.deviceadmin.DeviceAdminComponents;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.retrofit.ApiConfig;
import com.dallenia.safepath.family.core.retrofit.authenticators.TokenAuthenticator;
import com.dallenia.safepath.family.core.retrofit.dns.DnsEventListener;
import com.dallenia.safepath.family.core.retrofit.interceptors.HeaderInterceptor;
import com.dallenia.safepath.family.core.util.AnnotationExclusionStrategy;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.device.admin.api.AccessibilityManager;
import com.dallenia.safepath.family.device.admin.api.UsageStatsManager;
import com.dallenia.safepath.family.shared.data.model.SubDevice;
import com.dallenia.safepath.family.shared.data.model.drive.TripEvent;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.managers.session.SessionStorage;
import com.dallenia.safepath.logging.LoggerProvider;

import dagger.Lazy;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * Holds only static methods and no fields, so calls need no instance and keep no state between
 * them apart from the shared objects they touch.
 */
public abstract class AppModule {

    /**
     * Dagger's Preconditions.checkNotNullFromProvides throws NullPointerException when given null,
     * so a null service from ApiConfig fails here instead of reaching a caller. The health,
     * operations and account APIs follow the same pattern.
     */
    public static GatewayApi provideGatewayApi(ApiConfig apiConfig) {
        GatewayApi validApi = apiConfig.createService(GatewayApi.class);
        Preconditions.checkNotNullFromProvides(validApi);
        return validApi;
    }

    public static HealthApi provideHealthApi(ApiConfig apiConfig) {
        HealthApi validApi = apiConfig.createService(HealthApi.class);
        Preconditions.checkNotNullFromProvides(validApi);
        return validApi;
    }

    public static OperationsApi provideOperationsApi(ApiConfig apiConfig) {
        OperationsApi validApi = apiConfig.createService(OperationsApi.class);
        Preconditions.checkNotNullFromProvides(validApi);
        return validApi;
    }

    /**
     * The Lazy arguments are raw Dagger Lazy handles, so the objects behind them are not created
     * by this method; each is created only when SessionManager first calls get() on it. Every
     * argument goes to the constructor in the order it arrives.
     */
    public static SessionManager provideSessionManager(Context context, Lazy clientConfigurationService, Lazy driveManager, Lazy analytics, SharedPreferences sharedPreferences, SafePathAndroidDatabaseManager safePathAndroidDatabaseManager, Lazy vpnManager, ReceiversManager receiversManager, SessionStorage sessionStorage, EventBus eventBus, PermissionManager permissionManager, LoggerProvider loggingConfigurer) {
        NullChecks.checkNotNullParameter(clientConfigurationService, "clientConfigurationService");
        NullChecks.checkNotNullParameter(driveManager, "driveManager");
        NullChecks.checkNotNullParameter(analytics, "analytics");
        NullChecks.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        NullChecks.checkNotNullParameter(safePathAndroidDatabaseManager, "safePathAndroidDatabaseManager");
        NullChecks.checkNotNullParameter(vpnManager, "vpnManager");
        NullChecks.checkNotNullParameter(receiversManager, "receiversManager");
        NullChecks.checkNotNullParameter(sessionStorage, "sessionStorage");
        NullChecks.checkNotNullParameter(eventBus, "eventBus");
        NullChecks.checkNotNullParameter(loggingConfigurer, "loggingConfigurer");
        return new SessionManager(context, clientConfigurationService, driveManager, analytics, sharedPreferences, safePathAndroidDatabaseManager, vpnManager, receiversManager, sessionStorage, eventBus, permissionManager, loggingConfigurer);
    }
    /**
     * Casts whatever the helper returns for the map to SessionManager. Any other type throws
     * ClassCastException; a null passes the cast and is then rejected by checkNotNullFromProvides.
     */
    public static SessionManager bindSessionManager(Map<Integer, ?> delegate) {
        SessionManager validSessionManager = (SessionManager) com.google.android.material.shape.e.S(delegate);
        Preconditions.checkNotNullFromProvides(validSessionManager);
        return validSessionManager;
    }

    /**
     * Builds from a fresh default client's builder, so only the logging interceptor, the DNS event
     * listener and the three timeouts differ from OkHttp's defaults. No authenticator or extra
     * headers are set here.
     */
    public static OkHttpClient provideOkHttpClient(Context context, HttpLoggingInterceptor loggingInterceptor, DnsEventListener dnsEventListener) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.addInterceptor(loggingInterceptor);
        NullChecks.checkNotNullParameter(dnsEventListener, "eventListener");
        builder.eventListener(dnsEventListener);
        // The timeout comes from an integer resource in seconds and is applied to connect, read
        // and write alike. For example, a value of 30 gives each phase 30 seconds. OkHttp treats 0
        // as no timeout.
        long timeout = context.getResources().getInteger(IntegerResources.http_timeout_in_seconds);
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(timeout, unit);
        builder.readTimeout(timeout, unit);
        builder.writeTimeout(timeout, unit);
        return builder.build();
    }

    /**
     * Builds one Gson that serializes and deserializes the app's models. It takes a Lazy for the
     * client configuration, so creating the Gson does not create that service; the phone number
     * adapter resolves it when it needs it.
     */
    public static Gson provideGson(CustomAdapterFactory customAdapterFactory, Lazy clientConfigurationService, IsoDateFormatter utcDateHelper, Context context) {
        NullChecks.checkNotNullParameter(customAdapterFactory, "customAdapterFactory");
        NullChecks.checkNotNullParameter(clientConfigurationService, "clientConfigurationService");
        NullChecks.checkNotNullParameter(utcDateHelper, "utcDateHelper");
        // registerTypeAdapter matches the exact type only, so, for example, the Location adapter
        // is not used for a subclass of Location. The two deserializers are registered under the
        // Type objects they expose, which can carry generic parameters that a plain class literal
        // can't. The exclusion strategy applies to both serialization and deserialization.
        GsonBuilder builder = new GsonBuilder().registerTypeAdapter(Instant.class, new InstantTypeAdapter())
                .registerTypeAdapter(NotificationDeserializer.notificationType, new NotificationDeserializer())
                .registerTypeAdapter(FamilyEventDeserializer.familyEventType, new FamilyEventDeserializer())
                .registerTypeAdapter(Location.class, new LocationTypeAdapter())
                .registerTypeAdapter(LocalDateTime.class, new DateTimeTypeAdapter())
                .registerTypeAdapter(Avatars.class, new AvatarsTypeAdapter())
                .registerTypeAdapter(SubDevice.class, new SubDeviceTypeAdapter())
                .registerTypeAdapter(Locale.class, new LocaleTypeAdapter())
                .registerTypeAdapter(LocalTime.class, new LocalTimeTypeAdapter())
                .registerTypeAdapter(DeviceConfiguration.class, new DeviceConfigurationTypeAdapter())
                .registerTypeAdapter(LocalDate.class, new LocalDateTypeAdapter())
                .registerTypeAdapter(TripEvent.class, new TripEventTypeAdapter())
                .registerTypeAdapter(Credential.class, new CredentialTypeAdapter())
                .registerTypeAdapter(Duration.class, new DurationTypeAdapter())
                .registerTypeAdapterFactory(new UnknownEnumTypeAdapterFactory())
                .registerTypeAdapterFactory(new FilterNonNullListTypeAdapterFactory())
                .setExclusionStrategies(new AnnotationExclusionStrategy());
        NullChecks.checkNotNullExpressionValue(builder, "setExclusionStrategies(...)");
        // Gson consults factories and adapters registered later before those registered earlier,
        // so customAdapterFactory, added after the enum and list factories, is asked first for any
        // type it handles.
        GsonBuilder phoneAwareBuilder = builder.registerTypeAdapter(Phonenumber.PhoneNumber.class,
                new PhoneNumberAdapter(clientConfigurationService, context))
                .registerTypeAdapterFactory(customAdapterFactory);
        // The formatter field is set before the adapter is registered and create() is called. Gson
        // keeps this same adapter instance, so every Date it reads or writes goes through
        // utcDateHelper.
        DateTypeAdapter dateAdapter = new DateTypeAdapter();
        dateAdapter.dateFormatter = utcDateHelper;
        Gson gson = phoneAwareBuilder.registerTypeAdapter(Date.class, dateAdapter).create();
        NullChecks.checkNotNullExpressionValue(gson, "create(...)");
        return gson;
    }

    /**
     * ApiConfig keeps one shared Retrofit.Builder. Setting its base URL and building happen inside
     * one lock on apiConfig so that, relative to any other code that locks the same object, the
     * build always uses the URL set just before it. Retrofit.Builder.baseUrl throws
     * IllegalArgumentException for a malformed URL.
     */
    public static Retrofit provideRetrofit(ApiConfig apiConfig) {
        Retrofit retrofit;
        synchronized (apiConfig) {
            Retrofit.Builder retrofitBuilder = apiConfig.retrofit;
            retrofitBuilder.baseUrl(ApiConfig.getBaseUrl());
            retrofit = retrofitBuilder.build();
        }
        return retrofit;
    }

    /**
     * The level defaults to NONE. A non-empty resource string must be an exact enum constant name.
     * For example, "BODY" logs headers and bodies, while "body" makes valueOf throw
     * IllegalArgumentException and the provider fails.
     */
    public static HttpLoggingInterceptor provideHttpLoggingInterceptor(Context context) {
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
        String configuredLevel = context.getString(StringResourceIds.retrofit_logging_level_default);
        if (!TextUtils.isEmpty(configuredLevel)) {
            level = HttpLoggingInterceptor.Level.valueOf(configuredLevel);
        }
        // The requests and responses are written to the app's log.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> Timber.d(message));
        // setLevel receives a value that is never null, because level starts as NONE and valueOf
        // never returns null.
        NullChecks.checkNotNullParameter(level, "level");
        loggingInterceptor.setLevel(level);
        return loggingInterceptor;
    }
    /**
     * Android returns one shared SharedPreferences object per file name within a process, so every
     * caller of this method and of provideDeviceSettingsPreferences sees the others' writes at
     * once.
     */
    public static SharedPreferences provideDeviceSettings(Context context) {
        // provideDeviceSettingsPreferences() hands on to this one, so both providers give the
        // same private "device_settings" file.
        SharedPreferences firstSharedPrefs = context.getSharedPreferences("device_settings", 0);
        NullChecks.checkNotNullExpressionValue(firstSharedPrefs, "getSharedPreferences(...)");
        return firstSharedPrefs;
    }
    /**
     * Reads the static cache in DeviceAdminComponents first and asks the device admin factory only
     * when the cache holds null.
     */
    public static AccessibilityPermissionHelper provideAccessibilityPermissionHelper() {
        // The accessibility manager is created once and cached
        AccessibilityManager accessibilityManager = DeviceAdminComponents.getAccessibilityManager();
        // The factory's result is stored even if it is null. In that case the next call finds null
        // again and asks the factory once more.
        if (accessibilityManager == null) {
            accessibilityManager = DeviceAdminComponents.INSTANCE.getDeviceAdminFactory().getAccessibilityManager();
            DeviceAdminComponents.setAccessibilityManager(accessibilityManager);
        }
        // Helpers built after the cache is filled share the stored manager instance.
        return new AccessibilityPermissionHelper(accessibilityManager);
    }

    /**
     * The Gson and SharedPreferences arguments are passed straight into UsageAccessHelper together
     * with the cached accessibility manager. The usageStatsManager argument is not null-checked
     * here.
     */
    public static UsageAccessHelper provideUsageAccessHelper(PricePlanService pricePlanService, UsageStatsManager usageStatsManager, SharedPreferences sharedPreferences, Gson gson, Context context) {
        NullChecks.checkNotNullParameter(pricePlanService, "pricePlanService");
        NullChecks.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        NullChecks.checkNotNullParameter(gson, "gson");
        // This uses the same lazy cache as provideAccessibilityPermissionHelper(). Whichever runs
        // first stores the instance the other one reuses.
        AccessibilityManager accessibilityManager = DeviceAdminComponents.getAccessibilityManager();
        if (accessibilityManager == null) {
            accessibilityManager = DeviceAdminComponents.INSTANCE.getDeviceAdminFactory().getAccessibilityManager();
            DeviceAdminComponents.setAccessibilityManager(accessibilityManager);
        }
        return new UsageAccessHelper(pricePlanService, sharedPreferences, gson, usageStatsManager, accessibilityManager, context);
    }

    /**
     * Has no logic of its own and returns exactly what provideDeviceSettings returns for the same
     * context.
     */
    public static SharedPreferences provideDeviceSettingsPreferences(Context context) {
        return provideDeviceSettings(context);
    }
    /**
     * Opens the preference file "encrypted_device_settings". MasterKeys.getOrCreate reuses the
     * AES-256-GCM master key in the Android Keystore if one already exists and creates it
     * otherwise. Preference keys are encrypted with deterministic AES256_SIV so a key can still be
     * looked up, while values use AES256_GCM.
     */
    public static SharedPreferences provideEncryptedDeviceSettings(Context context) {
        try {
            return EncryptedSharedPreferences.create("encrypted_device_settings",
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (GeneralSecurityException | IOException e) {
            // Keystore or file failures are wrapped unchecked, so the caller asking for these
            // preferences gets an IllegalStateException carrying the original exception as its
            // cause.
            throw new IllegalStateException(e);
        }
    }
    public static AccountApi provideAccountApi(ApiConfig apiConfig) {
        AccountApi validApi = apiConfig.createService(AccountApi.class);
        Preconditions.checkNotNullFromProvides(validApi);
        return validApi;
    }
    /**
     * Like provideOkHttpClient, this starts from default settings and uses the same resource
     * timeout in seconds for connect, read and write. The authenticator is called by OkHttp when a
     * response asks for authentication, such as a 401, and its returned request is retried.
     */
    public static OkHttpClient provideAuthenticatedOkHttpClient(Context context, TokenAuthenticator authenticator, HeaderInterceptor headerInterceptor, HttpLoggingInterceptor loggingInterceptor, DnsEventListener dnsEventListener) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        NullChecks.checkNotNullParameter(authenticator, "authenticator");
        // Only this client gets an authenticator and the header interceptor. The client built by
        // provideOkHttpClient() has neither.
        builder.authenticator(authenticator);
        // Application interceptors run in the order they are added. The logging interceptor comes
        // after the header interceptor, so it logs each request in the form the header interceptor
        // passes on.
        builder.addInterceptor(headerInterceptor);
        builder.addInterceptor(loggingInterceptor);
        NullChecks.checkNotNullParameter(dnsEventListener, "eventListener");
        builder.eventListener(dnsEventListener);
        long timeout = context.getResources().getInteger(IntegerResources.http_timeout_in_seconds);
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(timeout, unit);
        builder.readTimeout(timeout, unit);
        builder.writeTimeout(timeout, unit);
        return builder.build();
    }

    /**
     * If the object given is not also a DeviceService, the cast throws ClassCastException when the
     * view model is created.
     */
    public static PresetMessageViewModel providePresetMessageViewModel(DeviceService2 deviceService) {
        // The provider hands the app's one DeviceService under this interface.
        return new PresetMessageViewModel((DeviceService) deviceService);
    }

    /**
     * If the factory returns null, that null is stored and checkNotNullFromProvides then throws.
     * Because the cache still holds null, the following call asks the factory again.
     */
    public static UsageStatsManager provideUsageStatsManager() {
        // The usage stats manager is created once and cached
        UsageStatsManager usageStatsManager = DeviceAdminComponents.getUsageStatsManager();
        if (usageStatsManager == null) {
            usageStatsManager = DeviceAdminComponents.INSTANCE.getDeviceAdminFactory().getUsageStatsManager();
            DeviceAdminComponents.setUsageStatsManager(usageStatsManager);
        }
        Preconditions.checkNotNullFromProvides(usageStatsManager);
        return usageStatsManager;
    }

    /**
     * GatewayRepository is created empty and its three fields are filled directly. It is returned
     * only after all three are set, so no caller sees a partly filled repository.
     */
    public static GatewayRepository provideGatewayRepository(Gson gson, GatewayApi remoteApi, SharedPreferences sharedPreferences) {
        GatewayRepository repository = new GatewayRepository();
        repository.gson = gson;
        repository.gatewayApi = remoteApi;
        repository.sharedPreferences = sharedPreferences;
        return repository;
    }

    /**
     * Unlike the services from createService, this one uses a base URL read from the parental
     * control configuration at the moment of the call, plus the OkHttp client passed in. A later
     * change to that configuration does not affect a VcApi already built. The configuration
     * service must also implement ClientConfigAccessor, or the cast throws ClassCastException.
     */
    public static VcApi provideVcApi(ApiConfig apiConfig, ApptentiveSettingsProvider clientConfigurationService, OkHttpClient authenticatedHttpClient) {
        VcApi vcApi = apiConfig.buildService(VcApi.class,
                ((ClientConfigAccessor) clientConfigurationService).getParentalControlConfiguration2().getVcBaseUrl(), authenticatedHttpClient);
        Preconditions.checkNotNullFromProvides(vcApi);
        return vcApi;
    }

    /**
     * The DAO comes from the database object passed in, so its queries run against that same Room
     * instance.
     */
    public static VoiceMessageDao provideVoiceMessageDao(SafePathAndroidDatabase safePathAndroidDatabase) {
        NullChecks.checkNotNullParameter(safePathAndroidDatabase, "safePathAndroidDatabase");
        VoiceMessageDao validVoiceMessagesDao = safePathAndroidDatabase.voiceMessageDao();
        Preconditions.checkNotNullFromProvides(validVoiceMessagesDao);
        return validVoiceMessagesDao;
    }
    /**
     * Mirrors provideVoiceMessageDao for the text message DAO.
     */
    public static MessageDao provideMessageDao(SafePathAndroidDatabase safePathAndroidDatabase) {
        NullChecks.checkNotNullParameter(safePathAndroidDatabase, "safePathAndroidDatabase");
        MessageDao validMessagesDao = safePathAndroidDatabase.messagesDao();
        Preconditions.checkNotNullFromProvides(validMessagesDao);
        return validMessagesDao;
    }

    /**
     * Builds the Room database file "sp-android-db". build() does not open the file; Room opens it
     * and runs any needed migrations on first access.
     */
    public static SafePathAndroidDatabase provideDatabase(Application application) {
        RoomDatabase.Builder<SafePathAndroidDatabase> databaseBuilder = Room.databaseBuilder(application, SafePathAndroidDatabase.class, "sp-android-db");
        // The array holds nine consecutive steps, from 1→2 up to 9→10. Room chains them from the
        // version on disk. For example, a file at version 4 opened by a build whose schema version
        // is 10 runs the six steps 4→5 through 9→10. If no chain exists, Room throws when opening
        // unless a fallback is configured.
        Migration[] migrations = new Migration[9];
        SafePathAndroidDatabase.Companion companion = SafePathAndroidDatabase.Companion;
        migrations[0] = companion.getMigration_1_2();
        migrations[1] = companion.getMigration_2_3();
        migrations[2] = companion.getMigration_3_4();
        migrations[3] = companion.getMigration_4_5();
        migrations[4] = companion.getMigration_5_6();
        migrations[5] = companion.getMigration_6_7();
        migrations[6] = companion.getMigration_7_8();
        migrations[7] = companion.getMigration_8_9();
        migrations[8] = companion.getMigration_9_10();
        // Adding a schema version means adding its migration to this array and growing the array
        // to match. Otherwise existing installs on the previous version have no path to the new
        // one.
        databaseBuilder.addMigrations(migrations);
        return databaseBuilder.build();
    }

    /**
     * Returns EventBus's process-wide default instance, so code that injects the bus and code that
     * calls EventBus.getDefault() directly share one set of subscribers.
     */
    public static EventBus provideEventBus() {
        EventBus eventBus = EventBus.getDefault();
        NullChecks.checkNotNullExpressionValue(eventBus, "getDefault(...)");
        return eventBus;
    }

    /**
     * Builds a new view model on each call, passing every argument through unchanged and in the
     * same order.
     */
    public static SafeZoneViewModel provideSafeZoneViewModel(ApptentiveSettingsProvider clientConfigurationService, ServiceCallback sessionProxy, LocationCache locationCache, PermissionManager permissionManager, GeocodingService geocodingService, SchedulerProvider schedulerProvider, ProfileService profileService) {
        return new SafeZoneViewModel(clientConfigurationService, sessionProxy, locationCache, permissionManager, geocodingService, schedulerProvider, profileService);
    }

    /**
     * Follows the same cast-then-check pattern as bindSessionManager, for the client configuration
     * service type.
     */
    public static ApptentiveSettingsProvider bindClientConfigurationService(Map<Integer, ?> delegate) {
        ApptentiveSettingsProvider validClientConfigurationService = (ApptentiveSettingsProvider) com.google.android.material.shape.e.S(delegate);
        Preconditions.checkNotNullFromProvides(validClientConfigurationService);
        return validClientConfigurationService;
    }

    /**
     * Follows the same cast-then-check pattern as bindSessionManager, for
     * ParentalControlVpnManager.
     */
    public static ParentalControlVpnManager bindParentalControlVpnManager(Map<Integer, ?> delegate) {
        ParentalControlVpnManager validParentalControl = (ParentalControlVpnManager) com.google.android.material.shape.e.S(delegate);
        Preconditions.checkNotNullFromProvides(validParentalControl);
        return validParentalControl;
    }

    /**
     * The three OkHttpClient parameters share one type and are told apart only by position.
     * Swapping any two of them, here or in the constructor call, still compiles but gives the
     * manager the wrong client. The profile service arrives as a raw Lazy, so it is not created
     * until the manager first asks for it.
     */
    public static ParentalControlVpnManager provideParentalControlVpnManager(Context context, ParentalControlFiles parentalControlFiles, VpnStatusHolder vpnStatusHolder, SharedPreferences sharedPreferences, ApptentiveSettingsProvider clientConfigurationService, PricePlanService pricePlanService, Gson gson, Lazy profileService, ReceiversManager receiversManager, OkHttpClient defaultOkHttpClient, OkHttpClient circleOkHttpClient, OkHttpClient simpleOkHttpClient, UtcTimeProvider timeControlHelper, EventBus eventBus, LoggerProvider loggingConfigurer) {
        NullChecks.checkNotNullParameter(vpnStatusHolder, "vpnStatusHolder");
        NullChecks.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        NullChecks.checkNotNullParameter(clientConfigurationService, "clientConfigurationService");
        NullChecks.checkNotNullParameter(pricePlanService, "pricePlanService");
        NullChecks.checkNotNullParameter(gson, "gson");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(receiversManager, "receiversManager");
        NullChecks.checkNotNullParameter(defaultOkHttpClient, "defaultOkHttpClient");
        NullChecks.checkNotNullParameter(circleOkHttpClient, "circleOkHttpClient");
        NullChecks.checkNotNullParameter(simpleOkHttpClient, "simpleOkHttpClient");
        NullChecks.checkNotNullParameter(timeControlHelper, "timeControlHelper");
        NullChecks.checkNotNullParameter(eventBus, "eventBus");
        NullChecks.checkNotNullParameter(loggingConfigurer, "loggingConfigurer");
        // Arguments reach the constructor in exactly the order they are declared, so reordering
        // the parameter list needs the same change here.
        return new ParentalControlVpnManager(context, parentalControlFiles, vpnStatusHolder, sharedPreferences, clientConfigurationService, pricePlanService, gson, profileService, receiversManager, defaultOkHttpClient, circleOkHttpClient, simpleOkHttpClient, timeControlHelper, eventBus, loggingConfigurer);
    }
}
