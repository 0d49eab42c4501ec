package com.dallenia.safepath.family.core.component.familyhubprofile;

import com.android.billingclient.api.x;

import kotlin.enums.EnumEntries;

public enum UpdateState {

    UPDATING,
    UPDATED,;

    /**
     * Built once from values(), in declaration order: UPDATING then UPDATED.
     */
    private static final EnumEntries<UpdateState> $ENTRIES = x.A(values());

    public static EnumEntries<UpdateState> getEntries() {
        return $ENTRIES;
    }
}
