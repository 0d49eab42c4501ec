package com.att.halox.common.beans;

import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;

/**
 * The client app's authorization request: client id and secret, redirect uri, state, the PKCE
 * values, the response types and the scopes. Response types and scopes are sent space-separated.
 */
public class ClientAppInforBean extends BaseRequest {

    private String clientId_AuthorizeCode;
    private String clientSecret_AuthorizeCode;
    private ResponseType[] response_type;
    private ScopeItem[] scopes;
    private String code_verifier;

    public ClientAppInforBean(String clientId, String clientSecret, String redirect_uri, String state, String code_challenge, String code_challenge_method, ResponseType[] response_type, ScopeItem[] scopes, String code_verifier) {
        this.clientId_AuthorizeCode = clientId;
        this.clientSecret_AuthorizeCode = clientSecret;
        this.response_type = response_type;
        this.scopes = scopes;
        this.code_verifier = code_verifier;
        setClient_id(clientId);
        setClient_secret(clientSecret);
        setRedirect_uri(redirect_uri);
        setState(state);
        setCode_challenge(code_challenge);
        setCode_challenge_method(code_challenge_method);
    }

    public String getClientId_AuthorizeCode() {
        return clientId_AuthorizeCode;
    }

    public String getClientSecret_AuthorizeCode() {
        return clientSecret_AuthorizeCode;
    }

    public String getCode_verifier() {
        return code_verifier;
    }

    public void setResponse_type(ResponseType[] response_type) {
        this.response_type = response_type;
    }

    /** The response types' values joined by spaces, e.g. "code id_token"; empty when there are none. */
    public String getResponse_typeByString() {
        StringBuilder sb = new StringBuilder();
        if (response_type != null) {
            for (ResponseType type : response_type) {
                if (type != null) {
                    if (sb.length() > 0) {
                        sb.append(' ');
                    }
                    sb.append(type.getValue());
                }
            }
        }
        return sb.toString();
    }

    /** The scopes' values joined by spaces, e.g. "openid profile email"; empty when there are none. */
    public String getScopesByString() {
        StringBuilder sb = new StringBuilder();
        if (scopes != null) {
            for (ScopeItem scope : scopes) {
                if (scope != null) {
                    if (sb.length() > 0) {
                        sb.append(' ');
                    }
                    sb.append(scope.getValue());
                }
            }
        }
        return sb.toString();
    }
}
