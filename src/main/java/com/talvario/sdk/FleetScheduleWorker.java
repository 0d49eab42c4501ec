/*
 * Periodic job, enqueued by FleetScheduleManager.schedulePeriodicFetch, that downloads the
 * recording schedule and then calls refreshSchedule so the manager compares it with the previous
 * one. It needs an initialized SDK and an authenticated user. If either is missing, or the server
 * sends a 4xx reply, it returns Failure. Other request failures return Retry.
 */
package com.talvario.sdk;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.talvario.sdk.internal.types.NetworkResultStatus;

public class FleetScheduleWorker extends Worker {

    /**
     * Shared by all instances and changed only under the class lock; it numbers workers for their
     * log tags and wraps so suffixes run from 0 to 256.
     */
    private static int instanceCounter = 0;
    private final String logTag;
    public FleetScheduleWorker(@androidx.annotation.NonNull Context context, @androidx.annotation.NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);

        synchronized (FleetScheduleWorker.class) {
            int i = instanceCounter++;
            if (instanceCounter > 256) {
                instanceCounter = 0;
            }
            logTag = "FleetScheduleWorker-" + i;
        }
    }

    @androidx.annotation.NonNull
    @Override
    public Result doWork() {
        if (!Sdk.isInitialized()) {

            Log.w("FleetScheduleWorker", "SDK is not initialized");
            return new Result.Failure();
        }

        CLog.v(logTag, "doWork");
        if(!UserManager.get(getApplicationContext()).isAuthenticated()) {
            CLog.w(logTag, "startWork NOAUTH. Canceling periodic fetch of fleet schedule.");
            return new Result.Failure();
        }

        final FleetScheduleManager p = FleetScheduleManager.get(getApplicationContext());

        final AppServerTask task = new AppServerRecordingScheduleTask(getApplicationContext());
        NetworkResultStatus status = task.makeRequest();

        if (status == NetworkResultStatus.SUCCESS) {
            CLog.v(logTag, "downloaded schedule OK");
            // Only after a successful download does the manager re-read the stored schedule and
            // react to a change.
            p.refreshSchedule();
            return Result.success();
        } else if (task.getCode() >= 400 && task.getCode() < 500) {
            // remote rejected the request
            CLog.w(logTag, "server rejected get_drive_recording_schedule. Canceling periodic fetch of fleet schedule.");
            // A 4xx reply ends this run as Failure rather than Retry, since repeating the same
            // request would not help.
            return new Result.Failure();
        }

        CLog.v(logTag, "download schedule failed code=" + task.getCode());
        return new Result.Retry();
    }

    @Override
    public void onStopped() {
        CLog.w(logTag, "onStopped");
    }
}
