/*
 * Value holder for the tampered-permissions flag, compared and hashed by that flag alone.
 */
package com.dallenia.safepath.family.core.navigation.permissions;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

public final class TamperedPermissionsArgs extends ComposeUpdater {
    public final boolean fromTamperedPermissions;

    public TamperedPermissionsArgs() {
        // The only constructor fixes the flag at true, so every instance equals every other.
        this.fromTamperedPermissions = true;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TamperedPermissionsArgs)) {
            return false;
        }
        return this.fromTamperedPermissions == ((TamperedPermissionsArgs) other).fromTamperedPermissions;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and since the flag is fixed,
        // every instance hashes to 1231.
        return Boolean.hashCode(this.fromTamperedPermissions);
    }

    @Override // java.lang.Object
    public final String toString() {
        return android.support.v4.media.SharedSnippets.endToString(new StringBuilder("Args(fromTamperedPermissions="), this.fromTamperedPermissions, ")");
    }
}
