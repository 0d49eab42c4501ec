/*
 * Sends a stolen vehicle alert to the app server and expects no response body. Any reply that
 * reaches handleResult is reported as success.
 */
package com.talvario.sdk;

import android.content.Context;

import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.internal.types.SvrAlert;
import com.talvario.sdk.types.NetworkException;
import com.google.gson.reflect.TypeToken;

class AppServerSVRTask extends AppServerTask<SvrAlert, Void> {

    private static final String TAG = "AppServerSVRTask";

    public AppServerSVRTask(Context context, SvrAlert svrAlert) {
        // The alert is the request body, described by the SvrAlert type token. The null response
        // type goes with the Void result.
        super(context, svrAlert, new TypeToken<SvrAlert>() {
        }.getType(), null, TAG);
    }

    @Override
    public String getPath() {
        return "/mobile/v3/stolen_vehicle_alert";
    }

    @Override
    public NetworkResultStatus handleResult(Void unused) {
        CLog.v(TAG, "handleResult");
        return NetworkResultStatus.SUCCESS;
    }

    @Override
    public void handleNetworkError(NetworkException e) {
        CLog.v(TAG, "handleNetworkError");
    }

    @Override
    public String getTag() {
        return TAG;
    }

}
