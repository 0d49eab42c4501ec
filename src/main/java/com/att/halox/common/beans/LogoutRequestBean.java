package com.att.halox.common.beans;

/**
 * Request bean that revokes a token at sign-out: the token, its type hint and the client's id and
 * secret.
 */
public class LogoutRequestBean extends BaseRequest {

    private String access_token;
    private String token_type_hint;

    public LogoutRequestBean(String access_token, String token_type_hint, String client_id, String client_secret) {
        this.access_token = access_token;
        this.token_type_hint = token_type_hint;
        setClient_id(client_id);
        setClient_secret(client_secret);
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type_hint() {
        return token_type_hint;
    }
}
