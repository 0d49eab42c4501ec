/*
 * Builds, once when the class loads, an int table indexed by ChildInviteStep ordinal that gives
 * each step a fixed case number of 1 or 2.
 */
package com.att.securefamilyplus.activities.invite.child;

public abstract class ChildInviteStepSwitchMap {
    public static final int[] $SwitchMap$com$att$securefamilyplus$activities$invite$child$ChildInviteStep;

    static {
        // Sized from values() so every ordinal has a slot, and slots that are never set stay 0.
        // ProtectionLevel is declared second, so its ordinal is 1 and map[1] becomes 2.
        int[] map = new int[ChildInviteStep.values().length];
        // A constant missing at runtime is simply left unmapped.
        try {
            map[ChildInviteStep.ProfileImage.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChildInviteStep.ProtectionLevel.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$att$securefamilyplus$activities$invite$child$ChildInviteStep = map;
    }
}
