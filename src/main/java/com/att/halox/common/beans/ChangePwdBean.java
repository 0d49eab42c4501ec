/*
 * Carries the access token, user GUID, user group and the old and new passwords for a password
 * change. All five are set once in the constructor and have no setters, while the inherited
 * request fields stay unset.
 */
package com.att.halox.common.beans;

/**
 * Request bean for a password change; the user group is sent only when it is not empty.
 */
public class ChangePwdBean extends BaseRequest {

    private String accessToken;
    private String userGuid;
    private String userGroup;
    private String oldPassword;
    private String newPassword;

    /**
     * Stores each argument as given, null included, without checks.
     */
    public ChangePwdBean(String accessToken, String userGuid, String userGroup, String oldPassword, String newPassword) {
        this.accessToken = accessToken;
        this.userGuid = userGuid;
        this.userGroup = userGroup;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public String getUserGroup() {
        return userGroup;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }
}
