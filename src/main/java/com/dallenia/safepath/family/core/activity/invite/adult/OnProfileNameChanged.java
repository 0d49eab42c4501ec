/*
 * Event carrying the current text of the name field, with equality and hashing on that string.
 */
package com.dallenia.safepath.family.core.activity.invite.adult;

import android.support.v4.media.SharedSnippets;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class OnProfileNameChanged extends CreateProfileEvent {
    public final String name;

    public OnProfileNameChanged(String name) {
        super();
        // Null is rejected, but an empty string is accepted, so an empty name is a valid event
        // value.
        NullChecks.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnProfileNameChanged)) {
            return false;
        }
        return NullChecks.areEqual(this.name, ((OnProfileNameChanged) obj).name);
    }

    @Override
    public final int hashCode() {
        // String.hashCode agrees with the string equality used in equals, so equal events hash
        // alike.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return SharedSnippets.endToString(new StringBuilder("OnProfileNameChanged(name="), this.name, ")");
    }
}
