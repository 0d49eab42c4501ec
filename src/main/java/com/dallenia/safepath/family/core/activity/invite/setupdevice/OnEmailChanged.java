/*
 * Setup event carrying the current text of the email field. Two events are equal when their
 * strings are equal, and the hash is the string's own hash.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice;

import android.support.v4.media.SharedSnippets;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class OnEmailChanged extends SetUpDeviceEvent {

    public final String value;

    public OnEmailChanged(String value) {
        super();
        // Only null is rejected here; an empty string passes.
        NullChecks.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnEmailChanged)) {
            return false;
        }
        return NullChecks.areEqual(this.value, ((OnEmailChanged) obj).value);
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        // Produces OnEmailChanged(value=...) containing the full text of the email field.
        return SharedSnippets.endToString(new StringBuilder("OnEmailChanged(value="), this.value, ")");
    }
}
