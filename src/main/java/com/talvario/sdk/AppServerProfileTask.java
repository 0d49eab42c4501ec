/*
 * Fetches the user's profile from the app server with a bodiless request. When a profile comes
 * back, it is stored through the environment's user manager.
 */
package com.talvario.sdk;

import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.types.CoreProfile;
import com.talvario.sdk.types.NetworkException;
import com.google.gson.reflect.TypeToken;

class AppServerProfileTask extends AppServerTask<Void, CoreProfile> {

    private static final String TAG = "AppServerProfileTask";

    public AppServerProfileTask(CoreEnv env) {
        super(env, null, null, new TypeToken<CoreProfile>() {
        }.getType(), TAG);
    }

    @Override
    public String getPath() {
        return "/mobile/v3/get_profile";
    }

    @Override
    public NetworkResultStatus handleResult(CoreProfile profile) {
        // A null profile is skipped rather than stored, yet the task still reports SUCCESS.
        // Callers therefore cannot tell an empty reply from a stored profile by the status alone.
        if (profile != null) {
            env.getUserManager().set(profile);
        }

        CLog.v(TAG, "handleResult");
        return NetworkResultStatus.SUCCESS;
    }

    @Override
    public void handleNetworkError(NetworkException e) {
        CLog.v(TAG, "handleNetworkError " + e);
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
