/*
 * Builds once, at class load, a table from ContactsListType ordinal to a case number for switches
 * over that enum: ALL is 1, FAVORITES is 2 and any other constant stays 0.
 */
package com.dallenia.safepath.family.core.helpers;

import com.dallenia.safepath.family.core.data.model.ContactsListType;

public abstract class ContactsListSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$data$model$ContactsListType;

    static {
        final  int[] iArr = new int[ContactsListType.values().length];
        $SwitchMap$com$dallenia$safepath$family$core$data$model$ContactsListType = iArr;
        // Each write has its own try, so one absent constant leaves only its slot at 0.
        try {
            iArr[ContactsListType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$ContactsListType[ContactsListType.FAVORITES.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
    }
}
