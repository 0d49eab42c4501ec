/*
 * Runs one configuration fetch as a WorkManager job. It fails at once if the SDK is not
 * initialized. Otherwise it fetches synchronously through the ConfigFetcher singleton and asks
 * WorkManager to retry when the fetch result says it needs rescheduling.
 */
package com.talvario.sdk;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.att.astb.lib.services.NavigationIconButtons;

public class ConfigFetchWorker extends Worker {

    public ConfigFetchWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {

        if (!Sdk.isInitialized()) {
            Log.w("ConfigFetchWorker", "SDK is not initialized");
            return ListenableWorker.Result.failure();
        }

        // A missing or non-Boolean value counts as false, so the run is treated as single-shot;
        // the flag only feeds the log line.
        Object isRepeating = getInputData().getKeyValueMap().get("CONFIG_FETCH_IS_REPEATING_KEY");
        boolean isSingleShotShot = !(isRepeating instanceof Boolean ? ((Boolean) isRepeating).booleanValue() : false);

        CLog.i("ConfigFetchWorker", "doWork singleshot = " + isSingleShotShot + " with Work id = " + getId());

        ConfigFetchResult result = ConfigFetcher.getInstance(getApplicationContext()).fetchConfig();

        NavigationIconButtons.logInfoBuilder(new StringBuilder("Config fetch result: "), result.toString(), "ConfigFetchWorker");

        // Retry lets WorkManager reschedule the job, while failure is returned only when the SDK
        // is uninitialized.
        if (result.needsReschedule) {
            return ListenableWorker.Result.retry();
        } else {
            return ListenableWorker.Result.success();
        }

    }

    @Override
    public void onStopped() {
        super.onStopped();
        CLog.i("ConfigFetchWorker", "stopped Worker with id = " + getId());
    }
}
