package com.att.astb.lib.authentication;

import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.beans.AuthsvcResponse;

import org.json.JSONObject;

/**<br>
 * <p><h1>{@code AuthenticationCallback}</h1>
 * <dt>Authentication Callback Interface
 * <br>
 * <br><p>Reports the result of an EAP or SNAP authentication request.
 */

public interface AuthenticationCallback {
    /**
     * The last argument tells which of EAP or SNAP produced the result.
     */
    void onSuccess(AuthsvcResponse authResponse, JSONObject payload, AuthDeviceType result);
    void onFailed(AuthsvcError errorCode, JSONObject header, String errorResponse, AuthDeviceType type);
}
