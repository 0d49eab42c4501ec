package com.att.astb.lib.comm.util.handler;

import com.att.astb.lib.comm.util.beans.DeviceUserInfo;
import com.att.astb.lib.exceptions.SDKError;

/**
 * The app's receiver of a device (EAP or SNAP) authentication's result: the signed-in device user
 * with its token, or the SDK's error.
 */
public interface AuthenticationResponse {
    void onSuccess(DeviceUserInfo deviceUserInfo);

    void onFailure(SDKError error);
}
