/*
 * Fetches the server configuration, caches its raw JSON in private preferences and applies it to
 * the shared Configuration only when that text changes. scheduleFetch puts ConfigFetchWorker into
 * WorkManager, either every four hours or once. fetchConfig makes the request itself. A changed
 * config restarts BtScanBootstraper and sends a local CONFIGURATION_CHANGED broadcast. fetchConfig
 * also stores attempt and success times and sets RESTART_FLAG, which shouldRestart reads, and
 * clearCachedConfig and clearRestartFlag reset that state.
 */
package com.talvario.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import com.talvario.sdk.internal.types.BtScanRestart;
import com.talvario.sdk.internal.types.EnqueuedWorkRequest;
import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.util.Sp;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

class ConfigFetcher {
    private static final String TAG = "ConfigFetcher";

    private final Context appContext;
    private final Configuration configuration;

    private static ConfigFetcher instance = null;

    /**
     * Lazily builds one shared instance from the application context, so a passed Activity is not
     * held; synchronized so concurrent first calls create only one.
     */
    public static synchronized ConfigFetcher getInstance(@NonNull Context context) {
        if (instance == null)
            instance = new ConfigFetcher(context.getApplicationContext(), AppConfiguration.getConfiguration(context));
        return instance;
    }

    public ConfigFetcher(Context appContext, Configuration configuration) {
        this.appContext = appContext;
        this.configuration = configuration;
    }

    /**
     * Removing the success time makes shouldRestart return true, because getLong then falls back
     * to 0, far more than three hours ago. Removing the raw JSON makes the next successful fetch
     * count as changed.
     */
    public void clearCachedConfig() {
        final SharedPreferences cachedConfig = appContext.getSharedPreferences("cmt_sdk_cached_config", Context.MODE_PRIVATE);

        if (cachedConfig.contains("RAW_CONFIG_JSON")) {
            cachedConfig.edit().remove("RAW_CONFIG_JSON").apply();
            CLog.i(TAG, "Cleared cached config");
        }
        // also clear last fetch time
        Sp.get(appContext).edit().remove("configuration_fetch_last_ms").apply();
    }

    // returns true if changed or new
    private boolean updateCachedConfig(String curRaw) {
        final SharedPreferences cachedConfig = appContext.getSharedPreferences("cmt_sdk_cached_config", Context.MODE_PRIVATE);
        // A null here means nothing is cached yet, so the first non-null response always counts as
        // changed.
        String oldRaw = cachedConfig.getString("RAW_CONFIG_JSON", null);
        // A null response leaves the cache untouched and reports no change, so nothing is applied
        // or broadcast.
        if (curRaw == null) {
            CLog.e(TAG, "received empty config");
            return false;
        }
        else if (oldRaw != null && oldRaw.equals(curRaw)) {
            CLog.v(TAG, "cached config unchanged");
            return false;
        } else {
            CLog.v(TAG, "cached config changed old=" + oldRaw + " new=" + curRaw);
            cachedConfig.edit().putString("RAW_CONFIG_JSON", curRaw).apply();
            return true;
        }
    }

    /**
     * Returns the built request's id with its Operation. Example: scheduleFetch(false, true)
     * clears the cache first, so the next successful fetchConfig finds no cached JSON and reports
     * a change.
     */
    public EnqueuedWorkRequest scheduleFetch(boolean recurring, boolean clearBeforeFetch) {
        if (clearBeforeFetch) {
            clearCachedConfig();
        }
        WorkRequest.Builder request;
        final Operation operation;
        OneTimeWorkRequest workRequest;
        PeriodicWorkRequest workRequestRecurring;

        if (recurring) {
            CLog.i(TAG, "scheduleRecurring. clearBeforeFetch=" + clearBeforeFetch);
            // Runs every 4 hours. Failed runs retry with exponential backoff, starting at 30
            // seconds.
            request = new PeriodicWorkRequest.Builder(ConfigFetchWorker.class, 4L, TimeUnit.HOURS);
            request.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30L, TimeUnit.SECONDS);
            request.addTag("ConfigFetcher");
            Data.Builder dataBuilder = new Data.Builder();
            dataBuilder.putBoolean("CONFIG_FETCH_IS_REPEATING_KEY", true);
            Data inputData = dataBuilder.build();
            request.setInputData(inputData);
            final Constraints.Builder constraintsBuilder = new Constraints.Builder();
            constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
            Constraints constraints = constraintsBuilder.build();
            request.setConstraints(constraints);

            workRequestRecurring = (PeriodicWorkRequest) request.build();
            // REPLACE cancels any existing "ConfigFetcher" periodic work and starts a fresh
            // schedule, so repeated calls never stack.
            operation = WorkManagerImpl.getInstance(appContext).enqueueUniquePeriodicWork("ConfigFetcher", ExistingPeriodicWorkPolicy.REPLACE, workRequestRecurring);
            return new EnqueuedWorkRequest(workRequestRecurring.getId(), operation);
        } else {
            CLog.i(TAG, "schedule. clearBeforeFetch=" + clearBeforeFetch);
            request = new OneTimeWorkRequest.Builder(ConfigFetchWorker.class);
            request.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30L, TimeUnit.SECONDS);
            request.addTag("ConfigFetcher-once");
            Data.Builder dataBuilder = new Data.Builder();
            dataBuilder.putBoolean("CONFIG_FETCH_IS_REPEATING_KEY", false);
            Data inputData = dataBuilder.build();
            request.setInputData(inputData);
            final Constraints.Builder constraintsBuilder = new Constraints.Builder();
            constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
            Constraints constraints = constraintsBuilder.build();
            request.setConstraints(constraints);

