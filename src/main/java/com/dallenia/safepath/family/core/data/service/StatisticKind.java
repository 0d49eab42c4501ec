package com.dallenia.safepath.family.core.data.service;

public enum StatisticKind {
    EVENTS,
    AGGREGATES;

    private static final kotlin.enums.a entries = com.android.billingclient.api.x.A(values());

    public static kotlin.enums.a getEntries() {
        return entries;
    }
}
