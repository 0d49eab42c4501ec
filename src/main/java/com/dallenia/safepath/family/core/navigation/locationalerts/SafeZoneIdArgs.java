/*
 * Wraps a single safe zone id, possibly null, for SafeZoneManagementAction, with value equality
 * and hashing on that id alone.
 */
package com.dallenia.safepath.family.core.navigation.locationalerts;

import android.support.v4.media.SharedSnippets;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

/**
 * Arguments for safezone navigation to activity that takes in the id
 */
public final class SafeZoneIdArgs extends ComposeUpdater {
    public final String safeZoneId;

    public SafeZoneIdArgs(String str) {
        this.safeZoneId = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SafeZoneIdArgs)) {
            return false;
        }
        SafeZoneIdArgs other = (SafeZoneIdArgs) obj;
        if (!NullChecks.areEqual(safeZoneId, other.safeZoneId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = safeZoneId;
        // A null id hashes to 0, so all null-id instances share one hash; a non-null id uses
        // String.hashCode.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        // Passes the prefix, the id and the closing parenthesis to SharedSnippets.endToString to
        // build the description.
        return SharedSnippets.endToString(new StringBuilder("Args(safeZoneId="), safeZoneId, ")");
    }
}
