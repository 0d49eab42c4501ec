package com.dallenia.safepath.family.core.helpers;

import com.android.billingclient.api.x;

public enum ConnectionStatus {
    Connecting,
    Live,
    ConnectionLost;

    /**
     * Built once from values(), so it lists the constants in declaration order.
     */
    private static final kotlin.enums.a entries = x.A(values());

    public static kotlin.enums.a getEntries() {
        return entries;
    }
}
