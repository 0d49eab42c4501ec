/*
 * Event carrying the current text of the email field; equality and hash code follow the string, so
 * two events with the same text are interchangeable.
 */
package com.dallenia.safepath.family.core.activity.sendotp;

import android.support.v4.media.SharedSnippets;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class OnEmailValueChanged extends SendOtpEvent {
    public final String value;

    public OnEmailValueChanged(String str) {
        // Null is rejected here, while an empty string passes and hashes to 0.
        NullChecks.checkNotNullParameter(str, "value");
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnEmailValueChanged)) {
            return false;
        }
        if (!NullChecks.areEqual(this.value, ((OnEmailValueChanged) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // The text is built from the prefix, the value and a closing parenthesis.
        return SharedSnippets.endToString(new StringBuilder("OnEmailValueChanged(value="), this.value, ")");
    }
}
