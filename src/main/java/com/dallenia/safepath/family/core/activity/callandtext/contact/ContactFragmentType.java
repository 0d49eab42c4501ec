package com.dallenia.safepath.family.core.activity.callandtext.contact;

import com.android.billingclient.api.x;

/**
 * The entries list is built once from values() and shared.
 */
public enum ContactFragmentType {
    Details,
    Landing,
    Rankings;

    private static final kotlin.enums.a $ENTRIES = x.A(values());

    public static kotlin.enums.a getEntries() {
        return $ENTRIES;
    }
}
