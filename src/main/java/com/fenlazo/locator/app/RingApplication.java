/*
 * Abstract application base that sets up the process at startup in a fixed order: properties and
 * client flags, logging, crash reporting and a single error reporter, then, only in the main
 * process, time zones, Realm, dependency provisions, Rx subscribe hooks, Branch, post-EULA
 * libraries, jobs, lifecycle listeners and project initializers. Subclasses supply the provisions
 * and environment config and may override the property, flag and injection hooks. Fields marked
 * @Inject are filled by initAppProvisions and must not be read before that call. Receivers that
 * depend on the device state are registered later through a posted main-thread task.
 */
package com.fenlazo.locator.app;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.fenlazo.cni.util.DecodeUtil;
import com.fenlazo.locator.R;
import com.fenlazo.locator.android.receivers.BatteryLevelReceiver;
import com.fenlazo.locator.android.receivers.BootReceiver;
import com.fenlazo.locator.android.receivers.DozeReceiver;
import com.fenlazo.locator.android.receivers.LocationStateChangedReceiver;
import com.fenlazo.locator.android.receivers.ScreenStateReceiver;
import com.fenlazo.locator.app.di.AppProvisions;
import com.fenlazo.locator.app.listeners.AppBackgroundDetector;
import com.fenlazo.locator.app.listeners.EventSubscriberKeepAliveDetector;
import com.fenlazo.locator.app.receivers.FcmPushTokenChangedReceiver;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.OverviewRefresher;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.dagger.CommonInitializer;
import com.fenlazo.locator.bizlogic.dagger.ProjectInitializer;
import com.fenlazo.locator.bizlogic.dagger.SubAppInitializer;
import com.fenlazo.locator.bizlogic.location.LocationRequestService;
import com.fenlazo.locator.bizlogic.loginstate.LoginStateService;
import com.fenlazo.locator.bizlogic.pcb.ProhibitedCountriesBlockJob;
import com.fenlazo.locator.bizlogic.version.VersionProvider;
import com.fenlazo.locator.crash.CrashlyticsInitializer;
import com.fenlazo.locator.crash.ErrorReporter;
import com.fenlazo.locator.data.network.pubsub.EventSubscriber;
import com.fenlazo.locator.data.realm.MainRealmUtil;
import com.fenlazo.locator.data.realm.RealmDataStoreFactory;
import com.fenlazo.locator.data.stores.DataStoreHolder;
import com.fenlazo.locator.events.LowMemoryEvent;
import com.fenlazo.locator.presentation.util.AvailableResourceLanguages;
import com.fenlazo.locator.rx2.GlobalRxErrorHandler;
import com.fenlazo.locator.rx2.wrappers.CompletableWrapper;
import com.fenlazo.locator.rx2.wrappers.MaybeWrapper;
import com.fenlazo.locator.rx2.wrappers.ObserverWrapper;
import com.fenlazo.locator.rx2.wrappers.SingleWrapper;
import com.fenlazo.locator.rx2.wrappers.SubscriberWrapper;
import com.fenlazo.locator.util.PropertiesUtil;
import com.fenlazo.locator.util.UpdateHandler;
import com.fenlazo.ring.common.EventBus;
import com.fenlazo.ring.common.analytics.BurgerSpecificAnalytics;
import com.fenlazo.ring.common.extensions.ContextExt;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.locator.util.Environments;
import com.fenlazo.ring.common.locator.util.LanguageUtils;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BaseViewController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.ui.DefaultDialogBuilder;
import com.fenlazo.ring.navigator.Navigator;
import com.fenlazo.util.android.FenlaZoApplication;
import com.fenlazo.util.java.Conf;
import com.uber.rxdogtag.RxDogTag;

import d.b.k.AppCompatDelegate;
import d.n.LifecycleObserver;
import d.n.LifecycleRegistry;
import d.n.ProcessLifecycleOwner;
import d.p.a.LocalBroadcastManager;
import d.r.MultiDex;

