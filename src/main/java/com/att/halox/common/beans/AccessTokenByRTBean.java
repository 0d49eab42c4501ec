package com.att.halox.common.beans;

import java.util.Map;

/**
 * Request bean for a new access token from a refresh token. The client secret, the PKCE values and
 * the biometric info are sent only when they are not empty.
 */
public class AccessTokenByRTBean extends BaseRequest {

    private String refreshToken;
    private String code_verifier;
    private String bioInfo;

    public AccessTokenByRTBean(String refreshToken, String client_id, String client_secret, String code_verifier, String code_challenge, String code_challenge_method, String bioInfo) {
        this.refreshToken = refreshToken;
        this.code_verifier = code_verifier;
        this.bioInfo = bioInfo;
        setClient_id(client_id);
        setClient_secret(client_secret);
        setCode_challenge(code_challenge);
        setCode_challenge_method(code_challenge_method);
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getCode_verifier() {
        return code_verifier;
    }

    public void setCode_verifier(String code_verifier) {
        this.code_verifier = code_verifier;
    }

    public String getBioInfo() {
        return bioInfo;
    }

    public void setBioInfo(String bioInfo) {
        this.bioInfo = bioInfo;
    }

    /** Adds each entry to the extra post data sent with the request. */
    public AccessTokenByRTBean buildExtraHttpPostDataParameters(Map<String, String> parameters) {
        if (parameters != null) {
            getExtraPostData().putAll(parameters);
        }
        return this;
    }
}
