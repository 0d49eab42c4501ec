package com.att.halox.common.beans;

/**
 * Request bean that sets a new password for a user id with the one-time token sent to the user.
 */
public class ForgotPasswordBean extends BaseRequest {

    private String userid;
    private String token;
    private String password;

    public ForgotPasswordBean(String userid, String token, String password) {
        this.userid = userid;
        this.token = token;
        this.password = password;
    }

    public String getUserid() {
        return userid;
    }

    public String getToken() {
        return token;
    }

    public String getPassword() {
        return password;
    }
}
