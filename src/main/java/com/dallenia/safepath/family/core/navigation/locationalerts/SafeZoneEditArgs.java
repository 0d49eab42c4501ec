/*
 * Carries a geofence and an edit-mode flag to the safe zone family members screen; the safe zone
 * is required and, through the one constructor, editMode is always true.
 */
package com.dallenia.safepath.family.core.navigation.locationalerts;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.shared.data.model.Geofence;

/**
 * Arguments for the safe zone family members activity
 */
public final class SafeZoneEditArgs extends ComposeUpdater {
    public final boolean editMode;
    public final Geofence safeZone;

    static {
        int stable = Geofence.$stable;
    }

    public SafeZoneEditArgs(Geofence safeZone) {
        super();
        NullChecks.checkNotNullParameter(safeZone, "safeZone");
        this.safeZone = safeZone;
        this.editMode = true;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SafeZoneEditArgs)) {
            return false;
        }
        SafeZoneEditArgs other = (SafeZoneEditArgs) obj;
        if (!NullChecks.areEqual(safeZone, other.safeZone)) {
            return false;
        }
        // Equal only when the safe zones compare equal and the flags match.
        return editMode == other.editMode;
    }

    @Override
    public int hashCode() {
        // Combines both fields: a safeZone hash of 10 with editMode true gives 10 * 31 +
        // Boolean.hashCode(true) 1231 = 1541.
        return Boolean.hashCode(editMode) + (safeZone.hashCode() * 31);
    }

    public String toString() {
        return "Args(safeZone=" + safeZone + ", editMode=" + editMode + ")";
    }
}