            workRequest = (OneTimeWorkRequest) request.build();
            // KEEP means that while an earlier unfinished "ConfigFetcher-once" request exists,
            // this new one is not run and the earlier one stays.
            operation = WorkManagerImpl.getInstance(appContext).enqueueUniqueWork("ConfigFetcher-once", ExistingWorkPolicy.KEEP, workRequest);
            return new EnqueuedWorkRequest(workRequest.getId(), operation);
        }
    }

    /**
     * The attempt time is stamped on every call. The editor is applied in finally, so it is saved
     * on every return path. Example: code 404 returns (false, null), 503 or any code outside
     * 400–499 returns (true, null), and success returns (false, configChanged).
     */
    public ConfigFetchResult fetchConfig() {
        AppServerTask task = new AppServerGetConfigTask(appContext);
        NetworkResultStatus requestResult = task.makeRequest();
        long now = System.currentTimeMillis();
        SharedPreferences.Editor spEditor = Sp.get(appContext).edit();
        spEditor.putLong("configuration_fetch_last_attempt_ms", now);

        try {
            CLog.v(TAG, "config fetch result=" + requestResult);
            if (requestResult != NetworkResultStatus.SUCCESS) {
                if (task.getCode() >= 400 && task.getCode() < 500) {
                    // server explicitly rejected the request
                    CLog.w(TAG, "server rejected get_config code=" + task.getCode());
                    return new ConfigFetchResult(false, null);
                }
                // any other failure
                CLog.v(TAG, "get_config failed code=" + task.getCode());
                return new ConfigFetchResult(true, null);
            }

            // success, server process result
            CLog.v(TAG, "raw config " + task.getRawResponse());
            boolean configChanged = false;
            // Holding this instance's lock makes comparing and storing the JSON and applying the
            // parsed response one step, so two concurrent fetches cannot both apply the same
            // change.
            synchronized (this) { // don't let multiple things update config file at the same time
                configChanged = updateCachedConfig(task.getRawResponse());
                if (configChanged)
                    configuration.setServerConfiguration((HashMap) task.getResponse());
                else
                    CLog.v(TAG, "config unchanged");
            }
            if (configChanged) {
                CLog.i(TAG, "broadcasting ACTION_CONFIGURATION_CHANGED");
                BtScanBootstraper.get(appContext).restart(BtScanRestart.CONFIG_CHANGE);
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(new Intent("com.talvario.action.CONFIGURATION_CHANGED"));
            }
            // Set on every successful fetch, changed or not. shouldRestart treats it as valid for
            // three hours from the timestamp stored next.
            spEditor.putBoolean("RESTART_FLAG", true);
            spEditor.putLong("configuration_fetch_last_ms", now);
            return new ConfigFetchResult(false, configChanged);
        } finally {
            spEditor.apply();
        }
    }

    public void clearRestartFlag() {
        Sp.get(appContext).edit().remove("RESTART_FLAG").apply();
    }

    /**
     * Returns false only when RESTART_FLAG exists and the last successful fetch lies within three
     * hours of now, in either direction. Example: flag set and a fetch 2 h ago gives false. A
     * fetch 4 h ago, no flag, or a cleared fetch time gives true.
     */
    public boolean shouldRestart() {
        return !(Sp.get(appContext).contains("RESTART_FLAG")
                && Math.abs(System.currentTimeMillis() - Sp.get(appContext).getLong("configuration_fetch_last_ms", 0)) <= TimeUnit.HOURS.toMillis(3));
    }
}