import e.h.a.b.a.LogConfigImpl;
import e.h.a.c.LogConfig;
import e.h.a.c.LogSetup;
import e.l.a.a.Job;
import e.l.a.a.JobConfig;
import e.l.a.a.JobCreator;
import e.l.a.a.JobManager;
import e.l.a.a.JobRequest;
import e.p.a.e.y.ViewUtils;

import dagger.Lazy;
import g.a.b.Branch;
import g.a.b.BranchUtil;

import h.o.b.Function0;

import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.internal.subscribers.LambdaSubscriber;

import j.a.a.a.JodaTimeAndroid;
import j.a.a.a.ResourceZoneInfoProvider;
import j.a.a.a.TimeZoneChangedReceiver;

import java.io.File;
import java.io.IOException;
import java.util.Properties;
import java.util.Set;

import javax.inject.Inject;

import org.joda.time.DateTimeZone;

public abstract class RingApplication extends FenlaZoApplication {

    /**
     * Initializers run first by runInitializers, before markCommonInitialized sets commonInitDone.
     */
    @Inject
    @CommonInitializer
    public Set<ProjectInitializer> commonInitializers;

    /**
     * Initializers run after the common set; the commonInitDone check follows them.
     */
    @Inject
    @SubAppInitializer
    public Set<ProjectInitializer> subAppInitializers;

    @Inject
    public Set<JobCreator> jobCreators;

    /**
     * Its initLibraries() result is subscribed to during onCreate without waiting for completion.
     */
    @Inject
    public PostEulaInitializer postEulaInitializer;

    /**
     * Passed to BaseViewController so the navigator is only created when a view controller first
     * asks for it.
     */
    @Inject
    public Lazy<Navigator> navigatorProvider;

    @Inject
    public AvailableResourceLanguages availableResourceLanguages;

    @Inject
    public BurgerSpecificAnalytics burgerSpecificAnalytics;

    /**
     * Each observer is added to the process-wide lifecycle registry in setupBackgroundListeners.
     */
    @Inject
    public Set<LifecycleObserver> lifecycleObservers;

    /**
     * Created when the application object is constructed, so it is bound to that thread's looper;
     * onCreate uses it to defer receiver registration until after startup returns.
     */
    public final Handler mainHandler = new Handler();

    /**
     * Set by markCommonInitialized; onCreate throws if it is still false after the sub-app
     * initializers ran.
     */
    public boolean commonInitDone;

    /**
     * Compares the validated user type with the parent string resource; getUserType throws first
     * if the type is neither parent nor child.
     */
    public static boolean isParentUser(Context context) {
        return getUserType(context).equals(context.getString(R.string.user_type_parent));
    }

    public static boolean isChildUser(Context context) {
        return getUserType(context).equals(context.getString(R.string.user_type_child));
    }

    public static String getVersion() {
        return VersionProvider.INSTANCE.getVersion(true);
    }

