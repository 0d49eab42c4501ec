/*
 * Runs one queued live-location upload for LiveTracker: it reads the target MAC from the job
 * input, posts once and asks WorkManager to retry while the SDK is not ready, the user is signed
 * out, or the post failed in a retryable way.
 */
package com.talvario.sdk;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class LiveTrackingUploadWorker extends Worker {
    /**
     * Shared by every worker in the process; only used to number log tags.
     */
    private static int instanceCounter = 0;

    private final String logTag;

    public LiveTrackingUploadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        int num;
        synchronized (LiveTrackingUploadWorker.class) {
            // The counter resets once it passes 256, so tags run from 0 to 256 and then start
            // again at 0.
            num = instanceCounter++;
            if (instanceCounter > 256) {
                instanceCounter = 0;
            }
        }
        this.logTag = "LiveTrkUploadWorker-" + num;
    }

    @NonNull
    @Override
    public Result doWork() {

        if (!Sdk.isInitialized()) {
            Log.w("LiveTrkUploadWorker", "SDK is not initialized");
            return new Result.Retry();
        }

        CLog.v(logTag, "doWork");

        // The env is built from the application context so the worker runs without any live screen
        // or service.
        CoreEnv env = new DefaultCoreEnv(getApplicationContext());
        LiveTracker tracker = LiveTracker.get(env);

        if (!env.getUserManager().isAuthenticated()) {
            CLog.w(logTag, "startWork NOAUTH");
            return new Result.Retry();
        }

        String tagMacAddress = getInputData().getString("LIVE_TRACKER_WORK_TAG_MAC_ADDRESS_KEY");

        // True means a connection failure or 5xx answer, which is mapped to a retry with the
        // linear backoff set when the job was enqueued.
        boolean needsReschedule = tracker.postLiveTracking(tagMacAddress);

        CLog.i(logTag, "reliable upload: tagMacAddress=" + tagMacAddress + " needsReschedule=" + needsReschedule);

        return needsReschedule ? new Result.Retry() : Result.success();
    }

    @Override
    public void onStopped() {
        CLog.w(logTag, "onStopped");
    }
}
