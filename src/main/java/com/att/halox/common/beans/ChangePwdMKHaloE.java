package com.att.halox.common.beans;

/**
 * Request bean for a password change of a user id (uid) that signs in with a password and PIN.
 */
public class ChangePwdMKHaloE extends BaseRequest {

    private String accessToken;
    private String uid;
    private String currentPassword;
    private String newPassword;

    public ChangePwdMKHaloE(String accessToken, String uid, String currentPassword, String newPassword) {
        this.accessToken = accessToken;
        this.uid = uid;
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUid() {
        return uid;
    }

    public String getCurrentPassword() {
        return currentPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }
}
