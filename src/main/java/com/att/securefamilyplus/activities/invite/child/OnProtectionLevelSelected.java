/*
 * Event carrying one ProtectionLevel as a ChildInviteEvent, with equality, hashing and text form
 * based only on that value.
 */
package com.att.securefamilyplus.activities.invite.child;

import com.att.securefamilyplus.data.model.ProtectionLevel;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final /* data */ class OnProtectionLevelSelected implements ChildInviteEvent {
    public final ProtectionLevel level;

    public OnProtectionLevelSelected(ProtectionLevel protectionLevel) {
        // The level goes through NullChecks.checkParameter, labelled "level", before the field is
        // set.
        NullChecks.checkParameter(protectionLevel, "level");
        this.level = protectionLevel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnProtectionLevelSelected)) {
            return false;
        }
        OnProtectionLevelSelected onProtectionLevelSelected = (OnProtectionLevelSelected)other;
        // Levels are compared with ==, not equals(), so two events match only when they hold the
        // same level object.
        return this.level == onProtectionLevelSelected.level;
    }

    @Override
    public final int hashCode() {
        return this.level.hashCode();
    }

    @Override
    public final String toString() {
        return "OnProtectionLevelSelected(level=" + this.level + ")";
    }
}
