/*
 * An HTTP string request for an authorization call. It adds a bearer token header and the caller's
 * extra headers, and fills the standard OAuth query parameters from a `ClientAppInforBean`.
 * Response codes go to the `AuthorizeCallback` held as `authResult`. `setExtraParams` writes into
 * the map supplied at construction, so the caller sees the copied values there.
 */
package com.att.halox.common.utils;

import com.att.halox.common.beans.ClientAppInforBean;
import com.google.firebase.crashlytics.internal.common.x;
import com.dalvarel.YesHttp.core.Logger2;
import com.dalvarel.YesHttp.core.HttpMethod;
import com.dalvarel.YesHttp.core.ResponseCodeListener;
import com.dalvarel.YesHttp.core.StringRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class OAuthRequest extends StringRequest {
    public final Map extraHeaders;
    public final ClientAppInforBean clientInfo;
    public final ResponseCodeListener authResult;
    public final Map extraParams;
    public final String token;

    public OAuthRequest(HttpMethod configurer, String url, JsonResponseParser listener,
                        retrofit2.adapter.rxjava3.RequestData errorListener, Logger2 logger, String token, Map headers,
                        ClientAppInforBean clientInfo, AuthorizeCallback authResult, HashMap paramsExtra) {
        super(configurer, url, listener, errorListener, logger, (short) 2);
        this.token = token;
        this.extraHeaders = headers;
        this.clientInfo = clientInfo;
        // Stored under the `ResponseCodeListener` type, so the callback given to the constructor
        // also serves as the response code listener.
        this.authResult = authResult;
        this.extraParams = paramsExtra;
    }

    @Override
    public final ResponseCodeListener getResponseCodeListener() {
        return this.authResult;
    }

    @Override
    public final void setHeaders(HashMap headers) {
        // The Authorization header is set first. An extra header with the same key is put later
        // and replaces it.
        headers.put("Authorization", "Bearer " + token);
        if (extraHeaders == null || extraHeaders.isEmpty()) {
            return;
        }
        Set keys = extraHeaders.keySet();
        if (keys == null || keys.isEmpty()) return;

        for (Object key2 : keys) {
            String key = (String) key2;
            // Each extra header value is cast to String, so the map must hold String values.
            headers.put(key, (String) extraHeaders.get(key));
        }
    }

    @Override
    public final void fillParams(HashMap params) {
        // Each parameter is added only when `x.isBlank` is false for its value. For instance, a
        // state for which it is true sends no "state" key at all.
        if (!x.isBlank(clientInfo.getClientId_AuthorizeCode())) {
            params.put("client_id", clientInfo.getClientId_AuthorizeCode());
        }

        if (!x.isBlank(clientInfo.getResponse_typeByString())) {
            params.put("response_type", clientInfo.getResponse_typeByString());
        }

        if (!x.isBlank(clientInfo.getState())) {
            params.put("state", clientInfo.getState());
        }

        if (!x.isBlank(clientInfo.getCode_challenge())) {
            params.put("code_challenge", clientInfo.getCode_challenge());
        }

        if (!x.isBlank(clientInfo.getCode_challenge_method())) {
            params.put("code_challenge_method", clientInfo.getCode_challenge_method());
        }

        if (!x.isBlank(clientInfo.getScopesByString())) {
            params.put("scope", clientInfo.getScopesByString());
        }

        if (!x.isBlank(clientInfo.getRedirect_uri())) {
            params.put("redirect_uri", clientInfo.getRedirect_uri());
        }
    }

    @Override
    public final void setExtraParams(Map params) {
        // The incoming map is the source and `extraParams` is the destination. If `extraParams` is
        // null, every put throws and `copyFirstValues` swallows each failure.
        CertAuthHelper.copyFirstValues(params, extraParams);
    }

}
