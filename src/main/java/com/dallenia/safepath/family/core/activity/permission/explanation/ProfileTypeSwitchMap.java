/*
 * Maps each ProfileType2 ordinal to a 1-based case number: Adult, ordinal 0, maps to 1, and Child,
 * ordinal 1, maps to 2.
 */
package com.dallenia.safepath.family.core.activity.permission.explanation;

/** Ordinal lookup table for switches over {@link ProfileType2}. */
public abstract class ProfileTypeSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$activity$permission$explanation$ProfileType2;

    static {
        int[] is = new int[ProfileType2.values().length];
        try {
            is[ProfileType2.Adult.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileType2.Child.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$core$activity$permission$explanation$ProfileType2 = is;
    }
}
