/*
 * Names the three child-profile inputs (ProfileImage, Month, Year) and exposes them as a single
 * EnumEntries list built once.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view;


import kotlin.enums.EnumEntries;

public enum ChildProfileField {
    ProfileImage,
    Month,
    Year;

    private static final EnumEntries<ChildProfileField> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ChildProfileField> getEntries() {
        return $ENTRIES;
    }
}
