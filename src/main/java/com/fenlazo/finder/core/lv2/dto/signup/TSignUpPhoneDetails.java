/*
 * A plain bean for a phone number's sign-up eligibility: five fields with accessors and no checks,
 * all null until set.
 */
package com.fenlazo.finder.core.lv2.dto.signup;

/**
 * Whether a phone number may sign up: its availability (SERVICE_ALLOWED, ALREADY_REGISTERED, ...), whether it is billed already and how well it can be located.
 */
public class TSignUpPhoneDetails {
    private String mdn;
    /**
     * The availability is a free string rather than an enum, so callers compare it by string
     * equality and any value is stored as given.
     */
    private String available;
    private Boolean alreadyBilled;
    /**
     * The two locatable flags are independent: nothing stops both being true, both false, or
     * either being null.
     */
    private Boolean highQualityLocatable;
    private Boolean lowQualityLocatable;

    public TSignUpPhoneDetails() {
    }

    public String getMdn() {
        return mdn;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public Boolean getAlreadyBilled() {
        return alreadyBilled;
    }

    public void setAlreadyBilled(Boolean alreadyBilled) {
        this.alreadyBilled = alreadyBilled;
    }

    public Boolean getHighQualityLocatable() {
        return highQualityLocatable;
    }

    public void setHighQualityLocatable(Boolean highQualityLocatable) {
        this.highQualityLocatable = highQualityLocatable;
    }

    public Boolean getLowQualityLocatable() {
        return lowQualityLocatable;
    }

    public void setLowQualityLocatable(Boolean lowQualityLocatable) {
        this.lowQualityLocatable = lowQualityLocatable;
    }
}
