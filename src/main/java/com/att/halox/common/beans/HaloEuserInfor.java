/*
 * Mutable record of the signed-in mobile-key user, holding four String fields. It is filled either
 * all at once by the four-argument constructor or field by field through the setters. The
 * accessors keep the field's m prefix (getmUserId, setmServer and so on), so callers must use
 * those exact names.
 */
package com.att.halox.common.beans;

/**
 * The signed-in user of the mobile key: id, server and name.
 */
public class HaloEuserInfor {
    private String mUserId;
    private String mServer;
    private String mFirstName;
    private String mLastName;

    /**
     * All four fields are null until a setter runs.
     */
    public HaloEuserInfor() {
    }

    /**
     * Takes the arguments in the order user id, server, first name, last name; because all four
     * are Strings, swapped arguments still compile and are stored in the wrong fields.
     */
    public HaloEuserInfor(String mUserId, String mServer, String mFirstName, String mLastName) {
        this.mUserId = mUserId;
        this.mServer = mServer;
        this.mFirstName = mFirstName;
        this.mLastName = mLastName;
    }

    public String getmUserId() {
        return mUserId;
    }

    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public String getmServer() {
        return mServer;
    }

    public void setmServer(String mServer) {
        this.mServer = mServer;
    }

    public String getmFirstName() {
        return mFirstName;
    }

    public void setmFirstName(String mFirstName) {
        this.mFirstName = mFirstName;
    }

    public String getmLastName() {
        return mLastName;
    }

    public void setmLastName(String mLastName) {
        this.mLastName = mLastName;
    }

    /**
     * Prints every field, so an unset one appears as null, for example mServer=null.
     */
    @Override
    public String toString() {
        return "HaloEuserInfor{" + "mUserId=" + mUserId + ", mServer=" + mServer + ", mFirstName=" + mFirstName + ", mLastName=" + mLastName + "}";
    }
}
