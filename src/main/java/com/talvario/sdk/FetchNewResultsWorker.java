/*
 * Downloads the drive list from the app server, stores it through the trip manager, geocodes trip
 * endpoints and makes sure AWS tokens are cached. scheduleFetch enqueues the job as unique work
 * under TAG with REPLACE, so only one fetch is pending at a time, and WorkManager then runs
 * doWork. doWork checks that the SDK is initialized and a user is authenticated before issuing
 * GetDriveListTask. A 4xx reply ends the job as Failure, while other request failures and a failed
 * token refresh return Retry with exponential backoff starting at 30 seconds.
 */
package com.talvario.sdk;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.talvario.sdk.internal.types.EnqueuedWorkRequest;
import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.types.AwsTokens;
import com.talvario.sdk.types.NetworkException;
import com.talvario.sdk.types.TripListResponse;
import com.talvario.sdk.util.AppServerUtil;
import com.google.gson.reflect.TypeToken;

import java.util.concurrent.TimeUnit;

/**
 * Worker that downloads the drive list from the server, stores it and geocodes the trips.
 */

public class FetchNewResultsWorker extends Worker {

    /**
     * Also the unique-work name used in scheduleFetch, so each new schedule replaces the pending
     * fetch, and the log tag handed to GetDriveListTask.
     */
    private static final String TAG = "FetchNewResultsWorker";

    public FetchNewResultsWorker(Context context, WorkerParameters workerParameters) {
        super(context,workerParameters);
    }

    /**
     * Enqueues a one-time fetch of new results, replacing any pending one.
     * Requires network connectivity and backs off exponentially on retry.
     */
    public static EnqueuedWorkRequest scheduleFetch(Context context) {
        CLog.i(TAG, "schedule");
        // Initial backoff in seconds; with the EXPONENTIAL policy WorkManager doubles the delay on
        // each retry, e.g. 30, then 60, then 120 seconds.
        int MIN_BACKOFF = 30;

        OneTimeWorkRequest.Builder fetchNewResultsBuilder = new OneTimeWorkRequest.Builder(FetchNewResultsWorker.class)
        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, MIN_BACKOFF, TimeUnit.SECONDS);

        Constraints.Builder constraints = new Constraints.Builder();
        // The job is only started while a network connection is available, so doWork never runs
        // offline.
        constraints.setRequiredNetworkType(NetworkType.CONNECTED);

        fetchNewResultsBuilder.setConstraints(constraints.build());

        WorkManager instance = WorkManagerImpl.getInstance(context);

        OneTimeWorkRequest work = fetchNewResultsBuilder.build();
        // REPLACE cancels any enqueued or running fetch with the same name and queues this request
        // in its place.
        Operation operation = instance.enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE, work);

        // Returns the request id together with the Operation so the caller can follow the enqueue
        // and the work.
        return new EnqueuedWorkRequest(work.getId(), operation);
    }

    @androidx.annotation.NonNull
    @Override
    public Result doWork() {
        // Failure rather than Retry: without an initialized SDK the job ends and is not
        // rescheduled.
        if (!Sdk.isInitialized()) {
            Log.w(TAG, "SDK is not initialized");
            return new Result.Failure();
        }

        CLog.i(TAG, "doWork with Worker: " + this.getId());
        FetchNewResultsModel model = new FetchNewResultsModel(getApplicationContext());

        // Without an authenticated user the request cannot be made, so the job fails instead of
        // retrying.
        if(!UserManager.get(getApplicationContext()).isAuthenticated()) {
            CLog.w(TAG, "onStartJob NOAUTH");
            return new Result.Failure();
        }

        AppServerTask<Void, TripListResponse> task = new GetDriveListTask(getApplicationContext());
        NetworkResultStatus result = task.makeRequest();

        //deal w/ results
        if (result != NetworkResultStatus.SUCCESS) {
            // A client error will not succeed on repeat, so it ends the job; any other code
            // returns Retry and WorkManager runs doWork again after the backoff.
            if (task.getCode() >= 400 && task.getCode() < 500) {
                // HTTP 4xx
                CLog.w(TAG, "server rejected code=" + task.getCode() + " for Worker id: " + this.getId());
                return new Result.Failure();
            } else {
                // any other failure: try again later
                CLog.w(TAG, "server error code=" + task.getCode() + " for Worker id: " + this.getId());
                return new Result.Retry();
            }
        }
        // Reached only on SUCCESS; passes the downloaded drives and the server's processing
        // sequence to the trip manager, tagged with TAG.
        model.getTripManager().updateDrives(task.getResponse().drives, task.getResponse().processingSequence, TAG);

        // Runs the blocking Geocoder lookups on this worker thread, after the new drives have been
        // stored.
        model.getTripManager().getGeocodeManager().geocodeTrips();

        //ensure that we have AWS tokens available
        DefaultCoreEnv env = new DefaultCoreEnv(getApplicationContext());
        AppServerTask<Void, AwsTokens> awsTokTask = new AppServerAwsTokensTask(env);
        // Tokens are requested only when none are cached; a failed request retries the whole job,
        // which downloads the drive list again on the next run.
        if (AwsTokens.get() == null) {
            if(awsTokTask.makeRequest() != NetworkResultStatus.SUCCESS){
                CLog.w(TAG, "Failed to refresh AWS tokens");
                return new Result.Retry();
            }
        }

        CLog.i(TAG, "Downloaded new results response: " + model.getTripManager().getResults().getSummary());
        return Result.success();
    }

    @Override
    public void onStopped() {
        super.onStopped();
        CLog.i(TAG, "Work stopped for Worker: " + this.getId());
    }

    /** Requests the drive list starting from the stored processing sequence. */
    public static class GetDriveListTask extends AppServerTask<Void, TripListResponse> {

        public GetDriveListTask(Context context) {
            super(context, null, null,
                  new TypeToken<TripListResponse>() {}.getType(), TAG);

            // Sends the stored drive-list sequence number to the server as a decimal string
            // parameter.
            addParameter("processing_sequence", AppServerUtil.getSequenceNumber("com.talvario.drivewell.DRIVE_LIST_SEQUENCE") + "");
        }

        @Override
        public String getPath() {
            return  "/mobile/v3/get_drive_list";
        }

        @Override
        public String getTag() {
            return TAG;
        }

        @Override
        public void handleNetworkError(NetworkException e) {
            CLog.v(TAG, "handleNetworkError");
        }

        @Override
        public NetworkResultStatus handleResult(TripListResponse response) {
            CLog.v(TAG, "handleResult");
            // Always reports success; doWork reads the parsed response afterwards through
            // getResponse.
            return NetworkResultStatus.SUCCESS;
        }
    }
}
