/*
 * Builds the headers and form parameters for OAuth token requests and bearer-token calls sent
 * through the StringRequest base class, with the behaviour chosen by an integer mode stored in
 * flag. Each constructor passes its arguments to the superclass and then to addition_init, which
 * records the mode, one mode-specific payload object and an optional string map. The overridden
 * setHeaders, setExtraParams and fillParams each switch on flag and cast arg_and_task to the type
 * that mode expects. The payload given at construction must therefore match the mode, or a
 * ClassCastException follows. The bearer-token constructor always uses mode 3; the other
 * constructor takes its mode from the caller.
 */
package com.att.halox.common.utils;

import androidx.navigation.k0;

import com.att.astb.lib.services.TypedHolder;
import com.att.halox.HaloCHotUpdate.utils.ApiResponseHandler;
import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.AccessTokenByRTBean;
import com.att.halox.common.beans.ClientAppInforBean;
import com.google.firebase.crashlytics.internal.common.x;
import com.google.firebase.messaging.t;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class AuthRequestParams extends com.dalvarel.YesHttp.core.StringRequest {
    /**
     * Optional map that may be null. In mode 3 its entries become request headers; in modes 0, 1,
     * 2 and 4 setExtraParams hands it to CertAliasHelper-style copying into the extra parameters.
     */
    public Map<String, String> extraParams=null;
    /**
     * Selects the branch in each override: 0 password grant, 1 Bearer header from the payload, 2
     * refresh-token grant, 3 bearer token with JSON headers, 4 authorization-code grant.
     */
    public int flag;

    /**
     * Mode-specific payload. In mode 3 it is the raw token String; in the other modes it is an
     * object whose concrete type each switch case casts to.
     */
    public Object arg_and_task;


    /**
     * Bearer-token variant: it fixes the mode to 3, stores the token string as the payload and
     * keeps addparams as extra headers.
     */
    public AuthRequestParams(com.dalvarel.YesHttp.core.HttpMethod configer,
                              String request_url,
                              ApiResponseHandler handler,
                              androidx.core.app.f error_handler,
                              com.dalvarel.YesHttp.core.Logger2 yeslog,
                              String bearer_token,
                              Map<String, String> addparams

    ) {
        super(configer, request_url, handler, error_handler, yeslog, (short) 2);

        addition_init(3, bearer_token, addparams);
    }

    /**
     * Must run after the super call, because the overrides read these three fields; the payload
     * type has to agree with init_type.
     */
    private void addition_init(int init_type, Object main_param, Map<String, String> extra_map) {

        flag = init_type;
        arg_and_task = main_param;
        extraParams = extra_map;

    }


    /**
     * General variant: the caller's mode picks the branch and taskup becomes the payload, so
     * taskup must also be the type that mode casts to, for example a TypedHolder in mode 2.
     */
    public AuthRequestParams(com.dalvarel.MyConveyor.core.TaskBody taskup,
                              com.dalvarel.YesHttp.core.HttpMethod configurer,
                              String request_url,
                              com.dalvarel.YesHttp.core.ResponseHandler success_handler,
                              com.dalvarel.YesHttp.core.ErrorListener error_handler,
                              com.dalvarel.YesHttp.core.Logger2 yeslog,
                              HashMap<String, String> addparams,
                              int mode) {
        super(configurer, request_url, success_handler, error_handler, yeslog, (short) 2);
        addition_init(mode, taskup, addparams);
    }


    @Override
    public final void setHeaders(HashMap headers) {
        // Mode 0, and any value not listed, adds no headers here.
        switch (flag) {
            case 3: {


                headers.put("Content-Type", "application/json");
                headers.put("Accept", "application/json");
                // A null token still yields a header, with the value "bearer null", through string
                // concatenation.
                String accessToken = (String) arg_and_task;
                headers.put("Authorization", "bearer " + accessToken);
                //Add optional extra parameter in header that are present
                if (extraParams != null && !extraParams.isEmpty()) {
                    Set<String> keys = extraParams.keySet();
                    if (keys != null && !keys.isEmpty()) {
                        for (String key : keys) {
                            headers.put(key, extraParams.get(key));
                        }
                    }
                }

            }
            break;
            case 1: {
                androidx.cardview.widget.a rtran = (androidx.cardview.widget.a) arg_and_task;
                String access_token = (String) rtran.c_2;
                // This mode uses the capitalised "Bearer" prefix, unlike the lowercase prefix in
                // mode 3.
                headers.put("Authorization", "Bearer " + access_token);
            }
            break;
            case 4:{

                // Form encoding, matching the authorization-code body that fillParams builds in
                // this mode.
                headers.put("Content-Type", "application/x-www-form-urlencoded");

                boolean userAgentContet = false;
                t custom_header = (t) arg_and_task;
                if((null != custom_header.e_2)&&(!((Map) custom_header.e_2).isEmpty())) {
                    Set<String> keys = ((Map<String, String>)custom_header.e_2).keySet();
                    if(keys != null && !keys.isEmpty()){
                        for (String k : keys) {
                            // Matching is case-insensitive, so a key such as "user-agent" also
                            // counts as a caller-supplied agent.
                            if("User-Agent".equalsIgnoreCase(k)) {
                                userAgentContet = true;
                            }
                            headers.put(k, ((Map<String, String>)custom_header.e_2).get(k));
                            // Only the key name is logged, never its value.
                            HaloXCommonCore.yeslog.e("getHeaders: Key Ks_" + k);
                        }
                        // This break leaves the whole switch, so when the caller supplied a
                        // User-Agent the system default below is not applied.
                        if(userAgentContet) break;
                    }

                }

                // user agent
                String ua = null;
                try {
                    // If the http.agent property is unset this returns null, and the put below
                    // then stores a null header value.
                    ua = System.getProperty("http.agent");

                    headers.put("User-Agent", ua);
                } catch (Exception exc) {
                    HaloXCommonCore.yeslog.h("User-Agent property cannot be retrieved from System");
                }

            } break;

            // Uses the same custom-header and User-Agent logic as mode 4, but takes the map from
            // the holder's tertiary slot, sets no Content-Type and logs no keys.
            case 2:{


                boolean userAgentContet = false;
                TypedHolder custom_header = (TypedHolder) arg_and_task;
                if((null != custom_header.tertiary)&&(!((Map) custom_header.tertiary).isEmpty())) {
                    Set<String> keys = ((Map<String, String>) custom_header.tertiary).keySet();
                    if(keys != null && !keys.isEmpty()){

                        for (String k : keys) {

                            if("User-Agent".equalsIgnoreCase(k)) {
                                userAgentContet = true;

                            }
                            headers.put(k, ((Map<String, String>) custom_header.tertiary).get(k));
                        }

                        // As in mode 4, this exits the switch so a caller-supplied User-Agent is
                        // kept.
                        if(userAgentContet) break;

                    }

                }

                // user agent
                String ua = null;
                try {
                    ua = System.getProperty("http.agent");
                    headers.put("User-Agent", ua);
                } catch (Exception exc) {
                    HaloXCommonCore.yeslog.h("User-Agent property cannot be retrieved from System");
                }

            } break;

        }

    }

    @Override
    public final void setExtraParams(Map params) {
        // Mode 3 is not listed, so in that mode the extras reach the request only as headers.
        switch (flag) {
            case 0:
            case 1:
            case 2:
            case 4: {
                CertAuthHelper.copyFirstValues(params, extraParams);
            } break;
        }
    }

    @Override
    public final void fillParams(HashMap para)
    {
        // Modes 1 and 3 add no body parameters.
        switch (flag) {

            case 0:
            {
                // Password grant: each credential field is put only when x.isBlank returns false
                // for it; otherwise the field is left out of the body.
                para.put("grant_type", "password");
                k0 get_credentials = (k0) arg_and_task;
                if(!x.isBlank((String) get_credentials.c_2)) {
                    para.put("client_id", (String) get_credentials.c_2);
                }
                if(!x.isBlank((String) get_credentials.d)) {
                    para.put("client_secret", (String) get_credentials.d);
                }
                if (!x.isBlank((String) get_credentials.e_2)) {
                    para.put("username", (String) get_credentials.e_2);
                }

                if (!x.isBlank((String) get_credentials.f)) {
                    para.put("password", (String) get_credentials.f);
                }
            }
            break;

            case 4:
            {
                // Authorization-code grant: the code comes from the payload, and the client and
                // PKCE fields come from the ClientAppInforBean it holds. Each field uses the same
                // x.isBlank guard.
                para.put("grant_type", "authorization_code");
                t get_credentials = (t) arg_and_task;
                if(!x.isBlank((String) get_credentials.b_2)) {
                    para.put("code", (String) get_credentials.b_2);
                }
                if(!x.isBlank(((ClientAppInforBean) get_credentials.c_2).getClientId_AuthorizeCode())) {
                    para.put("client_id", ((ClientAppInforBean) get_credentials.c_2).getClientId_AuthorizeCode());
                }
                if(!x.isBlank(((ClientAppInforBean) get_credentials.c_2).getClientSecret_AuthorizeCode())) {
                    para.put("client_secret", ((ClientAppInforBean) get_credentials.c_2).getClientSecret_AuthorizeCode());
                }
                if (!x.isBlank(((ClientAppInforBean) get_credentials.c_2).getRedirect_uri())) {
                    para.put("redirect_uri", ((ClientAppInforBean) get_credentials.c_2).getRedirect_uri());
                }
                if (!x.isBlank(((ClientAppInforBean) get_credentials.c_2).getCode_verifier())) {
                    para.put("code_verifier", ((ClientAppInforBean) get_credentials.c_2).getCode_verifier());
                }
                if (!x.isBlank(((ClientAppInforBean) get_credentials.c_2).getCode_challenge())) {
                    para.put("code_challenge", ((ClientAppInforBean) get_credentials.c_2).getCode_challenge());
                }
                if (!x.isBlank(((ClientAppInforBean) get_credentials.c_2).getCode_challenge_method())) {
                    para.put("code_challenge_method", ((ClientAppInforBean) get_credentials.c_2).getCode_challenge_method());
                }

                //extra POST Data
                if(!((ClientAppInforBean) get_credentials.c_2).getExtraPostData().isEmpty()){
                    // getExtraPostData is called with isEmpty directly, so it must not return
                    // null. An entry is skipped when x.isBlank holds for its key or value. An
                    // extra key equal to a standard name such as client_id overwrites the value
                    // put above.
                    for(String key : ((ClientAppInforBean) get_credentials.c_2).getExtraPostData().keySet()){
                        if(x.isBlank(key)) continue;
                        String value = ((ClientAppInforBean) get_credentials.c_2).getExtraPostData().get(key);
                        if(x.isBlank(value)) continue;
                        // This logs every extra key, without its value.
                        HaloXCommonCore.yeslog.e("getParameter: Key Ks_" + key);
                        para.put(key, value);
                    }
                }


            }
            break;

            case 2:
            {

                // Refresh-token grant: every field comes from the AccessTokenByRTBean in the
                // holder's primary slot, which also supplies the bioInfo parameter.
                para.put("grant_type", "refresh_token");
                TypedHolder tas_ra = (TypedHolder) arg_and_task;


                if(!x.isBlank(((AccessTokenByRTBean)tas_ra.primary).getRefreshToken())) {
                    para.put("refresh_token", ((AccessTokenByRTBean)tas_ra.primary).getRefreshToken());
                }
                if(!x.isBlank(((AccessTokenByRTBean)tas_ra.primary).getClient_id())) {
                    para.put("client_id", ((AccessTokenByRTBean)tas_ra.primary).getClient_id());
                }
                if(!x.isBlank(((AccessTokenByRTBean)tas_ra.primary).getClient_secret())) {
                    para.put("client_secret", ((AccessTokenByRTBean)tas_ra.primary).getClient_secret());
                }
                if(!x.isBlank(((AccessTokenByRTBean)tas_ra.primary).getCode_verifier())) {
                    para.put("code_verifier", ((AccessTokenByRTBean)tas_ra.primary).getCode_verifier());
                }
                if(!x.isBlank(((AccessTokenByRTBean)tas_ra.primary).getCode_challenge())) {
                    para.put("code_challenge", ((AccessTokenByRTBean)tas_ra.primary).getCode_challenge());
                }
                if(!x.isBlank(((AccessTokenByRTBean)tas_ra.primary).getCode_challenge_method())) {
                    para.put("code_challenge_method", ((AccessTokenByRTBean)tas_ra.primary).getCode_challenge_method());
                }

                if(!x.isBlank(((AccessTokenByRTBean)tas_ra.primary).getBioInfo())) {
                    para.put("bioInfo", ((AccessTokenByRTBean)tas_ra.primary).getBioInfo());
                }

                //Add optional extra POST data if exists
                if(!((AccessTokenByRTBean)tas_ra.primary).getExtraPostData().isEmpty()) {
                    // Follows the same extra-data rules as mode 4, so extra keys can overwrite the
                    // standard fields put above.
                    for (String key : ((AccessTokenByRTBean)tas_ra.primary).getExtraPostData().keySet()) {
                        if (x.isBlank(key)) continue;
                        String value = ((AccessTokenByRTBean)tas_ra.primary).getExtraPostData().get(key);
                        if (x.isBlank(value)) continue;
                        HaloXCommonCore.yeslog.e("getParameter: Key Ks_" + key);
                        para.put(key, value);
                    }
                }

            }
            break;

        }

    }


}
