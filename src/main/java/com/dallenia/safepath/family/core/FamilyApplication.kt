/*
 * Boots the app process in a fixed order inside onCreate. It sets up logging and crash routing,
 * then builds a map provider chosen from manifest meta-data. It runs data migrations when the
 * stored build version differs from the current one. It then starts client configuration,
 * registers system broadcast receivers and a Wi-Fi network callback, and reacts to the location
 * permission and login state. onCreate reads the lateinit injected fields, so they must be set
 * before it uses them, or Kotlin throws UninitializedPropertyAccessException. The companion object
 * holds the instance assigned in init and the crash-handler state, and WorkManager takes its
 * configuration from this class.
 */
package com.dallenia.safepath.family.core

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Looper
import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji.text.EmojiCompat
import com.dallenia.maps.api.MapProvider2
import com.dallenia.maps.api.MapProviderRegistry
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.broadcast.IdleModeReceiver
import com.dallenia.safepath.family.core.broadcast.MultiUserReceiver
import com.dallenia.safepath.family.core.broadcast.PowerSaveModeChangedReceiver
import com.dallenia.safepath.family.core.broadcast.UsbReceiver
import com.dallenia.safepath.family.core.broadcast.VirtualDeviceCallback
import com.dallenia.safepath.family.core.data.migration.MigrationContext
import com.dallenia.safepath.family.core.data.model.BuildVersion
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.core.debug.DebugHelper
import com.dallenia.safepath.family.core.drive.DriveService
import com.dallenia.safepath.family.core.drive.DriveStateFunction
import com.dallenia.safepath.family.core.fragment.device.IntentActionConsumer
import com.dallenia.safepath.family.core.gson.CustomAdapterFactory
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager
import com.dallenia.safepath.family.core.logging.FileLogTree
import com.dallenia.safepath.family.core.logging.LogManager
import com.dallenia.safepath.family.core.managers.ForegroundTracker
import com.dallenia.safepath.family.core.managers.PermissionManager
import com.dallenia.safepath.family.core.managers.ReceiversManager
import com.dallenia.safepath.family.core.managers.StartupManager
import com.dallenia.safepath.family.core.managers.session.SessionManager
import com.dallenia.safepath.family.core.workers.ClientConfigurationWorker
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.utils.DeviceEventActions
import com.att.halox.common.utils.CheckUtils
import com.att.securefamilyplus.workers.CompletableAction
import jonathanfinerty.once.Once
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Flowable
import timber.log.Timber
import java.util.NoSuchElementException
import java.util.Objects
import javax.inject.Inject

/**
 *  The base [Application] for the SafePath app
 */
abstract class FamilyApplication : Application(), androidx.work.Configuration.Provider {

    /**
     * Simple name of the runtime class, assigned in init; because this class is abstract, it names
     * the concrete subclass and serves as the Timber tag in the lifecycle callbacks.
     */
    val TAG: String

    /** Detailed logging for the application */
    @Inject
    lateinit var logger: LogManager

    /** The SharedPreferences singleton */
    @Inject
    lateinit var preferences: SharedPreferences

    /** Various startup initialization tasks for the app */
    @Inject
    lateinit var startupManager: StartupManager

    /** The DI component which performs receiver management (registration, unregistration) */
    @Inject
    lateinit var broadcastRegistrar: ReceiversManager

    /** Manages permissions related functions */
    @Inject
    lateinit var permissionManager: PermissionManager

    /** The DI component which performs session management */
    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Supplies the last migrated version, the migrations between two versions, the repositories to
     * rewrite, and the Gson and preferences used to store the new version after migrating.
     */
    @Inject
    lateinit var migrationManager: MigrationContext

    /**
     * Provides the price-plan service whose drive check runs at startup when a session exists.
     */
    @Inject
    lateinit var driveSyncManager: DriveService

