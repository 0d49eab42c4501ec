/*
 * Posts a live location update to the app server and expects no response body. The endpoint
 * depends on whether the update carries a tag MAC address: tag locations and driver locations go
 * to different paths.
 */
package com.talvario.sdk;

import com.talvario.sdk.internal.types.LiveTracking;
import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.types.NetworkException;
import com.google.gson.reflect.TypeToken;

class AppServerLiveTrackingTask extends AppServerTask<LiveTracking, Void> {

    private static final String TAG = "AppServerLiveTrackingTask";

    final boolean tagTracking;

    public AppServerLiveTrackingTask(CoreEnv env, LiveTracking liveTracking) {
        super(env, liveTracking, new TypeToken<LiveTracking>() {
        }.getType(), null, TAG);

        // This is fixed at construction, so getPath keeps returning the same endpoint even if the
        // request object changes afterwards.
        tagTracking = (liveTracking.tagMacAddress != null);
    }

    @Override
    public String getPath() {
        return tagTracking ? "/mobile/v3/post_tag_location" : "/mobile/v3/post_driver_location";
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
