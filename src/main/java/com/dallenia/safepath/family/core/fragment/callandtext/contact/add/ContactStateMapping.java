/*
 * Maps ContactListType ordinals to switch case numbers: BLOCKED to 1, TRUSTED to 2, and every
 * other type to 0.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.add;

import com.dallenia.safepath.family.core.fragment.callandtext.contact.list.ContactListType;

public abstract class ContactStateMapping {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$fragment$callandtext$contact$list$ContactListType;

    static {
        int[] iArr = new int[ContactListType.values().length];
        // Each entry sits in its own try block, so a constant missing at run time leaves its slot
        // at 0 instead of failing the class load.
        try {
            iArr[ContactListType.BLOCKED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ContactListType.TRUSTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$dallenia$safepath$family$core$fragment$callandtext$contact$list$ContactListType = iArr;
    }
}