    /**
     * Told that the VPN is disconnected during startup, only for a logged-in user.
     */
    @Inject
    lateinit var parentalControlManager: ParentalControlVpnManager

    /** Worker factory provided by Hilt */
    @Inject
    lateinit var hiltWorkerFactory: androidx.hilt.work.HiltWorkerFactory

    /** The API client to the Apptentive backend */
    @Inject
    lateinit var apptentiveClient: ApptentiveRatingEngine

    /**
     * Runs during construction, before attachBaseContext and onCreate, so the companion instance
     * is set as soon as the object exists.
     */
    init {
        instance = this
        TAG = this.javaClass.simpleName
    }

    /**
     * Only logs; declared final so subclasses cannot change base-context attachment.
     */
    final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        Timber.tag(TAG)
        Timber.d("attachBaseContext")
    }

    override fun onCreate() {
        super.onCreate()

        // Console and file logging are controlled by separate boolean resources, so either, both
        // or neither tree may be planted.
        if (resources.getBoolean(BooleanResources.logging_to_console_enabled)) {
            Timber.plant(Timber.DebugTree())
        }

        if (resources.getBoolean(BooleanResources.logging_to_file_enabled)) {
            Timber.plant(FileLogTree(this))

            // Keep the previous default handler and route uncaught exceptions through the crash handler
            defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            // The crash handler replaces the platform default only when file logging is on;
            // otherwise defaultExceptionHandler stays null.
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        }

        // Logging is initialized before any other startup step so that the steps below are
        // recorded; the logging trees are planted later, after the in-app messaging listener is
        // registered.
        logger.applyRemoteLogging(logger.buildConfiguration())
        Timber.tag(TAG)
        Timber.d("onCreate")

        // Errors that RxJava cannot deliver to a subscriber go to this handler instead of RxJava's
        // default path, which forwards them to the thread's uncaught-exception handler.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(CompletableAction(0))

        // Register a listener with Firebase In-App Messaging
        try {
            // If this setup throws IllegalArgumentException, the error is logged and startup
            // continues without the click listener.
            val inAppMessaging = FirebaseInAppMessaging.getInstance()
            val clickListener = com.google.firebase.inappmessaging.internal.injection.modules.m(this, 7)
            inAppMessaging.addClickListener(clickListener)
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
        }

        // Builds a fresh configuration and applies it to the logging trees, separately from the
        // remote-logging step above.
        logger.updateLoggingTrees(logger.buildConfiguration())

        // The bundled configuration uses the emoji font packaged with the app rather than a
        // downloadable one.
        val config = BundledEmojiCompatConfig(this)
        // init creates a single EmojiCompat instance even if another thread initializes it at
        // the same time.
        EmojiCompat.init(config)

        // Local handle to the injected preferences, used to read the saved provider name, passed
        // to the provider constructor and handed to the registry afterwards.
        val prefs = preferences
        // Pick the map provider implementation declared in the manifest meta-data
        synchronized(MapProviderRegistry.INSTANCE) {
            // The provider is created only once per process; if the current provider is already set,
            // the whole selection block is skipped.
            if (MapProviderRegistry.pendingCallback == null) {
                // Throws IllegalStateException when run off the main thread; Application.onCreate
                // runs on the main thread, so this holds during startup.
                check(Looper.myLooper() == Looper.getMainLooper()) {
                    "MapProvider can only be created on the main thread."
                }
                try {
                    // An empty className means no provider is chosen yet. The first non-empty
                    // implementation in sorted key order is taken, and a later one replaces it
                    // only if its name equals the saved preference. Example: key ..._a maps to
                    // com.dallenia.maps.x.MapProvider, key ..._b maps to
                    // com.dallenia.maps.y.MapProvider, and the saved name is y. x is picked first,
                    // then y replaces it, giving providerName y and providerSuffix b.
                    var className = ""
                    var providerName = ""
                    var providerSuffix = ""
                    val savedProviderName = prefs.getString("map_provider", null)
                    val metaData = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
                    // A null key set is treated as empty, which leaves className empty.
                    val keys: Set<String> = metaData.keySet() ?: emptySet()
                    val implementationKeys = keys.filter { it.startsWith("map_provider_implementation_class_") }
                    // Sorting fixes the order in which implementations are tried, so the default
                    // pick does not depend on the Bundle's key order.
                    for (key in implementationKeys.sortedBy { it }) {
                        val implementationClass = metaData.getString(key)
                        if (!implementationClass.isNullOrEmpty()) {
                            val name = implementationClass
                                .removePrefix("com.dallenia.maps.")
                                .removeSuffix(".MapProvider")
                            // Every declared implementation name is recorded as active, not only
                            // the selected one.
                            MapProviderRegistry.activeProviders.add(name)
                            if (className.isEmpty() ||
                                (!savedProviderName.isNullOrEmpty() && savedProviderName == name)
                            ) {
                                providerSuffix = key.removePrefix("map_provider_implementation_class_")
                                className = implementationClass
                                providerName = name
                            }
                        }
                    }
                    // The key comes from a string resource named after the selected suffix; when
                    // none exists, getIdentifier returns 0, getString throws, and apiKey stays
                    // empty.
                    var apiKey = ""
                    try {
                        apiKey = getString(
                            resources.getIdentifier("map_provider_key_$providerSuffix", "string", packageName)
                        )
                    } catch (e: Exception) {
                        Timber.d("Not able to get the keys.")
                    }
                    // The selected class must declare a (Context, SharedPreferences, String)
                    // constructor. If no implementation was declared, className is empty, and
                    // Class.forName throws ClassNotFoundException, which the
                    // ReflectiveOperationException branch turns into IllegalStateException.
                    val provider = Class.forName(className)
                        .getDeclaredConstructor(Context::class.java, SharedPreferences::class.java, String::class.java)
                        .newInstance(this, prefs, apiKey) as MapProvider2
                    // Stores the name and instance together; once non-null, this value makes later
                    // passes skip the selection block.
                    MapProviderRegistry.pendingCallback = Pair(providerName, provider)
                    MapProviderRegistry.clearMapProviderPref(prefs, savedProviderName)
                } catch (e: PackageManager.NameNotFoundException) {
                    // Both meta-data lookup failures and reflection failures are fatal: they are
                    // logged, then rethrown as IllegalStateException, which ends onCreate.
                    Timber.e(e)
                    throw IllegalStateException(e)
                } catch (e: ReflectiveOperationException) {
                    Timber.e(e)
                    throw IllegalStateException(e)
                }
            }
        }

        // Once must be initialised before any of its checks run elsewhere in the app.
        Once.initialise(this)

        // ForegroundTracker receives lifecycle callbacks for every activity created after this
        // call.
        registerActivityLifecycleCallbacks(ForegroundTracker.INSTANCE)

        // The current product version is parsed from the VERSION_PRODUCT build setting and
        // compared with the last migrated version below.
        val currentVersion = BuildVersion.parse(com.afollestad.materialdialogs.utils.a.buildSetting(this, "VERSION_PRODUCT"))
        synchronized(migrationManager) {
            val lastVersion = migrationManager.lastMigratedVersion
            // Migrations run only when the versions differ; Objects.equals accepts a null on
            // either side without throwing.
            if (!Objects.equals(lastVersion, currentVersion)) {
                Timber.i("Applying migrations from %s to %s", lastVersion, currentVersion)
                val adapterFactory: CustomAdapterFactory = migrationManager.adapterFactory
                // The adapter factory receives the migration list and the context before any
                // repository is read in the loop below.
                adapterFactory.typeLists = migrationManager.getMigrationsBetween(lastVersion, currentVersion)
                adapterFactory.migrationContext = migrationManager
                for (step in migrationManager.repositories) {
                    try {
                        // Each repository's value is read, with stream errors turned into an empty
                        // stream, and written back through update. An empty stream makes
                        // blockingFirst throw NoSuchElementException, which is logged as a warning
                        // before moving on to the next repository.
                        val items = step.get(null)
                        val update = step.update((items as Flowable<Any>).onErrorResumeWith(Flowable.empty<Any>()).blockingFirst())
                        // A non-null result is logged as an error, and the loop continues either
                        // way.
                        val error = androidx.work.impl.model.f.u(update.ignoreElement())
                        if (error != null) {
                            Timber.e(error)
                        }
                    } catch (e: NoSuchElementException) {
                        Timber.w(e)
                    }
                }
                Timber.i("Applied migrations from %s to %s", lastVersion, currentVersion)
                // The lock is reentrant on the same monitor, so nesting does not deadlock. The
                // version is cached and saved as JSON only after the whole loop, so an interrupted
                // migration is attempted again on the next start.
                synchronized(migrationManager) {
                    migrationManager.cachedVersion = currentVersion
                    val json = migrationManager.gson.toJson(currentVersion)
                    migrationManager.preferences.edit()
                        .putString("PREFS_LAST_BUILD_VERSION_PRODUCT_MIGRATED", json)
                        .apply()
                }
            }
        }

        Timber.i("onApplicationStarted")
        // With a stored client configuration, startup continues at once; otherwise a
        // ClientConfigurationWorker is enqueued instead.
        if ((startupManager.clientConfigurationService as ClientConfigAccessor).hasClientConfiguration()) {
            startupManager.onClientConfigurationAvailable()
        } else {
            ClientConfigurationWorker.enqueue(startupManager.application)
        }

        Timber.i("register general broadcast receivers")
        val packageFilter = IntentFilter()
        packageFilter.addDataScheme("package")
        packageFilter.addAction("android.intent.action.PACKAGE_ADDED")
        packageFilter.addAction("android.intent.action.PACKAGE_CHANGED")
        packageFilter.addAction("android.intent.action.PACKAGE_REMOVED")
        val idleModeFilter = IntentFilter()
        idleModeFilter.addAction("android.os.action.DEVICE_IDLE_MODE_CHANGED")
        val sdkInt = Build.VERSION.SDK_INT
        val idleModeReceiver: IdleModeReceiver = broadcastRegistrar.idleModeReceiver
        val receiverContext: Context = broadcastRegistrar.context
        // From Android 13, RECEIVER_NOT_EXPORTED keeps other apps from sending broadcasts to this
        // receiver; older versions lack the flag and use the two-argument overload.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            receiverContext.registerReceiver(idleModeReceiver, idleModeFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            receiverContext.registerReceiver(idleModeReceiver, idleModeFilter)
        }
        val multiUserFilter = IntentFilter()
        multiUserFilter.addAction("android.intent.action.USER_BACKGROUND")
        multiUserFilter.addAction("android.intent.action.USER_FOREGROUND")
        val multiUserReceiver: MultiUserReceiver = broadcastRegistrar.multiUserReceiver
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            // A copy of the multi-user filter is registered rather than the instance built above.
            receiverContext.registerReceiver(multiUserReceiver, IntentFilter(multiUserFilter), Context.RECEIVER_NOT_EXPORTED)
        } else {
            receiverContext.registerReceiver(multiUserReceiver, IntentFilter(multiUserFilter))
        }
        val usbFilter = IntentFilter()
        usbFilter.addAction("android.hardware.usb.action.USB_STATE")
        val usbReceiver: UsbReceiver = broadcastRegistrar.usbReceiver
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            receiverContext.registerReceiver(usbReceiver, usbFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            receiverContext.registerReceiver(usbReceiver, usbFilter)
        }
        val virtualDeviceCallback: VirtualDeviceCallback = broadcastRegistrar.vpnStateReceiver
        // ConnectivityManager rejects a callback that is already registered, so the callback is
        // passed to unregisterConnectivityListener before registering.
        broadcastRegistrar.unregisterConnectivityListener(virtualDeviceCallback)
        val connectivityManager: ConnectivityManager? = CheckUtils.getConnectivityManager(receiverContext)
        if (connectivityManager == null) {
            Timber.d("registerReportVirtualDeviceCallback: connectivityManager null")
        } else {
            try {
                // The callback is limited to networks with Wi-Fi transport; a SecurityException is
                // logged, and startup goes on without the callback.
                connectivityManager.registerNetworkCallback(
                    NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build(),
                    virtualDeviceCallback
                )
                Timber.d("registerReportVirtualDeviceCallback: success")
            } catch (e: SecurityException) {
                Timber.e(e, "registerReportVirtualDeviceCallback: error")
            }
        }
        val powerSaveFilter = IntentFilter()
        // Each action from getPowerSaveActions is handed to IntentActionConsumer bound to
        // powerSaveFilter.
        DeviceEventActions.getPowerSaveActions().forEach(IntentActionConsumer(powerSaveFilter))
        val powerSaveReceiver: PowerSaveModeChangedReceiver = broadcastRegistrar.powerSaveModeReceiver
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            receiverContext.registerReceiver(powerSaveReceiver, powerSaveFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            receiverContext.registerReceiver(powerSaveReceiver, powerSaveFilter)
        }

        // The location provider is told the foreground permission state on every start, granted or
        // not.
        if (permissionManager.getLocationPermission().isForegroundLocationGranted()) {
            permissionManager.locationProvider.onLocationPermissionGranted()
        } else {
            permissionManager.locationProvider.onLocationPermissionDenied()
        }

        // The drive check and the VPN notification run only when a session exists.
        if (sessionManager.isLoggedIn()) {
            startupManager.onApplicationStartedWithSession()
            // The drive-enabled answer for a smartphone device is mapped through
            // DriveStateFunction into a Completable and handed to the same call used for migration
            // updates.
            val deviceRequest = (driveSyncManager.pricePlanService as DeviceService3).isDriveEnabled(DeviceType.SmartPhone)
            val driveState = DriveStateFunction(driveSyncManager, 1)
            androidx.work.impl.model.f.u(
                deviceRequest.flatMapCompletable { driveState.apply(it) as CompletableSource }
            )
            parentalControlManager.notifyVpnDisconnected()
        }

        // Logs the current power and standby state under this class's tag.
        DebugHelper.logPowerAndStandbyState(this, TAG)
        if ("SP-SAFDCP45-AHA-14".isNotBlank()) {
            Timber.i("BambooBuildVersion:%s", "SP-SAFDCP45-AHA-14")
        }
    }

    /** WorkManager makes the app's workers through the worker factory that Hilt provides. */
    override val workManagerConfiguration: androidx.work.Configuration
        get() = androidx.work.Configuration.Builder().setWorkerFactory(hiltWorkerFactory).build()

    /**
     * Only logs and delegates; final, so subclasses cannot override it.
     */
    final override fun onLowMemory() {
        Timber.tag(TAG)
        Timber.d("onLowMemory")
        super.onLowMemory()
    }

    /**
     * Only logs and delegates; the platform does not call onTerminate on production devices, so
     * this rarely runs.
     */
    final override fun onTerminate() {
        Timber.tag(TAG)
        Timber.d("onTerminate")
        super.onTerminate()
    }

    companion object {

        /**
         * The application instance, defined when [FamilyApplication] is instantiated.
         */
        lateinit var instance: FamilyApplication

        /**
         * The handler that was the default before crashHandler was installed; it stays null unless
         * file logging is enabled.
         */
        var defaultExceptionHandler: Thread.UncaughtExceptionHandler? = null
        /**
         * Single shared handler, installed as the default uncaught-exception handler only when
         * file logging is on.
         */
        val crashHandler: CrashHandler = CrashHandler()
    }
}
