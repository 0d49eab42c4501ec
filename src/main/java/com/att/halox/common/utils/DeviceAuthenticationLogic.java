/*
 * Adds the single fixed testParameter pair to the device authentication JSON body; a
 * `JSONException` is only logged.
 */
package com.att.halox.common.utils;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceAuthenticationLogic extends BaseAuthsvcLogic {

    @Override
    public void LoadParameters(JSONObject object) {
        try {
            object.put("testParameter", "testParameter");
        } catch (JSONException e) {
            LogUtils.e("HaloXcommonPlatform", "JSONException in DeviceAuthentication :" + e.getMessage());
        }
    }
}
