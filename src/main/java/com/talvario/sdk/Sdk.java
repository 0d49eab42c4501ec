/*
 * Runs a single process-wide SDK setup behind a static lock. The first init call creates the core
 * singletons and records device events, and later calls return at once. The three init overloads
 * differ only in how they log the trigger. A persisted first-install flag, true by default, is
 * cleared on the first setup; the install event is recorded then, and background jobs are
 * scheduled after the lock is released. initTestEnv marks the SDK as initialized without building
 * any components.
 */
package com.talvario.sdk;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.talvario.sdk.tuple.DeviceEvent;
import com.talvario.sdk.util.Sp;
import com.talvario.sdk.util.StringUtils;

/**
 * API entry point
 */
public class Sdk
{
    private static final Object lock = new Object();

    /**
     * Guarded by lock and only ever set to true here; shutdown does not clear it, so init after
     * shutdown returns early.
     */
    private static boolean initialized;
    /**
     * Set only by initCore, so after initTestEnv the init overloads skip their trigger log.
     */
    private static boolean logEnabled;

    public static void init(@NonNull final Context context, @NonNull final String logTag, final String trigger) {
        initCore(context, logTag);
        if(logEnabled) {
            CLog.i(logTag + "-INIT", trigger==null? "null trigger" : trigger);
        }
    }

    public static void init(@NonNull final Context context, @NonNull final String logTag) {
        initCore(context, logTag);
        if(logEnabled) {
            CLog.i(logTag + "-INIT", "null trigger");
        }
    }

    public static void init(@NonNull final Context context, @NonNull final String logTag, final Intent triggerIntent) {
        initCore(context, logTag);
        if(logEnabled) {
            CLog.i(logTag + "-INIT", triggerIntent==null? "null intent" : StringUtils.getString(triggerIntent));
        }
    }

    private static void initCore(@NonNull final Context context, @NonNull final String logTag) {
        // Only the application context is kept by the singletons built below, so no caller
        // Activity is held.
        Context appContext = context.getApplicationContext();
        boolean firstInstall = false;
        synchronized (lock)
        {
            // A concurrent caller waits on the lock until the first setup finishes, then returns
            // here.
            if (initialized)
            {
                return;
            }
            initialized = true;
            CLog.initialize(appContext);
            logEnabled = true;
            CoreEnv env = new DefaultCoreEnv(appContext);
            RemoteActionDispatcher.get(env);


            SdkComponentImpl.initialize(appContext);

            CLog.i(logTag, "init pid=" + android.os.Process.myPid());

            FilterEngine.get(appContext);
            PassiveManager.getInstance(appContext);
            BgTripDetector.getInstance(appContext);
            CmtLocationManager.get(env);
            CountryChecker.initialize(env);

            firstInstall = isFirstInstall(appContext);
            if (firstInstall)
            {
                CLog.v("Sdk", "SDK_FIRST_INSTALL");
                // The flag is cleared during the first setup, so later launches read false and
                // skip the install event and job scheduling.
                setFlagIsFirstInstall(env, false);
                env.getEventsManager().record(DeviceEvent.APP_INSTALLED);
            }

            env.getEventsManager().record(DeviceEvent.LIBRARY_INITIALIZED);
        }

        // done outside the synchronized block
        if (firstInstall) {
            // Runs outside the lock, so scheduling does not block other threads calling init or
            // isInitialized.
            ServiceUtils.scheduleBackgroundJobs(TAG, appContext);
        }
    }

    private static final String TAG = "Sdk";

    private static boolean isFirstInstall(Context context) {
        // The default of true makes a missing key count as a first install.
        return Sp.getPersisted(context).getBoolean("SDK_FIRST_INSTALL", true);
    }

    private static void setFlagIsFirstInstall(CoreEnv env, boolean flag) {
        env.getPersistedSp().edit().putBoolean("SDK_FIRST_INSTALL", flag).apply();
    }

    /* marks the SDK as initialized without setting up its components */
    public static void initTestEnv(@NonNull final Context context, @NonNull final String logTag) {

        synchronized (lock)
        {
            if (initialized)
            {
                return;
            }
            initialized = true;
        }
        CLog.enableVerboseLogcat(true);
        CLog.i(logTag, "initTestEnv");
    }


    public static boolean isInitialized() {
        synchronized (lock) {
            return initialized;
        }
    }

    /**
     * Resets logging only; the initialized state is left set.
     */
    public static void shutdown() {
        CLog.reset();
    }

    public static void throwIfNotInitialized() {
        if (!isInitialized()) {
            throw new RuntimeException("Missing call to Sdk.init()");
        }
    }
}
