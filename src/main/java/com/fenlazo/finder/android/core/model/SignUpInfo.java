package com.fenlazo.finder.android.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * What the sign-up screens gather, handed from screen to screen in the intent: the parent's phone
 * number, name, e-mail, zip code, locale and password (or the temporary one from the invite SMS),
 * the family members to add, and whether the number may start a trial.
 */
public class SignUpInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String phoneNumber;
    private String displayName;
    private String email;
    private String zipCode;
    private String locale;
    private String password;
    private String tempPassword;
    private boolean canGetTrial;
    private List<Asset> assetList;

    public SignUpInfo() {
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getZipcode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getTempPassword() {
        return tempPassword;
    }

    public void setTempPassword(String tempPassword) {
        this.tempPassword = tempPassword;
    }

    public boolean isCanGetTrial() {
        return canGetTrial;
    }

    public void setCanGetTrial(boolean canGetTrial) {
        this.canGetTrial = canGetTrial;
    }

    public List<Asset> getAssetList() {
        return assetList;
    }

    public void setAssetList(List<Asset> assetList) {
        this.assetList = assetList;
    }
}
