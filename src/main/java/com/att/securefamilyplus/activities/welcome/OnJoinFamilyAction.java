/*
 * A single shared action that carries the JoinInviteActivity string resource id. Equality is by
 * type only, so any two OnJoinFamilyAction objects are equal whatever their value.
 */
package com.att.securefamilyplus.activities.welcome;

import com.att.securefamilyplus.StringResourceIds2;

public final class OnJoinFamilyAction extends ValueAction {
    public static final OnJoinFamilyAction JOIN_FAMILY = new OnJoinFamilyAction(StringResourceIds2.JoinInviteActivity);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnJoinFamilyAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant, which keeps hashCode consistent with equals ignoring the value.
        return -1457826965;
    }

    @Override
    public final String toString() {
        return "OnJoinFamilyAction";
    }

    public OnJoinFamilyAction(Integer num) {
        super(num);
    }
}
