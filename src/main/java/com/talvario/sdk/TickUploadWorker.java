/*
 * Runs one tick upload as a WorkManager job. It fails when the SDK is uninitialized or the user is
 * unauthenticated, and asks for a retry while a drive is in progress. Otherwise it starts a sync
 * and blocks until the callback fires, and the callback's reschedule flag picks retry or success.
 * If no callback arrives within ten minutes, or the wait is interrupted, it returns failure.
 */
package com.talvario.sdk;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.talvario.sdk.util.ConcurrentUtils;
import com.talvario.sdk.util.StringUtils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class TickUploadWorker extends Worker {
    private static final String TAG = "TickUploadWorker";

    public TickUploadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        if (!Sdk.isInitialized()) {
            Log.w(TAG, "SDK is not initialized");
            return Result.failure();
        }

        final String workerId = StringUtils.getShortenedString(getId().toString());
        if (!UserManager.get(getApplicationContext()).isAuthenticated()) {
            CLog.w(TAG, "doWork workerId=" + workerId + " NOAUTH");
            return Result.failure();
        }

        if (CmtService.isInDrive()) {
            CLog.i(TAG, "doWork workerId=" + workerId + ", but rescheduling because currently in drive");
            return Result.retry();
        }

        // await the TU task and its callback, return the requested result
        final AtomicBoolean rescheduleRequested = new AtomicBoolean(false);
        final CountDownLatch latch = new CountDownLatch(1);
        final TickUploadCallback callback = new TickUploadCallback() {


            @Override
            public void finished(boolean needsReschedule) {
                CLog.i(TAG, "doWork workerId=" + workerId + " callbackId=" + id + " needsReschedule=" + needsReschedule);
                rescheduleRequested.set(needsReschedule);

                latch.countDown();
            }
        };
        TickUploader.get(getApplicationContext()).sync(callback);
        CLog.i(TAG, "doWork workerId=" + workerId + " callbackId=" + callback.id);

        try {
            long maxWaitMin = 10;
            // A true result means the latch opened within ten minutes; any other result falls
            // through to failure.
            if (ConcurrentUtils.timedAwait(latch, TAG, "doWork workerId=" + workerId + " callbackId=" + callback.id,
                    maxWaitMin, TimeUnit.MINUTES, true)) {
                if (rescheduleRequested.get()) {
                    return Result.retry();
                } else {
                    return Result.success();
                }
            }
        } catch (InterruptedException e) {
            // An interruption is logged and ends in the same failure result as a timeout.
            CLog.e(TAG, "Interrupted");
        }

        CLog.w(TAG, "Exceeded max worker lifespan");
        return Result.failure();
    }

    @Override
    public void onStopped() {
        super.onStopped();

        CLog.w(TAG, "onStopped workerId=" + StringUtils.getShortenedString(getId().toString()));
    }
}
