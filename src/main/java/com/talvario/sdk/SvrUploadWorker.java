/*
 * Runs as a WorkManager worker. It reads one sighting from its input data: a required mac string,
 * a ts long, a beacon int and an optional location JSON string. It builds an SvrAlert from them
 * and sends it through AppServerSVRTask. The request status then decides the worker's result.
 */
package com.talvario.sdk;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.internal.types.SvrAlert;
import com.talvario.sdk.internal.types.SvrBeaconType;
import com.talvario.sdk.tuple.Location;
import com.talvario.sdk.util.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.util.concurrent.TimeUnit;

/**
 * Reports one stolen-vehicle beacon sighting (as SvrTagHandler scheduled it: mac, ts in ms,
 * beacon, and the location as JSON when there was a fix) to the app server, retrying while the
 * server cannot be reached.
 */
public class SvrUploadWorker extends Worker {
    private static final String TAG = "SvrUploadWorker";

    public SvrUploadWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        // Returns failure rather than retry, so WorkManager drops this work item when the SDK was
        // not set up in this process.
        if (!Sdk.isInitialized()) {
            Log.w(TAG, "SDK is not initialized");
            return ListenableWorker.Result.failure();
        }
        Data input = getInputData();
        String mac = input.getString("mac");
        // Without a mac no alert is built; the work ends as a failure and is not retried.
        if (mac == null) {
            CLog.e(TAG, "no mac");
            return ListenableWorker.Result.failure();
        }
        long ts = input.getLong("ts", 0L);
        SvrBeaconType beaconType = SvrBeaconType.getBeaconType(input.getInt("beacon", 0));
        String locationJson = input.getString("location");
        Location location = locationJson == null ? null
                : GsonHelper.getGson().fromJson(locationJson, new TypeToken<Location>() {
                }.getType());
        // The alert carries whole seconds: a ts of 1999 ms becomes 1, because toSeconds truncates,
        // and a missing ts reads as 0.
        SvrAlert alert = new SvrAlert(mac, TimeUnit.MILLISECONDS.toSeconds(ts), beaconType, location);
        NetworkResultStatus status = new AppServerSVRTask(getApplicationContext(), alert).makeRequest();
        CLog.i(TAG, "upload " + alert + " status=" + status);
        switch (status) {
            case SUCCESS:
                return ListenableWorker.Result.success();
            // A client error would fail the same way again, so it ends the work; any other
            // non-success status asks WorkManager to run it again later.
            case CLIENT_ERROR:
                return ListenableWorker.Result.failure();
            default:
                return ListenableWorker.Result.retry();
        }
    }
}
