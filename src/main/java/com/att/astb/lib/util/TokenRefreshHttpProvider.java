/*
 * Configures one JSON request that sends a refresh token together with client and device fields
 * from an AaidPwdAuthsvcRequestBean. The superclass calls back into it: setHeaders fills the
 * outgoing headers, buildJsonBody produces the body, and both timeout getters take their limit
 * from Constants.MIGRATION_TIMEOUT. setExtraParams copies the first value of each response header
 * into the caller-supplied responseHeaders map. Response codes are routed to resultHandler, which
 * is built with this instance.
 */
package com.att.astb.lib.util;

import com.att.astb.lib.constants.Constants;
import com.att.astb.lib.services.TypedHolder;
import com.att.halox.common.beans.AaidPwdAuthsvcRequestBean;
import com.att.halox.common.core.AuthsvcRequestListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenRefreshHttpProvider extends com.dalvarel.YesHttp.core.JsonRequest {
    public final AuthsvcRequestListener listener2;
    public final AaidPwdAuthsvcRequestBean requestBean;
    /**
     * The constructor stores the caller's HashMap itself, so the response headers that
     * setExtraParams writes show up in the caller's own reference.
     */
    public final Map responseHeaders;
    public final String refreshToken;
    /**
     * Optional extra request headers; when null or empty, only the defaults and the User-Agent
     * fallback are sent.
     */
    public final Map requestHeaders;
    public final ResultHandler resultHandler = new ResultHandler(this, 0);

    public TokenRefreshHttpProvider(String str, com.dalvarel.YesHttp.core.ResponseHandler requestConfig, TypedHolder typedHolder, com.dalvarel.YesHttp.core.Logger2 logger2, AuthsvcRequestListener extrasProvider, AaidPwdAuthsvcRequestBean aaidPwdAuthsvcRequestBean, HashMap hashMap, String str2, Map map) {
        super(str, requestConfig, typedHolder, logger2, (short) 2);
        this.listener2 = extrasProvider;
        this.requestBean = aaidPwdAuthsvcRequestBean;
        this.responseHeaders = hashMap;
        this.refreshToken = str2;
        this.requestHeaders = map;
    }

    @Override
    public final com.dalvarel.YesHttp.core.ResponseCodeListener getResponseCodeListener() {
        return this.resultHandler;
    }

    @Override
    public final int getConnectTimeout() {
        // MIGRATION_TIMEOUT is in seconds, so a value of 30 gives 30000 ms. getReadTimeout() returns the same
        // figure.
        return Constants.MIGRATION_TIMEOUT.intValue() * 1000;
    }

    @Override
    public final void setHeaders(HashMap hashMap) {
        // The defaults go in first, so a requestHeaders entry with exactly the same key, such as
        // Content-Type, replaces them when the loop below puts it later.
        hashMap.put("accept", "application/json");
        hashMap.put("Content-Type", "application/json");
        Map map = this.requestHeaders;
        boolean z = false;
        if (map != null && !map.isEmpty()) {
            Set keySet = this.requestHeaders.keySet();
            if (keySet != null && !keySet.isEmpty()) {
                boolean z2 = false;
                for (String str : (Set<String>) keySet) {
                    // The match ignores case, so a caller entry named user-agent also turns off
                    // the system fallback below.
                    if ("User-Agent".equalsIgnoreCase(str)) {
                        z2 = true;
                    }
                    hashMap.put(str, (String) this.requestHeaders.get(str));
                }
                z = z2;
            }
        }
        // The http.agent system property is used only when the caller gave no User-Agent; if the
        // lookup throws, the failure is logged and the header is left out.
        if (!z) {
            try {
                hashMap.put("User-Agent", System.getProperty("http.agent"));
            } catch (Exception e) {
                LogUtil.LogMe("HaloCHttpProviderUser-Agent property cannot be retrieved from System");
            }
        }
    }

    @Override
    public final int getReadTimeout() {
        return Constants.MIGRATION_TIMEOUT.intValue() * 1000;
    }

    @Override
    public final void setExtraParams(Map map) {
        if (map != null && !map.isEmpty()) {
            Set keySet = map.keySet();
            if (keySet != null && !keySet.isEmpty()) {
                for (String str : (Set<String>) keySet) {
                    // Only the first value in each header's list is kept, and string concatenation
                    // turns a null first element into the text null. An empty list makes get(0)
                    // throw, so every list must hold at least one element. A repeated header name
                    // overwrites the earlier entry.
                    this.responseHeaders.put(str, ((List) map.get(str)).get(0) + "");
                    StringBuilder sb = new StringBuilder();
                    sb.append("HaloCHttpProviderResponse Header : ");
                    sb.append(str);
                    sb.append(", value: ");
                    // Only the header name reaches the log; its value is replaced by a fixed
                    // placeholder.
                    sb.append("<not logged>");
                    LogUtil.LogMe(sb.toString());
                }
            }
        }
    }

    @Override
    public final String buildJsonBody() {
        // requestBean must be non-null, because each getter below is called on it without a check.
        AaidPwdAuthsvcRequestBean aaidPwdAuthsvcRequestBean = this.requestBean;
        JSONObject jSONObject = new JSONObject();
        try {
            LogUtil.LogMe("HaloCHttpProvidertokenAuthenticator - API params");
            // Each optional field is added only when non-null, so a missing bean field is left out
            // of the JSON rather than sent as null.
            if (aaidPwdAuthsvcRequestBean.getClient_id() != null) {
                jSONObject.put("clientID", aaidPwdAuthsvcRequestBean.getClient_id());
            }
            // refreshToken is put without a check; in org.json, putting a null value removes the
            // key, so a null token gives a body with no refreshToken entry.
            jSONObject.put("refreshToken", this.refreshToken);
            if (aaidPwdAuthsvcRequestBean.getDeviceMake() != null) {
                jSONObject.put("deviceMake", aaidPwdAuthsvcRequestBean.getDeviceMake());
            }
            if (aaidPwdAuthsvcRequestBean.getDeviceModel() != null) {
                jSONObject.put("deviceModel", aaidPwdAuthsvcRequestBean.getDeviceModel());
            }
            if (aaidPwdAuthsvcRequestBean.getDeviceType() != null) {
                jSONObject.put("deviceType", aaidPwdAuthsvcRequestBean.getDeviceType());
            }
            if (aaidPwdAuthsvcRequestBean.getDeviceIdentifier() != null) {
                jSONObject.put("deviceIdentifier", aaidPwdAuthsvcRequestBean.getDeviceIdentifier());
            }
            if (aaidPwdAuthsvcRequestBean.getDeviceOS() != null) {
                jSONObject.put("deviceOS", aaidPwdAuthsvcRequestBean.getDeviceOS());
            }
            if (aaidPwdAuthsvcRequestBean.getDeviceOSVersion() != null) {
                jSONObject.put("deviceOSVersion", aaidPwdAuthsvcRequestBean.getDeviceOSVersion());
            }
            if (aaidPwdAuthsvcRequestBean.getPushToken() != null) {
                jSONObject.put("pushToken", aaidPwdAuthsvcRequestBean.getPushToken());
            }
            if (aaidPwdAuthsvcRequestBean.getMkUUID() != null) {
                jSONObject.put("mkUUID", aaidPwdAuthsvcRequestBean.getMkUUID());
            }
            if (aaidPwdAuthsvcRequestBean.getMkVersion() != null) {
                jSONObject.put("mkVersion", aaidPwdAuthsvcRequestBean.getMkVersion());
            }
            if (aaidPwdAuthsvcRequestBean.getMkSDKVersion() != null) {
                jSONObject.put("mkSDKVersion", aaidPwdAuthsvcRequestBean.getMkSDKVersion());
            }
            if (aaidPwdAuthsvcRequestBean.getMkLanguage() != null) {
                jSONObject.put("mkLanguage", aaidPwdAuthsvcRequestBean.getMkLanguage());
            }
        } catch (JSONException e) {
            LogUtil.LogMe("HaloCHttpProviderError: " + e.getLocalizedMessage());
        }
        // only the key names are logged, the body carries the refresh token
        LogUtil.LogMe("HaloCHttpProviderjson body keys : " + jSONObject.names());
        return jSONObject.toString();
    }
}
