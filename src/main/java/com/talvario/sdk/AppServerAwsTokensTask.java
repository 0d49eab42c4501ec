/*
 * Fetches AWS tokens from the get_aws_tokens path and stores them through AwsTokens.set. It
 * returns SUCCESS once they are stored and logged, or LOCAL_FAILURE if either step throws; network
 * errors are only logged.
 */
package com.talvario.sdk;

import androidx.annotation.NonNull;

import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.types.AwsTokens;
import com.talvario.sdk.types.NetworkException;
import com.google.gson.reflect.TypeToken;

/**
 * Fetches AWS tokens from the app server.
 */
public class AppServerAwsTokensTask extends AppServerTask<Void, AwsTokens> {

    public AppServerAwsTokensTask(@NonNull CoreEnv env) {
        // The response type is passed as a TypeToken type, so the JSON reply is read into an
        // AwsTokens object.
        super(env, null, null, new TypeToken<AwsTokens>() {
        }.getType(), "AppServerAwsTokensTask");
    }


    @Override
    public NetworkResultStatus handleResult(AwsTokens response) {
        // If the response is null, reading its expiration for the log throws, and the catch
        // returns LOCAL_FAILURE. Any exception from AwsTokens.set ends the same way.
        try {
            AwsTokens.set(response);
            CLog.v("AppServerAwsTokensTask", "refreshed AWS tokens OK expiration=" + response.expiration);
            return NetworkResultStatus.SUCCESS;
        } catch (Exception e) {
            CLog.e("AppServerAwsTokensTask", "Json exception refreshing tokens", e);
            return NetworkResultStatus.LOCAL_FAILURE;
        }
    }


    @Override
    public void handleNetworkError(NetworkException e) {
        CLog.i("AppServerAwsTokensTask", "failed to refresh AWS tokens code=" + code);
    }


    @Override
    public String getPath() {
        return "/mobile/v3/get_aws_tokens";
    }


    @Override
    public String getTag() {
        return "AppServerAwsTokensTask";
    }
}
