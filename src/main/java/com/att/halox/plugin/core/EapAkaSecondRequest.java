/*
 * Builds the second request, which sends the challenge response back with message-id 2.
 */
package com.att.halox.plugin.core;

import com.att.halox.plugin.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class EapAkaSecondRequest extends BaseEapAkaRequest {

    private Env env;

    public EapAkaSecondRequest(Env env, String device_imsi, String device_id) {
        super(device_imsi, device_id);
        this.env = env;
    }

    @Override
    public EndPointUrl loadUrl() {
        // Only Env.PROD selects the production URL; STAGE or a null env falls back to URL_LAB.
        if (Env.PROD.equals(this.env)) {
            return EndPointUrl.URL_PROD;
        }
        return EndPointUrl.URL_LAB;
    }


    @Override
    public void addLastParameter(JSONObject jsonparam, String aka_challenge_rsp) {

        try {

            jsonparam.put("message-id", 2);
            jsonparam.put("aka-challenge-rsp", aka_challenge_rsp);

        } catch (JSONException error) {

            // A failed put is only logged, so the body may be sent without these fields.
            LogUtil.LogMe("error in EapAkaSecondRequest:" + error.getMessage());

        }


    }


    public Env getEnv() {
        return env;
    }
}
