package com.att.halox.common.beans;

/**
 * The signed-in user of the mobile key: id, server and name.
 */
public class HaloEuserInfor {
    private String mUserId;
    private String mServer;
    private String mFirstName;
    private String mLastName;

    public HaloEuserInfor() {
    }

    public HaloEuserInfor(String mUserId, String mServer, String mFirstName, String mLastName) {
        this.mUserId = mUserId;
        this.mServer = mServer;
        this.mFirstName = mFirstName;
        this.mLastName = mLastName;
    }

    public String getMUserId() {
        return mUserId;
    }

    public void setMUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public String getMServer() {
        return mServer;
    }

    public void setMServer(String mServer) {
        this.mServer = mServer;
    }

    public String getMFirstName() {
        return mFirstName;
    }

    public void setMFirstName(String mFirstName) {
        this.mFirstName = mFirstName;
    }

    public String getMLastName() {
        return mLastName;
    }

    public void setMLastName(String mLastName) {
        this.mLastName = mLastName;
    }

    @Override
    public String toString() {
        return "HaloEuserInfor{" + "mUserId=" + mUserId + ", mServer=" + mServer + ", mFirstName=" + mFirstName + ", mLastName=" + mLastName + "}";
    }
}
