/*
 * Sends the trip manager's pending drive labels to the app server as a POST and, on success,
 * stores the returned label sequence number and passes both the sent and returned labels back to
 * the trip manager.
 */
package com.talvario.sdk;

import com.talvario.sdk.types.QueuedNetworkCallback;
import com.talvario.sdk.types.TripLabel;
import com.talvario.sdk.types.TripLabelsRequest;
import com.talvario.sdk.types.TripLabelsResponse;
import com.talvario.sdk.util.AppServerUtil;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * asynchronous task that sends drive labels to the app server
 */
class SetDriveLabelsTask extends AppServerAsyncTask<TripLabelsRequest, TripLabelsResponse> {

    private static final String TAG = "SetDriveLabelsTask";

    final Model model;

    public SetDriveLabelsTask(QueuedNetworkCallback<TripLabelsResponse> callback, Model model) {
        super(AppServerAsyncTask.HttpMethod.POST, "/mobile/v3/set_drive_labels", null,
            new TypeToken<TripLabelsRequest>(){}.getType(),
            new TypeToken<TripLabelsResponse>(){}.getType(),
            callback,"SetDriveLabelsTask",model);
        this.model = model;
    }

    @Override
    public void doInBackgroundEndCallback(TripLabelsResponse response) {
        CLog.i(TAG, taskId + " doInBackgroundEndCallback start success=" + response.isSuccess);
        // On failure the stored sequence number is left as it was.
        if (response.isSuccess) {
            setSequenceNumber("com.talvario.drivewell.DRIVE_LABEL_SEQUENCE", response.labelSequence);
            model.getTripManager().a(body.driveLabels);
            model.getTripManager().b(response.driveLabels);
        }
        CLog.d(TAG, taskId + " doInBackgroundEndCallback end");
    }

    @Override
    public void doInBackgroundStartCallback() {
        List<TripLabel> labels = model.getTripManager().j();
        // With no labels the task marks itself inactive and returns before body is set.
        if (labels.size() == 0) {
            active = false;
            CLog.v(TAG, "skipping because no change");
            return;
        }

        // Reads the same key that a successful response overwrites, so each request carries the
        // last sequence number the server returned.
        long sequenceNumber = AppServerUtil.getSequenceNumber("com.talvario.drivewell.DRIVE_LABEL_SEQUENCE");
        body = new TripLabelsRequest(sequenceNumber, labels);
        CLog.d(TAG, "sending " + body);
    }
}
