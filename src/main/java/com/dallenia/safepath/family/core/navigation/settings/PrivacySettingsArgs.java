/*
 * Immutable holder of a username, equal and hashed by its text.
 */
package com.dallenia.safepath.family.core.navigation.settings;

import android.support.v4.media.SharedSnippets;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

public final class PrivacySettingsArgs extends ComposeUpdater {
    public final String username;

    public PrivacySettingsArgs(String str) {
        // The username is checked at construction, unlike in DeleteLocationDataArgs and
        // DownloadPersonalInformationArgs, which accept null.
        NullChecks.checkNotNullParameter(str, "username");
        this.username = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrivacySettingsArgs)) {
            return false;
        }
        // Compares the username text, not identity.
        return NullChecks.areEqual(this.username, ((PrivacySettingsArgs) other).username);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly with no null branch, relying on the constructor check; equal
        // usernames give equal hashes, as equals requires.
        return this.username.hashCode();
    }

    @Override
    public final String toString() {
        return SharedSnippets.endToString(new StringBuilder("Args(username="), this.username, ")");
    }
}
