package com.att.astb.lib.comm.util.beans;

import com.att.astb.lib.constants.AuthenticationMethod;

/**
 * A signed-in user's tokens as the SDK hands them to the app: the access token (tokenValue), the
 * refresh and id tokens, who the user is (user id, CTN, access id, real user, account type), how
 * they signed in, whether they asked to stay signed in (kms), or the error of a failed sign-in.
 */
public class Token implements java.io.Serializable {

    private String tokenValue;
    private String userId;
    private String refresh_token;
    private String id_token;
    private String token_type;
    private String expires_in;
    private String scope;
    private String state;
    private String clientID;
    private String accountType;
    private String CTN;
    private String accessId;
    private String realUser;
    private boolean kms;
    private AuthenticationType authNType;
    private AuthenticationMethod authNMethod;
    private String error_code;
    private String error_msg;

    public Token() {
    }

    public Token(String tokenValue, String userId) {
        this.tokenValue = tokenValue;
        this.userId = userId;
    }

    public Token(String tokenValue, String userId, String refresh_token) {
        this(tokenValue, userId);
        this.refresh_token = refresh_token;
    }

    public String getTokenValue() {
        return tokenValue;
    }

    public void setTokenValue(String tokenValue) {
        this.tokenValue = tokenValue;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getId_token() {
        return id_token;
    }

    public void setId_token(String id_token) {
        this.id_token = id_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getClientID() {
        return clientID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getCTN() {
        return CTN;
    }

    public void setCTN(String CTN) {
        this.CTN = CTN;
    }

    public String getAccessId() {
        return accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public String getRealUser() {
        return realUser;
    }

    public void setRealUser(String realUser) {
        this.realUser = realUser;
    }

    public boolean isKms() {
        return kms;
    }

    public void setKms(boolean kms) {
        this.kms = kms;
    }

    public AuthenticationType getAuthNType() {
        return authNType;
    }

    public void setAuthNType(AuthenticationType authNType) {
        this.authNType = authNType;
    }

    public AuthenticationMethod getAuthNMethod() {
        return authNMethod;
    }

    public void setAuthNMethod(AuthenticationMethod authNMethod) {
        this.authNMethod = authNMethod;
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    @Override
    public String toString() {
        return "Token{userId=" + userId + ", clientID=" + clientID + ", token_type=" + token_type
                + ", expires_in=" + expires_in + ", scope=" + scope + ", accountType=" + accountType
                + ", authNType=" + authNType + ", authNMethod=" + authNMethod + ", kms=" + kms
                + ", error_code=" + error_code + ", error_msg=" + error_msg + "}";
    }
}
