/*
 * Decides whether and how the SDK's service is launched, and keeps a persisted record of when the
 * app last came to the foreground. Incoming intents go through handleIntent, which turns them into
 * service intents, and then through launchService. launchService checks configuration and process
 * importance, arms the launch watchdog, and starts the service either through the foreground
 * launcher or through the plain starter. A local broadcast receiver registered at construction
 * stores the foreground timestamp. backstopServiceWakeup later reads that timestamp and an upgrade
 * flag to force a launch when needed.
 */
package com.talvario.sdk;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.internal.service.ForegroundServiceLauncher;
import com.talvario.sdk.internal.service.ServiceIntentFactory;
import com.talvario.sdk.internal.service.ServiceStarter;
import com.talvario.sdk.types.AppImportance;
import com.talvario.sdk.types.ServiceNotificationType;
import com.talvario.sdk.util.BatteryOptimizationUtils;
import com.talvario.sdk.util.PermissionUtils;

class ServiceManager implements ForegroundServiceHook {

    private static final String TAG = "ServiceManager";

    /**
     * Preference key of a boolean that backstopServiceWakeup reads and then removes; when it is
     * true in foreground mode it triggers one launch.
     */
    static String APP_UPGRADED_WAKEUP_REQUIRED_FLAG_KEY = "APP_UPGRADED_WAKEUP_REQUIRED_FLAG";

    private final ForegroundServiceLauncher serviceLauncher;
    private final ServiceIntentFactory serviceIntentFactory;
    private final ServiceStarter serviceStarter;
    private final CoreEnv env;

    /**
     * Process-wide singleton: whichever getInstance overload runs first fixes the environment and
     * components, and later calls return that same object whatever argument they pass.
     */
    @Nullable
    private static ServiceManager instance = null;
    
    /**
     * Receiver for the app-foreground broadcast, created once by registerForegroundReceiver; the
     * null check there keeps it from being registered twice on the same instance.
     */
    @Nullable
    private BroadcastReceiver wakeupReceiver;

