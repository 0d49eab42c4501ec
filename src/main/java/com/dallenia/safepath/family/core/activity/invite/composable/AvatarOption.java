package com.dallenia.safepath.family.core.activity.invite.composable;


import kotlin.enums.EnumEntries;

/**
 * Lists the three avatar sources (take photo, open library, choose avatar) and exposes them as a
 * single EnumEntries list built once.
 */
public enum AvatarOption {
    TakePhoto,
    OpenLibrary,
    ChooseAvatar;

    private static final EnumEntries<AvatarOption> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AvatarOption> getEntries() {
        return $ENTRIES;
    }
}
