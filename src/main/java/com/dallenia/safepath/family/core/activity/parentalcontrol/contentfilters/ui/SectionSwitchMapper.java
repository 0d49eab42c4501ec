/*
 * Same pattern for CategoryMode, built at class load: Categories maps to 1, Ignore to 2 and any
 * other constant to 0, and a NoSuchFieldError from a missing constant is swallowed.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

public abstract class SectionSwitchMapper {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$activity$parentalcontrol$contentfilters$ui$CategoryMode;

    static {
        int[] switchMap = new int[CategoryMode.values().length];
        try {
            switchMap[CategoryMode.Categories.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[CategoryMode.Ignore.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$core$activity$parentalcontrol$contentfilters$ui$CategoryMode = switchMap;
    }
}
