package com.fenlazo.finder.core.lv2.dto;

/**
 * A device of the check-in payload: the sender and each recipient, known by its phone number.
 */
public class TDevice {

    private String mdn;

    public String getMdn() {
        return mdn;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }
}
