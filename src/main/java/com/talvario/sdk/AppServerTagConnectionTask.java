package com.talvario.sdk;

import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.internal.types.TagConnectionRequest;
import com.talvario.sdk.internal.types.TagConnectionResponse;
import com.talvario.sdk.types.NetworkException;
import com.google.gson.reflect.TypeToken;

/**
 * Attempt to register a new tag connection with AppServer.
 */
class AppServerTagConnectionTask extends AppServerTask<TagConnectionRequest, TagConnectionResponse> {

    /**
     * The log tag string differs from the class name. Filter logs by this value, not by the class
     * name.
     */
    private static final String TAG = "AppServerTagStatusTask";
    /**
     * The path is public so other code can refer to this endpoint without creating a task.
     */
    public static final String PATH = "/mobile/v3/register_tag_connection";

    public AppServerTagConnectionTask(CoreEnv env, TagConnectionRequest request) {
        super(env,
                request,
                new TypeToken<TagConnectionRequest>() {
                }.getType(),
                new TypeToken<TagConnectionResponse>() {
                }.getType(), TAG);
    }

    @Override
    public String getPath() {
        return PATH;
    }

    @Override
    public NetworkResultStatus handleResult(TagConnectionResponse response) {
        CLog.i(TAG, "handleResult response OK request=" + getRequest().tagMacAddress);
        // Verbose log of the exact path, the response JSON as received and the parsed response,
        // useful for matching a tag connection with the server's view of it.
        CLog.v(TAG, getPath() + " " + rawResponse + " " + response);
        return NetworkResultStatus.SUCCESS;
    }

    @Override
    public void handleNetworkError(NetworkException e) {
        // The failure log reuses the "handleResult" prefix. Search for "NOT OK" to find failures.
        CLog.i(TAG, "handleResult response NOT OK request=" + getRequest().tagMacAddress + " code=" + code);
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
