package com.att.halox.common.beans;

/**
 * Request bean that sends a one-time password to the user with this user id and last name.
 */
public class SendOTPBean extends BaseRequest {

    private String userid;
    private String lastName;

    public SendOTPBean(String userid, String lastName) {
        this.userid = userid;
        this.lastName = lastName;
    }

    public String getUserid() {
        return userid;
    }

    public String getLastName() {
        return lastName;
    }
}
