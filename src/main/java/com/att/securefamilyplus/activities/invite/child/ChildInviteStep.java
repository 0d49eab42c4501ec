/*
 * Lists the two steps of the child invite flow, ProfileImage then ProtectionLevel, and exposes
 * them as a list built once from values().
 */
package com.att.securefamilyplus.activities.invite.child;

import kotlin.enums.EnumEntries;

public enum ChildInviteStep {
    ProfileImage,
    ProtectionLevel;

    private static final EnumEntries<ChildInviteStep> $ENTRIES;

    static {
        ChildInviteStep[] $VALUES = ChildInviteStep.values();
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries($VALUES);
    }

    public static EnumEntries<ChildInviteStep> getEntries() {
        return $ENTRIES;
    }

}
