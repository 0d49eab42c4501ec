package com.fenlazo.finder.core.lv2.dto;

/**
 * A phone of the account (a line that can be added as a family member).
 */
public class TPhoneAccountData {
    private String mdn;

    public TPhoneAccountData() {
    }

    public String getMdn() {
        return mdn;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }
}
