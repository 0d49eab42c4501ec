package com.att.astb.lib.comm.util.beans;

/**
 * The token migration's result for one saved user: the client id the user had (old) and the one
 * it moves to (new), the user id and account type, and the migration's status and error code once
 * the token call has answered.
 */
public class TokenMigrationBean {
    private final String oldClientId;
    private final String newClientId;
    private final String userId;
    private final String accountType;
    // Recorded by the migration step that handles the token call's answer.
    public String status;
    public String errorCode;

    public TokenMigrationBean(String oldClientId, String newClientId, String userId, String accountType) {
        this.oldClientId = oldClientId;
        this.newClientId = newClientId;
        this.userId = userId;
        this.accountType = accountType;
    }

    public String getNewClientId() {
        return newClientId;
    }

    public String getUserId() {
        return userId;
    }

    public String getStatus() {
        return status;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
