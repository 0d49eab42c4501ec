/*
 * Maps each contact screen type's ordinal to a case number, Details 1, Landing 2, Rankings 3, for
 * switching on the type.
 */
package com.dallenia.safepath.family.core.activity.callandtext.contact;

public abstract class ContactTabSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$activity$callandtext$contact$ContactFragmentType;

    static {
        int[] is = new int[ContactFragmentType.values().length];
        // A type missing at run time skips only its entry, which stays 0, instead of breaking
        // class setup.
        try {
            is[ContactFragmentType.Details.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContactFragmentType.Landing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContactFragmentType.Rankings.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$core$activity$callandtext$contact$ContactFragmentType = is;
    }
}