    public static synchronized ServiceManager getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, since the singleton
            // outlives any single component that calls it.
            context = context.getApplicationContext();
            DefaultCoreEnv env = new DefaultCoreEnv(context);
            SdkComponent sdkImplementedComponents = SdkComponentImpl.instance;
            instance = new ServiceManager(env,
                    sdkImplementedComponents.getServiceLauncher(),
                    sdkImplementedComponents.getServiceStarter(),
                    sdkImplementedComponents.getServiceIntentFactory());
        }
        return instance;
    }

    /**
     * Takes an already built environment instead of creating a DefaultCoreEnv; the launcher,
     * starter and intent factory still come from SdkComponentImpl.instance.
     */
    public static synchronized ServiceManager getInstance(CoreEnv env) {
        if (instance == null) {
            SdkComponent sdkImplementedComponents = SdkComponentImpl.instance;
            instance = new ServiceManager(env,
                    sdkImplementedComponents.getServiceLauncher(),
                    sdkImplementedComponents.getServiceStarter(),
                    sdkImplementedComponents.getServiceIntentFactory());
        }
        return instance;
    }

    /**
     * Because the receiver is registered here, every instance starts recording foreground times as
     * soon as it exists.
     */
    public ServiceManager(CoreEnv env, ForegroundServiceLauncher serviceLauncher, ServiceStarter serviceStarter, ServiceIntentFactory serviceIntentFactory) {
        this.env = env;
        this.serviceLauncher = serviceLauncher;
        this.serviceStarter = serviceStarter;
        this.serviceIntentFactory = serviceIntentFactory;
        registerForegroundReceiver();
    }

    @Override
    public void unblockStartForegroundService(@NonNull String source) {
        serviceLauncher.unblockStartForegroundService(source);
    }

    /**
     * Synchronized so that the running check, watchdog arming and start call of one launch are not
     * interleaved with another launch or a backstop wakeup on the same instance.
     */
    private synchronized void launchService(@NonNull Intent intent) {
        boolean running = CmtService.isRunning();
        boolean serviceRunInBackground = env.getConfiguration().doesServiceRunInBackground();
        AppImportance appImportance = BatteryOptimizationUtils.getAppImportance();
        // Only a stopped service in background mode is gated on importance; a running service, or
        // one in foreground mode, is launched at any importance.
        if (!running && serviceRunInBackground) {
            // Any importance other than the five listed falls to default, which logs the raw
            // importance code and returns without arming the watchdog, starting anything or
            // checking background restriction.
            switch (appImportance) {
                case FOREGROUND:
                case FOREGROUND_SERVICE:
                case VISIBLE:
                case TOP_SLEEPING:
                case PERCEPTIBLE:
                break;
                default: {
                    // a background service cannot be started while the app has a lower importance
                    ActivityManager.RunningAppProcessInfo myAppInfo = new ActivityManager.RunningAppProcessInfo();
                    // Fills myAppInfo with this process's current state so the log shows the
                    // numeric importance next to the enum value.
                    ActivityManager.getMyMemoryState(myAppInfo);
                    CLog.w(TAG, "Cannot start service in background when appImportance is " + appImportance + " code=" + myAppInfo.importance);
                    return;
                }
            }
        }
        CLog.di(TAG, "launch", intent + " already running=" + running + " appImportance=" + appImportance);
        // launch watchdog
        if (!running) {
            // Armed only for a service that was not running; if onServiceStarted does not follow
            // in time, ServiceWatchdog flags the launch as failed.
            ServiceWatchdog.getInstance(env.getContext()).startWatchdog();
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // Foreground mode goes through the launcher; from Android R on, missing full location
        // permission does not stop the launch and only chooses which message is logged.
        if (!serviceRunInBackground) {
            // foreground mode: startForegroundService
            if (sdkInt >= Build.VERSION_CODES.R &&
                    !PermissionUtils.hasFullLocationPermissions(env.getContext())) {
                if (env.getConfiguration().isNoLoEnabled()) {
                    CLog.i(TAG, "starting foreground service in NoLo mode");
                } else {
                    CLog.w(TAG, "starting foreground service without necessary background location permission");
                }
            }
            serviceLauncher.startForegroundService(intent);
        } else {
            // low power mode: service start
            serviceStarter.start(intent);
        }

        // Checked after every start that gets this far, in either mode; a null result is treated
        // like false, so no notification is shown.
        Boolean isBackgroundRestricted = BatteryOptimizationUtils.isBackgroundRestricted(env.getContext());
        CLog.d(TAG, "isBackgroundRestricted=" + isBackgroundRestricted);
        if (isBackgroundRestricted != null && isBackgroundRestricted) {
            CLog.i(TAG, "Notifying user background restricted");
            CmtNotificationManager.getInstance(env.getContext()).show(ServiceNotificationType.BACKGROUND_RESTRICTED, -1);
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        Intent serviceIntent = serviceIntentFactory.createIntent(intent);
        launchService(serviceIntent);
    }

    /**
     * The service is running: the launch watchdog armed when it was started is no longer needed.
     */
    public void onServiceStarted() {
        ServiceWatchdog.getInstance(env.getContext()).onServiceStarted();
    }

    public void stopService() {
        serviceStarter.stop();
    }

    /**
     * Runs two independent checks on each call, both only in foreground mode: a launch when the
     * app has not been foregrounded for too long, and a one-shot launch after an app upgrade. Both
     * build the same trip-start intent, differing only in the belief value, and pass it through
     * handleIntent.
     */
    public synchronized void backstopServiceWakeup() {
        boolean serviceRunInBackground = env.getConfiguration().doesServiceRunInBackground();

        // If no foreground time was ever stored, the default 0 makes this the whole current epoch
        // time, which exceeds any positive limit.
        long sinceForegrounded= System.currentTimeMillis() - getLastAppForegroundedMillis();
        long maxAppForegroundElapsed = env.getInternalConfiguration().getMaxAppForegroundElapsed();
        // Example: with a limit of 3600000 ms, the app last foregrounded 4000000 ms ago and the
        // service stopped in foreground mode, a launch is requested; a limit of 0 or less turns
        // this check off.
        if (maxAppForegroundElapsed > 0 &&
                sinceForegrounded> maxAppForegroundElapsed
                && !CmtService.isRunning()
                && !serviceRunInBackground) {
            CLog.w(TAG, "backstopServiceWakeup, fg elapsed " + sinceForegrounded + ">" + maxAppForegroundElapsed);
            Intent intent = new Intent("com.talvario.action.ACTION_TRIP_START_DETECTED");
            intent.putExtra("com.talvario.EXTRA_TRIP_START_DETECTED_BELIEF", DetectorBelief.AM.getValue());
            handleIntent(intent);
        } else {
            CLog.v(TAG, "backstopServiceWakeup: skipping");
        }

        SharedPreferences sp = env.getPersistedSp();
        if (sp.getBoolean(APP_UPGRADED_WAKEUP_REQUIRED_FLAG_KEY, false)) {
            if (!serviceRunInBackground) {
                CLog.i(TAG, "backstopServiceWakeup, app upgrade triggering service launch");
                Intent intent = new Intent("com.talvario.action.ACTION_TRIP_START_DETECTED");
                intent.putExtra("com.talvario.EXTRA_TRIP_START_DETECTED_BELIEF", DetectorBelief.ND.getValue());
                handleIntent(intent);
            }
            // reset this flag whether or not the service was launched.
            sp.edit().remove(APP_UPGRADED_WAKEUP_REQUIRED_FLAG_KEY).apply();
        }
    }

    /**
     * Returns 0 when updateAppForegroundedMillis has never run.
     */
    public long getLastAppForegroundedMillis() {
        SharedPreferences sp = env.getPersistedSp();
        long millis = sp.getLong("APP_FOREGROUNDED_MILLIS", 0 /*defaultValue*/);
        CLog.v(TAG, "getLastAppForegroundedMillis " + millis);
        return millis;
    }

    public void updateAppForegroundedMillis() {
        long millis = System.currentTimeMillis();
        CLog.v(TAG, "updateAppForegroundedMillis " + millis);
        SharedPreferences sp = env.getPersistedSp();
        sp.edit().putLong("APP_FOREGROUNDED_MILLIS", millis).apply();
    }

    /**
     * Listens on the local broadcast manager, so only foreground broadcasts sent through that
     * manager reach it; each one overwrites the stored time with the current time.
     */
    private void registerForegroundReceiver() {
        if (wakeupReceiver == null) {
            //register for app fg timestamp
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.talvario.action.ACTION_APP_LIFECYCLE_FOREGROUND");
            wakeupReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    CLog.v(TAG, "onEnterForeground");
                    updateAppForegroundedMillis();
                }
            };
            env.getLocalBroadcastManager().registerReceiver(wakeupReceiver, intentFilter);
        }
    }
}
