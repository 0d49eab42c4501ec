/*
 * Fetches the drive list from the app server and, in the background end callback, folds it into
 * the trip manager and decides whether to download trip data. The processing sequence is sent from
 * the stored value before the request and replaced by the server's value after a successful reply,
 * so each run asks from where the last successful one ended. Downloads need AWS tokens, taken from
 * the cache or fetched synchronously.
 */
package com.talvario.sdk;

import com.att.astb.lib.services.NavigationIconButtons;
import com.talvario.sdk.bus.BusProvider;
import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.types.AwsTokens;
import com.talvario.sdk.types.Delay;
import com.talvario.sdk.types.QueuedNetworkCallback;
import com.talvario.sdk.types.TripListChange;
import com.talvario.sdk.types.TripListResponse;
import com.talvario.sdk.util.AppServerUtil;
import com.google.gson.reflect.TypeToken;

class DriveListTask extends AppServerAsyncTask<Void, TripListResponse> {

    final Model model3;
    /**
     * Delay.NONE forces a download pass even when nothing changed and nothing is missing.
     */
    private final Delay delay;


    private boolean tripsChanged = false;
    private boolean missingDownloads = false;

    public DriveListTask(Delay delay, QueuedNetworkCallback<TripListResponse> callback, Model model){
        super(HttpMethod.GET,
                "/mobile/v3/get_drive_list",
                null, null, new TypeToken<TripListResponse>(){}.getType(), callback, "GetDriveListTask", model);
        this.model3 = model;
        this.delay = delay;
    }

    @Override
    public void doInBackgroundEndCallback(TripListResponse result) {
        CLog.v("GetDriveListTask", taskId + " doInBackgroundEndCallback start success=" + result.isSuccess);
        if (result.isSuccess) {
            setSequenceNumber("com.talvario.drivewell.DRIVE_LIST_SEQUENCE", result.processingSequence);
            // updateTrips reports whether the list changed; that flag, together with
            // hasMissingDownloads, decides below whether a download pass runs.
            tripsChanged = model3.getTripManager().updateTrips(result.drives, result.processingSequence,"GetDriveListTask");
            missingDownloads = model3.getTripManager().hasMissingDownloads();
            if (tripsChanged) {
                NavigationIconButtons.logVerboseInt(new StringBuilder(), taskId, " recorded changed trips", "GetDriveListTask");
                // The REMOTE_METADATA change is posted only for an authenticated model; the trips
                // are recorded either way.
                if (model3.isAuthenticated())
                    BusProvider.getInstance().post(TripListChange.REMOTE_METADATA);
            }
            if (missingDownloads) {
                NavigationIconButtons.logVerboseInt(new StringBuilder(), taskId, " missing downloads", "GetDriveListTask");
            }

            model3.getTripManager().getGeocodeManager().refresh();

            // For example, with no change and no missing downloads but delay NONE, the logged
            // reason is " Delay.NONE" and the download pass still runs.
            if (tripsChanged || missingDownloads || delay == Delay.NONE) {
                CLog.i("GetDriveListTask", taskId + " downloading new results reason=" + (tripsChanged ? " change" : "") + (missingDownloads ? " missingDownloads" : "") + ((delay == Delay.NONE) ? " Delay.NONE" : ""));

                //downloads need AWS tokens; request them if none are cached
                DefaultCoreEnv env = new DefaultCoreEnv(model3.getContext().getApplicationContext());
                AppServerTask<Void, AwsTokens> task = new AppServerAwsTokensTask(env);
                // Short-circuit evaluation means the token request runs only when no tokens are
                // cached; if it does not return SUCCESS, pending downloads are not started on this
                // run.
                if (AwsTokens.get() != null  || (task.makeRequest() == NetworkResultStatus.SUCCESS)) {
                    model3.getTripManager().getTripDownloader().downloadPending();
                }
            }
            else {
                NavigationIconButtons.logVerboseInt(new StringBuilder(), taskId, " nothing new to download", "GetDriveListTask");
            }
        }
        NavigationIconButtons.logVerboseInt(new StringBuilder(), taskId, " doInBackgroundEndCallback end", "GetDriveListTask");
    }

    @Override
    public void onPostExecuteCallback(TripListResponse result) {
        NavigationIconButtons.logVerboseInt(new StringBuilder(), taskId, " onPostExecuteCallback", "GetDriveListTask");
    }

    @Override
    public void doInBackgroundStartCallback() {
        final long sequence = AppServerUtil.getSequenceNumber("com.talvario.drivewell.DRIVE_LIST_SEQUENCE");
        addParameter("processing_sequence", "" + sequence);
        CLog.v("GetDriveListTask", taskId + " sending " + sequence);
    }
}
