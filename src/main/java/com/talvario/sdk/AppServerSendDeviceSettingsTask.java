/*
 * Sends a device settings request to the app server's update endpoint and reports success without
 * reading the response.
 */
package com.talvario.sdk;

import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.types.DeviceSettingsRequest;
import com.talvario.sdk.types.DeviceSettingsResponse;
import com.talvario.sdk.types.NetworkException;
import com.google.gson.reflect.TypeToken;

/**
 * Task that sends the device settings to the app server.
 */
class AppServerSendDeviceSettingsTask extends AppServerTask<DeviceSettingsRequest, DeviceSettingsResponse> {

    /**
     * This value is public and does not match the class name. It is the logging tag, is passed to
     * the base constructor and is returned by getTag.
     */
    public static final String TAG = "AppServerSendDeviceSettings";

    public AppServerSendDeviceSettingsTask(CoreEnv api, DeviceSettingsRequest status) {
        super(api, status, new TypeToken<DeviceSettingsRequest>() {
        }.getType(), null, TAG);
    }

    @Override
    public String getPath() {
        return "/mobile/v3/update_device_settings";
    }

    @Override
    public NetworkResultStatus handleResult(DeviceSettingsResponse result) {
        // The result object is ignored, so nothing the server returns has any effect here.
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
