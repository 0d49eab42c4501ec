package com.att.halox.common.utils;

import com.att.halox.common.base.BaseResponseCodeHandler;
import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.oauth.AuthorizeResponse;
import com.google.firebase.crashlytics.internal.common.x;

import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

public final class AuthorizeCallback extends BaseResponseCodeHandler {

    public final AuthorizeResponse response;

    public final Map headers;

    public AuthorizeCallback(AuthorizeResponse response, HashMap hashmap) {
        this.response = response;
        this.headers = hashmap;
    }

    // Only a 302 redirect is handled; its Location query carries the authorization code
    @Override
    public void onResponseCode(URLConnection urlconnection, int responseCode) {
        String code;
        HaloXCommonCore.yeslog.log("responseCode is " + responseCode);
        // Any other code is reported as a failure.
        if (302 != responseCode) {
            this.response.onAuthorizeFailed(
                    new MyError("loginErrorD", "backend is responding with responseCode:" + responseCode, this.headers));
            return;
        }
        String newUrlLocation = urlconnection.getHeaderField("Location");
        // Only the part before "?" is logged, keeping the query out of the log.
        HaloXCommonCore.yeslog.log("newUrlLocation is :" + (newUrlLocation == null ? null : newUrlLocation.split("\\?", 2)[0]));
        Map param = x.redirectParameters(newUrlLocation);
        // Failure is reported when x.isBlank holds for the code value, with the headers map given at
        // construction.
        if (x.isBlank(code = (String) param.get("code"))) {
            this.response.onAuthorizeFailed(
                    new MyError("loginErrorD", "code is null in Authorization!", this.headers));
        } else {
            this.response.onAuthorizeSuccess(code);
        }

    }
    
}
