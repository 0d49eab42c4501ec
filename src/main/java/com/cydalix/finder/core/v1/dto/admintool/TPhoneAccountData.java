package com.cydalix.finder.core.v1.dto.admintool;

import java.io.Serializable;

/**
 * A phone of the parent's carrier account, by its number (MDN).
 */
public class TPhoneAccountData implements Serializable {
    private String mdn;

    public TPhoneAccountData() {
    }

    public String getMdn() {
        return mdn;
    }
}
