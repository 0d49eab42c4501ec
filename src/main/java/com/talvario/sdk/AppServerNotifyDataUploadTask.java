/*
 * Tells the app server that data has been uploaded. It sends a freshly constructed
 * NotifyDataUploadRequest and ignores the content of any reply.
 */
package com.talvario.sdk;

import android.content.Context;

import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.internal.types.NotifyDataUploadRequest;
import com.talvario.sdk.internal.types.NotifyDataUploadResponse;
import com.talvario.sdk.types.NetworkException;
import com.google.gson.reflect.TypeToken;

/**
 * Task to issue a notifyDataUpload call to the server.
 */
class AppServerNotifyDataUploadTask extends AppServerTask<NotifyDataUploadRequest, NotifyDataUploadResponse> {

    private static final String TAG = "AppServerNotifyDataUploadTask";

    public AppServerNotifyDataUploadTask(Context context) {
        // Each task builds its own request, so the caller supplies only a context, and the body
        // comes entirely from the request's constructor.
        super(context, new NotifyDataUploadRequest(), new TypeToken<NotifyDataUploadRequest>() {
        }.getType(), null, TAG);
    }

    @Override
    public String getPath() {
        return "/mobile/v3/notify_data_upload";
    }

    @Override
    public NetworkResultStatus handleResult(NotifyDataUploadResponse responseObj) {
        // Success is reported without reading the response object.
        return NetworkResultStatus.SUCCESS;
    }

    @Override
    public void handleNetworkError(NetworkException e) {
        // Logs the inherited code field as a warning, not the exception that was passed in.
        CLog.w(TAG, "handleNetworkError code=" + code);
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
