package com.att.securefamilyplus.exception;

import com.android.billingclient.api.x;

public enum AccountRestriction {
    SUSPENDED,
    PROHIBITED;

    /**
     * The entries list is built once from values() and shared by every caller.
     */
    private static final kotlin.enums.a $ENTRIES = x.A(values());

    public static kotlin.enums.a getEntries() {
        return $ENTRIES;
    }
}
