/*
 * A plain request bean: each field has a getter and setter and nothing is validated here. Only the
 * family member list starts with a value; every other field is null until set.
 */
package com.fenlazo.finder.core.lv2.dto.signup;

import com.fenlazo.finder.core.lv2.dto.TAddAssetRequest;
import java.util.ArrayList;
import java.util.List;

/**
 * A sign-up: the parent's number, name, e-mail, postal and country codes and password, the legal consent, and the family members to add.
 */
public class TSignUpRequest {
    private String phoneNumber;
    private String name;
    private String email;
    private String postalCode;
    private String countryCode;
    private String password;
    /**
     * The consent flag is boxed, so an unset request carries null here rather than false.
     */
    private Boolean legalInfo;
    /**
     * Starts as an empty list, so getAssets is non-null unless setAssets(null) is called.
     * setAssets stores the caller's list itself, so later changes to that list show through.
     */
    private List<TAddAssetRequest> assets = new ArrayList<TAddAssetRequest>();
    /**
     * Stored apart from the assets list; this class does not relate the two.
     */
    private Boolean requestAllAssets;
    private String provenanceSource;

    public TSignUpRequest() {
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Boolean getLegalInfo() {
        return legalInfo;
    }

    public void setLegalInfo(Boolean legalInfo) {
        this.legalInfo = legalInfo;
    }

    public List<TAddAssetRequest> getAssets() {
        return assets;
    }

    public void setAssets(List<TAddAssetRequest> assets) {
        this.assets = assets;
    }

    public Boolean getRequestAllAssets() {
        return requestAllAssets;
    }

    public void setRequestAllAssets(Boolean requestAllAssets) {
        this.requestAllAssets = requestAllAssets;
    }

    public String getProvenanceSource() {
        return provenanceSource;
    }

    public void setProvenanceSource(String provenanceSource) {
        this.provenanceSource = provenanceSource;
    }
}