    /**
     * Reads the user_type string resource and accepts it only if it equals the parent or child
     * resource value. For example, a build whose user_type matches user_type_child returns that
     * value, and any third value throws IllegalStateException. onCreate calls this while building
     * the log tag prefix, so an invalid value stops startup.
     */
    public static String getUserType(Context context) {
        String userType = context.getString(R.string.user_type);
        if (userType.equals(context.getString(R.string.user_type_parent)) || userType.equals(context.getString(R.string.user_type_child))) {
            return userType;
        } else {
            throw new IllegalStateException("String user_type must be defined [parent, child]");
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // The base context must be attached before getApplicationInfo can be read below.
        super.attachBaseContext(base);
        // Install secondary dex files when the VM has no native multidex support
        if (!MultiDex.IS_VM_MULTIDEX_CAPABLE) {
            int sdkInt = Build.VERSION.SDK_INT;
            try {
                // A RuntimeException from getApplicationInfo is logged and leaves this null, so
                // dex installation is skipped instead of failing.
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    android.util.Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo != null) {
                    MultiDex.doInstallation(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir),
                            "secondary-dexes", "", true);
                }
            } catch (Exception e) {
                // Any other installation failure is logged and rethrown, stopping the process
                // before onCreate runs.
                android.util.Log.e("MultiDex", "MultiDex installation failure", e);
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        FenlaZoApplication.packageName = getPackageName();
        // Collects defaults from configureDefaultProperties, then what PropertiesUtil loads; the
        // filled object is shared with Conf, Environments and ClientFlags below.
        Properties properties = new Properties();
        // Suffixes are set before any property is loaded.
        Conf.setSpecificSuffixes(getStandardVariantSuffixes());
        configureDefaultProperties(properties);
        PropertiesUtil.loadProperties(this, properties);

        Conf.setLocalProperties(properties);

        // The subclass config is applied before the local properties, and both happen before
        // ClientFlags is read for logging.
        Environments.EnvironmentConfig environmentsConfiguration = getEnvironmentsConfiguration();
        Environments.getInstance().applyConfig(environmentsConfiguration);

        Environments.getInstance().setLocalProperties(properties);

        // Subclasses transform the current flags through configureClientFlags; the returned object
        // replaces them.
        ClientFlags.set(configureClientFlags(ClientFlags.get()));

        ClientFlags.setLocalProperties(properties);

        DecodeUtil.decodeEnvironmentVariables();

        // Check for app updates
        new UpdateHandler(getApplicationContext()).setCallback(new StalloneAppUpdateHandler());

        // Configure logging
        LogSetup.tagPrefix = ClientFlags.get().clientIdentifier + "-" + getUserType(this) + "|";
        // The same flag controls the debug field of LogSetup and the LogConfig built here, and the
        // tag prefix combines the client identifier with the user type.
        boolean debugLogging = LogSetup.debug = ClientFlags.get().debugLogging;
        LogConfig logConfig = new LogConfigImpl(debugLogging);
        int sdkInt = Build.VERSION.SDK_INT;
        logConfig.enabled = true;
        LogSetup.install(logConfig);

        CrashlyticsInitializer.Companion.setup();
        Log.info("Initializing Fabric/Crashlytics.");
        CrashlyticsInitializer.initialize(getApplicationContext());

        // Only one error reporter may exist per process; a second assignment throws
        // UnsupportedOperationException.
        ErrorReporter exceptionReporter = new ErrorReporter();
        if (FenlaZoApplication.errorReporter != null) {
            throw new UnsupportedOperationException(">1 ER");
        }
        FenlaZoApplication.errorReporter = exceptionReporter;

        Log.infoFormat("pid: %s, process: %s", android.os.Process.myPid(), ContextExt.getProcessName(this));
        Log.infoFormat("manufacturer: %s, model: %s, version: %s", Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT);

        // Secondary processes stop here, skipping all dependency and library setup, but still log
        // the version lines at the end.
        if (!ContextExt.isMainProcess(this)) {
            Log.info("Running in background process, skipping init!");
        } else {
            // The initCalled flag makes the zone provider and timezone receiver set up only once
            // per process.
            if (!JodaTimeAndroid.initCalled) {
                JodaTimeAndroid.initCalled = true;
                try {
                    DateTimeZone.setProvider(new ResourceZoneInfoProvider(this));
                } catch (IOException e) {
                    throw new RuntimeException("Could not read ZoneInfoMap. You are probably using Proguard wrong.", e);
                }
                getApplicationContext()
                        .registerReceiver(new TimeZoneChangedReceiver(), new IntentFilter("android.intent.action.TIMEZONE_CHANGED"));
            }

            // Realm starts initializing before the data store factory and provisions that may
            // depend on it are created.
            MainRealmUtil.initRealmAsync(this);

            DataStoreHolder.setFactory(new RealmDataStoreFactory());

            // The subclass-created provisions are published to both companions before any
            // injection, since injection and later steps read them through these companions.
            AppProvisions provisions = createProvisions();

            AppProvisions.Companion.setProvisions(provisions);

            SdkProvisions.Companion.setProvisions(provisions);

            // Fills the @Inject fields; navigatorProvider and burgerSpecificAnalytics are used on
            // the next lines, so this call must come first.
            initAppProvisions();

            BaseViewController.Companion.setNavigatorProvider(this.navigatorProvider);
            burgerSpecificAnalytics.initialize(this);
            SdkProvisions.Companion.get().injector().inject(this);

            // Allow vector drawables on pre-Lollipop.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

            // Installs the global Rx error handler before the subscribe hooks below.
            ViewUtils.errorHandler = new GlobalRxErrorHandler();

            // Wrap callback observers when they subscribe
            ViewUtils.setOnCompletableSubscribe((completable, observer) -> observer instanceof CallbackCompletableObserver ? new CompletableWrapper(observer) : observer);
            // At subscribe time, lambda and callback based observers are wrapped in the matching
            // wrapper types; any other observer passes through unchanged.
            ViewUtils.setOnObservableSubscribe((observable, observer) -> observer instanceof LambdaObserver ? new ObserverWrapper(observer) : observer);
            ViewUtils.setOnFlowableSubscribe((flowable, subscriber) -> subscriber instanceof LambdaSubscriber ? new SubscriberWrapper(subscriber) : subscriber);
            ViewUtils.setOnMaybeSubscribe((maybe, observer) -> observer instanceof MaybeCallbackObserver ? new MaybeWrapper(observer) : observer);
            ViewUtils.setOnSingleSubscribe((single, observer) -> observer instanceof ConsumerSingleObserver ? new SingleWrapper(observer) : observer);

            // RxDogTag is only enabled when the ENABLE_RX_DOG_TAG property is true, which it is
            // not by default.
            if (Conf.getBoolOrDefault("ENABLE_RX_DOG_TAG", false)) {
                Log.info("Enabling RxDogTag Lib");
                RxDogTag.Builder rxDogTagBuilder = new RxDogTag.Builder();
                ViewUtils.setRxDogTagHook(new RxDogTag.Configuration(rxDogTagBuilder));
            }

            // Material dialogs are selected only when the client flag asks for them.
            if (ClientFlags.get().useMaterialDialogs) {
                DefaultDialogBuilder.instance.setType(DefaultDialogBuilder.SupportedType.MATERIAL);
            }

            Conf.getBoolOrDefault("ENABLE_STRICTMODE", false);
            boolean strictMode = ClientFlags.get().strictMode;

            SdkProvisions.Companion.get().badRealmStateListener();

            Log.info("Initializing Branch.io.");
            // Outside production, Branch logging and test mode are enabled before the instance is
            // created.
            if (!Environments.isProd()) {
                Log.debug("set BranchInstance to debug (io.branch.sdk.TestMode=true)");
                Branch.enableLogging();
                Branch.testMode_ = true;
            } else {
                Log.debug("BranchInstance defaults to live (io.branch.sdk.TestMode=false)");
            }
            String branchKey = Environments.getConfig().branchKey;
            // With no configured key, Branch setup is skipped entirely and only a warning is
            // logged.
            if (TextUtils.isEmpty(branchKey)) {
                Log.warn("Branch IO Key not found. Please specify in app properties.");
            } else {
                Log.info("BranchKey %s", branchKey);
                Branch.isAutoSessionMode_ = true;
                Branch.customReferrableSettings_ = Branch.CUSTOM_REFERRABLE_SETTINGS.USE_DEFAULT;
                boolean isLive = !BranchUtil.isTestModeEnabled(this);
                // The Branch instance is created only if none exists yet, so a second pass reuses
                // the existing one.
                if (Branch.branchReferral_ == null) {
                    Branch.branchReferral_ = Branch.initInstance(this);
                    String key;
                    if (TextUtils.isEmpty(branchKey)) {
                        key = Branch.branchReferral_.prefHelper_.readBranchKey(isLive);
                    } else {
                        key = branchKey;
                    }
                    boolean newKeySet;
                    // A usable key is stored; otherwise the io.branch.apiKey string resource is
                    // tried, and if that is absent or empty the sentinel value is stored.
                    if (key != null && !key.equalsIgnoreCase("bnc_no_value")) {
                        newKeySet = Branch.branchReferral_.prefHelper_.setBranchKey(key);
                    } else {
                        String resourceKey = null;
                        // A missing resource throws, is swallowed here, and leaves resourceKey
                        // null so the sentinel branch is taken.
                        try {
                            Resources resources = getResources();
                            resourceKey = resources.getString(resources.getIdentifier("io.branch.apiKey", "string",
                                    getPackageName()));
                        } catch (Exception e) {}
                        newKeySet = !TextUtils.isEmpty(resourceKey)
                                ? Branch.branchReferral_.prefHelper_.setBranchKey(resourceKey)
                                : Branch.branchReferral_.prefHelper_.setBranchKey("bnc_no_value");
                    }
                    // Stored links and queued requests are dropped when setBranchKey reports that
                    // a new key was set.
                    if (newKeySet) {
                        Branch.branchReferral_.linkCache_.clear();
                        Branch.branchReferral_.requestQueue_.clear();
                    }
                    Branch.branchReferral_.context_ = getApplicationContext();
                    Branch.isAutoSessionMode_ = true;
                    Branch.branchReferral_.setActivityLifeCycleObserver(this);
                }
                // Keys without the key_ prefix are reported as invalid instead of being stored; a
                // valid key that changes the stored one again clears the cache and queue.
                if (branchKey.startsWith("key_")) {
                    if (Branch.branchReferral_.prefHelper_.setBranchKey(branchKey)) {
                        Branch.branchReferral_.linkCache_.clear();
                        Branch.branchReferral_.requestQueue_.clear();
                    }
                } else {
                    android.util.Log.e("BranchSDK", "Branch Key is invalid.Please check your BranchKey");
                }
                Branch branch = Branch.branchReferral_;
            }

            // Subscribed without callbacks, so startup continues while the libraries initialize in
            // the background.
            postEulaInitializer.initLibraries()
                    .subscribe();

            JobConfig.debug = true;
            // Each injected JobCreator is registered so the job manager can build jobs of its
            // types.
            JobManager jobManager = JobManager.create(this);
            for (JobCreator jobCreator : jobCreators) {
                jobManager.addJobCreator(jobCreator);
            }

            Log.info("starting battery level polling");
            // Battery polling runs on a new-thread scheduler so it does not block the main thread
            // during startup.
            Rx2Schedulers.getNewThreadScheduler().scheduleDirect(BatteryLevelReceiver::pollBatteryStatus);

            ProhibitedCountriesBlockJob.Companion.schedule();

            Log.debug("getAllJobs:");
            for (Job job : jobManager.getAllJobs()) {
                Log.debug("Job: %s", job);
            }
            Log.debug("getAllJobRequests:");
            for (JobRequest jobRequest : jobManager.getAllJobRequests()) {
                Log.debug("JobRequest: %s", jobRequest);
            }

            // Needs SdkProvisions and the injected lifecycle observers, both set above.
            setupBackgroundListeners();

            OverviewRefresher.start(this);

            IntentFilter filter = new IntentFilter("local_ACTION_PUSH_TOKEN_CHANGED");
            LocalBroadcastManager.getInstance(this).registerReceiver(FcmPushTokenChangedReceiver.INSTANCE, filter);

            // Common initializers run before sub-app ones; if an override of markCommonInitialized
            // does not set the flag, the check below throws.
            runInitializers(commonInitializers);
            markCommonInitialized();
            runInitializers(subAppInitializers);
            if (!commonInitDone) {
                throw new IllegalStateException("You must call super() if you override initSubApp()");
            }

            LanguageUtils languageBiz = LanguageUtils.INSTANCE;
            // Language availability comes from the injected AvailableResourceLanguages, so this
            // must follow injection.
            languageBiz.setAvailableLanguages(availableResourceLanguages.getAvailableLanguages());

            // The posted task runs on the main looper after onCreate returns: Doze receiver on API
            // 23 and above, screen state receiver on API 28 and above, then the location receiver
            // and boot work.
            mainHandler.post(() -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    new DozeReceiver().register(this);
                }

                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                    new ScreenStateReceiver().register(this);
                }
                new LocationStateChangedReceiver().register(getApplicationContext());

                BootReceiver.Companion.execute();
            });
        }

        // Runs for every process, including secondary ones that skipped initialization.
        Log.infoFormat("app Version: %s code:%s name:%s", getVersion(), FenlaZoApplication.versionCode, FenlaZoApplication.versionName);
        Log.infoFormat("app ClientFlags localProperties: %s", ClientFlags.getLocalProperties());
    }

    /**
     * Configuration override hook
     * @param properties default properties to apply to Conf
     */
    public void configureDefaultProperties(Properties properties) {
        // Runs before PropertiesUtil loads the local properties into the same object.
        DefaultConfPropertiesInit.addRebootAfterPairingProperties(properties);
    }

    public abstract Environments.EnvironmentConfig getEnvironmentsConfiguration();

    /**
     * Hook to configure client flags at application startup
     * @return the configured ClientFlags
     */
    public ClientFlags configureClientFlags(ClientFlags clientFlags) {

        // The default hook passes the flags to DefaultConfigInit and returns its result, which
        // onCreate stores back into ClientFlags.
        return DefaultConfigInit.configure(clientFlags);
    }

    public void setupBackgroundListeners() {
        // Observers are added to the process lifecycle registry, so they see application-level
        // foreground and background changes.
        LifecycleRegistry lifecycle = ProcessLifecycleOwner.sInstance.mRegistry;
        for (LifecycleObserver lifecycleListener : lifecycleObservers) {
            lifecycle.addObserver(lifecycleListener);
        }
        SdkProvisions provisions = SdkProvisions.Companion.get();
        // Services are passed as lazy suppliers from SdkProvisions, so each is only resolved when
        // a detector first needs it.
        AppBackgroundDetector.Companion.init(ViewUtils.lazy((Function0<LoginStateService>) provisions::loginStateService),
                ViewUtils.lazy((Function0<LocationRequestService>) provisions::locationRequestService));
        EventSubscriberKeepAliveDetector.init(this, ViewUtils.lazy((Function0<CurrentGroupAndUserService>) provisions::currentGroupAndUserService),
                ViewUtils.lazy((Function0<EventSubscriber>) provisions::eventSubscriber));
    }

    public void markCommonInitialized() {
        commonInitDone = true;
    }

    // Overridable hook to inject app provisions
    public void initAppProvisions() {
        // Injects this application from the published AppProvisions; overrides must still fill the
        // @Inject fields used by onCreate.
        AppProvisions.Companion.get().inject(this);
    }

    public void runInitializers(Set<ProjectInitializer> initializers) {
        // Initializers run in the set's iteration order; an exception from one stops the rest and
        // aborts onCreate.
        for (ProjectInitializer initializer : initializers) {
            initializer.initialize();
        }
    }

    public abstract AppProvisions createProvisions();

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Forwards the low-memory callback as a LowMemoryEvent on the default EventBus for any
        // subscribed listeners.
        EventBus.getDefault().post(new LowMemoryEvent());
    }

}
