/*
 * Fetches drive labels from the app server incrementally: the start callback sends the last stored
 * label sequence, and on a successful response the end callback stores the returned sequence and
 * hands the labels to the trip manager.
 */
package com.talvario.sdk;

import com.att.astb.lib.services.NavigationIconButtons;
import com.talvario.sdk.types.QueuedNetworkCallback;
import com.talvario.sdk.types.TripLabelsResponse;
import com.talvario.sdk.util.AppServerUtil;
import com.google.gson.reflect.TypeToken;

class DriveLabelsTask extends AppServerAsyncTask<Void, TripLabelsResponse> {

    final Model model2;

    public DriveLabelsTask(QueuedNetworkCallback<TripLabelsResponse> callback, Model model){
        super(HttpMethod.GET,
                "/mobile/v3/get_drive_labels",
                null, null, new TypeToken<TripLabelsResponse>(){}.getType(), callback, "GetDriveLabelsTask", model);
        this.model2 = model;
    }

    /**
     * Removing the stored sequence makes the next request send whatever getSequenceNumber returns
     * when none is stored, rather than the last value from the server.
     */
    public static void clearDriveLabelSequence() {
        AppServerUtil.removeSequenceNumber("com.talvario.drivewell.DRIVE_LABEL_SEQUENCE");
    }

    @Override
    public void doInBackgroundEndCallback(TripLabelsResponse result) {
        CLog.i("GetDriveLabelsTask", taskId + " doInBackgroundEndCallback start success=" + result.isSuccess);
        // On failure the stored sequence is left untouched, so the next run asks again from the
        // same point.
        if (result.isSuccess){
            setSequenceNumber("com.talvario.drivewell.DRIVE_LABEL_SEQUENCE", result.labelSequence);
            model2.getTripManager().updateDriveLabels(result.driveLabels);
        }
        NavigationIconButtons.logVerboseInt(new StringBuilder(), taskId, " doInBackgroundEndCallback end", "GetDriveLabelsTask");
    }

    @Override
    public void doInBackgroundStartCallback() {
        final long sequence = AppServerUtil.getSequenceNumber("com.talvario.drivewell.DRIVE_LABEL_SEQUENCE");
        addParameter("label_sequence", "" + sequence);
        CLog.v("GetDriveLabelsTask", taskId + " sending " + sequence);
    }
}
