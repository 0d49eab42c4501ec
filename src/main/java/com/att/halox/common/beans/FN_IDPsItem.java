package com.att.halox.common.beans;

/**
 * One identity provider: the name shown to the user and its login URL (either may be null).
 */
public class FN_IDPsItem {

    private final String idpDisplayName;
    private final String idpLoginURL;

    public FN_IDPsItem(String idpDisplayName, String idpLoginURL) {
        this.idpDisplayName = idpDisplayName;
        this.idpLoginURL = idpLoginURL;
    }

    public String getIdpDisplayName() {
        return idpDisplayName;
    }

    public String getIdpLoginURL() {
        return idpLoginURL;
    }
}
