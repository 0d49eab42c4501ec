package com.talvario.sdk;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker;

/**
 * Reports success only when the stillness detector confirms the phone is still; otherwise the work
 * manager is asked to retry.
 */
public class PhoneIsIdleWorker extends Worker {
    private static final String TAG = "PhoneIsIdleWorker";

    /**
     * @param appContext   The application {@link Context}
     * @param workerParams Parameters to setup the internal state of this worker
     */
    public PhoneIsIdleWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        // Without an initialized SDK there is no state to update, so the work ends without a
        // retry.
        if (!Sdk.isInitialized()) {
            Log.w("PhoneIsIdleWorker", "SDK is not initialized");
            return ListenableWorker.Result.failure();
        }

        // Mark the detector still, then read back whether the phone is considered still.
        StillnessDetector stillnessDetector = StillnessDetector.get(getApplicationContext());
        // setStill runs before isStill, so the answer reflects the detector after it was marked.
        stillnessDetector.setStill();

        boolean isStill = stillnessDetector.isStill();
        CLog.i(TAG, "doWork: isStill=" + isStill + " Work id: " + getId());
        if (!isStill) {
            // the phone is not considered still; let the work be retried
            return ListenableWorker.Result.retry();
        }

        // The pending idle check is cleared only on success; a retry leaves it pending.
        stillnessDetector.setIdleCheckPending(false);
        return ListenableWorker.Result.success();
    }

    @Override
    public void onStopped() {
        super.onStopped();
        CLog.w(TAG, "onStopped Work id: " + getId());
    }
}
