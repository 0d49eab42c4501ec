/*
 * Carries an access token, an approval GUID and a user id for a self-approval push. All three
 * fields are set only by the constructor, because it has no setters.
 */
package com.att.halox.common.beans;

/**
 * Request bean that asks the user's other device to approve a sign-in.
 */
public class SelfApprovalPushBean extends BaseRequest {

    private String access_token;
    private String mkapprvGuid;
    private String userID;

    /**
     * Takes the arguments in the order access_token, mkapprvGuid, userID; all three are Strings,
     * so a mix-up still compiles.
     */
    public SelfApprovalPushBean(String access_token, String mkapprvGuid, String userID) {
        this.access_token = access_token;
        this.mkapprvGuid = mkapprvGuid;
        this.userID = userID;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getMkapprvGuid() {
        return mkapprvGuid;
    }

    public String getUserID() {
        return userID;
    }
}
