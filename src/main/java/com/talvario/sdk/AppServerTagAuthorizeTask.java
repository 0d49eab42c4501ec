/*
 * Asks the app server to authorize a tag described by the request object, and logs the outcome
 * keyed by the request's tag MAC address. Neither outcome changes any state here: success only
 * logs and returns SUCCESS, and a network error only logs.
 */
package com.talvario.sdk;

import android.content.Context;

import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.internal.types.TagAuthorizationRequest;
import com.talvario.sdk.internal.types.TagAuthorizationResponse;
import com.talvario.sdk.types.NetworkException;
import com.google.gson.reflect.TypeToken;

/**
 * Attempt to authorize a tag with the server.
 */
class AppServerTagAuthorizeTask extends AppServerTask<TagAuthorizationRequest, TagAuthorizationResponse> {


    private static final String TAG = "AppServerTagAuthorizationTask";

    public AppServerTagAuthorizeTask(Context context, TagAuthorizationRequest request) {
        super(context, request, new TypeToken<TagAuthorizationRequest>() {
                }.getType(),
                new TypeToken<TagAuthorizationResponse>() {
                }.getType(), TAG);
    }

    @Override
    public String getPath() {
        return "/mobile/v3/authorize_tag";
    }

    @Override
    public NetworkResultStatus handleResult(TagAuthorizationResponse response) {
        // The response content is not read; the log identifies the tag only by the request's MAC
        // address.
        CLog.i(TAG, "handleResult response OK request=" + getRequest().tagMacAddress);
        return NetworkResultStatus.SUCCESS;
    }

    @Override
    public void handleNetworkError(NetworkException e) {
        // Logs the inherited code field, not the exception that was passed in.
        CLog.i(TAG, "handleResult response NOT OK request=" + getRequest().tagMacAddress + " code=" + code);
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
