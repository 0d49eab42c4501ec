/*
 * Holds the inputs for trading a refresh token for a new access token and builds the form body
 * sent for it. The constructor stores each value and joins grant_type, client_id, client_secret,
 * refresh_token and redirect_uri into postData in that order. Setters change single fields
 * afterwards without rebuilding postData.
 */
package com.att.halox.common.beans;

import com.att.halox.common.X509CertUtils.WebServiceTask;

public class CertOAuthATforRTBean extends BaseRequest {

    private String clientId;
    private String clientSecret;
    private String refresh_token;
    private String redirect_uri;
    private String grant_type;
    private String alias;
    private String postData;
    private WebServiceTask.AUTH_TYPE auth_type;
    private String userAgentValue;

    /**
     * Values are joined without URL encoding, and a null becomes "null". Example: grant_type
     * "refresh_token", clientId "c", clientSecret "s", refresh_token "r" and redirect_uri "u" give
     * "grant_type=refresh_token&client_id=c&client_secret=s&refresh_token=r&redirect_uri=u".
     * alias, auth_type and userAgentValue are stored but left out of the body.
     */
    public CertOAuthATforRTBean(String alias, String grant_type, String clientId, String clientSecret, String redirect_uri, String refresh_token, WebServiceTask.AUTH_TYPE auth_type, String userAgentValue) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.redirect_uri = redirect_uri;
        this.refresh_token = refresh_token;
        this.grant_type = grant_type;
        this.alias = alias;
        this.auth_type = auth_type;
        this.userAgentValue = userAgentValue;
        this.postData = "grant_type=" + grant_type + "&client_id=" + clientId + "&client_secret=" + clientSecret + "&refresh_token=" + refresh_token + "&redirect_uri=" + redirect_uri;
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

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    /**
     * Returns the body from the constructor or from setPostData; changing any other field through
     * its setter leaves it as it was.
     */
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

    /**
     * auth_type and userAgentValue are not included, while the secret and the refresh token print
     * as stored.
     */
    @Override
    public String toString() {
        return "CertOAuthATforRTBean{" +
                "clientId=" + clientId +
                ", clientSecret=" + clientSecret +
                ", refresh_token=" + refresh_token +
                ", redirect_uri=" + redirect_uri +
                ", grant_type=" + grant_type +
                ", alias=" + alias +
                ", postData=" + postData +
                '}';
    }
}
