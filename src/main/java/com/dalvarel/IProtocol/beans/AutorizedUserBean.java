/*
 * Holds a user's email, real name and telephone number as strings, filled either through the
 * three-argument constructor or through the setters; it implements Serializable, so Java
 * serialization can write all three fields.
 */
package com.dalvarel.IProtocol.beans;

import java.io.Serializable;

public class AutorizedUserBean implements Serializable {
    private String userEmail;
    private String userRealName;
    private String userTelePhone;
    /**
     * Leaves all three fields null until the setters run.
     */
    public AutorizedUserBean() {

    }

    public AutorizedUserBean(String userEmail, String userRealName, String userTelePhone) {
        this.userEmail = userEmail;
        this.userRealName = userRealName;
        this.userTelePhone = userTelePhone;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public String getUserTelePhone() {
        return userTelePhone;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public void setUserTelePhone(String userTelePhone) {
        this.userTelePhone = userTelePhone;
    }
}
