/*
 * Writes clientID, refreshToken and atsToken into a token request's JSON body. Each key is written
 * only when `x.isBlank` is false for its value.
 */
package com.att.halox.common.utils;

import com.att.halox.common.beans.AaidPwdAuthsvcRequestBean;
import com.att.halox.common.beans.BaseRequest;
import com.google.firebase.crashlytics.internal.common.x;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenLoadLogic extends BaseAuthsvcLogic {
    public final String refreshToken;
    public final String atsToken;
    public final AaidPwdAuthsvcRequestBean bean;

    public TokenLoadLogic(AaidPwdAuthsvcRequestBean bean, String refreshToken, String atsToken) {
        this.bean = bean;
        this.refreshToken = refreshToken;
        this.atsToken = atsToken;
    }

    @Override
    public void LoadParameters(JSONObject object) {
        // The client id is read through the `BaseRequest` view of the bean, so the bean must be
        // non-null here.
        BaseRequest baseRequest = this.bean;
        try {
            if (!x.isBlank(baseRequest.getClient_id())) {
                object.put("clientID", baseRequest.getClient_id());
            }
            if (!x.isBlank(refreshToken)) {
                object.put("refreshToken", refreshToken);
            }
            if (!x.isBlank(atsToken)) {
                object.put("atsToken", atsToken);
            }
        } catch (JSONException e2) {
            // A `JSONException` stops the remaining puts. Keys already added stay and the error is
            // only logged.
            LogUtils.e("JSONException in loadCodebyTokenauthenticator", e2.getMessage());
        }
    }
}
