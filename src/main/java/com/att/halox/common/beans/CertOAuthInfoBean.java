/*
 * Holds the inputs for exchanging an authorization code and its PKCE verifier for tokens, and
 * builds the form body for that request. The constructor stores each value and fixes postData
 * once. Setters, including setAuthZ_code and setCodeVerifier, replace single fields without
 * rebuilding it.
 */
package com.att.halox.common.beans;

import com.att.halox.common.X509CertUtils.WebServiceTask;

public class CertOAuthInfoBean extends BaseRequest {

    private String clientId;
    private String alias;
    private String clientSecret;
    private String authZ_code;
    private String redirect_uri;
    private String grant_type;
    private String postData;
    private String code_verifier;
    private WebServiceTask.AUTH_TYPE auth_type;
    private String userAgentValue;

    /**
     * Body order is grant_type, client_id, client_secret, code, redirect_uri, code_verifier, with
     * values joined unencoded and null written as "null". Example: code "abc" and code_verifier
     * "v" produce "...&code=abc&redirect_uri=...&code_verifier=v". alias, auth_type and
     * userAgentValue do not enter the body.
     */
    public CertOAuthInfoBean(String alias, String grant_type, String clientId, String clientSecret, String redirect_uri, String authZ_code, String code_verifier, WebServiceTask.AUTH_TYPE auth_type, String userAgentValue) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.redirect_uri = redirect_uri;
        this.authZ_code = authZ_code;
        this.grant_type = grant_type;
        this.alias = alias;
        this.code_verifier = code_verifier;
        this.auth_type = auth_type;
        this.userAgentValue = userAgentValue;
        this.postData = "grant_type=" + grant_type + "&client_id=" + clientId + "&client_secret=" + clientSecret + "&code=" + authZ_code + "&redirect_uri=" + redirect_uri + "&code_verifier=" + code_verifier;

    }

    @Override
    public String getRedirect_uri() {
        return redirect_uri;
    }

    @Override
    public void setRedirect_uri(String redirect_uri) {
        this.redirect_uri = redirect_uri;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public String getPostData() {
        return postData;
    }

    public void setPostData(String postData) {
        this.postData = postData;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getGrant_type() {
        return grant_type;
    }

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }

    /**
     * The accessor names differ from the field code_verifier, but they read and write the same
     * value that was placed in the body at construction.
     */
    public String getCodeVerifier() {
        return code_verifier;
    }

    public void setCodeVerifier(String code_verifier) {
        this.code_verifier = code_verifier;
    }

    public WebServiceTask.AUTH_TYPE getAuth_type() {
        return auth_type;
    }

    public void setAuth_type(WebServiceTask.AUTH_TYPE auth_type) {
        this.auth_type = auth_type;
    }

    public String getUserAgentValue() {
        return userAgentValue;
    }

    public void setUserAgentValue(String userAgentValue) {
        this.userAgentValue = userAgentValue;
    }

    public String getAuthZ_code() {
        return authZ_code;
    }

    public void setAuthZ_code(String authZ_code) {
        this.authZ_code = authZ_code;
    }

    /**
     * Prints every field except auth_type and userAgentValue; postData shows the stored body,
     * which can differ from the fields once setters have changed them.
     */
    @Override
    public String toString() {
        return "CertOAuthInfoBean{" +
                "clientId=" + clientId +
                ", clientSecret=" + clientSecret +
                ", authZ_code=" + authZ_code +
                ", redirect_uri=" + redirect_uri +
                ", grant_type=" + grant_type +
                ", alias=" + alias +
                ", postData=" + postData +
                ",code_verifier=" + code_verifier +
                '}';
    }
}
